package unnamed;

public final class ErrorHandler extends BaseJob {

   @Override
   public final boolean handles(Throwable error) {
      // Always false, so this job handles no error
      return false;
   }

   public ErrorHandler(JobHandle parent) {
      super(parent);
   }

}
