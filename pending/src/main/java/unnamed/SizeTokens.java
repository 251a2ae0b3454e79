package unnamed;

/**
 * Shape tokens for fixed sizes, plus a zero SizeValue.
 */
public abstract class SizeTokens {
    public static final ShapeToken Size48 = ShapeTokens.of(48f);
    public static final ShapeToken Size28 = ShapeTokens.of(28f);
    public static final ShapeToken Size32 = ShapeTokens.of(32f);
    public static final ShapeToken Size4 = ShapeTokens.of(4f);
    public static final ShapeToken Size16 = ShapeTokens.of(16f);
    public static final ShapeToken Size20 = ShapeTokens.of(20f);
    public static final ShapeToken Size12 = ShapeTokens.of(12f);
    public static final ShapeToken Size8 = ShapeTokens.of(8f);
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
