package unnamed;

import android.graphics.Paint;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import java.util.Collections;
import java.util.List;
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

/** SnapshotStateList and its record. */
final class StateList {
    StorageHolder firstRecord;
}

final class StorageHolder {
    int structuralChange;
    int modification;
    ValueRef list;
}

/** The persistent list and its builder. */
final class ValueRef {
    ValueBuilder builder() {
        return null;
    }
}

final class ValueBuilder {
    ValueRef build() {
        return null;
    }
}

final class SnapshotHandle {
}

/** Snapshot record access. */
final class SnapshotOps {
    static final Object lock = new Object();

    private SnapshotOps() {
    }

    static Object current(StorageHolder record) {
        return record;
    }

    static SnapshotHandle currentSnapshot() {
        return null;
    }

    static Object writableRecord(StorageHolder record, StateList list, SnapshotHandle snapshot) {
        return record;
    }

    static void notifyWrite(SnapshotHandle snapshot, StateList list) {
    }

    static Object writable(StorageHolder record, StateList list) {
        return record;
    }
}

/** SemanticsNode, its configuration and keys. */
final class PropertyKey {
}

final class PropertyMap {
    Object getOrNull(PropertyKey key) {
        return null;
    }

    boolean has(PropertyKey key) {
        return false;
    }

    boolean contains(PropertyKey key) {
        return false;
    }
}

final class Properties {
    PropertyMap config;
    boolean mergesDescendants;
}

final class SemanticsKeys {
    static final PropertyKey actionMarker = new PropertyKey();
    static final PropertyKey contentDescription = new PropertyKey();
    static final PropertyKey editableText = new PropertyKey();
    static final PropertyKey text = new PropertyKey();
    static final PropertyKey stateDescription = new PropertyKey();
    static final PropertyKey toggleState = new PropertyKey();
    static final PropertyKey role = new PropertyKey();
    static final PropertyKey selected = new PropertyKey();
    static final PropertyKey progressInfo = new PropertyKey();
    static final PropertyKey hiddenFlag = new PropertyKey();

    private SemanticsKeys() {
    }
}

final class ActionKeys {
    static final PropertyKey clickAction = new PropertyKey();
    static final PropertyKey longClickAction = new PropertyKey();

    private ActionKeys() {
    }
}

final class Item {
    final Properties unmergedProperties;
    final LayoutNode layoutNode;
    final Object modifierNode;

    Item(Object modifierNode, boolean mergingEnabled, LayoutNode layoutNode, Properties unmergedProperties) {
        this.modifierNode = modifierNode;
        this.layoutNode = layoutNode;
        this.unmergedProperties = unmergedProperties;
    }

    boolean isPlaceholder() {
        return false;
    }

    Properties getProperties() {
        return unmergedProperties;
    }

    static List childrenOf(int mask, Item node) {
        return Collections.emptyList();
    }
}

/** ToggleableState. */
enum ProgressMode {
    On, Off, Indeterminate
}

/** ProgressBarRangeInfo. */
final class ProgressInfo {
    static final ProgressInfo INDETERMINATE = new ProgressInfo();
    FloatRange range;
    float current;
}

/** AnnotatedString and TransformedText. */
final class TextHolder {
    String content;
}

final class OffsetMappingResult {
    OffsetMappingResult(TextHolder text, IntSize2 mapping) {
    }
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

/** DispatchedContinuation's dispatcher, event loop and failure. */
class Dispatcher {
    void dispatch(CoroutineContext context, Runnable block) {
    }

    boolean isDispatchNeeded(CoroutineContext context) {
        return false;
    }
}

final class DispatchException extends RuntimeException {
    DispatchException(Throwable cause, Dispatcher dispatcher, CoroutineContext context) {
        super(cause);
    }
}

final class EventLoop {
    long useCount;

    void dispatchUnconfined(Object task) {
    }

    void incrementUseCount(boolean unconfined) {
    }

    boolean processUnconfinedEvent() {
        return false;
    }

    void decrementUseCount(boolean unconfined) {
    }
}

final class ThreadLocalEventLoop {
    private ThreadLocalEventLoop() {
    }

    static EventLoop eventLoop() {
        return null;
    }
}


final class FailedOutcome {
    FailedOutcome(Throwable cause, boolean handled) {
    }
}

final class Outcome {
    private Outcome() {
    }

    static Throwable exceptionOrNull(Object result) {
        return null;
    }
}

/** LayoutNode: its parent and collapsed semantics; nodeConstructor is the real layout node factory. */
final class LayoutNode {
    static final kotlin.jvm.functions.Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();

    LayoutNode getParent() {
        return null;
    }

    Properties getSemanticsConfig() {
        return null;
    }
}

/** Role, boxed (0 Button, 2 Switch, 4 Tab). */
final class RoleInfo {
    final int value;

    RoleInfo(int value) {
        this.value = value;
    }
}

/** DispatchedContinuation (VoiceSettingsKt's dispatchResumeWithResult; the first commit called it DispatchTask, the name of the app's repository coroutine). */
final class DispatchedContinuation implements kotlin.coroutines.Continuation<Object>, Runnable {
    @Override
    public void run() {
    }

    Dispatcher dispatcher;
    BaseContinuation2 continuation;
    Object state;
    int resumeMode;
    Object countOrElement;

    @Override
    public CoroutineContext getContext() {
        return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
    }

    void handleFatalException(Throwable failure) {
    }
}
