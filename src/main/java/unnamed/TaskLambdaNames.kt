package unnamed

import androidx.compose.foundation.gestures.DragScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.unit.Velocity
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
 * R8's names for what TaskLambda's library variants read: 0 (foundation's legacy text-input session: the collector
 * task and what it captures) and 2, 3 (foundation's DraggableNode: its drag and its onDragStopped launch). Those are
 * Kotlin-internal in foundation, and nothing constructs the variants: the real text fields and sliders bring their
 * own. These declarations only give the names the members the variants read, so the first commit's lines stand.
 */

/** The values the text-input session block captures. */
interface Profile

interface Extras

interface ExtraState

/** The session block's inner coroutineScope body. */
class CollectorTask(
    @Suppress("UNUSED_PARAMETER") session: Any?,
    @Suppress("UNUSED_PARAMETER") profile: Profile,
    @Suppress("UNUSED_PARAMETER") extras: Extras,
    @Suppress("UNUSED_PARAMETER") state: ExtraState,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) {
    @Suppress("UNUSED_PARAMETER")
    suspend operator fun invoke(scope: CoroutineScope) {
    }
}

/** DragScope. */
typealias ActionScope = DragScope

/** Orientation. */
enum class Axis { Vertical, Horizontal }

/** DraggableNode: its direction and its onDragStopped. */
class ScrollView(@JvmField val reverse: Boolean, @JvmField val handler: suspend (CoroutineScope, Float) -> Unit)

/** The forEachDelta drag body. */
fun interface Request {
    suspend fun perform(step: StepLambda)
}

/** `{ delta -> dragBy(delta) }` of DraggableNode.drag (R8's kind 5). */
class StepLambda(private val scope: ActionScope, private val node: ScrollView, @Suppress("UNUSED_PARAMETER") orientation: Axis, @Suppress("UNUSED_PARAMETER") kind: Int) {
    fun step(delta: Float) = scope.dragBy(if (node.reverse) -delta else delta)
}

/** A fling velocity. */
class ScrollAmount(val value: Velocity)

/** Velocity's operators and components. */
object MathUtils {
    @JvmStatic
    fun scale(velocity: Velocity, factor: Float): Velocity = velocity * factor

    @JvmStatic
    fun vertical(velocity: Velocity): Float = velocity.y

    @JvmStatic
    fun horizontal(velocity: Velocity): Float = velocity.x
}
