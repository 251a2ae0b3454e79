/*
 * Static catalogue of rounded-corner shapes built through RoundedShapes.of with radii from 4 to
 * 48, plus a zero SizeValue. Static initializers run in textual order, so the shape fields are set
 * before the static block builds the SizeValue instances and assigns Zero.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;

public abstract class SizeTokens {
    public static final RoundedCornerShape Size48 = RoundedShapes.of(48f);
    public static final RoundedCornerShape Size28 = RoundedShapes.of(28f);
    public static final RoundedCornerShape Size32 = RoundedShapes.of(32f);
    public static final RoundedCornerShape Size4 = RoundedShapes.of(4f);
    public static final RoundedCornerShape Size16 = RoundedShapes.of(16f);
    public static final RoundedCornerShape Size20 = RoundedShapes.of(20f);
    public static final RoundedCornerShape Size12 = RoundedShapes.of(12f);
    public static final RoundedCornerShape Size8 = RoundedShapes.of(8f);
    public static final SizeValue Zero;

    static {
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
