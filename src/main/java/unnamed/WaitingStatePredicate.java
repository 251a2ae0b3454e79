package unnamed;

import androidx.compose.foundation.GestureConnection;
import androidx.compose.ui.Modifier.Node;
import kotlin.jvm.internal.Intrinsics;

/**
 * R8's merge of two library traversal predicates: selector 0 is foundation's
 * ClickableKt.hasWaitingParent lambda (a GestureConnection in the waiting state), selector 1
 * compose-ui's NestedScrollNodeKt.findNearestAttachedAncestor lambda (an attached node). Each
 * stores the match in the captured Kotlin ObjectRef and stops the traversal. Ref and Message are
 * the class's type parameters, bound to the real types.
 */
public final class WaitingStatePredicate<Ref extends kotlin.jvm.internal.Ref.ObjectRef<Object>, Message extends GestureConnection> implements Callback1 {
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
            if (Intrinsics.areEqual(GestureStates.stateOf(m), "waiting")) {
               ref.element = m;
               test = false;
            }
            break;
         default:
            Node n = (Node)obj;
            if (n.getNode().isAttached()) {
               ref.element = n;
               test = false;
            }
      }

      return test;
   }
}
