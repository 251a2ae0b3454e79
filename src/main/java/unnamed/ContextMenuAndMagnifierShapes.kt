@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.foundation.text.selection.UnspecifiedSafeOffsetVectorConverter
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation

/*
 * R8's names for what ComposableLambdaImpl's library kinds read: kind 0 (foundation's context-menu column:
 * ContextMenuScope and its colors) and the default kind (foundation's animated selection magnifier,
 * SelectionMagnifier.kt's rememberAnimatedMagnifierPosition: Offset boxes, their converter, an Animatable and its
 * LaunchedEffect). Nothing constructs the kinds: the real text fields bring their own. The names hold the real
 * foundation objects and run foundation's own members and lambda bodies (those private to foundation through
 * HiddenMembers).
 */

/** ContextMenuColors: holds the real colours. */
class ItemListState internal constructor(internal val colors: ContextMenuColors)

/**
 * ContextMenuScope (the real one, built as ContextMenuColumnBuilder builds it, with foundation's item UI): items = its
 * composables, render = its Content(colors).
 */
class ItemListScope {
    internal val scope = HiddenMembers.create(SCOPE, HiddenMembers.call(ITEM_UI, ITEM_UI_OWNER)) as ContextMenuScope

    @JvmField
    val items: MutableList<Any?> = HiddenMembers.get(ContextMenuScope::class.java, scope, "composables") as MutableList<Any?>

    fun render(colors: ItemListState?, composer: Composer, changed: Int) {
        HiddenMembers.call(CONTENT, scope, colors?.colors, composer, changed)
    }

    private companion object {
        const val SINGLETONS = "androidx.compose.foundation.contextmenu.ComposableSingletons\$ContextMenuUiKt"
        val ITEM_UI_OWNER: Any = HiddenMembers.get(Class.forName(SINGLETONS), null, "INSTANCE")
        val ITEM_UI = HiddenMembers.method(SINGLETONS, "getLambda\$-1571120048\$foundation")
        val SCOPE = HiddenMembers.constructor(ContextMenuScope::class.java.name, Function8::class.java)
        val CONTENT = HiddenMembers.method(
            ContextMenuScope::class.java.name, "Content\$foundation", ContextMenuColors::class.java, Composer::class.java, Int::class.javaPrimitiveType,
        )
    }
}

/** derivedStateOf. */
object StateFactory {
    /** derivedStateOf(calculation): the magnifier's target offset. */
    @JvmStatic
    fun derivedState(calculation: Callback0): ObservableState = ObservableState(derivedStateOf { calculation.invoke() as Offset })

    /** derivedStateOf(calculation): the lazy list's item count (DerivedStateHolder). */
    @JvmStatic
    fun derive(calculation: Callback0): DerivedValue = DerivedValue(derivedStateOf(calculation))
}

/** State of the magnifier's target (the real derived state), its value boxed as [PackedValue]. */
class ObservableState internal constructor(@JvmField val state: State<Offset>) : State<Any?> {
    override val value: Any?
        get() = PackedValue(state.value.packedValue)
}

/** A boxed Offset. */
class PackedValue(@JvmField val packed: Long) {
    val offset: Offset
        get() = Offset(packed)
}

/** TwoWayConverter<Offset, AnimationVector2D>. */
class ValueConverter internal constructor(@JvmField val converter: TwoWayConverter<Offset, AnimationVector2D>)

object ValueConverters {
    /** The converter that keeps Offset.Unspecified: foundation's UnspecifiedSafeOffsetVectorConverter. */
    @JvmField
    val PACKED_CONVERTER: ValueConverter = ValueConverter(UnspecifiedSafeOffsetVectorConverter)
}

/** Animatable(initialValue, converter, visibilityThreshold); state = its AnimationState (internalState). */
class AnimatedValue(initialValue: PackedValue, converter: ValueConverter, threshold: PackedValue, @Suppress("UNUSED_PARAMETER") mask: Int) {
    @JvmField
    val animatable = Animatable(initialValue.offset, converter.converter, threshold.offset)

    @JvmField
    val state: AnimationState<Offset, AnimationVector2D> = animatable.internalState
}

/** `{ animatedCenter }` (R8's kind 21): foundation's own lambda body. */
class IndexedLambda(private val state: AnimationState<Offset, AnimationVector2D>, @Suppress("UNUSED_PARAMETER") kind: Byte) : Callback0 {
    override fun invoke(): Any? = HiddenMembers.call(ANIMATED_CENTER, null, state)

    private companion object {
        val ANIMATED_CENTER = HiddenMembers.method(
            "androidx.compose.foundation.text.selection.SelectionMagnifierKt", "animatedSelectionMagnifier\$lambda\$0\$1\$0", State::class.java,
        )
    }
}

/** The magnifier's LaunchedEffect block (R8's kind 8): foundation's own block, following the target with the animation. */
class MagnifierEffect(
    private val target: ObservableState,
    private val animated: AnimatedValue,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : SuspendBlock {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val block = HiddenMembers.create(EFFECT, target.state, animated.animatable, null) as Function2<Any?, Any?, Any?>
        return block.invoke(scope, continuation)
    }

    private companion object {
        val EFFECT = HiddenMembers.constructor(
            "androidx.compose.foundation.text.selection.SelectionMagnifierKt\$rememberAnimatedMagnifierPosition\$1\$1",
            State::class.java, Animatable::class.java, Continuation::class.java,
        )
    }
}
