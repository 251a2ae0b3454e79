/*
 * Keeps a state source and a derived value computed from it by a DerivedComputation with selector
 * 0.
 */
package unnamed;

public final class DerivedStateHolder {
   public final StateSource source;
   public final DerivedValue value;

   public DerivedStateHolder(StateSource source) {
      this.source = source;
      this.value = StateFactory.derive(new DerivedComputation(source, (byte)0));
   }
}
