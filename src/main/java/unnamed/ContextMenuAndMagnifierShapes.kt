package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

/*
 * R8's names for what ComposableLambdaImpl's library kinds read: kind 0 (foundation's context-menu column:
 * ContextMenuScope and its colors) and the default kind (foundation's animated selection magnifier: Offset boxes,
 * their converter, an Animatable and its LaunchedEffect). Those are Kotlin-internal in foundation, and nothing
 * constructs the kinds: the real text fields bring their own. These declarations only give the names the members
 * the kinds read, so the first commit's lines stand; they hold no library logic.
 */

/** ContextMenuColors. */
interface ItemListState

/** ContextMenuScope: its items and its Content(colors). */
class ItemListScope {
    @JvmField
    val items = ArrayList<Any?>()

    @Suppress("UNUSED_PARAMETER")
    fun render(colors: ItemListState?, composer: Composer, changed: Int) {
    }
}

/** derivedStateOf. */
object StateFactory {
    @JvmStatic
    fun derivedState(calculation: Callback0): State<Any?> = derivedStateOf { calculation.invoke() }
}

/** State of the magnifier's target. */
interface ObservableState : State<Any?>

/** A boxed Offset. */
class PackedValue(@JvmField val packed: Long)

/** TwoWayConverter. */
interface ValueConverter

object ValueConverters {
    /** The converter that keeps Offset.Unspecified. */
    @JvmField
    val PACKED_CONVERTER: ValueConverter = object : ValueConverter {}
}

/** AnimationState: the animated value. */
class AnimationState(@JvmField val value: Any?)

/** Animatable(initialValue, converter, visibilityThreshold): its state. */
class AnimatedValue(initialValue: Any?, @Suppress("UNUSED_PARAMETER") converter: ValueConverter, @Suppress("UNUSED_PARAMETER") threshold: Any?, @Suppress("UNUSED_PARAMETER") mask: Int) {
    @JvmField
    val state = AnimationState(initialValue)
}

/** `{ animatedCenter }` (R8's kind 21). */
class IndexedLambda(private val state: AnimationState, @Suppress("UNUSED_PARAMETER") kind: Byte) : Callback0 {
    override fun invoke(): Any? = state.value
}

/** The magnifier's LaunchedEffect block (R8's kind 8): follows the target with the animation. */
class MagnifierEffect(
    @Suppress("UNUSED_PARAMETER") target: ObservableState,
    @Suppress("UNUSED_PARAMETER") animated: AnimatedValue,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : SuspendBlock {
    override fun invoke(scope: Any?, continuation: Any?): Any = Unit
}
