package unnamed;

public final class WaitingStatePredicate implements Callback1 {
   public final byte someunused;
   public final Ref refContainer;

   public WaitingStatePredicate(Ref ref, byte selector) {
      this.someunused = selector;
      this.refContainer = ref;
   }

   @Override
   public final Object invoke(Object obj) {
      byte selector = this.someunused;
      boolean test = true;
      Ref ref = this.refContainer;

      // Selector 0 matches a Message in state "waiting". Any other selector matches a Node whose
      // wrapped node is ready.
      switch (selector) {
         case 0:
            Message m = (Message)obj;
            if (StateFlowFactory.areEqual(m.getState(), "waiting")) {
               ref.value = m;
               test = false;
            }
            break;
         default:
            Node n = (Node)obj;
            if (((Wrapper)n).node.ready) {
               ref.value = n;
               test = false;
            }
      }

      return test;
   }
}
