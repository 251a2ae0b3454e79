@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import android.content.Context
import androidx.collection.MutableObjectList
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.datastore.preferences.core.Preferences
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.NULL

// The first commit's names for what VoiceSettingsObserver, R8's merged flow collector, uses: the real
// kotlinx.coroutines, Compose and DataStore types, and the view model's voice steps.

typealias SettingsKeyBool = FlowCollector<Any?>

/** A collector's `emit` as the merged collectors call it on their downstream. */
suspend fun FlowCollector<Any?>.invoke(value: Any?) = emit(value)

/** distinctUntilChanged's flow (kotlinx DistinctFlowImpl) that kind 0 collects for. */
typealias DistinctSource = Flow<Any?>

typealias ObjectRefAny = Ref.ObjectRef<Any?>

var <T> Ref.ObjectRef<T>.value: T
    get() = element
    set(value) {
        element = value
    }

typealias CounterRef = Ref.IntRef

var Ref.IntRef.count: Int
    get() = element
    set(value) {
        element = value
    }

/** takeWhile's predicate. */
typealias Condition = suspend (Any?) -> Boolean

suspend fun Condition.check(value: Any?): Any? = this(value)

typealias CollectionAborted = AbortFlowException

object Primitives {
    /** distinctUntilChanged's "no value yet" marker. */
    @JvmField val NO_VALUE: Any = NULL

    @JvmStatic fun animatable(initialValue: Float): Animatable<Float, AnimationVector1D> = Animatable(initialValue)
}

typealias UiInteraction = Interaction
typealias PressEvent = PressInteraction
typealias PressBegan = PressInteraction.Press
typealias PressReleased = PressInteraction.Release
typealias PressCancelled = PressInteraction.Cancel
typealias HoverStart = HoverInteraction.Enter
typealias HoverEnd = HoverInteraction.Exit
typealias FocusGained = FocusInteraction.Focus
typealias FocusLost = FocusInteraction.Unfocus
typealias DragStart = DragInteraction.Start
typealias DragStop = DragInteraction.Stop
typealias DragCancel = DragInteraction.Cancel

fun FocusInteraction.Unfocus.focus(): FocusInteraction.Focus = focus

fun DragInteraction.Cancel.start(): DragInteraction.Start = start

/** The ripple's alpha source (RippleNode.rippleAlpha). */
typealias AlphaSource = () -> RippleAlpha

fun AlphaSource.resolve(): RippleAlpha = invoke()

typealias Tween = TweenSpec<Float>

object DefaultSpecs {
    /** material-ripple's DefaultTweenSpec. */
    @JvmField val standard: Tween = TweenSpec(durationMillis = 15, easing = LinearEasing)
}

object Easings {
    @JvmField val base = LinearEasing
}

object Lists {
    @JvmStatic fun lastOrNull(list: List<*>): Any? = list.lastOrNull()
}

object FlowOps {
    @JvmStatic
    fun rotate(modifier: Modifier, degrees: Float): Modifier = modifier.rotate(degrees)

    @JvmStatic fun invalidateDraw(node: DrawModifierNode) = node.invalidateDraw()

    @JvmStatic fun invalidateNode(node: LayoutModifierNode) = node.invalidateMeasurement()
}

/**
 * material-ripple's RippleNode as the ripple kind (4) uses it. The library keeps these members private,
 * so the kind runs only for nodes that implement this; the real RippleNode runs its own collector.
 */
interface RippleHost : DrawModifierNode {
    val hasSize: Boolean
    val pending: MutableObjectList<PressInteraction>
    var stateLayer: LayerState?
    val bounded: Boolean
    val alphaSource: AlphaSource

    fun handlePress(interaction: PressInteraction)
}

/** The ripple's state layer (material-ripple's StateLayer is internal): what kind 4 keeps and animates. */
class LayerState {
    var bounded = false
    var alphaSource: AlphaSource? = null
    lateinit var animatedAlpha: Animatable<Float, AnimationVector1D>
    var interactions: MutableList<Any?>? = null
    var currentInteraction: Interaction? = null
}

/** The state layer fading to [targetAlpha] (StateLayer.handleInteraction's launch). */
class FadeInTask(
    private val layer: LayerState,
    private val targetAlpha: Float,
    private val spec: Tween,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        layer.animatedAlpha.animateTo(targetAlpha, spec)
    }
}

/** The state layer fading out. */
class LayerTask(
    private val layer: LayerState,
    private val spec: Tween,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        layer.animatedAlpha.animateTo(0f, spec)
    }
}

/** material3 Switch's ThumbNode as the press-counting kind uses it (the library's isPressed is private). */
interface PressIndicatorNode : LayoutModifierNode {
    var isPressed: Boolean
}

typealias VoiceEntry = Preferences

typealias VoiceCatalog = VoiceSettingsRepository

fun VoiceSettingsRepository.toParams(entry: Preferences): VoiceParams = toVoiceParams(entry)

/** The voice's engine setting that a change reloads the voice for: its language. */
val VoiceParams.engineKey: String get() = language

/** The language [params] is spoken in. */
class VoiceLookup(
    private val viewModel: TtsViewModel,
    private val params: VoiceParams,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        LanguageResolver.resolve(params.forceLanguage, params.language, Locale.getDefault())
}

/** Loads [params]' voice into the engine; true when it loaded. */
class VoiceSwitch(
    private val viewModel: TtsViewModel,
    private val params: VoiceParams,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = viewModel.loadVoice(params.name)
}

/** Reloads the engine's current voice. */
class VoiceRefresh(
    private val viewModel: TtsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        viewModel.loadVoice(viewModel.engine.currentVoiceId ?: viewModel.uiState.value.selectedVoiceId)
}

object VoiceNames {
    /** The text shown for a language before the user enters one: its sample text. */
    @JvmStatic fun displayName(context: Context, language: String): String = FontFileUtils.sampleText(context, language)
}
