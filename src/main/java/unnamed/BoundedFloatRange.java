package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;

/** ClosedFloatingPointRange&lt;Float&gt; under the first commit's other names for it. */
public interface BoundedFloatRange extends ClosedFloatingPointRange<Float>, xl, DismissHandler {
}
