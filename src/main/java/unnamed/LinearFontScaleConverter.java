/*
 * Converts between sp and dp with a single linear fontScale factor, and gives value equality on
 * that factor.
 */
package unnamed;

import androidx.compose.ui.unit.fontscaling.FontScaleConverter;

public final class LinearFontScaleConverter implements FontScaleConverter {
    public final float fontScale;

    public LinearFontScaleConverter(final float fontScale) {
        this.fontScale = fontScale;
    }

    /**
     * Divides by fontScale: with fontScale 2, 28 becomes 14; a zero fontScale gives infinity or
     * NaN rather than an exception.
     */
    @Override
    public final float convertDpToSp(final float sp) {
        return sp / this.fontScale;
    }

    /**
     * Inverse of convertDpToSp: 14 times fontScale 2 gives 28.
     */
    @Override
    public final float convertSpToDp(final float sp) {
        return sp * this.fontScale;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LinearFontScaleConverter)) {
            return false;
        }
        final LinearFontScaleConverter that = (LinearFontScaleConverter)o;
        // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, which matches
        // Float.hashCode below.
        return Float.compare(this.fontScale, that.fontScale) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.fontScale);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("LinearFontScaleConverter(fontScale=");
        sb.append(this.fontScale);
        sb.append(")");
        return sb.toString();
    }
}
