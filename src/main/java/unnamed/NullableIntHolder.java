/*
 * Mutable holder for one boxed Integer; it starts as null.
 */
package unnamed;

public final class NullableIntHolder
{
    public Integer value;
}
