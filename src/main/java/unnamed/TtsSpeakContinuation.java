/*
 * Implements one coroutine body that runs in one of two modes, fixed by the constructor used. Mode
 * 0 takes a pointer input scope, a drag observer and a text selection manager, and starts two
 * gesture coroutines. Mode 1 takes a TtsViewModel, two strings and a TtsUiState, and runs a
 * speaking block under the engine's exclusive call. invoke first calls o to build a fresh instance
 * bound to the completion and the scope, then runs q on that copy, so each start gets its own
 * state.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import com.renbelia.laprdus.tts.LaprdusTTS;

public final class TtsSpeakContinuation extends hz1 implements sd0 {
   public final Object config;
   public final Object source;
   public final byte mode;
   /**
    * Mode 1 holds the view model here from construction; mode 0 leaves it null until o stores the
    * coroutine scope in it, which q then reads.
    */
   public Object ttsHolder;
   public final Object extra;

   public TtsSpeakContinuation(TtsViewModel ttsHolder, String source, TtsUiState config, String extra, Continuation $completion) {
      super(2, $completion);
      this.mode = 1;
      this.ttsHolder = ttsHolder;
      this.source = source;
      this.config = config;
      this.extra = extra;
   }

   public TtsSpeakContinuation(PointerInputScope source, TextDragObserver config, TextFieldSelectionManager extra, Continuation $completion) {
      super(2, $completion);
      this.mode = 0;
      this.source = source;
      this.config = config;
      this.extra = extra;
   }

   /**
    * Mode 0 discards q's result and returns Unit; mode 1 returns whatever q returns, which is the
    * result of the exclusive call.
    */
   @Override
   public final Object invoke(Object scopeArg, Object completionArg) {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      CoroutineScope scope = (CoroutineScope) scopeArg;
      Continuation completion = (Continuation) completionArg;
      switch (mode) {
      case 0:
         ((TtsSpeakContinuation) this.o(completion, scope)).q(unit);
         return unit;
      default:
         return ((TtsSpeakContinuation) this.o(completion, scope)).q(unit);
      }
   }

   @Override
   public final Continuation o(Continuation $completion, Object value) {
      byte mode = this.mode;
      Object extra = this.extra;
      Object config = this.config;
      Object source = this.source;
      switch (mode) {
      case 0:
         TtsSpeakContinuation continuation = new TtsSpeakContinuation((PointerInputScope) source, (TextDragObserver) config, (TextFieldSelectionManager) extra, $completion);
         // The scope passed as value is kept so that q can launch into it.
         continuation.ttsHolder = value;
         return continuation;
      default:
         // The value argument is not used; the copy carries over the same view model and inputs.
         return new TtsSpeakContinuation((TtsViewModel) this.ttsHolder, (String) source, (TtsUiState) config, (String) extra, $completion);
      }
   }

   @Override
   public final Object q(Object $result) {
      byte mode = this.mode;
      Object extra = this.extra;
      Object config = this.config;
      Object source = this.source;
      switch (mode) {
      case 0: {
         yj.S($result);
         CoroutineScope scope = (CoroutineScope) this.ttsHolder;
         PointerInputScope launchSource = (PointerInputScope) source;
         // Both launches use CoroutineStart.UNDISPATCHED, so each starts running on the current
         // thread at once until its first suspension: drag handling first, then the selection
         // lambda.
         BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, CursorHandleGestures.dragBlock(launchSource, (TextDragObserver) config));
         BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new DispatchingSuspendLambda(launchSource, (TextFieldSelectionManager) extra, null, (byte) 6));
         return Unit.INSTANCE;
      }
      default: {
         yj.S($result);
         TtsViewModel holder = (TtsViewModel) this.ttsHolder;
         LaprdusTTS tts = holder.getEngine();
         String text = (String) source;
         TtsUiState state = (TtsUiState) config;
         String extraText = (String) extra;
         // The speaking work is handed to the engine's exclusive method as a TtsExclusiveBlock,
         // and its return value becomes this body's result.
         return tts.exclusive(new TtsExclusiveBlock(holder, text, state, extraText, (byte) 2));
      }
      }
   }
}
