/*
 * Static constants for Material 3 corner shape tokens, each read from the ShapeTokens singleton
 * when this class is first initialized.
 */
package unnamed;

import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.tokens.ShapeTokens;

/** androidx.compose.material3.tokens.ShapeTokens under its shrunk name (fields in alphabetical token order). */
public final class ys1 {
    /**
     * The constructor is private because the class only holds static fields.
     */
    private ys1() {
    }

    /**
     * Fields a to h follow the tokens' alphabetical names, not their sizes: a is extra-extra-large
     * and d is extra-small.
     */
    public static final RoundedCornerShape a = ShapeTokens.INSTANCE.getCornerExtraExtraLarge();
    public static final RoundedCornerShape b = ShapeTokens.INSTANCE.getCornerExtraLarge();
    public static final RoundedCornerShape c = ShapeTokens.INSTANCE.getCornerExtraLargeIncreased();
    public static final RoundedCornerShape d = ShapeTokens.INSTANCE.getCornerExtraSmall();
    public static final RoundedCornerShape e = ShapeTokens.INSTANCE.getCornerLarge();
    public static final RoundedCornerShape f = ShapeTokens.INSTANCE.getCornerLargeIncreased();
    public static final RoundedCornerShape g = ShapeTokens.INSTANCE.getCornerMedium();
    public static final RoundedCornerShape h = ShapeTokens.INSTANCE.getCornerSmall();
    /**
     * Unlike the fields above, i is a single CornerSize rather than a shape, for places that take
     * one corner size.
     */
    public static final CornerSize i = ShapeTokens.INSTANCE.getCornerValueNone();
}
