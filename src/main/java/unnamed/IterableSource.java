package unnamed;

import kotlin.sequences.Sequence;

/** kotlin.sequences.Sequence under the first commit's name, so IterableAdapter's instances are real sequences. */
public interface IterableSource extends Sequence<Object> {
}
