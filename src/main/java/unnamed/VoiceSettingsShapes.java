package unnamed;

import android.graphics.Paint;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * R8's names for what VoiceSettingsKt's library members read: copies of Compose and kotlinx
 * internals R8 merged into that holder (the semantics accessibility helpers, the snapshot list's
 * records, DispatchedContinuation's resume, the text field's offset checks and scrolling, the
 * colour tokens and white points, the paint and matrix helpers, a floating box with its store).
 * Nothing in the app calls those members: the real libraries run their own. These declarations
 * only give the names the members they read, so the first commit's lines stand; they hold no
 * library logic.
 */
public final class VoiceSettingsShapes {
    private VoiceSettingsShapes() {
    }
}

/** Merged singletons of the holder's constants. */
final class SettingsDefaults {
    SettingsDefaults(byte kind) {
    }
}

final class DefaultScope {
    DefaultScope(byte kind) {
    }
}

/** A composable singleton's body (fadeInSpec/fadeOutSpec). */
final class SpringEasing {
    SpringEasing(byte kind) {
    }
}

/** material3's ShapeKeyTokens. */
enum CornerShape {
    CornerFull
}

/** A packed pair of ints. */
final class IntSize2 {
    IntSize2(int first, int second) {
    }
}

/** AndroidPaint. */
final class PaintHolder {
    final Paint paint;

    PaintHolder(Paint paint) {
        this.paint = paint;
    }
}

/** AnimationVector. */
final class ColorVector {
    ColorVector newVector() {
        return null;
    }

    int getSize() {
        return 0;
    }

    float get(int index) {
        return 0f;
    }

    void set(float value, int index) {
    }
}

/** Matrix helpers. */
final class MatrixOps {
    private MatrixOps() {
    }

    static void reset(float[] matrix) {
    }

    static void setTransform(float[] matrix, float angle, float scale) {
    }
}

/** ScrollState and the scrolling modifiers of the text field. */
final class TextFieldState {
    static final Object saver = null;
    InteractionHolder interactionHolder;
}

final class InteractionHolder {
}

final class ClipDefaults {
    static final Object vertical = null;

    private ClipDefaults() {
    }
}

final class ScrollTarget {
}

final class ScrollConfig {
}

final class NodeFactory {
}

final class LazyFetcher {
}

final class ErrorCallbackHandler {
}

final class CompletionHandler {
}

final class KeySpec {
}

/** Modifier elements. */
class ShapeModifier implements Modifier {
    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return initial;
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return initial;
    }

    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return false;
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return true;
    }

    @Override
    public Modifier then(Modifier other) {
        return other;
    }
}

final class ScrollElement extends ShapeModifier {
    ScrollElement(ScrollTarget state, ScrollConfig config, Axis orientation, boolean reverse) {
    }
}

final class ScrollableElement extends ShapeModifier {
    ScrollableElement(Object overscroll, Object flingBehavior, InteractionHolder interactions, Axis orientation, TextFieldState state,
            Object bringIntoView, boolean enabled, boolean reverse) {
    }
}

final class ScrollLayoutElement extends ShapeModifier {
    ScrollLayoutElement(TextFieldState state) {
    }
}

final class ClickModifierElement extends ShapeModifier {
    ClickModifierElement(ComposableFunction block) {
    }
}

final class FocusModifierElement extends ShapeModifier {
    FocusModifierElement(ComposableFunction block) {
    }
}

final class ToggleModifierElement extends ShapeModifier {
    ToggleModifierElement(ComposableFunction block) {
    }
}

final class WrapperModifier extends ShapeModifier {
    WrapperModifier(NodeFactory inner) {
    }
}

final class SizedElement extends ShapeModifier {
    SizedElement(LazyFetcher a, ErrorCallbackHandler b, CompletionHandler c, KeySpec d) {
    }
}

/** kotlinx.coroutines' DispatchException (1.10+; the kotlinx.coroutines 1.9.0 here has none). */
final class DispatchException extends RuntimeException {
    DispatchException(Throwable cause, Dispatcher dispatcher, CoroutineContext context) {
        super(cause);
    }
}

/** The floating box's store and its composition local. */
final class Store {
    Store(ComposableLambda content) {
    }
}

final class ShapeSpec {
    ProvidedValue provides(Object value) {
        return null;
    }
}

final class Lambda18 {
    Lambda18(Object value, Keys policy) {
    }
}

final class Lambda19 implements Function2 {
    @Override
    public Object invoke(Object composer, Object changed) {
        return null;
    }

    Lambda19(Modifier modifier, StateHolder holder, ComposableLambda content, Store store) {
    }
}

final class Lambda20 implements Function2 {
    @Override
    public Object invoke(Object composer, Object changed) {
        return null;
    }

    Lambda20(Modifier modifier, ShapeSpec shape, ComposableLambda content, int changed, byte kind) {
    }
}
