package unnamed;

public interface TrackRenderer {

   /**
    * Default scheduling goes to the shared DefaultScheduler instance
    */
   default CancelHandle makeTrack(long time, TaskBlock block, ExecContext context) {
      DefaultScheduler scheduler = DefaultScheduler.INSTANCE;
      return scheduler.makeTrack(time, block, context);
   }

   void dispatch(long time, ResumeHandle handle);
}
