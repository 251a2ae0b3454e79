/*
 * Produces an iterator from a stored source whose kind is chosen by ordinal: 0 an Iterable, 2 a
 * suspend function turned into an iterator, any other value a ready iterator.
 */
package unnamed;

import java.util.Iterator;

public final class IterableAdapter implements IterableSource {
   public final byte ordinal;
   public final Object iteratorCompanion;

   public IterableAdapter(Object source, byte ordinal) {
      this.ordinal = ordinal;
      this.iteratorCompanion = source;
   }

   @Override
   public final Iterator iterator() {
      byte ordinal = this.ordinal;
      Object source = this.iteratorCompanion;
      switch (ordinal) {
         case 0:
            return ((Iterable) source).iterator();
         case 2:
            return IteratorUtils.iteratorOf((SuspendFunction2) source);
         default:
            // The stored iterator itself is returned, so repeated calls share one position.
            return (Iterator) source;
      }
   }
}
