/*
 * Continuation frame for a suspended call to StateSources.start. On resumption it stores the
 * delivered result, marks labelState and calls start again with itself, so the call continues from
 * this frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEventPass;

public final class FlowContinuation2 extends BaseContinuation2 {
    public int labelState;
    public Object result;
    public AwaitPointerEventScope scope;
    public PointerEventPass pass;

    public FlowContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set, so the low bits of labelState stay as they were.
        this.labelState |= Integer.MIN_VALUE; // 0x80000000
        return StateSources.start(null, null, this);
    }
}
