@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNUSED_PARAMETER")

package unnamed

import android.graphics.Paint
import androidx.compose.animation.core.AnimationVector
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.ScrollingLayoutElement
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo
import androidx.compose.foundation.lazy.layout.lazyLayoutBeyondBoundsModifier
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.material3.tokens.ShapeKeyTokens
import androidx.compose.material3.tokens.ShapeToken
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.AndroidPaint
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.input.OffsetMapping

/*
 * The names VoiceSettingsKt's library members read (see VoiceSettingsShapes for the ones not identified). Each stands
 * for the real library thing, found in the libraries' bytecode:
 * - CornerShape: material3's ShapeKeyTokens (CornerFull, a ShapeToken).
 * - IntSize2: foundation's ValidatingOffsetMapping over OffsetMapping.Identity with the two lengths (zeroIntSize is
 *   ValidatingEmptyOffsetMappingIdentity); the class is private to its file, so it is built through HiddenMembers.
 * - PaintHolder: ui-graphics' AndroidPaint around the framework Paint (paint = asFrameworkPaint()).
 * - ColorVector: animation-core's AnimationVector (copyVector is AnimationVectorsKt.copy); set takes the value first,
 *   as VoiceSettingsKt passes it, and hands it to the real set(index, value).
 * - MatrixOps: ui-graphics' Matrix, reset() and translate(x, y): setRotationMatrix is compose-ui's private
 *   preTranslate (AndroidComposeView), multiplyMatrices its preTransform, dotRowColumn its dot.
 * - TextFieldState: foundation's ScrollState (not the text field's state): saver = ScrollState.Saver, interactionHolder
 *   = its internalInteractionSource (InteractionHolder, the real MutableInteractionSource). rememberDefaultFloat is
 *   rememberScrollState(0), textFieldModifier the older verticalScroll(state): clipScrollableContainer(Vertical)
 *   (clipped with ClipKt.clip to ClipDefaults.vertical, foundation's VerticalScrollableClipShape),
 *   ScrollableElement (foundation's gestures.ScrollableElement, private to its file, built through HiddenMembers;
 *   R8 reordered its arguments) and ScrollLayoutElement (ScrollingLayoutElement(state, false, isVertical = true)).
 * - ScrollElement: foundation's LazyLayoutBeyondBoundsModifierElement over the real LazyLayoutBeyondBoundsState and
 *   LazyLayoutBeyondBoundsInfo: scrollableModifier is lazyLayoutBeyondBoundsModifier,
 *   known by its shape only (the one factory of one element of that form in foundation; R8's form has the
 *   orientation before reverseLayout, as ScrollableElement has its objects before its flags).
 * - The floating box is foundation's ProvideBasicTextContextMenu(modifier, local, contextMenu, content) with the
 *   dropdown menu R8 folded in (ObjectsUtil.defaultContent): Store = BasicTextContextMenuProvider (createStore is
 *   basicTextContextMenuProvider), ContextMenuProviderLocal = its ProvidableCompositionLocal,
 *   Lambda18 = mutableStateOf(null, policy), ContextMenuProviderContent and ContextMenuProviderRestart = its private
 *   content and restart lambdas ($lambda$4, $lambda$5, through HiddenMembers);
 *   Store.effect is the provider's DisposableEffect (Lambda27 kind 4, run by SettingsLayout.disposableEffect).
 *   foundation 1.12's own box remembers its state under neverEqualPolicy; the app's copy names Keys.structuralPolicy.
 * The element names are Modifiers delegating to the real element, so every fold of a chain reaches the real one.
 */

/** material3's ShapeKeyTokens. */
class CornerShape private constructor(internal val token: ShapeToken) {
    companion object {
        @JvmField val CornerFull = CornerShape(ShapeKeyTokens.CornerFull)
    }
}

/** foundation's ValidatingOffsetMapping(OffsetMapping.Identity, originalLength, transformedLength). */
class IntSize2(originalLength: Int, transformedLength: Int) {
    @JvmField
    val mapping = HiddenMembers.construct(
        "androidx.compose.foundation.text.ValidatingOffsetMapping",
        arrayOf(OffsetMapping::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType),
        OffsetMapping.Identity, originalLength, transformedLength
    ) as OffsetMapping
}

/** ui-graphics' AndroidPaint around [frameworkPaint]. */
class PaintHolder(frameworkPaint: Paint) {
    @JvmField val real = AndroidPaint(frameworkPaint)

    @JvmField val paint: Paint = real.asFrameworkPaint()
}

/** animation-core's AnimationVector. */
class ColorVector(@JvmField val vector: AnimationVector) {
    fun newVector() = ColorVector(vector.newVector())

    fun getSize() = vector.size

    fun get(index: Int) = vector[index]

    fun set(value: Float, index: Int) {
        vector[index] = value
    }
}

/** ui-graphics' Matrix on a 4x4 float array. */
object MatrixOps {
    @JvmStatic fun reset(matrix: FloatArray) = Matrix(matrix).reset()

    @JvmStatic fun setTransform(matrix: FloatArray, x: Float, y: Float) = Matrix(matrix).translate(x, y)
}

/** foundation's MutableInteractionSource. */
class InteractionHolder(@JvmField val source: MutableInteractionSource)

/** foundation's ScrollState. */
class TextFieldState(@JvmField val state: ScrollState) {
    @JvmField val interactionHolder = InteractionHolder(state.internalInteractionSource)

    companion object {
        /** ScrollState.Saver, over the state this holds. */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val saver: Saver<TextFieldState, Any> = (ScrollState.Saver as Saver<ScrollState, Any>).let { real ->
            Saver({ with(real) { save(it.state) } }, { TextFieldState(real.restore(it)!!) })
        }
    }
}

/** foundation's VerticalScrollableClipShape, the vertical scroll container's clip. */
object ClipDefaults {
    @JvmField
    val vertical = HiddenMembers.read(HiddenMembers.field("androidx.compose.foundation.VerticalScrollableClipShape", "INSTANCE"), null) as Shape
}

private fun Axis.real() = Orientation.valueOf(name)

/** foundation's gestures.ScrollableElement, arguments as R8 ordered them. */
class ScrollableElement(
    overscroll: OverscrollEffect?, flingBehavior: FlingBehavior?, interactions: InteractionHolder?, orientation: Axis,
    state: TextFieldState, bringIntoView: BringIntoViewSpec?, enabled: Boolean, reverse: Boolean
) : Modifier by HiddenMembers.construct(
    "androidx.compose.foundation.gestures.ScrollableElement",
    arrayOf(
        ScrollableState::class.java, Orientation::class.java, OverscrollEffect::class.java, Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType, FlingBehavior::class.java, MutableInteractionSource::class.java,
        BringIntoViewSpec::class.java
    ),
    state.state, orientation.real(), overscroll, enabled, reverse, flingBehavior, interactions?.source, bringIntoView
) as Modifier

/** foundation's ScrollingLayoutElement of a vertical, not reversed scroll. */
class ScrollLayoutElement(state: TextFieldState) : Modifier by ScrollingLayoutElement(state.state, false, true)

/** foundation's LazyLayoutBeyondBoundsModifierElement(state, beyondBoundsInfo, reverseLayout, orientation). */
class ScrollElement(state: LazyLayoutBeyondBoundsState, config: LazyLayoutBeyondBoundsInfo, orientation: Axis, reverse: Boolean) :
    Modifier by Modifier.lazyLayoutBeyondBoundsModifier(state, config, reverse, orientation.real())

private const val MENU_PROVIDER_KT = "androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt"

/** foundation's BasicTextContextMenuProvider of the context menu [content]. */
class Store(content: ComposableLambda) {
    @JvmField
    val provider = BasicTextContextMenuProvider(menuOf<ContextMenu>(content))

    /** basicTextContextMenuProvider's DisposableEffect: cancels the provider's menu on dispose. */
    fun effect(scope: DisposableEffectScope) = HiddenMembers.call(EFFECT, null, provider, scope) as DisposableEffectResult

    private companion object {
        val EFFECT = HiddenMembers.method(
            MENU_PROVIDER_KT, "basicTextContextMenuProvider\$lambda\$1\$0", BasicTextContextMenuProvider::class.java,
            DisposableEffectScope::class.java
        )

        /** The lambda as the menu's composable type (an `as` to a function type would check its arity as 2). */
        @Suppress("UNCHECKED_CAST")
        fun <T> menuOf(content: ComposableLambda) = content as T
    }
}

private typealias ContextMenu = @Composable (TextContextMenuSession, TextContextMenuDataProvider, () -> LayoutCoordinates?) -> Unit

/** A ProvidableCompositionLocal of the context menu provider. */
class ContextMenuProviderLocal(@JvmField val local: ProvidableCompositionLocal<*>) {
    @Suppress("UNCHECKED_CAST")
    fun provides(store: Store): ProvidedValue<*> = (local as ProvidableCompositionLocal<Any?>).provides(store.provider)
}

/** mutableStateOf(value, policy); Keys.structuralPolicy names structuralEqualityPolicy(). */
class Lambda18 private constructor(state: MutableState<Any?>) : MutableState<Any?> by state, StateHolder {
    constructor(value: Any?, policy: Keys?) : this(mutableStateOf(value, structuralEqualityPolicy()))
}

/** ProvideBasicTextContextMenu's content: the modifier's box with the provider's context menu. */
class ContextMenuProviderContent(
    private val modifier: Modifier, private val holder: StateHolder, private val content: ComposableLambda, private val store: Store
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        HiddenMembers.call(CONTENT, null, modifier, holder, content, store.provider, composer, changed)
    }

    private companion object {
        val CONTENT = HiddenMembers.method(
            MENU_PROVIDER_KT, "ProvideBasicTextContextMenu\$lambda\$4", Modifier::class.java, MutableState::class.java,
            Function2::class.java, BasicTextContextMenuProvider::class.java, Composer::class.java, Int::class.javaPrimitiveType
        )
    }
}

/** ProvideBasicTextContextMenu's restart, with the menu R8 folded in (ObjectsUtil.defaultContent). */
class ContextMenuProviderRestart(
    private val modifier: Modifier, private val local: ContextMenuProviderLocal, private val content: ComposableLambda, private val changed: Int,
    kind: Byte
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        HiddenMembers.call(RESTART, null, modifier, local.local, ObjectsUtil.defaultContent, content, changed, composer, ignored)
    }

    private companion object {
        val RESTART = HiddenMembers.method(
            MENU_PROVIDER_KT, "ProvideBasicTextContextMenu\$lambda\$5", Modifier::class.java, ProvidableCompositionLocal::class.java,
            Function5::class.java, Function2::class.java, Int::class.javaPrimitiveType, Composer::class.java,
            Int::class.javaPrimitiveType
        )
    }
}
