package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;

/**
 * Shape tokens for fixed sizes, plus a zero SizeValue.
 */
public abstract class SizeTokens {
    public static final RoundedCornerShape Size48 = ShapeTokens.of(48f);
    public static final RoundedCornerShape Size28 = ShapeTokens.of(28f);
    public static final RoundedCornerShape Size32 = ShapeTokens.of(32f);
    public static final RoundedCornerShape Size4 = ShapeTokens.of(4f);
    public static final RoundedCornerShape Size16 = ShapeTokens.of(16f);
    public static final RoundedCornerShape Size20 = ShapeTokens.of(20f);
    public static final RoundedCornerShape Size12 = ShapeTokens.of(12f);
    public static final RoundedCornerShape Size8 = ShapeTokens.of(8f);
    public static final SizeValue Zero;

    static {
        // Only Zero is kept; the other SizeValue instances are constructed and then discarded.
        new SizeValue(48f);
        new SizeValue(28f);
        new SizeValue(32f);
        new SizeValue(4f);
        new SizeValue(16f);
        new SizeValue(20f);
        new SizeValue(12f);
        Zero = new SizeValue(0f);
        new SizeValue(8f);
    }
}
