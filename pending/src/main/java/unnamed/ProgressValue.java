package unnamed;

public interface ProgressValue extends ContextElement {

   @Override
   default ContextKey getKey() {
      // All implementations share PROGRESS_KEY unless they override getKey
      return ContextKeys.PROGRESS_KEY;
   }

   float progress();
}
