/*
 * Creates one shared Codec at class load from a CompositionLocalDefault.
 */
package unnamed;

public abstract class CodecHolder
{
    public static final Codec codec;
    
    static {
        final CompositionLocalDefault factory = new CompositionLocalDefault((byte)6);
        codec = new Codec(factory, (byte)0);
    }
}
