/*
 * Collects static helpers behind a Jetpack Compose settings UI for speech voices, plus the
 * low-level routines those screens rely on. The composables (toggle rows, category rows, sliders,
 * dialogs, the voice and language pickers, the main and voice-settings scaffolds) share one shape:
 * open a restart group, fold each argument's change state into a dirty bit set, skip the body when
 * every slot reports unchanged, remember lambdas keyed on the slots they capture, and register a
 * restart lambda that calls the method again with the same arguments. Accessibility helpers read
 * semantics properties to decide clickability, toggle or selection state and spoken state text.
 * mutate and compareAndSetState share the lock monitor to update a snapshot list record
 * optimistically, retrying when another writer got in first. The rest covers coroutine resumption
 * and dispatch, packed float sizes, array copying, binary search and 4×4 matrix products.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.Job;
import androidx.compose.ui.graphics.colorspace.WhitePoint;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.semantics.SemanticsConfiguration;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo;
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Paint;

import com.renbelia.laprdus.R;
import com.renbelia.laprdus.tts.VoiceInfo;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class VoiceSettingsKt {

    public static final SettingsDefaults Companion = new SettingsDefaults((byte) 0);
    /**
     * The colour-role fields below all hold ColorRole enum constants; each alias is a plain
     * reference copy of an earlier field, so it is the identical enum value and compares equal by
     * identity.
     */
    public static final ColorRole colorSurface = ColorRole.Surface;
    public static final ColorRole colorOnSurface = ColorRole.OnSurface;
    public static final ColorRole colorSurfaceContainer = ColorRole.SurfaceContainer;
    public static final ColorRole colorOnSurfaceVariant = ColorRole.OnSurfaceVariant;
    /**
     * Static fields initialise in textual order, so every alias must stay below the field it
     * copies; moving one above its source would leave it null.
     */
    public static final ColorRole onSurfaceAlias = colorOnSurface;
    public static final ColorRole onSurfaceVariantAlias = colorOnSurfaceVariant;
    /**
     * Zero-length array returned by toArray for empty collections; having no slots, it can be
     * handed to every caller.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];
    /**
     * Two composable lambdas with fixed keys and tracking switched off (the false argument),
     * wrapping SpringEasing variants 8 and 9.
     */
    public static final ComposableLambda fadeInSpec = new ComposableLambdaImpl(-2066272938, false, new SpringEasing((byte) 8));
    public static final ComposableLambda fadeOutSpec = new ComposableLambdaImpl(716705270, false, new SpringEasing((byte) 9));
    public static final int[] EMPTY_INTS = new int[0];
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];
    /**
     * Four distinct ErrorLogger instances, each labelled with a state name and created once here,
     * so comparisons against them by identity stay stable for the life of the class.
     */
    public static final ErrorLogger undefinedState = new ErrorLogger("UNDEFINED", (byte) 1);
    public static final ErrorLogger reusableClaimedState = new ErrorLogger("REUSABLE_CLAIMED", (byte) 1);
    public static final ErrorLogger removedTaskState = new ErrorLogger("REMOVED_TASK", (byte) 1);
    public static final ErrorLogger closedEmptyState = new ErrorLogger("CLOSED_EMPTY", (byte) 1);
    public static final WhitePoint whitePointD50 = new WhitePoint(0.31006f, 0.31616f);
    public static final WhitePoint whitePointD65 = new WhitePoint(0.34567f, 0.3585f);
    public static final WhitePoint whitePointD60 = new WhitePoint(0.32168f, 0.33767f);
    public static final WhitePoint whitePointD55 = new WhitePoint(0.31271f, 0.32902f);
    /**
     * This array is mutable and shared; writing into d50Xyz changes it for every reader.
     */
    public static final float[] d50Xyz = new float[]{0.964212f, 1.0f, 0.825188f};
    public static final DefaultScope defaultScope = new DefaultScope((byte) 3);
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];
    /**
     * defaultOnSurface, defaultOnSurfaceAlias, fallbackOnSurface, disabledOnSurface,
     * disabledContainer and defaultHighest all follow the alias chain back to ColorRole.OnSurface;
     * only highestContainer, highestAlias and highestAlias2 lead to SurfaceContainerHighest, and
     * colorSurfaceVariantAlias leads to OnSurfaceVariant.
     */
    public static final ColorRole defaultOnSurface = onSurfaceAlias;
    public static final ColorRole defaultOnSurfaceAlias = defaultOnSurface;
    public static final float defaultAlpha = 20.0f;
    public static final ColorRole colorPrimary = ColorRole.Primary;
    public static final ColorRole colorSurfaceVariantAlias = onSurfaceVariantAlias;
    /**
     * Slider ranges: showSliderFixed passes percentRange (0..100) and showSliderWithLabel passes
     * millisRange (0..2000); unitRange spans 0..1.
     */
    public static final FloatRange unitRange = new FloatRange(0.0f, 1.0f);
    public static final FloatRange percentRange = new FloatRange(0.0f, 100.0f);
    public static final FloatRange millisRange = new FloatRange(0.0f, 2000.0f);
    /** The spelling-speed slider's range, 0..100 (SpeechSettingsScreen's name for percentRange). */
    public static final FloatRange speedRange = percentRange;
    public static final ColorRole colorSurfaceAlias = colorSurface;
    public static final float fullAlpha = 1.0f;
    public static final ColorRole fallbackOnSurface = defaultOnSurfaceAlias;
    public static final float disabledAlpha = 0.38f;
    public static final ColorRole disabledOnSurface = fallbackOnSurface;
    public static final float hoverAlpha = 0.12f;
    public static final ColorRole disabledContainer = disabledOnSurface;
    public static final float pressedAlpha = 0.38f;
    public static final ColorRole surfaceContainerHighest = ColorRole.SurfaceContainerHighest;
    public static final float focusAlpha = 0.38f;
    public static final ColorRole highestContainer = surfaceContainerHighest;
    public static final ColorRole defaultHighest = disabledContainer;
    public static final CornerShape cornerFull = CornerShape.CornerFull;
    public static final float fabSize = 28.0f;
    public static final ColorRole onPrimaryColor = ColorRole.OnPrimary;
    public static final float iconSize = 24.0f;
    public static final ColorRole onPrimaryContainer = ColorRole.OnPrimaryContainer;
    public static final ColorRole primaryFallback = colorPrimary;
    public static final float minTouch = 40.0f;
    public static final float smallSize = 32.0f;
    public static final float strokeWidth = 2.0f;
    public static final CornerShape cornerFullAlias = cornerFull;
    public static final float switchWidth = 52.0f;
    public static final ColorRole outline = ColorRole.Outline;
    public static final ColorRole outlineAlias = outline;
    public static final float smallPadding = 16.0f;
    public static final ColorRole highestAlias = highestContainer;
    public static final ColorRole highestAlias2 = highestAlias;
    public static final IntSize2 zeroIntSize = new IntSize2(0, 0);
    /**
     * Monitor shared with StateList: mutate reads modification and list together under it and
     * compareAndSetState writes under it, so a reader never sees one field from before a write and
     * the other from after.
     */
    public static final Object lock = StateList.sync;

    /**
     * Reads the record visible to the current snapshot and returns its structural-change counter,
     * which compareAndSetState raises by one on each successful write made with structural set.
     */
    public static final int structuralChangeCount(StateList list) {
        StorageHolder first = list.firstRecord;
        return ((StorageHolder) SnapshotOps.current(first)).structuralChange;
    }

    /**
     * True only when the config holds a click or a long-click action and its action marker is not
     * Keys.noValue; a missing marker reads as null from getOrNull.
     */
    public static final boolean hasClickAction(Properties properties) {
        PropertyMap config = properties.config;
        Object marker = config.getOrNull(SemanticsKeys.actionMarker);
        return !ObjectsUtil.areEqual(marker, Keys.noValue)
                && (config.has(ActionKeys.clickAction) || config.has(ActionKeys.longClickAction));
    }

    /**
     * A node hidden from accessibility gives false, and one whose unmerged properties merge
     * descendants gives true without further checks.
     */
    public static final boolean isEmptyLabelled(Item node, Resources resources) {
        if (!SemanticsUtils.isHiddenFromAccessibility(node)) {
            Properties props = node.unmergedProperties;
            if (!props.mergesDescendants) {
                // firstOrNull of an empty description list yields null, so an empty list counts
                // the same as no description.
                List labels = (List) props.config.getOrNull(SemanticsKeys.contentDescription);
                // Because && binds tighter than ||, false comes back when the node has no first
                // content description, no label content, no state description and no toggle or
                // selection state, or else when hasOnlyInvisibleChildren is false; so a
                // non-merging node yields true only if it carries some label or state and every
                // child is invisible with no merging ancestor.
                if ((labels != null ? (String) ListUtils.firstOrNull(labels) : null) == null
                        && getFirstLabelContent(node) == null && getStateDescription(node, resources) == null
                        && !isCheckedState(node) || !hasOnlyInvisibleChildren(node)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static final boolean hasOnlyInvisibleChildren(Item node) {
        // Placeholder nodes give false. Otherwise every child from Item.childrenOf(4, node) must
        // satisfy FlowBuilders.isInvisibleNode; a node with no children passes this loop.
        if (!node.isPlaceholder()) {
            List children = Item.childrenOf(4, node);
            int size = children.size();
            for (int i = 0; i < size; i++) {
                if (!FlowBuilders.isInvisibleNode((Item) children.get(i))) {
                    return false;
                }
            }
            // No ancestor may merge the semantics of its descendants.
            LayoutNode parent = node.layoutNode.getParent();
            while (parent != null) {
                Properties props = parent.getSemanticsConfig();
                if (props != null && props.mergesDescendants) {
                    // Stops at the first merging ancestor, leaving parent non-null so the method
                    // returns false; only a walk that runs past the root ends with null and true.
                    break;
                }
                parent = parent.getParent();
            }
            return parent == null;
        }
        return false;
    }

    /**
     * Maps a language code to its localized name through a switch on String.hashCode; each case
     * re-checks with equals because different strings can share a hash. Only bs, sl and sr get
     * their own names; every other code, an unknown one included, falls to the Croatian string.
     * Example: "sr" hashes to 3679 (115 × 31 + 114), equals matches, and R.string.language_serbian
     * is loaded.
     */
    public static final String languageLabelRes(String code, Composer composer) {
        int resId;
        int groupKey;
        switch (code.hashCode()) {
            case 3153:
                if (code.equals("bs")) {
                    resId = R.string.language_bosnian;
                    groupKey = -1160891456;
                } else {
                    resId = R.string.language_croatian;
                    groupKey = -1160887487;
                }
                break;
            case 3673:
                if (code.equals("sl")) {
                    resId = R.string.language_slovenian;
                    groupKey = -1160889278;
                } else {
                    resId = R.string.language_croatian;
                    groupKey = -1160887487;
                }
                break;
            case 3679:
                if (code.equals("sr")) {
                    resId = R.string.language_serbian;
                    groupKey = -1160893568;
                } else {
                    resId = R.string.language_croatian;
                    groupKey = -1160887487;
                }
                break;
            default:
                resId = R.string.language_croatian;
                groupKey = -1160887487;
                break;
        }

        // Each resource id travels with its own group key, giving the lookup a distinct
        // composition group per language; keep the pairs together when adding a case.
        return Strings.groupedStringResource(composer, groupKey, resId, composer, false);
    }

    public static final Modifier scrollableModifier(Modifier modifier, LazyLayoutBeyondBoundsState state, LazyLayoutBeyondBoundsInfo config,
            Axis orientation, boolean reverse) {
        // Appends one ScrollElement carrying the state, info, orientation and reverse flag to
        // whatever the chain already holds.
        return modifier.then(new ScrollElement(state, config, orientation, reverse));
    }

    /**
     * Applies block to a builder over the list's current value and publishes the result
     * optimistically. The modification count and value are read together under lock, the builder
     * runs outside any lock, and the write lands only if the count is unchanged; otherwise the
     * loop starts over, so block may run several times and must tolerate repetition. Its return
     * value must be a Boolean, as it is cast on return.
     */
    public static final boolean mutate(StateList list, ComposableFunction block) {
        while (true) {
            int modification;
            ValueRef current;
            synchronized (lock) {
                StorageHolder first = list.firstRecord;
                StorageHolder record = (StorageHolder) SnapshotOps.current(first);
                modification = record.modification;
                current = record.list;
            }
            ValueBuilder builder = current.builder();
            Object result = block.invoke(builder);
            ValueRef updated = builder.build();
            // An unchanged result skips the write entirely: no modification count is bumped and no
            // write is reported.
            if (!ObjectsUtil.areEqual(updated, current)) {
                StorageHolder first = list.firstRecord;
                SnapshotHandle snapshot;
                boolean written;
                // Finding the writable record and the compare-and-set both happen under the
                // snapshot lock, so the record picked for this snapshot cannot change between
                // lookup and write.
                synchronized (SnapshotOps.lock) {
                    snapshot = SnapshotOps.currentSnapshot();
                    written = compareAndSetState((StorageHolder) SnapshotOps.writableRecord(first, list, snapshot),
                            modification, updated, true);
                }
                // The write is reported even when the compare-and-set lost; after a loss the loop
                // re-reads and rebuilds from the newer value.
                SnapshotOps.notifyWrite(snapshot, list);
                if (!written) {
                    continue;
                }
            }
            return (Boolean) result;
        }
    }

    /**
     * clickable, focusable and toggleable each append one element holding the given function and
     * leave earlier modifiers in place.
     */
    public static final Modifier clickable(Modifier modifier, ComposableFunction onClick) {
        return modifier.then(new ClickModifierElement(onClick));
    }

    public static final Modifier focusable(Modifier modifier, ComposableFunction enabled) {
        return modifier.then(new FocusModifierElement(enabled));
    }

    public static final Modifier toggleable(Modifier modifier, ComposableFunction checked) {
        return modifier.then(new ToggleModifierElement(checked));
    }

    /**
     * Remembers a PatternFormatter (variant 1) built from the format_percent string and the first
     * configuration locale. The two changed calls are joined with | rather than || so both run on
     * every composition; each changed call uses a slot, and short-circuiting would shift the slots
     * after it. The formatter is rebuilt only when pattern or locale differs from the stored ones,
     * or on first composition.
     */
    public static final ComposableFunction rememberPercentFormatter(Composer composer) {
        Object remembered;
        String pattern = IteratorUtils.stringResource(R.string.format_percent, composer);
        Locale locale = ((Configuration) composer.consume(ConfigurationKey.configuration)).getLocales().get(0);
        boolean inputsChanged = composer.changed(pattern) | composer.changed(locale);
        remembered = composer.rememberedValue();
        if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = new PatternFormatter(locale, pattern, (byte) 1);
            composer.updateRememberedValue(remembered);
        }
        return (ComposableFunction) remembered;
    }

    /**
     * Computes a = b × a for row-major 4×4 float arrays and writes the product back into a. All
     * sixteen entries are computed before any is stored, because every dotRowColumn call still
     * reads original columns of a. Example: the new a[6] (row 1, column 2) is b[4]·a[2] +
     * b[5]·a[6] + b[6]·a[10] + b[7]·a[14].
     */
    public static final void multiplyMatrices(float[] a, float[] b) {
        float row0col0 = dotRowColumn(b, 0, a, 0);
        float row0col1 = dotRowColumn(b, 0, a, 1);
        float row0col2 = dotRowColumn(b, 0, a, 2);
        float row0col3 = dotRowColumn(b, 0, a, 3);
        float row1col0 = dotRowColumn(b, 1, a, 0);
        float row1col1 = dotRowColumn(b, 1, a, 1);
        float row1col2 = dotRowColumn(b, 1, a, 2);
        float row1col3 = dotRowColumn(b, 1, a, 3);
        float row2col0 = dotRowColumn(b, 2, a, 0);
        float row2col1 = dotRowColumn(b, 2, a, 1);
        float row2col2 = dotRowColumn(b, 2, a, 2);
        float row2col3 = dotRowColumn(b, 2, a, 3);
        float row3col0 = dotRowColumn(b, 3, a, 0);
        float row3col1 = dotRowColumn(b, 3, a, 1);
        float row3col2 = dotRowColumn(b, 3, a, 2);
        float row3col3 = dotRowColumn(b, 3, a, 3);
        a[0] = row0col0;
        a[1] = row0col1;
        a[2] = row0col2;
        a[3] = row0col3;
        a[4] = row1col0;
        a[5] = row1col1;
        a[6] = row1col2;
        a[7] = row1col3;
        a[8] = row2col0;
        a[9] = row2col1;
        a[10] = row2col2;
        a[11] = row2col3;
        a[12] = row3col0;
        a[13] = row3col1;
        a[14] = row3col2;
        a[15] = row3col3;
    }

    public static final void setRotationMatrix(float[] mat, float angle, float scaleFactor, float[] temp) {
        // temp is scratch: it is reset, filled by MatrixOps.setTransform from angle and
        // scaleFactor, then applied as mat = temp × mat, so its old contents are lost and mat
        // changes in place.
        MatrixOps.reset(temp);
        MatrixOps.setTransform(temp, angle, scaleFactor);
        multiplyMatrices(mat, temp);
    }

    /**
     * Keeps one TextFieldState per call site, restored through TextFieldState.saver. The Factory
     * initializer (variant 2) is remembered keyed on the constant 0, so it is built on first
     * composition and reused afterwards; the empty inputs array means keys never reset the saved
     * value.
     */
    public static final TextFieldState rememberDefaultFloat(Composer composer) {
        Object[] inputs = new Object[0];
        boolean changed = composer.changed(0);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new Factory((byte) 2);
            composer.updateRememberedValue(remembered);
        }
        Callback0 init = (Callback0) remembered;
        return (TextFieldState) ArrayListUtils.rememberSaveableWithSaver(inputs, TextFieldState.saver, init, composer, 0);
    }

    /**
     * Resumes a continuation with a result. A DispatchedContinuation whose dispatcher asks for a dispatch is
     * handed to that dispatcher; otherwise it runs through this thread's event loop. Any other
     * continuation is resumed directly.
     */
    public static final void dispatchResumeWithResult(Continuation ds2, Object result) {
        if (ds2 instanceof DispatchedContinuation) {
            DispatchedContinuation task = (DispatchedContinuation) ds2;
            Dispatcher dispatcher = task.dispatcher;
            Continuation continuation = task.continuation;
            // A failed result becomes a FailedOutcome so the stored state tells failure from a
            // normal value; a success is stored as is.
            Throwable e = Outcome.exceptionOrNull(result);
            Object state;
            if (e == null) {
                state = result;
            } else {
                state = new FailedOutcome(e, false);
            }
            // When the dispatcher asks for a dispatch, the state and resume mode 1 are written
            // onto the task before it is handed over, so the thread that runs it finds the value
            // in place.
            if (isDispatchNeeded(dispatcher, continuation.getContext())) {
                task.state = state;
                task.resumeMode = 1;
                task.store();
                dispatchOnContext(dispatcher, continuation.getContext(), task);
                return;
            }
            EventLoop eventLoop = ThreadLocalEventLoop.eventLoop();
            // A use count of at least 2^32 means an unconfined loop is already running on this
            // thread (incrementUseCount(true) adds that amount), so the task is queued on that
            // loop instead of being resumed nested; this keeps chains of resumptions from
            // deepening the stack.
            if (eventLoop.useCount >= 4294967296L) {
                task.state = state;
                task.resumeMode = 1;
                task.store();
                eventLoop.dispatchUnconfined(task);
            } else {
                // The loop is marked busy before resuming and unmarked on every exit below, the
                // rethrow from handleFatalException included, so the count stays balanced.
                eventLoop.incrementUseCount(true);
                try {
                    Job job = (Job) continuation.getContext().get(Keys.jobKey);
                    // If the context's job is no longer active, the continuation receives the
                    // job's cancellation exception instead of the result.
                    if (job != null && !job.isActive()) {
                        task.resumeWith(ResultUtils.failure(job.getCancellationException()));
                    } else {
                        Object countOrElement = task.countOrElement;
                        CoroutineContext context = continuation.getContext();
                        // Thread-local context elements are installed for the resume and restored
                        // in finally; when an undispatched completion is tracked, restoration
                        // happens here only if clearThreadContext reports true.
                        Object oldValue = ObjectsUtil.updateThreadContext(context, countOrElement);
                        ThreadContext completion;
                        if (oldValue != ObjectsUtil.NO_THREAD_ELEMENTS) {
                            completion = ActivityUtils.updateUndispatchedCompletion(continuation, context, oldValue);
                        } else {
                            completion = null;
                        }
                        try {
                            continuation.resumeWith(result);
                        } finally {
                            if (completion == null || completion.clearThreadContext()) {
                                ObjectsUtil.restoreThreadContext(context, oldValue);
                            }
                        }
                    }
                    // Drains every task queued on this unconfined loop while the resume ran,
                    // before the use count is released.
                    while (eventLoop.processUnconfinedEvent()) {
                    }
                } catch (Throwable failure) {
                    // Any throwable from the resume or the drain goes to handleFatalException; if
                    // that throws as well, the count is decremented before rethrowing.
                    try {
                        task.handleFatalException(failure);
                    } catch (Throwable fatal) {
                        eventLoop.decrementUseCount(true);
                        throw fatal;
                    }
                }
                eventLoop.decrementUseCount(true);
            }
            return;
        }
        ds2.resumeWith(result);
    }

    public static final void dispatchOnContext(Dispatcher dispatcher, CoroutineContext context, Runnable runnable) {
        // Calls dispatcher.dispatch, wrapping any throwable in a DispatchException that records
        // the dispatcher and context. The outer catch meets that exception and throws it again
        // unchanged through rethrowUnchecked, which lets it escape without a throws clause.
        try {
            try {
                dispatcher.dispatch(context, runnable);
                return;
            } catch (Throwable e) {
                throw new DispatchException(e, dispatcher, context);
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    public static final boolean isDispatchNeeded(Dispatcher dispatcher, CoroutineContext context) {
        // Same wrapping as dispatchOnContext: a dispatcher that throws here surfaces as a
        // DispatchException rather than as a false answer.
        try {
            try {
                return dispatcher.isDispatchNeeded(context);
            } catch (Throwable e) {
                throw new DispatchException(e, dispatcher, context);
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    public static final long subtractFromSize(long size, float amount) {
        // size holds two floats packed in a long, the first in the high 32 bits and the second in
        // the low 32; amount is subtracted from each and each is clamped at zero. Example: 100 ×
        // 50 minus 30 gives 70 × 20, and minus 60 gives 40 × 0.
        float max = Math.max(0.0f, Float.intBitsToFloat((int) (size >> 32)) - amount);
        float max2 = Math.max(0.0f, Float.intBitsToFloat((int) (size & 4294967295L)) - amount);
        // The low half is masked with 4294967295L after widening so the int-to-long conversion
        // cannot sign-extend into the high half.
        return (((long) Float.floatToRawIntBits(max2)) & 4294967295L) | (((long) Float.floatToRawIntBits(max)) << 32);
    }

    public static final Modifier sizedModifier(Modifier modifier, LazyFetcher allowMinWidth, ErrorCallbackHandler column,
            CompletionHandler maxWidth, KeySpec justify) {
        // Appends a SizedElement holding the four arguments in the order given.
        return modifier.then(new SizedElement(allowMinWidth, column, maxWidth, justify));
    }

    /**
     * Copies a collection into a new Object array without trusting size(): the array starts at the
     * reported size, grows when the iterator yields more and is trimmed when it yields fewer. An
     * empty collection, or one whose iterator is empty from the start, returns the shared
     * EMPTY_ARRAY.
     */
    public static final Object[] toArray(Collection collection) {
        int size = collection.size();
        if (size != 0) {
            Iterator iterator = collection.iterator();
            if (iterator.hasNext()) {
                Object[] result = new Object[size];
                int i = 0;
                while (true) {
                    int next = i + 1;
                    result[i] = iterator.next();
                    if (next >= result.length) {
                        if (!iterator.hasNext()) {
                            return result;
                        }
                        // The collection yielded more than its reported size: grow by half.
                        int newSize = next * 3 + 1 >>> 1;
                        // Example: after four elements fill a four-slot array, newSize is (4 × 3 +
                        // 1) >>> 1 = 6. If the arithmetic overflows, newSize is no larger than
                        // next and the size is capped at 2147483645; once that cap is already
                        // reached, the next growth throws OutOfMemoryError.
                        if (newSize <= next) {
                            newSize = 2147483645;
                            if (next >= 2147483645) {
                                throw new OutOfMemoryError();
                            }
                        }
                        result = Arrays.copyOf(result, newSize);
                    } else if (!iterator.hasNext()) {
                        // Fewer elements than reported: the result is cut to exactly the number
                        // read.
                        return Arrays.copyOf(result, next);
                    }
                    i = next;
                }
            }
        }
        return EMPTY_ARRAY;
    }

    /**
     * Follows the Collection.toArray(T[]) contract: dest is reused when the reported size fits,
     * otherwise a new array of dest's component type is made. When dest is reused and has room
     * left, the slot after the last element is set to null; an empty collection nulls dest[0] if
     * dest has any slot. Growth and trimming work as in toArray.
     */
    public static final Object[] toTypedArrayInto(Collection collection, Object[] dest) {
        int size = collection.size();
        int i = 0;
        if (size == 0) {
            if (dest.length > 0) {
                dest[0] = null;
                return dest;
            }
        } else {
            Iterator iterator = collection.iterator();
            if (iterator.hasNext()) {
                Object[] array;
                if (size <= dest.length) {
                    array = dest;
                } else {
                    // Array.newInstance keeps dest's runtime component type, so a String[] dest
                    // yields a String[] result rather than an Object[].
                    array = (Object[]) Array.newInstance(dest.getClass().getComponentType(), size);
                }
                while (true) {
                    int next = i + 1;
                    array[i] = iterator.next();
                    if (next >= array.length) {
                        if (!iterator.hasNext()) {
                            return array;
                        }
                        int newSize = next * 3 + 1 >>> 1;
                        if (newSize <= next) {
                            newSize = 2147483645;
                            if (next >= 2147483645) {
                                throw new OutOfMemoryError();
                            }
                        }
                        // Growing copies into a new array, so from here on the result is no longer
                        // dest and the null marker below is not written.
                        array = Arrays.copyOf(array, newSize);
                    } else if (!iterator.hasNext()) {
                        // next is below array.length on this branch, so dest[next] is in bounds.
                        // Example: three elements in a five-slot dest fill indices 0..2 and set
                        // dest[3] to null, leaving dest[4] as it was.
                        if (array == dest) {
                            dest[next] = null;
                            return dest;
                        }
                        return Arrays.copyOf(array, next);
                    }
                    i = next;
                }
            }
            // Reached when size() was positive but the iterator yielded nothing: dest is treated
            // as for an empty collection.
            if (dest.length > 0) {
                dest[0] = null;
            }
        }
        return dest;
    }

    public static final void checkOriginalToTransformed(int value, int transformedTextLength, int originalPosition) {
        // Fails with an illegal-state error unless value lies in 0..transformedTextLength
        // inclusive; the inclusive bound lets the end-of-text position pass.
        if (!(value >= 0 && value <= transformedTextLength)) {
            Invariants.throwIllegalState("OffsetMapping.originalToTransformed returned invalid mapping: " + originalPosition + " -> " + value + " is not in range of transformed text [0, " + transformedTextLength + "]");
        }
    }

    public static final void checkIndexBound(int index, int textLength) {
        // Half-open check, unlike the inclusive checks beside it: with textLength 5, indices 0..4
        // pass and 5 fails.
        if (!(index >= 0 && index < textLength)) {
            CoroutineErrors.throwIndexOutOfBounds("index (" + index + ") is out of bound of [0, " + textLength + ")");
        }
    }

    public static final void checkTransformedToOriginal(int value, int originalTextLength, int transformedPosition) {
        // Mirror of checkOriginalToTransformed for the reverse mapping, with the original length
        // as the inclusive bound.
        if (!(value >= 0 && value <= originalTextLength)) {
            Invariants.throwIllegalState("OffsetMapping.transformedToOriginal returned invalid mapping: " + transformedPosition + " -> " + value + " is not in range of original text [0, " + originalTextLength + "]");
        }
    }

    /**
     * Builds the vertical text-field chain: a vertical clip, then a vertical ScrollableElement
     * using the state's interaction holder and the state itself, then a ScrollLayoutElement. The
     * clip sits outside the other two, so anything the scroll layout moves past the field's bounds
     * is cut vertically.
     */
    public static Modifier textFieldModifier(Modifier transformer, TextFieldState text) {
        InteractionHolder interactions = text.interactionHolder;
        return transformer.then(ClipKt.clip(Modifier.Companion, ClipDefaults.vertical))
                .then(new ScrollableElement(null, null, interactions, Axis.Vertical, text, null, true, true))
                .then(new ScrollLayoutElement(text));
    }

    public static final Modifier wrapState(NodeFactory inner) {
        return new WrapperModifier(inner);
    }

    /**
     * Draws a full-width settings row with a minimum height of 64, showing a label, a description
     * and a switch, and wires onToggleChange to both the row's selection and the switch. defaults
     * marks which optional arguments the caller left out: 0x8 for enabled, 0x10 for the checked
     * thumb colour and 0x20 for the checked track colour.
     */
    public static final void showSettingsToggle(String label, String description, Callback0 onToggleChange, boolean enabled,
            long checkedThumbColor, long checkedTrackColor, int iconRes, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1155960311);
        // Each argument owns a three-bit slot from bit 1 upward; changed ? 4 : 2 marks slot 0 as
        // Different (0b010) or Same (0b001) shifted into place, and later slots use the same pair
        // shifted by three bits: 32/16, 256/128, and so on.
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(description) ? 32 : 16)
                | (composer.changedInstance(onToggleChange) ? 256 : 128);
        int enabledDefault = defaults & 8;
        int dirtyWithEnabled;
        if (enabledDefault != 0) {
            // A defaulted enabled is marked Static (0b011 in slot 3, 0xc00) because its value does
            // not depend on the caller.
            dirtyWithEnabled = dirty | 0xc00;
        } else {
            dirtyWithEnabled = dirty | (composer.changed(enabled) ? 2048 : 1024);
        }
        int thumbBits;
        // A defaulted colour is never compared and counts as unchanged here; its slot is cleared
        // once the default is resolved.
        if ((defaults & 0x10) == 0 && composer.changed(checkedThumbColor)) {
            thumbBits = 16384;
        } else {
            thumbBits = 8192;
        }
        int flags = dirtyWithEnabled | thumbBits
                | ((defaults & 0x20) == 0 && composer.changed(checkedTrackColor) ? 131072 : 65536)
                | (composer.changed(iconRes) ? 1048576 : 524288);
        // 0x92493 picks bit 0 and the low bit of each of seven slots; the result equals 599186
        // (0x92492) only when every slot is Same or Static and bit 0 is clear, and only then does
        // shouldExecute get false and may skip the body.
        if (composer.shouldExecute((0x92493 & flags) != 599186, flags & 1)) {
            composer.startDefaults();
            // With bit 0 set in changed and stored defaults still valid, the defaults group is
            // skipped; the arguments already hold values resolved on an earlier pass, since the
            // restart lambda captures the resolved colours and enabled flag. Clearing the
            // defaulted slots keeps them out of later change tests.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    flags &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    flags &= ~0x70000;
                }
            } else {
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if ((defaults & 0x10) != 0) {
                    // Defaults come from the current colour scheme: primary for the checked thumb
                    // and onPrimary for the checked track.
                    checkedThumbColor = ((SpacingValues) composer.consume(LocalSpacing.colorScheme)).primary;
                    flags &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    checkedTrackColor = ((SpacingValues) composer.consume(LocalSpacing.colorScheme)).onPrimary;
                    flags &= ~0x70000;
                }
            }
            composer.endDefaults();
            SizeModifier fillWidth = Shapes.fillMaxWidth;
            Modifier rowModifier = Shapes.minHeight(fillWidth, 64.0f);
            // (flags & 0xe) == 4 means the label slot reads Different, so the semantics lambda
            // that captures the label is rebuilt only then or on first composition.
            boolean labelChanged = (flags & 0xe) == 4;
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (labelChanged || remembered == empty) {
                remembered = new Lambda5(label, (byte) 5);
                composer.updateRememberedValue(remembered);
            }
            // The row gets the remembered semantics block, with true passed to withSemantics, and
            // a selectable modifier carrying enabled, description, RoleInfo(0) and onToggleChange.
            Modifier toggleModifier = SettingsLayout.selectableModifier(
                    ModifierUtils.withSemantics(rowModifier, true, (ComposableFunction) remembered), enabled, description,
                    new RoleInfo(0), onToggleChange, 8);
            MeasurePolicy policy = Synchronizers.rowMeasurePolicy(AsyncAwaiter.startArrangement, Keys.centerVertically, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, toggleModifier);
            // Emits the row's layout node, created on first insertion and reused afterwards, then
            // sets its measure policy, composition locals, key hash and materialized modifier; the
            // switch is emitted inside before endNode closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNode.nodeConstructor);
            } else {
                composer.useNode();
            }
            IteratorUtils.setNodeProperty(Keys.setMeasurePolicy, composer, policy);
            IteratorUtils.setNodeProperty(Keys.setLocalMap, composer, locals);
            Integer hashValue = keyHash;
            IteratorUtils.setNodeProperty(Keys.setKeyHash, composer, hashValue);
            IteratorUtils.applyKeyHash(composer);
            IteratorUtils.setNodeProperty(Keys.setModifier, composer, materialized);
            Modifier switchBase = Shapes.minHeight(fillWidth, 64.0f);
            Object clearBlock = composer.rememberedValue();
            // Remembered with no keys, so this semantics-clearing block is created once per call
            // site.
            if (clearBlock == empty) {
                clearBlock = new Lambda6((byte) 6);
                composer.updateRememberedValue(clearBlock);
            }
            Modifier switchModifier = ModifierUtils.withClearedSemantics(switchBase, (ComposableFunction) clearBlock);
            Migrator defaultsInstance = TextFieldDefaults.defaults;
            long unspecified = ColorPalette.unspecified;
            TextColors baseColors = TextFieldDefaults.colorsFor((SpacingValues) composer.consume(LocalSpacing.colorScheme));
            // 16L is the packed value of Color.Unspecified, so an argument left unspecified falls
            // back to the scheme-derived TextColors; the unchecked pair runs
            // ColorPalette.unspecified through the same test.
            long thumb = checkedThumbColor != 16L ? checkedThumbColor : baseColors.checkedThumbColor;
            long track = checkedTrackColor != 16L ? checkedTrackColor : baseColors.checkedTrackColor;
            long uncheckedThumb = unspecified != 16L ? unspecified : baseColors.uncheckedThumbColor;
            long uncheckedTrack = unspecified == 16L ? baseColors.uncheckedTrackColor : unspecified;
            // flags >> 6 & 0xe moves onToggleChange's slot (bits 7–9) to the callee's slot 0, and
            // flags >> 3 & 0x380 moves enabled's slot (bits 10–12) to slot 2, matching the
            // callee's first and third parameters.
            SemanticsUtils.switchControl(onToggleChange, switchModifier, enabled, null,
                    new TextColors(thumb, track, uncheckedThumb, uncheckedTrack), null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(544273757, true, new IconLabelContent(iconRes, label, (byte) 0), composer, 54), composer,
                    flags >> 6 & 0xe | 0x30000000 | flags >> 3 & 0x380, 488);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // A non-null scope is given a lambda that re-runs this method with the same arguments,
        // changed and defaults; it captures enabled and the colours after defaults were resolved.
        if (scope != null) {
            scope.updateScope(new SettingsToggleRestart(label, description, onToggleChange, enabled, checkedThumbColor, checkedTrackColor,
                    iconRes, changed, defaults));
        }
    }

    /**
     * Same row layout as showSettingsToggle, but the trailing control is a radio control and there
     * are no default parameters; false is passed where the toggle row passes enabled, to both the
     * selectable modifier and the radio control.
     */
    public static final void showCategoryItem(String title, String description, Callback0 onClick, int iconRes,
            Composer composer, int changed) {
        composer.startRestartGroup(-832196783);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(description) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128) | (composer.changed(iconRes) ? 2048 : 1024);
        // 0x493 covers bit 0 and the low bit of the four slots (title, description, onClick,
        // iconRes); 1170 (0x492) means all four are Same or Static with bit 0 clear.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            SizeModifier fillWidth = Shapes.fillMaxWidth;
            Modifier rowModifier = Shapes.minHeight(fillWidth, 64.0f);
            // A Different title slot (4) forces a new semantics lambda; otherwise the stored one
            // is reused.
            boolean titleChanged = (dirty & 0xe) == 4;
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (titleChanged || remembered == empty) {
                remembered = new Lambda5(title, (byte) 2);
                composer.updateRememberedValue(remembered);
            }
            Modifier clickModifier = SettingsLayout.selectableModifier(
                    ModifierUtils.withSemantics(rowModifier, true, (ComposableFunction) remembered), false, description,
                    new RoleInfo(0), onClick, 9);
            MeasurePolicy policy = Synchronizers.rowMeasurePolicy(AsyncAwaiter.startArrangement, Keys.centerVertically, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNode.nodeConstructor);
            } else {
                composer.useNode();
            }
            IteratorUtils.setNodeProperty(Keys.setMeasurePolicy, composer, policy);
            IteratorUtils.setNodeProperty(Keys.setLocalMap, composer, locals);
            Integer hashValue = keyHash;
            IteratorUtils.setNodeProperty(Keys.setKeyHash, composer, hashValue);
            IteratorUtils.applyKeyHash(composer);
            IteratorUtils.setNodeProperty(Keys.setModifier, composer, materialized);
            Modifier buttonBase = Shapes.minHeight(fillWidth, 64.0f);
            Object clearBlock = composer.rememberedValue();
            if (clearBlock == empty) {
                clearBlock = new Lambda6((byte) 7);
                composer.updateRememberedValue(clearBlock);
            }
            // dirty >> 6 & 0xe hands onClick's slot (bits 7–9) to the callee's slot 0.
            SemanticsUtils.radioControl(onClick, ModifierUtils.withClearedSemantics(buttonBase, (ComposableFunction) clearBlock),
                    false, null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(1630100775, true, new IconLabelContent(iconRes, title, (byte) 1), composer, 54),
                    composer, dirty >> 6 & 0xe | 0x30000000);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CategoryItemRestart(title, description, onClick, iconRes, changed));
        }
    }

    /**
     * Wraps the apps rows, built from the UI state and scope, in a category titled by
     * R.string.category_apps. With two slots, mask 0x13 and value 18 (0x12) decide skipping.
     */
    public static final void showAppsCategory(SettingsUiState settingsUiState, SettingsScope settingsScope, Composer composer, int changed) {
        composer.startRestartGroup(-1378696307);
        int dirty = (composer.changed(settingsUiState) ? 4 : 2) | changed | (composer.changed(settingsScope) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            String label = IteratorUtils.stringResource(R.string.category_apps, composer);
            AppsCategoryRows content = new AppsCategoryRows(settingsUiState, settingsScope, (byte) 0);
            SettingsItems.category(label, null, ComposableLambdaKt.rememberComposableLambda(799568296, true, content, composer, 54), composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SettingsCategoryRestart(settingsUiState, settingsScope, changed, (byte) 2));
        }
    }

    /**
     * Unlike the rows above, each slot is compared only when the caller passed it as uncertain,
     * with zero bits in changed; otherwise the caller's verdict is kept. Example: nonzero changed
     * & 0x30 skips changedInstance(value) entirely.
     */
    public static final void showDefaultEngineDialog(boolean checked, ComposableFunction value, Callback0 onValueChange, Callback0 onToggleChange,
            Composer composer, int changed) {
        composer.startRestartGroup(-226069425);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onToggleChange) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // onValueChange goes in as the first argument and is also wrapped by the second button
            // lambda, while onToggleChange is wrapped by the first; the dialog body gets value and
            // checked. dirty >> 6 & 0xe moves onValueChange's slot into slot 0 of the call.
            SettingsLayout.alertDialog(onValueChange,
                    ComposableLambdaKt.rememberComposableLambda(-1207727865, true, new ActionLambda(onToggleChange, (byte) 5), composer, 54), null,
                    ComposableLambdaKt.rememberComposableLambda(-797117499, true, new ActionLambda(onValueChange, (byte) 6), composer, 54),
                    SemanticsUtils.dialogTitle,
                    ComposableLambdaKt.rememberComposableLambda(1966281698, true, new TtsDialogContent(value, checked), composer, 54), null,
                    0L, 0L, 0L, 0L, null, composer, dirty >> 6 & 0xe | 0x1b0c30, 16276);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DefaultEngineDialogRestart(checked, value, onValueChange, onToggleChange, changed));
        }
    }

    /**
     * Shows the main scaffold and, while ttsUiState.showDefaultTtsDialog is true, the
     * default-engine dialog. ttsUiState and callbacks 0–3 feed the scaffold content, function1 and
     * callback4 reach only the dialog, and callback5 is combined with callback3 into the dialog's
     * toggle action.
     */
    public static final void showMainScreen(TtsUiState ttsUiState, ComposableFunction function, Callback0 callback0,
            Callback0 callback1, Callback0 callback2, Callback0 callback3, ComposableFunction function1, Callback0 callback4,
            Callback0 callback5, Composer composer, int changed) {
        composer.startRestartGroup(-1298578533);
        int dirty = changed | (composer.changedInstance(ttsUiState) ? 4 : 2) | (composer.changedInstance(function) ? 32 : 16)
                | (composer.changedInstance(callback0) ? 256 : 128) | (composer.changedInstance(callback1) ? 2048 : 1024)
                | (composer.changedInstance(callback2) ? 16384 : 8192) | (composer.changedInstance(callback3) ? 131072 : 65536)
                | (composer.changedInstance(function1) ? 1048576 : 524288) | (composer.changedInstance(callback4) ? 8388608 : 4194304)
                | (composer.changedInstance(callback5) ? 67108864 : 33554432);
        // 0x2492493 covers bit 0 plus the low bit of nine slots; 38347922 is that mask without bit
        // 0, meaning all nine are Same or Static.
        if (composer.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            if (ttsUiState.showDefaultTtsDialog) {
                // Both branches open a replace group with its own key, the empty one included, so
                // showing or hiding the dialog leaves the groups after it undisturbed.
                composer.startReplaceGroup(-1182219030);
                boolean option = ttsUiState.dontAskDefaultTtsChecked;
                // The combined action is rebuilt when callback5's slot (bits 25–27, Different =
                // 67108864) or callback3's slot (bits 16–18, Different = 131072) changed.
                boolean callbacksChanged = (0xe000000 & dirty) == 67108864 | (0x70000 & dirty) == 131072;
                Object remembered = composer.rememberedValue();
                if (callbacksChanged || remembered == Composer.Companion.getEmpty()) {
                    remembered = new Lambda13(callback5, callback3, (byte) 9);
                    composer.updateRememberedValue(remembered);
                }
                // dirty >> 15 & 0x3f0 shifts function1's slot (bits 19–21) and callback4's slot
                // (bits 22–24) to slots 1 and 2, which are value and onValueChange in
                // showDefaultEngineDialog; slots 0 and 3 stay zero, so that method compares
                // checked and the combined action itself.
                showDefaultEngineDialog(option, function1, callback4, (Callback0) remembered, composer, dirty >> 15 & 0x3f0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1181883641);
                composer.endReplaceGroup();
            }
            ArrayListUtils.scaffoldLayout(null, SemanticsUtils.topBarContent, null, null, null, 0, 0L, 0L, null,
                    ComposableLambdaKt.rememberComposableLambda(1039809836, true,
                            new MainScreenContent(ttsUiState, function, callback1, callback0, callback2, callback3), composer, 54),
                    composer, 805306416, 509);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MainScreenRestart(ttsUiState, function, callback0, callback1, callback2, callback3, function1, callback4,
                    callback5, changed));
        }
    }

    public static final PaintHolder createPaint() {
        // Paint flags 7 combine ANTI_ALIAS_FLAG (1), FILTER_BITMAP_FLAG (2) and DITHER_FLAG (4).
        return new PaintHolder(new Paint(7));
    }

    /**
     * Slider row whose title and description are string resource ids resolved here; currentVal is
     * widened to float. onMinusClick and onPlusClick are each wrapped in a Lambda16 and passed as
     * the slider's value-change and value-finished callbacks, alongside millisRange (0..2000), the
     * float 50 and a boxed 100.
     */
    public static final void showSliderWithLabel(int title, int description, int currentVal, ComposableFunction onMinusClick,
            ComposableFunction onPlusClick, Composer composer, int changed) {
        composer.startRestartGroup(-1545103617);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(description) ? 32 : 16)
                | (composer.changed(currentVal) ? 256 : 128) | (composer.changedInstance(onMinusClick) ? 16384 : 8192)
                | (composer.changedInstance(onPlusClick) ? 131072 : 65536);
        // 0x12493 tests bit 0 and the low bit of slots 0–5; slot 3 has no argument compared here
        // and takes its bits from changed.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            String titleText = IteratorUtils.stringResource(title, composer);
            String descriptionText = IteratorUtils.stringResource(description, composer);
            float value = currentVal;
            // onMinusClick sits in slot 4 (bits 13–15), so 16384 means Different; onPlusClick sits
            // in slot 5 and is tested against 131072.
            boolean minusChanged = (0xe000 & dirty) == 16384;
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (minusChanged || remembered == empty) {
                remembered = new Lambda16(onMinusClick, (byte) 3);
                composer.updateRememberedValue(remembered);
            }
            ComposableFunction onValueChange = (ComposableFunction) remembered;
            boolean plusChanged = (dirty & 0x70000) == 131072;
            Object remembered2 = composer.rememberedValue();
            if (plusChanged || remembered2 == empty) {
                remembered2 = new Lambda16(onPlusClick, (byte) 4);
                composer.updateRememberedValue(remembered2);
            }
            ComposableFunction onValueFinished = (ComposableFunction) remembered2;
            Float maxValue = 100.0f;
            SettingsItems.slider(titleText, value, onValueChange, millisRange, 50.0f, onValueFinished, null, descriptionText,
                    maxValue, null, null, false, composer, 27648, 3648);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SliderSettingRestart(title, description, currentVal, onMinusClick, onPlusClick, changed, (byte) 0));
        }
    }

    /** SpeechSettingsScreen's name for showSliderWithLabel, the pause slider. */
    public static final void PauseSetting(int title, int description, int currentVal, ComposableFunction onValueChange,
            ComposableFunction formatter, Composer composer, int changed) {
        showSliderWithLabel(title, description, currentVal, onValueChange, formatter, composer, changed);
    }

    /**
     * Builds the pause category: a milliseconds formatter (PatternFormatter variant 0) remembered
     * on pattern and locale, handed to SpeechSettingsScreen variant 1 inside a category titled by
     * category_pause_settings.
     */
    public static final void showPauseCategory(SettingsUiState settingsUiState, SettingsScope settingsScope, Composer composer, int changed) {
        composer.startRestartGroup(-2005911272);
        int dirty = (composer.changed(settingsUiState) ? 4 : 2) | changed | (composer.changed(settingsScope) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            String pattern = IteratorUtils.stringResource(R.string.format_milliseconds, composer);
            Locale locale = ((Configuration) composer.consume(ConfigurationKey.configuration)).getLocales().get(0);
            boolean inputsChanged = composer.changed(pattern) | composer.changed(locale);
            Object remembered = composer.rememberedValue();
            if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new PatternFormatter(locale, pattern, (byte) 0);
                composer.updateRememberedValue(remembered);
            }
            ComposableFunction value = (ComposableFunction) remembered;
            String label = IteratorUtils.stringResource(R.string.category_pause_settings, composer);
            SpeechSettingsScreen content = new SpeechSettingsScreen(settingsUiState, settingsScope, value, (byte) 1);
            SettingsItems.category(label, null, ComposableLambdaKt.rememberComposableLambda(-342700941, true, content, composer, 54), composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SettingsCategoryRestart(settingsUiState, settingsScope, changed, (byte) 1));
        }
    }

    /**
     * content is always ObjectsUtil.defaultContent, read on entry; its slot is still compared like
     * the others. A structural-policy state holder is remembered once, createStore builds a Store
     * from content, and that store is provided through shape's composition local around
     * ContextMenuProviderContent.
     */
    public static final void showFloatingBox(Modifier modifier, ContextMenuProviderLocal shape, ComposableLambda opt, Composer composer, int changed) {
        ComposableLambda content = ObjectsUtil.defaultContent;
        composer.startRestartGroup(-714464401);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(shape) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(opt) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                Keys policy = Keys.structuralPolicy;
                Lambda18 state = new Lambda18(null, policy);
                composer.updateRememberedValue(state);
                remembered = state;
            }
            StateHolder holder = (StateHolder) remembered;
            // dirty >> 6 & 0xe passes content's slot (slot 2) to createStore as its slot 0.
            Store store = createStore(content, composer, dirty >> 6 & 0xe);
            CompositionLocalKt.CompositionLocalProvider(shape.provides(store),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(274270255, true, new ContextMenuProviderContent(modifier, holder, opt, store), composer, 54), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContextMenuProviderRestart(modifier, shape, opt, changed, (byte) 1));
        }
    }

    /**
     * Same shape as showPauseCategory, with the formatter from rememberPercentFormatter and
     * SpeechSettingsScreen variant 0 under category_reading.
     */
    public static final void showReadingCategory(SettingsUiState settingsUiState, SettingsScope settingsScope, Composer composer, int changed) {
        composer.startRestartGroup(979039243);
        int dirty = (composer.changed(settingsUiState) ? 4 : 2) | changed | (composer.changed(settingsScope) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ComposableFunction formatter = rememberPercentFormatter(composer);
            String label = IteratorUtils.stringResource(R.string.category_reading, composer);
            SpeechSettingsScreen content = new SpeechSettingsScreen(settingsUiState, settingsScope, formatter, (byte) 0);
            SettingsItems.category(label, null, ComposableLambdaKt.rememberComposableLambda(998951952, true, content, composer, 54), composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SettingsCategoryRestart(settingsUiState, settingsScope, changed, (byte) 0));
        }
    }

    /**
     * Voice settings scaffold: one remembered Fetcher is shared by a launched effect and the
     * snackbar host, callback0 goes to the top bar, and callback1 and callback2 go to the scaffold
     * content with the UI state, str and scope.
     */
    public static final void showVoiceSettings(SettingsUiState settingsUiState, String str, SettingsScope settingsScope,
            Callback0 callback0, Callback0 callback1, Callback0 callback2, Composer composer, int changed) {
        composer.startRestartGroup(-291184682);
        // Slot 6 has no parameter and is set to Static with 0x180000 (0b011 at bits 19–21), so it
        // never blocks skipping.
        int dirty = changed | (composer.changed(settingsUiState) ? 4 : 2) | (composer.changed(str) ? 32 : 16)
                | (composer.changed(settingsScope) ? 256 : 128) | (composer.changedInstance(callback0) ? 2048 : 1024)
                | (composer.changedInstance(callback1) ? 16384 : 8192) | (composer.changedInstance(callback2) ? 131072 : 65536)
                | 0x180000;
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                // Created once per call site with no keys, so the same Fetcher survives
                // recomposition.
                remembered = new Fetcher();
                composer.updateRememberedValue(remembered);
            }
            Fetcher fetcher = (Fetcher) remembered;
            String refreshKey = settingsUiState.error;
            // The effect lambda is rebuilt when the UI state (slot 0) or scope (slot 2) reads
            // Different, but the effect restarts only when its key, settingsUiState.error,
            // changes.
            boolean inputsChanged = (dirty & 0xe) == 4 | (dirty & 0x380) == 256;
            Object effect = composer.rememberedValue();
            if (inputsChanged || effect == empty) {
                effect = new Lambda21(settingsUiState, fetcher, settingsScope, null, (byte) 8);
                composer.updateRememberedValue(effect);
            }
            SettingsLayout.launchedEffect((Function2) effect, composer, refreshKey);
            SizeModifier fillSize = Shapes.fillMaxSize;
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsBlock == empty) {
                semanticsBlock = new Lambda22((byte) 7);
                composer.updateRememberedValue(semanticsBlock);
            }
            ArrayListUtils.scaffoldLayout(ModifierUtils.withSemantics(fillSize, false, (ComposableFunction) semanticsBlock),
                    ComposableLambdaKt.rememberComposableLambda(895955858, true, new SettingsTopBarContent(callback0, (byte) 1), composer, 54), null,
                    ComposableLambdaKt.rememberComposableLambda(-1070030896, true, new SettingsSnackbarHost(fetcher, (byte) 14), composer, 54), null, 0, 0L, 0L, null,
                    ComposableLambdaKt.rememberComposableLambda(1851824679, true,
                            new SettingsScaffoldContent(settingsUiState, str, settingsScope, callback1, callback2), composer, 54),
                    composer, 805309488, 500);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new VoiceSettingsRestart(settingsUiState, str, settingsScope, callback0, callback1, callback2, changed));
        }
    }

    /**
     * Same structure as showSliderWithLabel with its own group key and Lambda16 variants 6 and 7,
     * but the slider gets percentRange (0..100), the float 5 and a boxed 50.
     */
    public static final void showSliderFixed(int title, int description, int currentVal, ComposableFunction onMinusClick,
            ComposableFunction onPlusClick, Composer composer, int changed) {
        composer.startRestartGroup(177217740);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(description) ? 32 : 16)
                | (composer.changed(currentVal) ? 256 : 128) | (composer.changedInstance(onMinusClick) ? 16384 : 8192)
                | (composer.changedInstance(onPlusClick) ? 131072 : 65536);
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            String titleText = IteratorUtils.stringResource(title, composer);
            String descriptionText = IteratorUtils.stringResource(description, composer);
            float value = currentVal;
            boolean minusChanged = (0xe000 & dirty) == 16384;
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (minusChanged || remembered == empty) {
                remembered = new Lambda16(onMinusClick, (byte) 6);
                composer.updateRememberedValue(remembered);
            }
            ComposableFunction onValueChange = (ComposableFunction) remembered;
            boolean plusChanged = (dirty & 0x70000) == 131072;
            Object remembered2 = composer.rememberedValue();
            if (plusChanged || remembered2 == empty) {
                remembered2 = new Lambda16(onPlusClick, (byte) 7);
                composer.updateRememberedValue(remembered2);
            }
            ComposableFunction onValueFinished = (ComposableFunction) remembered2;
            Float maxValue = 50.0f;
            SettingsItems.slider(titleText, value, onValueChange, percentRange, 5.0f, onValueFinished, null, descriptionText,
                    maxValue, null, null, false, composer, 27648, 3648);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SliderSettingRestart(title, description, currentVal, onMinusClick, onPlusClick, changed, (byte) 1));
        }
    }

    /**
     * Voice category plus two pickers. expandedVoice and expandedLang are remembered states
     * starting false; expandedAge comes from rememberSaveable. The category content gets all three
     * with the selected voice and the language name, and each choice dialog is emitted below it
     * only while its flag is true.
     */
    public static final void showVoiceList(SettingsUiState settingsUiState, String str, SettingsScope settingsScope,
            Composer composer, int changed) {
        composer.startRestartGroup(1957651294);
        int partial = changed | (composer.changed(settingsUiState) ? 4 : 2);
        String language = str;
        // The literal false is compared as slot 3; flagChanged below reads that slot to decide
        // whether to rebuild the Factory.
        int dirty = partial | (composer.changed(str) ? 32 : 16) | (composer.changed(settingsScope) ? 256 : 128)
                | (composer.changed(false) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Locale locale = ((Configuration) composer.consume(ConfigurationKey.configuration)).getLocales().get(0);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = FlowBuilders.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            StateHolder expandedVoice = (StateHolder) remembered;
            Object remembered1 = composer.rememberedValue();
            if (remembered1 == empty) {
                remembered1 = FlowBuilders.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered1);
            }
            StateHolder expandedLang = (StateHolder) remembered1;
            Object[] inputs = new Object[0];
            boolean flagChanged = (dirty & 0x1c00) == 2048;
            Object remembered2 = composer.rememberedValue();
            if (flagChanged || remembered2 == empty) {
                remembered2 = new Factory((byte) 4);
                composer.updateRememberedValue(remembered2);
            }
            StateHolder expandedAge = (StateHolder) ArrayListUtils.rememberSaveable(inputs, (Callback0) remembered2, composer, 0);
            Iterable voices = settingsUiState.availableVoices;
            String currentLocale = settingsUiState.language;
            Iterator iterator = voices.iterator();
            Object found;
            String id;
            String currentId;
            // Finds the first voice whose id equals the normalized selectedVoiceId; when none
            // matches, found ends null and so does currentVoice.
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
                id = ((VoiceInfo) found).getId();
                currentId = settingsUiState.selectedVoiceId;
            } while (!ObjectsUtil.areEqual(id, VoiceInfo.normalizeId(currentId)));
            VoiceInfo currentVoice = (VoiceInfo) found;
            // forceLanguage discards str, so the label is resolved from settingsUiState.language;
            // a null str has the same effect.
            if (settingsUiState.forceLanguage) {
                language = null;
            }
            String languageName = languageLabelRes(language == null ? currentLocale : language, composer);
            // The value formatter is rebuilt whenever the locale changes.
            boolean localeChanged = composer.changed(locale);
            Object remembered3 = composer.rememberedValue();
            if (localeChanged || remembered3 == empty) {
                remembered3 = new Lambda27(locale, (byte) 29);
                composer.updateRememberedValue(remembered3);
            }
            ComposableFunction valueFormatter = (ComposableFunction) remembered3;
            SettingsItems.category(IteratorUtils.stringResource(R.string.category_voice, composer), null,
                    ComposableLambdaKt.rememberComposableLambda(-1554809991, true, new VoiceSettingsContent(currentVoice, language, languageName,
                            settingsUiState, settingsScope, valueFormatter, expandedAge, expandedVoice, expandedLang), composer, 54),
                    composer, 384);
            if ((Boolean) expandedVoice.getValue()) {
                // Nested replace groups with fixed keys bracket the dialog; the else branch opens
                // and closes its own key so the group structure stays consistent either way.
                composer.startReplaceGroup(-964544201);
                composer.startReplaceGroup(107434149);
                Iterable voiceItems = settingsUiState.availableVoices;
                int capacity = CollectionUtils.collectionSizeOrDefault(voiceItems, 10);
                ArrayList entries = new ArrayList<>(capacity);
                for (VoiceInfo voice : (Iterable<VoiceInfo>) voiceItems) {
                    String voiceId = voice.getId();
                    String displayName = voice.getDisplayName();
                    String age = voice.getAge();
                    // Age is matched by hashCode first and confirmed with equals: "Senior",
                    // "Adult" and "Child" load localized strings and any other value is shown as
                    // given. Each fallback opens and closes group 1223289074, so every branch
                    // emits exactly one group.
                    int hashCode = age.hashCode();
                    String ageText;
                    int groupKey;
                    int resId;
                    if (hashCode != -1822090672) {
                        if (hashCode != 63123866) {
                            if (hashCode == 65078524 && age.equals("Child")) {
                                ageText = Strings.groupedStringResource(composer, 1223283761, R.string.age_child, composer, false);
                            } else {
                                composer.startReplaceGroup(1223289074);
                                composer.endReplaceGroup();
                                ageText = voice.getAge();
                            }
                        } else if (age.equals("Adult")) {
                            groupKey = 1223285489;
                            resId = R.string.age_adult;
                            ageText = Strings.groupedStringResource(composer, groupKey, resId, composer, false);
                        } else {
                            composer.startReplaceGroup(1223289074);
                            composer.endReplaceGroup();
                            ageText = voice.getAge();
                        }
                    } else if (age.equals("Senior")) {
                        groupKey = 1223287250;
                        resId = R.string.age_senior;
                        ageText = Strings.groupedStringResource(composer, groupKey, resId, composer, false);
                    } else {
                        composer.startReplaceGroup(1223289074);
                        composer.endReplaceGroup();
                        ageText = voice.getAge();
                    }
                    int genderKey;
                    int genderRes;
                    // Any gender other than exactly "Male" gets the female string.
                    if (ObjectsUtil.areEqual(voice.getGender(), "Male")) {
                        genderKey = -732688289;
                        genderRes = R.string.gender_male;
                    } else {
                        genderKey = -732630691;
                        genderRes = R.string.gender_female;
                    }
                    String genderText = Strings.groupedStringResource(composer, genderKey, genderRes, composer, false);
                    String kindText;
                    // Singing takes precedence over formant; a voice that is neither is labelled
                    // recorded.
                    if (voice.isSingingVoice()) {
                        kindText = Strings.groupedStringResource(composer, 1223296218, R.string.voice_kind_singing, composer, false);
                    } else {
                        int kindKey;
                        int kindRes;
                        if (voice.isFormantVoice()) {
                            kindKey = 1223298650;
                            kindRes = R.string.voice_kind_formant;
                        } else {
                            kindKey = 1223300571;
                            kindRes = R.string.voice_kind_recorded;
                        }
                        kindText = Strings.groupedStringResource(composer, kindKey, kindRes, composer, false);
                    }
                    // Example: a male adult formant voice yields the gender_male, age_adult and
                    // voice_kind_formant strings joined by ", ".
                    String summary = genderText + ", " + ageText + ", " + kindText;
                    entries.add(new ListEntry(voiceId, displayName, summary));
                }
                composer.endReplaceGroup();
                String voiceLabel = IteratorUtils.stringResource(R.string.voice_label, composer);
                // With no matching voice the dialog opens with no selected id.
                String selectedId = currentVoice != null ? currentVoice.getId() : null;
                // The selection callback is rebuilt when the scope slot (bits 7–9) reads
                // Different; the dismiss callback has no keys and is created once.
                boolean scopeChanged = (dirty & 0x380) == 256;
                Object remembered5 = composer.rememberedValue();
                if (scopeChanged || remembered5 == empty) {
                    remembered5 = new Lambda28(settingsScope, expandedVoice, (byte) 0);
                    composer.updateRememberedValue(remembered5);
                }
                ComposableFunction onSelectVoiceById = (ComposableFunction) remembered5;
                Object remembered6 = composer.rememberedValue();
                if (remembered6 == empty) {
                    remembered6 = new Lambda29(expandedVoice, (byte) 4);
                    composer.updateRememberedValue(remembered6);
                }
                SettingsItems.choiceDialog(voiceLabel, entries, selectedId, onSelectVoiceById, (Callback0) remembered6, composer, 24576);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-964070428);
                composer.endReplaceGroup();
            }
            if ((Boolean) expandedLang.getValue()) {
                composer.startReplaceGroup(-964032112);
                composer.startReplaceGroup(107450312);
                // Language entries come from LanguageResolver.supportedLanguages in its order,
                // named through languageLabelRes and given no summary.
                Iterable langs = LanguageResolver.supportedLanguages;
                int capacity = CollectionUtils.collectionSizeOrDefault(langs, 10);
                ArrayList entries = new ArrayList<>(capacity);
                for (String code : (Iterable<String>) langs) {
                    String name = languageLabelRes(code, composer);
                    entries.add(new ListEntry(code, name, null));
                }
                composer.endReplaceGroup();
                String labelLang = IteratorUtils.stringResource(R.string.language_label, composer);
                boolean scopeChanged = (dirty & 0x380) == 256;
                Object remembered5 = composer.rememberedValue();
                if (scopeChanged || remembered5 == empty) {
                    remembered5 = new Lambda28(settingsScope, expandedLang, (byte) 1);
                    composer.updateRememberedValue(remembered5);
                }
                ComposableFunction onSelectLocale = (ComposableFunction) remembered5;
                Object remembered6 = composer.rememberedValue();
                if (remembered6 == empty) {
                    remembered6 = new Lambda29(expandedLang, (byte) 5);
                    composer.updateRememberedValue(remembered6);
                }
                // The selected value here is settingsUiState.language, not the str-derived
                // language used for the category label.
                SettingsItems.choiceDialog(labelLang, entries, currentLocale, onSelectLocale, (Callback0) remembered6, composer, 24576);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-963613116);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new VoiceListRestart(settingsUiState, str, settingsScope, changed, (byte) 4));
        }
    }

    // Compare-and-set on a list record; optionally counts the change as structural.
    public static final boolean compareAndSetState(StorageHolder record, int expected, ValueRef value, boolean structural) {
        boolean written;
        // Example: expected 5 with record.modification 5 stores value and leaves 6; another caller
        // that also read 5 now fails, and mutate retries. store() runs only on success.
        synchronized (lock) {
            int modification = record.modification;
            if (modification == expected) {
                record.list = value;
                written = true;
                if (structural) {
                    record.structuralChange++;
                }
                record.modification = modification + 1;
                record.store();
            } else {
                written = false;
            }
        }
        return written;
    }

    /**
     * Remembers a Store for content and ties a disposable effect to it. ((changed & 0xe) ^ 6) > 4
     * holds for uncertain (0) and for values with the high bit set (8–14), and then
     * composer.changed decides; Same (2) and Static (6) keep the store, and Different (4) rebuilds
     * it without comparing.
     */
    public static final Store createStore(ComposableLambda content, Composer composer, int changed) {
        boolean contentChanged = ((changed & 0xe) ^ 6) > 4 && composer.changed(content) || (changed & 6) == 4;
        Object remembered = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (contentChanged || remembered == empty) {
            remembered = new Store(content);
            composer.updateRememberedValue(remembered);
        }
        Store store = (Store) remembered;
        // changed(store) is true when a new store replaced the old one, so the effect lambda is
        // rebuilt to follow it.
        boolean storeChanged = composer.changed(store);
        Object effect = composer.rememberedValue();
        if (storeChanged || effect == empty) {
            effect = new Lambda27(store, (byte) 4);
            composer.updateRememberedValue(effect);
        }
        SettingsLayout.disposableEffect(store, (ComposableFunction) effect, composer);
        return store;
    }

    /**
     * Searches the first size entries, which must be sorted ascending; returns a matching index or
     * ~insertionPoint. Example: {1, 3, 5}, key 4: mid 1 holds 3 so low becomes 2; mid 2 holds 5 so
     * high becomes 1; the loop ends and ~2 = -3 comes back. With duplicates any matching index may
     * be returned.
     */
    public static final int binarySearchInt(int[] iArr, int size, int key) {
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            // The unsigned shift keeps the midpoint correct even when low + high exceeds
            // Integer.MAX_VALUE.
            int mid = (low + high) >>> 1;
            int value = iArr[mid];
            if (value < key) {
                low = mid + 1;
            } else if (value <= key) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        return ~low;
    }

    /**
     * Long version of binarySearchInt with the same contract and result encoding.
     */
    public static final int binarySearchLong(long[] jArr, int size, long key) {
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long value = jArr[mid];
            if (value < key) {
                low = mid + 1;
            } else if (value <= key) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        return ~low;
    }

    public static final ColorVector copyVector(ColorVector vector) {
        // The copy's size, from newVector, decides how many components are read from the source by
        // index.
        ColorVector result = vector.newVector();
        int size = result.getSize();
        for (int i = 0; i < size; i++) {
            result.set(vector.get(i), i);
        }
        return result;
    }

    /**
     * Dot product of row `row` of a with column `column` of b, both 4×4 row-major: a[4r..4r+3]
     * against b[c], b[4+c], b[8+c], b[12+c], summed left to right.
     */
    public static final float dotRowColumn(float[] a, int row, float[] b, int column) {
        int rowOffset = row << 2;
        float sum = a[rowOffset] * b[column];
        float sum1 = a[rowOffset + 1] * b[4 + column] + sum;
        float sum2 = a[rowOffset + 2] * b[8 + column] + sum1;
        return a[rowOffset + 3] * b[12 + column] + sum2;
    }

    public static final boolean isLocalOnly(Item node) {
        // True when the config lacks SemanticsKeys.hiddenFlag; the key's presence alone gives
        // false, whatever its value.
        return !node.getProperties().config.contains(SemanticsKeys.hiddenFlag);
    }

    /**
     * Both lengths come from the same text, so each position is checked as mapping to itself. Only
     * the first min(length, 100) positions plus the end position are checked each way; for 250
     * characters that is 0..99 and 250. The result pairs the text with an IntSize2 holding its
     * length twice.
     */
    public static final OffsetMappingResult measureOffsets(CoroutineErrors offsetMapping, TextHolder text) {
        int originalLength = text.content.length();
        int transformedLength = text.content.length();
        int sampleSize = Math.min(originalLength, 100);
        int i = 0;
        for (int position = 0; position < sampleSize; position++) {
            checkOriginalToTransformed(position, transformedLength, position);
        }
        checkOriginalToTransformed(originalLength, transformedLength, originalLength);
        int sampleSize2 = Math.min(transformedLength, 100);
        for (; i < sampleSize2; i++) {
            checkTransformedToOriginal(i, originalLength, i);
        }
        checkTransformedToOriginal(transformedLength, originalLength, transformedLength);
        return new OffsetMappingResult(text, new IntSize2(text.content.length(), text.content.length()));
    }

    /**
     * True when the node has a toggle state, or a selected value while the role is absent or its
     * value is not 4; a selected value under role 4 alone gives false.
     */
    public static final boolean isCheckedState(Item node) {
        Properties props = node.unmergedProperties;
        ProgressMode toggleState = (ProgressMode) props.config.getOrNull(SemanticsKeys.toggleState);
        PropertyMap config = node.unmergedProperties.config;
        RoleInfo role = (RoleInfo) config.getOrNull(SemanticsKeys.role);
        boolean hasToggle = toggleState != null;
        Boolean selected = (Boolean) config.getOrNull(SemanticsKeys.selected);
        if (selected != null && (role == null || role.value != 4)) {
            return true;
        }
        return hasToggle;
    }

    /**
     * Builds spoken state text with an explicit stateDescription taking priority: each fallback
     * below applies only while description is still null.
     */
    public static final String getStateDescription(Item node, Resources resources) {
        Properties props = node.unmergedProperties;
        Properties props1 = node.unmergedProperties;
        Object description = props.config.getOrNull(SemanticsKeys.stateDescription);
        String emptyText = null;
        PropertyMap config = props1.config;
        ProgressMode toggleState = (ProgressMode) config.getOrNull(SemanticsKeys.toggleState);
        RoleInfo role = (RoleInfo) config.getOrNull(SemanticsKeys.role);
        // Toggle ordinal 0 under role 2 becomes state_on and ordinal 1 under role 2 becomes
        // state_off; ordinal 2 becomes indeterminate whatever the role, and any other ordinal goes
        // to noWhenBranchMatched.
        if (toggleState != null) {
            int ordinal = toggleState.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        CoroutineErrors.noWhenBranchMatched();
                        return null;
                    }
                    if (description == null) {
                        description = resources.getString(R.string.indeterminate);
                    }
                } else if (role != null && role.value == 2 && description == null) {
                    description = resources.getString(R.string.state_off);
                }
            } else if (role != null && role.value == 2 && description == null) {
                description = resources.getString(R.string.state_on);
            }
        }
        Boolean selected = (Boolean) config.getOrNull(SemanticsKeys.selected);
        // Selection fills in selected or not_selected unless the role value is 4.
        if (selected != null) {
            boolean isSelected = selected;
            if ((role == null || role.value != 4) && description == null) {
                if (isSelected) {
                    description = resources.getString(R.string.selected);
                } else {
                    description = resources.getString(R.string.not_selected);
                }
            }
        }
        ProgressInfo progress = (ProgressInfo) config.getOrNull(SemanticsKeys.progressInfo);
        if (progress != null) {
            if (progress != ProgressInfo.INDETERMINATE) {
                // Example: range 0..10 at 0.04 gives fraction 0.004 and round(0.4) = 0, lifted to
                // 1; at 9.996 the fraction is 0.9996 and round(99.96) = 100, lowered to 99. A
                // zero-width range counts as fraction 0.
                if (description == null) {
                    FloatRange range = progress.range;
                    float end = range.end;
                    float start = range.start;
                    float fraction;
                    if (end - start == 0.0f) {
                        fraction = 0.0f;
                    } else {
                        fraction = (progress.current - start) / (end - start);
                    }
                    if (fraction < 0.0f) {
                        fraction = 0.0f;
                    }
                    if (fraction > 1.0f) {
                        fraction = 1.0f;
                    }
                    // Only exact bounds map to 0 and 100; everything in between stays within 1..99.
                    description = resources.getString(R.string.template_percent,
                            Integer.valueOf(fraction == 0.0f ? 0 : fraction == 1.0f ? 100
                                    : RangesKt.coerceIn(Math.round(fraction * 100.0f), 1, 99)));
                }
            } else if (description == null) {
                description = resources.getString(R.string.in_progress);
            }
        }
        PropertyKey editableKey = SemanticsKeys.editableText;
        // An editable node has its description replaced outright, even when one was set above: it
        // becomes state_empty when the merged config has no content description, no text and
        // missing or empty editable text, and null otherwise.
        if (config.contains(editableKey)) {
            // A new Item built with true supplies merged properties, so descriptions and text from
            // descendants count here.
            PropertyMap merged = new Item(node.modifierNode, true, node.layoutNode, props1).getProperties().config;
            Collection labels = (Collection) merged.getOrNull(SemanticsKeys.contentDescription);
            if (labels == null || labels.isEmpty()) {
                Collection texts = (Collection) merged.getOrNull(SemanticsKeys.text);
                if (texts == null || texts.isEmpty()) {
                    CharSequence editable = (CharSequence) merged.getOrNull(editableKey);
                    if (editable == null || editable.length() == 0) {
                        emptyText = resources.getString(R.string.state_empty);
                    }
                }
            }
            description = emptyText;
        }
        return (String) description;
    }

    /**
     * Editable text, when present, wins over the first entry of the text list; with neither, null
     * is returned.
     */
    public static final TextHolder getFirstLabelContent(Item node) {
        TextHolder editable = (TextHolder) node.unmergedProperties.config.getOrNull(SemanticsKeys.editableText);
        TextHolder first = null;
        List texts = (List) node.unmergedProperties.config.getOrNull(SemanticsKeys.text);
        if (texts != null) {
            first = (TextHolder) ListUtils.firstOrNull(texts);
        }
        if (editable == null) {
            return first;
        }
        return editable;
    }

    /**
     * Returns the android.graphics.Paint held by the holder; a null holder is routed to
     * throwIllegalArgument.
     */
    public static final Paint nativePaint(PaintHolder paint) {
        if (paint == null) {
            ArgumentChecks.throwIllegalArgument("Extracting native reference is only supported from androidx.compose.ui.graphics.AndroidPaint instances but received "
                    + Reflection.kotlinClass(paint.getClass()).getQualifiedName());
        }
        return paint.paint;
    }

    public static final StorageHolder writableStorage(StateList list) {
        StorageHolder first = list.firstRecord;
        // Returns the record of the list's chain that the current snapshot may write, as given by
        // SnapshotOps.writable.
        return (StorageHolder) SnapshotOps.writable(first, list);
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
        // The cast to T is erased, so the throwable leaves unchanged whatever its type; the
        // RuntimeException return type lets callers write throw rethrowUnchecked(e) so the
        // compiler treats the branch as ending, though nothing is ever returned.
        throw (T) e;
    }

    /** compose-ui's private SemanticsConfiguration.isAutofillable() (AutofillViewTracker's check). */
    public static boolean isEditableNonTextual(SemanticsConfiguration config) {
        // Invokes the static method by reflection, hence the null receiver, and unboxes the
        // Boolean it returns.
        return (Boolean) HiddenMembers.call(HiddenMembers.method(
                "androidx.compose.ui.autofill.AndroidAutofillManager_androidKt", "isAutofillable",
                SemanticsConfiguration.class), null, config);
    }
}
