@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material3.SliderState
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.InputMethodSession
import androidx.compose.ui.platform.PlatformTextInputModifierNode
import androidx.compose.ui.platform.PlatformTextInputSessionScope
import androidx.compose.ui.platform.establishTextInputSession
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.window.PopupLayout
import androidx.datastore.preferences.core.MutablePreferences
import com.renbelia.laprdus.data.DictionaryEntry
import com.renbelia.laprdus.data.DictionaryType
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

/*
 * The real types and calls behind DispatchingSuspendLambda's names. The lambda passes its own
 * continuation to each suspending call, so each such call here starts the real suspend function
 * with that continuation.
 */

typealias SessionScope = InputMethodSession
typealias TaskScope = CoroutineScope
typealias ValueCollector = FlowCollector<Any?>
typealias ValueSource = Flow<Any?>
typealias StringConsumer = FlowCollector<Any?>
typealias LockableHolder = MutablePreferences
typealias PopupView = PopupLayout
typealias SelectionManager = TextFieldSelectionManager
typealias PointerScope = PointerInputScope
typealias LayoutProxy = TextLayoutResultProxy
typealias ViewRequester = BringIntoViewRequester
typealias ResponderScope = PlatformTextInputModifierNode
typealias ScrollOwner = FlowCollectorBase
typealias MutationPriority = MutatePriority
typealias GestureController = SliderState
typealias MutableValue = MutableState<Any?>
typealias ResultBox = Result<Any?>
typealias ResultFailure = Result.Failure

private fun callSuspending(continuation: Continuation<Any?>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation)

/** R8's merged kotlinx CoroutineScope functions. */
object CoroutineScopes {
    @JvmStatic
    fun isActive(scope: CoroutineScope?): Boolean = scope!!.isActive
}

/** TextRange.Companion. */
object TextRangeInfo {
    @JvmField
    val VALUE = TextRange.Companion
}

/** Result's exceptionOrNull on the unboxed value a suspend function returns directly. */
fun Result.Companion.exceptionOrNull(value: Any?): Throwable? = Result<Any?>(value).exceptionOrNull()

/** TextRange's packed value (start in the upper 32 bits, end in the lower), shifted. */
infix fun TextRange.shr(bitCount: Int): Long = packedValue shr bitCount

/** coerceIn under R8's holder name. */
fun MathUtils.clamp(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

/** The popup's position poll (PopupLayout.pollForLocationOnScreenChange), which the first commit had inlined. */
fun PopupLayout.updatePosition() = pollForLocationOnScreenChange()

fun MonotonicFrameClock.withFrame(onFrame: (Long) -> Unit, continuation: Continuation<Any?>): Any? =
    callSuspending(continuation) { withFrameNanos(onFrame) }

fun Flow<Any?>.collect(collector: FlowCollector<Any?>?, continuation: Continuation<Any?>): Any? =
    callSuspending(continuation) { collect(collector!!) }

fun FlowCollector<Any?>.emit(value: Any?, continuation: Continuation<Any?>): Any? =
    callSuspending(continuation) { emit(value) }

fun FlowCollector<Any?>.accept(value: Any?, continuation: Continuation<Any?>): Any? = emit(value, continuation)

// TextFieldSelectionManager's module-internal value and state (offsetMapping is its own member).
fun TextFieldSelectionManager.currentValue(): TextFieldValue = value

val TextFieldSelectionManager.fieldState: LegacyTextFieldState? get() = state

fun OffsetMapping.toTransformed(offset: Int): Int = originalToTransformed(offset)

fun LegacyTextFieldState.layoutProxy(): TextLayoutResultProxy? = layoutResult

val TextLayoutResultProxy.layout: TextLayoutResult get() = value

fun TextLayoutResult.cursorRect(offset: Int): Rect = getCursorRect(offset)

val TextLayoutResult.input: TextLayoutInput get() = layoutInput

val AnnotatedString.value: String get() = text

fun BringIntoViewRequester.request(rect: Rect, continuation: Continuation<Any?>): Any? =
    callSuspending(continuation) { bringIntoView(rect) }

/** PlatformTextInputModifierNode.establishTextInputSession under R8's holder name. */
object Awaiters {
    @JvmStatic
    fun runLoop(node: PlatformTextInputModifierNode?, block: ActionBlock?, continuation: Continuation<Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        val session = block as suspend PlatformTextInputSessionScope.() -> Nothing
        return callSuspending(continuation) { node!!.establishTextInputSession(session) }
    }
}

/**
 * Kind 8 of R8's merged ActionLambda class: the text-field cursor handle's onTap, which shows the
 * selection toolbar.
 */
@Suppress("UNUSED_PARAMETER")
fun ActionLambda(manager: TextFieldSelectionManager?, kind: Int): (Offset) -> Unit = { manager!!.showSelectionToolbar() }

/** detectTapGestures, R8-trimmed: mask 7 leaves onDoubleTap, onLongPress and onPress at their defaults. */
object GestureDetectors {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun detect(scope: PointerInputScope?, onPress: Any?, onTap: (Offset) -> Unit, continuation: Continuation<Any?>, mask: Int): Any? =
        callSuspending(continuation) { scope!!.detectTapGestures(onTap = onTap) }
}

// Kind 13 is foundation's NonTouchScrollingLogic.userScroll block (FlowCollectorBase is that class):
// scrollingLogic.scroll(MutatePriority.UserInput, block).
val FlowCollectorBase.state: ScrollingLogic get() = scope

fun ScrollingLogic.scroll(priority: MutatePriority, block: BinaryFunction?, continuation: Continuation<Any?>): Any? {
    @Suppress("UNCHECKED_CAST")
    val scrollBlock = block as suspend NestedScrollScope.() -> Unit
    return callSuspending(continuation) { scroll(priority, scrollBlock) }
}

fun SliderState.drag(priority: MutatePriority, block: ActionBlock?, continuation: Continuation<Any?>): Any? {
    @Suppress("UNCHECKED_CAST")
    val dragBlock = block as suspend DragScope.() -> Unit
    return callSuspending(continuation) { drag(priority, dragBlock) }
}

/** The dictionary view model's state under the name the first commit reads. */
val DictionaryViewModel.uiState get() = _state

// The repository's suspending operations, started with the lambda's continuation; as any suspend
// function returning a Result, each returns the unboxed value directly and resumes with the boxed one.

fun DictionaryRepository.processWord(id: String?, continuation: Continuation<Any?>): Any? =
    DictionaryCalls.deleteEntry(this, id, continuation)

fun DictionaryRepository.loadEntries(type: DictionaryType?, continuation: Continuation<Any?>): Any? =
    DictionaryCalls.loadEntries(this, type, continuation)

fun DictionaryRepository.updateEntry(entry: DictionaryEntry?, continuation: Continuation<Any?>): Any? =
    DictionaryCalls.saveEntry(this, entry, continuation)
