/*
 * Holds a closed float range by its two ends and gives it the ClosedFloatingPointRange contract,
 * with membership, emptiness, equality and hashing all derived from start and end.
 */
package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;

/**
 * A closed Float range (what Kotlin's a..b builds) kept by its two ends, as the settings code
 * builds and reads it.
 */
public final class FloatRange implements BoundedFloatRange {
    public final float start;
    public final float end;

    public FloatRange(float start, float end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public Float getStart() {
        return start;
    }

    @Override
    public Float getEndInclusive() {
        return end;
    }

    @Override
    public boolean lessThanOrEquals(Float a, Float b) {
        return a <= b;
    }

    @Override
    public boolean contains(Float value) {
        return value >= start && value <= end;
    }

    @Override
    public boolean isEmpty() {
        // Written as a negation so that a NaN end also makes the range empty; FloatRange(2, 1) is
        // empty.
        return !(start <= end);
    }

    @Override
    public boolean equals(Object other) {
        // All empty ranges are equal whatever their ends, so FloatRange(2, 1) equals FloatRange(5,
        // 0).
        return other instanceof FloatRange && (isEmpty() && ((FloatRange) other).isEmpty()
                || start == ((FloatRange) other).start && end == ((FloatRange) other).end);
    }

    @Override
    public int hashCode() {
        // Every empty range hashes to -1, which keeps hashCode consistent with equals treating
        // them as one value.
        return isEmpty() ? -1 : 31 * Float.hashCode(start) + Float.hashCode(end);
    }

    @Override
    public String toString() {
        return start + ".." + end;
    }
}
