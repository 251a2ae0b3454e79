package unnamed;

public final class DelegatingCursor extends BaseCursor {
   public final OuterCursor outer;

   public DelegatingCursor(OuterCursor outer) {
      super(outer);
      this.outer = outer;
   }

   /**
    * Each step query re-reads the delegate from outer.holder, so a replaced delegate takes effect
    * on the next call.
    */
   @Override
   public final int getPrevStep(int type) {
      OuterCursor outer = this.outer;
      CursorNavigator navigator = outer.navigator;
      CursorHolder holder = outer.holder;
      BaseCursor delegate = holder.getDelegate();
      return navigator.getPrevStep(this, delegate, type);
   }

   @Override
   public final int getNextStep(int type) {
      OuterCursor outer = this.outer;
      CursorNavigator navigator = outer.navigator;
      CursorHolder holder = outer.holder;
      BaseCursor delegate = holder.getDelegate();
      return navigator.getNextStep(this, delegate, type);
   }

   @Override
   public final int getLastStep(int type) {
      OuterCursor outer = this.outer;
      CursorNavigator navigator = outer.navigator;
      CursorHolder holder = outer.holder;
      BaseCursor delegate = holder.getDelegate();
      return navigator.getLastStep(this, delegate, type);
   }

   @Override
   public final SeekResult seek(long offset) {
      // The position check runs before anything else, ahead of navigating.
      this.checkPosition(offset);
      new SeekEvent(offset);
      OuterCursor outer = this.outer;
      CursorNavigator navigator = outer.navigator;
      CursorHolder holder = outer.holder;
      BaseCursor delegate = holder.getDelegate();
      // Stores the navigator's result and returns this cursor itself as the SeekResult.
      this.setResult(navigator.seek(this, delegate, offset));
      return this;
   }

   @Override
   public final int getStepCount(int type) {
      OuterCursor outer = this.outer;
      CursorNavigator navigator = outer.navigator;
      CursorHolder holder = outer.holder;
      BaseCursor delegate = holder.getDelegate();
      return navigator.getStepCount(this, delegate, type);
   }

   @Override
   public final int writeTo(Visitor visitor) {
      // The count from Composer.visit is both handed to writer and returned.
      int written = Composer.visit(this, visitor);
      this.writer.write(written, visitor);
      return written;
   }
}
