@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.fromToken
import androidx.compose.material3.tokens.CheckboxTokens
import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.material3.tokens.ColorToken
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.dp
import androidx.window.core.Bounds
import androidx.window.layout.WindowMetrics
import androidx.window.layout.util.BoundsHelper
import kotlin.jvm.functions.Function2

/*
 * The names SharedHelpers uses. R8 merged into it pieces of androidx.window (window bounds),
 * foundation's absolute arrangements, protobuf-lite's byte copier, material3's TrailingIcon and checkbox colours and
 * navigation's back-stack entry (not a dependency), next to the app's own drawable canvas and dictionary files. The app's
 * pieces get real bodies. The library pieces, which nothing reaches (the real libraries do that work), hold and call
 * the real things where the library is a dependency (TrailingIcon's ImageVector and Icon, the checkbox colours,
 * PaddingValues, androidx.window's WindowMetrics, Bounds and API 30 bounds helper); the interfaces SharedHelpers
 * implements and the navigation holders only give the names the members read.
 */

/** Screen density (dp to px). */
interface DensityProvider {
    fun getDensity(context: Context): Float
}

/** Arrangement.Horizontal's arrange. */
interface HorizontalArranger {
    fun arrange(density: LayoutDensity, totalSize: Int, sizes: IntArray, layoutDirection: LayoutDir, outPositions: IntArray)
}

/** ByteString's ByteArrayCopier. */
interface ByteRangeCopier {
    fun copyRange(bytes: ByteArray, offset: Int, size: Int): ByteArray
}

/** androidx.window's BoundsHelper: the current window bounds. */
interface WindowBoundsHelper {
    fun getInsets(activity: Activity): Rect
}

/** DisposableHandle. */
interface CancelHandle {
    fun cancel()
}

interface ResettableHandle {
    fun reset()
}

/** The view-tree tag id of the navigation-event dispatcher owner. */
interface ViewTagIdProvider {
    fun getDispatcherOwnerId(): Int
}

class WindowBoundsCalculatorCompanion {
    companion object {
        const val TAG = "WindowMetricsCalculator"
    }
}

/** androidx.window's WindowMetrics (the real one, held), from a [BoundsWrapper] or a Rect and the density. */
class WindowMetricsInfo(bounds: Any, density: Float) {
    @JvmField
    val metrics = if (bounds is BoundsWrapper) WindowMetrics(bounds.bounds, density) else WindowMetrics(bounds as Rect, density)
}

/** androidx.window's Bounds (the real one, held). */
class BoundsWrapper(rect: Rect) {
    @JvmField
    val bounds = Bounds(rect)
}

/** API 30's bounds: androidx.window's BoundsHelperApi30Impl (package-private there). */
object BoundsHelperApi30 : WindowBoundsHelper {
    private val helper = HiddenMembers.read(HiddenMembers.field("androidx.window.layout.util.BoundsHelperApi30Impl", "INSTANCE"), null) as BoundsHelper

    override fun getInsets(activity: Activity): Rect = helper.currentWindowBounds(activity)
}

/** Foundation's merged Arrangement objects. */
class ArrangementImpl(@JvmField val kind: Byte)

interface LayoutDensity

interface LayoutDir

object Dimens {
    /** An icon's size in dp. */
    const val ICON = 24f
}

/** A DrawScope block. */
interface DrawBlock : (DrawScope) -> Unit

/** Draws the drawable over the whole draw area (R8's kind 23). */
class DrawLambda(private val drawable: Drawable, @Suppress("UNUSED_PARAMETER") kind: Byte) : DrawBlock {
    override fun invoke(scope: DrawScope) = scope.drawIntoCanvas {
        drawable.setBounds(0, 0, scope.size.width.toInt(), scope.size.height.toInt())
        drawable.draw(it.nativeCanvas)
    }
}

object DrawModifiers {
    @JvmStatic
    fun drawBehind(modifier: Modifier, block: DrawBlock): Modifier = modifier.drawBehind { block(this) }
}

/** Canvas(modifier) without an onDraw of its own: a Spacer carrying the modifier's drawing. */
object CanvasHost {
    @JvmStatic
    @Composable
    fun place(modifier: Modifier) = Spacer(modifier)
}

/** drawDrawable's restart lambda. */
class DrawableRestartLambda(private val changed: Int, private val helpers: SharedHelpers, private val drawable: Drawable) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) = helpers.drawDrawable(drawable, composer, ComposeUtils.updateChangedFlags(changed or 1))
}

/** drawDropdownArrow's restart lambda. */
class ArrowRestartLambda(private val helpers: SharedHelpers, private val expanded: Boolean, private val modifier: Modifier, private val changed: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        helpers.drawDropdownArrow(expanded, modifier, composer, ComposeUtils.updateChangedFlags(changed or 1))
}

object Checks {
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)
}

object ColorMath {
    @JvmField
    val DEFAULT_FILL: Long = Color.Black.value.toLong()

    @JvmField
    val TRANSPARENT: Long = Color.Transparent.value.toLong()

    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

/* ImageVector.Builder and its parts (TrailingIcon's arrow): each holds the real vector object it names. */
class VectorImage internal constructor(@JvmField val image: ImageVector)

object IconCache {
    @JvmField
    var arrowDropDown: VectorImage? = null
}

object VectorDefaults {
    /** DefaultFillType (PathFillType.NonZero). */
    const val DEFAULT_FILL_TYPE = 0
}

class SolidFill(@JvmField val color: Long) {
    val brush: SolidColor
        get() = SolidColor(Color(color.toULong()))
}

class PathMoveTo(@JvmField val x: Float, @JvmField val y: Float) {
    val node: PathNode
        get() = PathNode.MoveTo(x, y)
}

class PathRelativeLineTo(@JvmField val dx: Float, @JvmField val dy: Float) {
    val node: PathNode
        get() = PathNode.RelativeLineTo(dx, dy)
}

object PathClose {
    val node: PathNode
        get() = PathNode.Close
}

class VectorGroupSpec {
    @JvmField
    val children = ArrayList<Any?>()
}

/** addPath's arguments. */
class VectorPathSpec(
    val name: String, val path: List<*>, val fillType: Int, val fill: SolidFill?, val fillAlpha: Float, val stroke: Any?, val strokeAlpha: Float,
    val strokeWidth: Float, val cap: Int, val join: Int, val miter: Float, val trimStart: Float, val trimEnd: Float, val trimOffset: Float,
)

/**
 * ImageVector.Builder(name, width, height, viewportWidth, viewportHeight, tint, blendMode, autoMirror) with R8's default
 * mask: the real builder. The caller adds its paths to the top group; build() hands them to the real addPath and
 * returns the real build().
 */
class VectorImageBuilder(
    name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long, blendMode: Int, autoMirror: Boolean, mask: Int,
) {
    private val builder = HiddenMembers.create(
        BUILDER, name, width, height, viewportWidth, viewportHeight, tint, blendMode, autoMirror, mask, null,
    ) as ImageVector.Builder

    @JvmField
    var consumed = HiddenMembers.get(ImageVector.Builder::class.java, builder, "isConsumed") as Boolean

    @JvmField
    val groupStack = arrayListOf<Any?>(VectorGroupSpec())

    fun build(): VectorImage {
        for (child in (groupStack.last() as VectorGroupSpec).children) {
            val spec = child as VectorPathSpec
            val nodes = spec.path.map {
                when (it) {
                    is PathMoveTo -> it.node
                    is PathRelativeLineTo -> it.node
                    else -> (it as PathClose).node
                }
            }
            HiddenMembers.call(
                ADD_PATH, builder, nodes, spec.fillType, spec.name, spec.fill?.brush, spec.fillAlpha, spec.stroke, spec.strokeAlpha,
                spec.strokeWidth, spec.cap, spec.join, spec.miter, spec.trimStart, spec.trimEnd, spec.trimOffset,
            )
        }
        val image = builder.build()
        consumed = true
        return VectorImage(image)
    }

    private companion object {
        val BUILDER = HiddenMembers.constructor(
            ImageVector.Builder::class.java.name, String::class.java, Float::class.javaPrimitiveType, Float::class.javaPrimitiveType,
            Float::class.javaPrimitiveType, Float::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Class.forName("kotlin.jvm.internal.DefaultConstructorMarker"),
        )
        val ADD_PATH = HiddenMembers.method(
            ImageVector.Builder::class.java.name, "addPath-oIyEayM", List::class.java, Int::class.javaPrimitiveType, String::class.java,
            Brush::class.java, Float::class.javaPrimitiveType, Brush::class.java, Float::class.javaPrimitiveType, Float::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Float::class.javaPrimitiveType, Float::class.javaPrimitiveType,
            Float::class.javaPrimitiveType, Float::class.javaPrimitiveType,
        )
    }
}

/** material3's Icon(imageVector, contentDescription, modifier, tint) with R8's default mask. */
object IconView {
    private val ICON = HiddenMembers.method(
        "androidx.compose.material3.IconKt", "Icon-ww6aTOc", ImageVector::class.java, String::class.java, Modifier::class.java,
        Long::class.javaPrimitiveType, Composer::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
    )

    @JvmStatic
    fun draw(image: VectorImage, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        HiddenMembers.call(ICON, null, image.image, contentDescription, modifier, tint, composer, changed, defaults)
    }
}

/* CheckboxColors from the colour scheme (material3's ColorScheme.defaultCheckboxColors). */
/** CheckboxColors(12 colours): the real one. */
@Suppress("LongParameterList")
class SelectionColors(
    val checkedCheckmark: Long, val uncheckedCheckmark: Long, val checkedBox: Long, val uncheckedBox: Long, val disabledCheckedBox: Long,
    val disabledUncheckedBox: Long, val disabledIndeterminateBox: Long, val checkedBorder: Long, val uncheckedBorder: Long,
    val disabledBorder: Long, val disabledUncheckedBorder: Long, val disabledIndeterminateBorder: Long,
) {
    val colors = CheckboxColors(
        Color(checkedCheckmark.toULong()), Color(uncheckedCheckmark.toULong()), Color(checkedBox.toULong()), Color(uncheckedBox.toULong()),
        Color(disabledCheckedBox.toULong()), Color(disabledUncheckedBox.toULong()), Color(disabledIndeterminateBox.toULong()),
        Color(checkedBorder.toULong()), Color(uncheckedBorder.toULong()), Color(disabledBorder.toULong()), Color(disabledUncheckedBorder.toULong()),
        Color(disabledIndeterminateBorder.toULong()),
    )
}

/** material3's ColorScheme; cachedColors starts from its defaultCheckboxColorsCached, and store() writes it back there. */
class AppColorScheme internal constructor(internal val scheme: ColorScheme) {
    @JvmField
    var cachedColors: SelectionColors? = scheme.defaultCheckboxColorsCached?.let {
        SelectionColors(
            it.checkedCheckmarkColor.packed, it.uncheckedCheckmarkColor.packed, it.checkedBoxColor.packed, it.uncheckedBoxColor.packed,
            it.disabledCheckedBoxColor.packed, it.disabledUncheckedBoxColor.packed, it.disabledIndeterminateBoxColor.packed,
            it.checkedBorderColor.packed, it.uncheckedBorderColor.packed, it.disabledBorderColor.packed, it.disabledUncheckedBorderColor.packed,
            it.disabledIndeterminateBorderColor.packed,
        )
    }

    fun store() {
        scheme.defaultCheckboxColorsCached = cachedColors?.colors
    }
}

private val Color.packed: Long
    get() = value.toLong()

/** A colour token (ColorSchemeKeyTokens). */
class ColorRole internal constructor(internal val token: ColorToken) {
    /** The colour roles VoiceSettingsKt's token constants name (ColorSchemeKeyTokens). */
    companion object {
        @JvmField val Surface = ColorRole(ColorSchemeKeyTokens.Surface)
        @JvmField val OnSurface = ColorRole(ColorSchemeKeyTokens.OnSurface)
        @JvmField val SurfaceContainer = ColorRole(ColorSchemeKeyTokens.SurfaceContainer)
        @JvmField val OnSurfaceVariant = ColorRole(ColorSchemeKeyTokens.OnSurfaceVariant)
        @JvmField val Primary = ColorRole(ColorSchemeKeyTokens.Primary)
        @JvmField val SurfaceContainerHighest = ColorRole(ColorSchemeKeyTokens.SurfaceContainerHighest)
        @JvmField val OnPrimary = ColorRole(ColorSchemeKeyTokens.OnPrimary)
        @JvmField val OnPrimaryContainer = ColorRole(ColorSchemeKeyTokens.OnPrimaryContainer)
        @JvmField val Outline = ColorRole(ColorSchemeKeyTokens.Outline)
    }
}

/** CheckboxTokens' colours. */
object ColorRoleTokens {
    @JvmField val ON_ACCENT = ColorRole(CheckboxTokens.SelectedIconColor)
    @JvmField val ACCENT = ColorRole(CheckboxTokens.SelectedContainerColor)
    @JvmField val DISABLED_CONTENT = ColorRole(CheckboxTokens.SelectedDisabledContainerColor)
    @JvmField val BORDER = ColorRole(CheckboxTokens.UnselectedOutlineColor)
    @JvmField val DISABLED_BORDER = ColorRole(CheckboxTokens.UnselectedDisabledOutlineColor)
}

object ColorSchemes {
    /** MaterialTheme's colour scheme. */
    @JvmField
    val LOCAL_COLOR_SCHEME: CompositionLocal<AppColorScheme> =
        compositionLocalWithComputedDefaultOf { AppColorScheme(MaterialTheme.LocalMaterialTheme.currentValue.colorScheme) }

    /** ColorScheme.fromToken. */
    @JvmStatic
    fun colorFor(scheme: AppColorScheme, role: ColorRole): Long = scheme.scheme.fromToken(role.token).packed
}

/* NavBackStackEntry.create. */
interface EntryHost

interface LifecycleState

class BackStackEntry(
    val host: EntryHost?, val destination: Destination, val arguments: Bundle?, val state: LifecycleState, val viewModels: EntryHost?,
    val id: String, val savedState: Bundle?,
)

/** NavDestination (also SparseEntryIterator's graph nodes): the graph holding it. */
class Destination {
    var parent: EntryGraph? = null
}

/** PaddingValues(start, top, end, bottom) in dp: the real one. */
class PaddingSpec(val start: Float, val top: Float, val end: Float, val bottom: Float) :
    PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/* The dictionary files' helpers. */
object Defaults {
    /** The shared empty list. */
    @JvmField
    val EMPTY: List<Any?> = emptyList()
}

/** writeText's no-op completion callback (R8's kind 1). */
class TaggedCallback(@Suppress("UNUSED_PARAMETER") kind: Byte) : Callback0 {
    override fun invoke(): Any = Unit
}

object TextCharsets {
    @JvmField
    val DEFAULT_CHARSET: java.nio.charset.Charset = Charsets.UTF_8
}
