/*
 * Joins two modifiers into one chain, with outer treated as coming before inner. Folds and
 * predicates delegate to both halves in that order, equality and hashing combine both halves, and
 * the string form is built by folding over the whole chain.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposedTransformer implements Modifier {
   public final Modifier outer;
   public final Modifier inner;

   public ComposedTransformer(Modifier outer, Modifier inner) {
      this.outer = outer;
      this.inner = inner;
   }

   @Override
   public final Object foldIn(Object initial, Function2 operation) {
      Object intermediate = this.outer.foldIn(initial, operation);
      return this.inner.foldIn(intermediate, operation);
   }

   @Override
   public final boolean all(Function1 visitor) {
      // Short-circuits: inner is not visited once outer fails the visitor.
      return this.outer.all(visitor) && this.inner.all(visitor);
   }

   @Override
   public final Object foldOut(Object initial, Function2 operation) {
      // foldOut runs the opposite way to foldIn: inner is folded first and its result seeds the
      // fold over outer.
      return this.outer.foldOut(this.inner.foldOut(initial, operation), operation);
   }

   @Override
   public final boolean any(Function1 predicate) {
      return this.outer.any(predicate) || this.inner.any(predicate);
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof ComposedTransformer) {
         ComposedTransformer ct = (ComposedTransformer)other;
         if (this.outer.equals(ct.outer) && StateFlowFactory.areEqual(this.inner, ct.inner)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      int outerHash = this.outer.hashCode();
      return this.inner.hashCode() * 31 + outerHash;
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder("[");
      // The brackets wrap whatever the fold lambda appends to the shared builder for each element
      // of the chain.
      return ((StringBuilder) this.foldIn(sb, new ComposeLambda((byte)1))).append("]").toString();
   }
}
