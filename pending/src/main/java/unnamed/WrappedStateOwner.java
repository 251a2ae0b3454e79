package unnamed;

/**
 * h always returns the ss0 given at construction.
 */
public final class WrappedStateOwner implements ps0 {
   public final ss0 state;

   public WrappedStateOwner(ss0 state) {
      this.state = state;
   }

   @Override
   public final ss0 h() {
      return this.state;
   }
}
