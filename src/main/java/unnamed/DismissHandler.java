package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;

/** ClosedFloatingPointRange<Float> under the first commit's name. */
public interface DismissHandler extends ClosedFloatingPointRange<Float> {
}
