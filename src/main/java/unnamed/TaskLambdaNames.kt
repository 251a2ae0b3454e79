@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.DraggableNode
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.ui.platform.PlatformTextInputSession
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.unit.Velocity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The dictionary screen's state under TaskLambda's name for it. */
typealias DictionaryRequest = DictionaryUiState

/** The snackbar host that shows the dictionary screen's messages. */
typealias ProfileLoader = SnackbarHostState

/** Shows [message] and returns when the snackbar is gone. */
suspend fun ProfileLoader.load(message: String) {
    showSnackbar(message)
}

/*
 * R8's names for what TaskLambda's library variants read: 0 (foundation's legacy text-input adapter: startInput's
 * `launchTextInputSession { coroutineScope { ... } }` body) and 2, 3 (foundation's DraggableNode: its drag and its
 * onDragStopped launch). Each name stands for the real foundation type; the lambda bodies are foundation's own
 * (reached through HiddenMembers, they are private to foundation).
 */

/** startInput's captures: initializeRequest, the adapter and its node. */
internal typealias InitializeRequest = (LegacyTextInputMethodRequest) -> Unit

internal typealias LegacyInputAdapter = AndroidLegacyPlatformTextInputServiceAdapter

internal typealias LegacyInputNode = LegacyPlatformTextInputServiceAdapter.LegacyPlatformTextInputNode

/** The session block's inner coroutineScope body: foundation's own lambda (startInput$2$1) run in [scope]. */
internal class StartInputSessionBody(
    private val session: Any?,
    private val initializeRequest: InitializeRequest,
    private val adapter: LegacyInputAdapter,
    private val node: LegacyInputNode,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val body = HiddenMembers.create(SESSION_BODY, session, initializeRequest, adapter, node, null) as suspend CoroutineScope.() -> Unit
        body(scope)
    }

    private companion object {
        val SESSION_BODY = HiddenMembers.constructor(
            "androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter\$startInput\$2\$1",
            PlatformTextInputSession::class.java, Function1::class.java, AndroidLegacyPlatformTextInputServiceAdapter::class.java,
            LegacyPlatformTextInputServiceAdapter.LegacyPlatformTextInputNode::class.java, Continuation::class.java,
        )
    }
}

/** DragScope. */
typealias ActionScope = DragScope

/**
 * Orientation's constants under R8's name, for the Java users (VoiceSettingsKt's scroll elements; Java cannot see a
 * typealias). TaskLambda imports the real Orientation as Axis.
 */
enum class Axis { Vertical, Horizontal }

/** DraggableNode: reverse = its reverseDirection, handler = its onDragStopped. */
internal typealias ScrollView = DraggableNode

internal val ScrollView.reverse: Boolean
    get() = HiddenMembers.get(DraggableNode::class.java, this, "reverseDirection") as Boolean

@Suppress("UNCHECKED_CAST")
internal val ScrollView.handler: suspend CoroutineScope.(Float) -> Unit
    get() = HiddenMembers.get(DraggableNode::class.java, this, "onDragStopped") as suspend CoroutineScope.(Float) -> Unit

/** The forEachDelta drag body; perform = invoke. */
internal typealias Request = suspend ((DragEvent.DragDelta) -> Unit) -> Unit

internal suspend fun Request.perform(step: (DragEvent.DragDelta) -> Unit) = this(step)

/** `{ dragDelta -> dragBy(dragDelta.delta.reverseIfNeeded().toFloat(orientation)) }` of DraggableNode.drag: foundation's own body. */
internal class StepLambda(
    private val scope: ActionScope,
    private val node: ScrollView,
    private val orientation: Orientation,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (DragEvent.DragDelta) -> Unit {
    override fun invoke(delta: DragEvent.DragDelta) {
        HiddenMembers.call(STEP, null, scope, node, orientation, delta)
    }

    private companion object {
        val STEP = HiddenMembers.method(
            "androidx.compose.foundation.gestures.DraggableNode\$drag\$2", "invokeSuspend\$lambda\$0",
            DragScope::class.java, DraggableNode::class.java, Orientation::class.java, DragEvent.DragDelta::class.java,
        )
    }
}

/** The onDragStopped event; value = its velocity. */
internal typealias ScrollAmount = DragEvent.DragStopped

internal val ScrollAmount.value: Velocity
    get() = velocity

/** Velocity's operators and components. */
object MathUtils {
    @JvmStatic
    fun scale(velocity: Velocity, factor: Float): Velocity = velocity * factor

    @JvmStatic
    fun vertical(velocity: Velocity): Float = velocity.y

    @JvmStatic
    fun horizontal(velocity: Velocity): Float = velocity.x
}
