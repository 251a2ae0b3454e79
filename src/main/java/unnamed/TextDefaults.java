/*
 * Exposes DefaultStyle.INSTANCE as a constant, fixed when this class initializes.
 */
package unnamed;

public abstract class TextDefaults {
   public static final DefaultStyle DEFAULT_STYLE = DefaultStyle.INSTANCE;
}
