/*
 * Holder objects expose plain static functions that Java code calls with a Modifier and bare
 * Float, Long and Boolean values. Each function converts Floats to Dp and packed Longs to Color
 * before calling the Compose builder, so callers never handle Kotlin value classes.
 * SettingsLayout.selectableModifier, for example, ends in SettingsModifiers.clickable. The small
 * delegating classes wrap library alignments, arrangements, list state and an interaction source
 * under local type names, and they forward every call unchanged. The file-level suppressions let
 * it reach Compose members that are not public, such as requireLayoutNode and
 * isAccessibilityIgnoredLink.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment as UiAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.focus.FocusTargetModifierNode
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.semantics.isAccessibilityIgnoredLink
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/* Modifier factories and layout constants the first commit's settings rows read from R8's holders. */

object DpFactory {
    /** A boxed Dp, as the rows keep their two sizes. */
    @JvmStatic @JvmName("dp") fun dp(value: Float): Dp? = value.dp
}

/**
 * Padding, toggle and drawing helpers that read their sizes as dp Floats.
 */
object ModifierExt {
    /**
     * Both Floats are dp, so (16f, 8f) gives 16.dp on the start and end sides and 8.dp on the top
     * and bottom.
     */
    @JvmStatic fun paddingHV(modifier: Modifier, horizontal: Float, vertical: Float) =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    /**
     * The arguments run start, top, end, bottom, and start and end follow the layout direction, so
     * start is the right edge in a right-to-left layout.
     */
    @JvmStatic fun paddingLtrb(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float) =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /** padding(start, top, end, bottom) with the default mask: a set bit (1 start, 2 top, 4 end, 8 bottom) means 0. */
    @JvmStatic fun paddingWithDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        modifier.padding(
            if (mask and 1 != 0) 0.dp else start.dp, if (mask and 2 != 0) 0.dp else top.dp,
            if (mask and 4 != 0) 0.dp else end.dp, if (mask and 8 != 0) 0.dp else bottom.dp
        )

    /**
     * The row is announced as a switch only when role.value is 2; any other value leaves the role
     * null. The new Boolean goes straight to onValueChange, and mask is ignored.
     */
    @JvmStatic fun toggleable(modifier: Modifier, value: Boolean, role: RoleInfo, onValueChange: ComposableFunction, @Suppress("UNUSED_PARAMETER") mask: Int) =
        modifier.toggleable(value, role = Role.Switch.takeIf { role.value == 2 }) { onValueChange.invoke(it) }

    /**
     * The DrawScope is passed to onDraw as its argument, which is why ColorDrawAction casts it
     * back to DrawScope.
     */
    @JvmStatic fun drawBehind(modifier: Modifier, onDraw: ComposableFunction) =
        modifier.drawBehind { onDraw.invoke(this) }
}

/**
 * Size helpers for the rows: height bounds, full width, fixed width, fixed size and a vertical
 * offset.
 */
object Sizes {
    /** heightIn(min, max); a NaN max is unspecified. */
    @JvmStatic fun sizeIn(modifier: Modifier, min: Float, max: Float) = modifier.heightIn(min.dp, max.dp)

    /**
     * A single FillModifier that every caller shares; Modifier chains are immutable, so sharing it
     * has no side effects.
     */
    @JvmField val fill = FillModifier()

    /**
     * Fixes the width at [width] dp and adds no padding: (m, 24f) gives width 24.dp.
     */
    @JvmStatic fun padding(modifier: Modifier, width: Float) = modifier.width(width.dp)

    /**
     * Sets the exact width and height in dp, for example (m, 20f, 4f) gives a 20 by 4 dp box.
     */
    @JvmStatic fun size(modifier: Modifier, width: Float, height: Float) = modifier.size(width.dp, height.dp)

    /** offset(x, y) with the default mask: bit 1 set means x is 0. */
    @JvmStatic fun offset(modifier: Modifier, y: Float, mask: Int) = modifier.offset(0.dp, if (mask and 2 != 0) 0.dp else y.dp)
}

/** Modifier.fillMaxWidth() as the settings rows keep it. */
class FillModifier : Modifier by Modifier.fillMaxWidth()

/** RowScope.weight(weight, fill) as the settings rows build it. */
class RowWeight(weight: Float, fill: Boolean) : Modifier by RowWeights.weight(weight, fill)

/** A TextAlign boxed: 6 is TextAlign.End. */
class TextOverflowStrategy(@JvmField val value: Int)

/**
 * Semantics helpers whose properties block receives the SemanticsPropertyReceiver as its argument.
 */
object Actions {
    /**
     * With mergeDescendants true, the children's semantics fold into this node, so a row reads as
     * one element to accessibility services.
     */
    @JvmStatic fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: ComposableFunction) =
        modifier.semantics(mergeDescendants) { properties.invoke(this) }

    /**
     * Drops every descendant's semantics and keeps only what properties writes, so a block that
     * sets nothing leaves the subtree with no semantics.
     */
    @JvmStatic fun semanticsOnly(modifier: Modifier, properties: ComposableFunction) =
        modifier.clearAndSetSemantics { properties.invoke(this) }
}

/**
 * Rotation and focus-node lookup used by the rows.
 */
object FlowCollectorFactory {
    /**
     * Rotates by [degrees] clockwise around the element's centre; 180f turns an arrow to face the
     * other way.
     */
    @JvmStatic fun rotate(modifier: Modifier, degrees: Float) = modifier.rotate(degrees)

    /** The focus target's LayoutNode (requireSemanticsInfo(), which is its requireLayoutNode()). */
    @JvmStatic fun nodeInfoOf(node: FocusTargetModifierNode): LayoutNodeInfo? = LayoutNodeInfo(node.requireLayoutNode())
}

/**
 * State, semantics-test and content-colour helpers.
 */
object FlowBuilders {
    /** mutableStateOf(value), also under the screen's state names (StateHolder, ListSink). */
    @JvmStatic fun mutableStateOf(value: Any?): MutableState<Any?> = SettingsState(androidx.compose.runtime.mutableStateOf(value))

    /** compose-ui's SemanticsNode.isAccessibilityIgnoredLink (isUnmergedLeafNode's test of each child). */
    @JvmStatic fun isInvisibleNode(node: Item) = node.semanticsNode.isAccessibilityIgnoredLink

    /** [content] in the content colour [color] (ContentPainter: the dialog buttons' colour). */
    @JvmStatic
    @Composable
    fun paint(color: Long, content: ComposableLambda) =
        CompositionLocalProvider(LocalContentColor provides Color(color.toULong()), content = content as @Composable () -> Unit)
}

/**
 * Joins three strings with no separator.
 */
object StringConcat {
    /**
     * ("a", "-", "b") gives "a-b".
     */
    @JvmStatic fun concat(a: String, b: String, c: String) = a + b + c
}

/**
 * Alpha replacement on a packed colour value.
 */
object ColorUtils {
    /**
     * The Long holds Color.value's bits, which are not an ARGB Int widened to Long. The
     * conversions through toULong and toLong keep the bits, so red, green, blue and colour space
     * stay the same and only alpha changes.
     */
    @JvmStatic fun copyAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

/** The settings rows' alignments and arrangements under their holder names. */
object AsyncAwaiter {
    /** Float.VectorConverter. */
    @JvmField val floatConverter: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter
    /**
     * Start packs children at the left in left-to-right layouts and at the right in right-to-left
     * ones.
     */
    @JvmField val startArrangement: Arrangement.Horizontal = Arrangement.Start
    /**
     * Wraps Arrangement.Top in VerticalArrangement so the field has the local type that callers
     * expect.
     */
    @JvmField val Top: VerticalArrangement = VerticalArrangement(Arrangement.Top)

    /** withContext. */
    @JvmStatic suspend fun runOn(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): Any? =
        withContext(context, block)

    /** launch with R8's default mask (3: default context and start). */
    @JvmStatic fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block)
}

/**
 * Forwards all spacing calls to the wrapped arrangement.
 */
class VerticalArrangement(arrangement: Arrangement.Vertical) : Arrangement.Vertical by arrangement

/**
 * Forwards align to the wrapped vertical alignment.
 */
class Alignment(alignment: UiAlignment.Vertical) : UiAlignment.Vertical by alignment

/**
 * Forwards align, including its layout direction, to the wrapped horizontal alignment.
 */
class HorizontalAlignment(alignment: UiAlignment.Horizontal) : UiAlignment.Horizontal by alignment

/**
 * Row alignments built once and shared.
 */
object SettingsAlignments {
    /**
     * Centres a row's children in the row height.
     */
    @JvmField val centerVertically = Alignment(UiAlignment.CenterVertically)
    /**
     * Aligns a column's children to the start edge.
     */
    @JvmField val start = HorizontalAlignment(UiAlignment.Start)
}

/** Arrangement.spacedBy(space) for a column. */
class SpacedArrangement(space: Float) :
    Arrangement.Vertical by Arrangement.spacedBy(space.dp)

/**
 * Carries the choice list's scroll state to the list builder.
 */
class DropdownState(@JvmField val listState: LazyListState)

/**
 * Creates the scroll state for the choice dialog's list.
 */
object Dropdown {
    /**
     * [index] sets only the first visible item when the state is first created, because later
     * compositions get the remembered LazyListState back. A new wrapper is built on each call, but
     * it shares that one list state.
     */
    @JvmStatic
    @Composable
    fun rememberDropdownState(index: Int): DropdownState = DropdownState(rememberLazyListState(index))
}

/** MutableInteractionSource() under the name the settings rows create it with. */
class Migrator : MutableInteractionSource by MutableInteractionSource()

/** A choice in the settings' choice dialog. */
open class ChoiceItem(@JvmField val value: String, @JvmField val label: String, @JvmField val summary: String?)

/**
 * Background, padding and click helpers that Java callers use.
 */
object SettingsModifiers {
    /**
     * The packed colour fills the area inside [shape].
     */
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape) = modifier.background(Color(color.toULong()), shape)

    /**
     * A null Dp means no padding, the same as 0.dp on every side.
     */
    @JvmStatic @JvmName("padding") fun padding(modifier: Modifier, all: Dp?) = modifier.padding(all ?: 0.dp)

    /**
     * With enabled false, clicks are ignored; no click label or role is set here.
     */
    @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, onClick: () -> Unit) = modifier.clickable(enabled, onClick = onClick)
}
