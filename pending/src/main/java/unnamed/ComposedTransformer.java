package unnamed;

public final class ComposedTransformer implements Transformer {
   public final Transformer outer;
   public final Transformer inner;

   public ComposedTransformer(Transformer outer, Transformer inner) {
      this.outer = outer;
      this.inner = inner;
   }

   @Override
   public final Object apply(SuspendFunction2 operation, Object initial) {
      // outer runs first, and its result becomes inner's input.
      Object intermediate = this.outer.apply(operation, initial);
      return this.inner.apply(operation, intermediate);
   }

   @Override
   public final boolean accepts(Callback1 visitor) {
      // Short-circuits, so inner is not asked when outer rejects.
      return this.outer.accepts(visitor) && this.inner.accepts(visitor);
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
      // Order-sensitive, so swapping outer and inner usually changes the hash.
      return this.inner.hashCode() * 31 + outerHash;
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder("[");
      // Folds the StringBuilder through both transformers via apply, then closes the bracket.
      return ((StringBuilder) this.apply(new ComposeLambda((byte)1), sb)).append("]").toString();
   }
}
