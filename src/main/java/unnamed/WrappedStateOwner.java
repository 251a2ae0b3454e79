/*
 * Holds one object given at construction and returns it unchanged from h.
 */
package unnamed;

public final class WrappedStateOwner {
   public final Object state;

   public WrappedStateOwner(Object state) {
      this.state = state;
   }

   public final Object h() {
      return this.state;
   }
}
