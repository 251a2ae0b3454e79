package unnamed

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/*
 * The names DrawableContentRenderer uses. It is R8's merge of foundation's text context menu icon lambdas
 * (Function3<Color, Composer, Int, Unit>, the menu item's leadingIcon): kinds 0 and 1 are TextContextMenuHelperApi28's
 * textClassificationItem icons (IconBox(icon) on that object, $changed 48), the default kind is
 * DefaultTextContextMenuDropdown's item icon (IconBox(item.leadingIcon, color)). Both IconBoxes are private to
 * foundation and are called through HiddenMembers.
 */

private const val CONTEXT_MENU = "androidx.compose.foundation.text.contextmenu.internal."

/** R8's holder of the merged object: [p] is TextContextMenuHelperApi28.INSTANCE. */
@Suppress("ClassName")
object me {
    @JvmField
    val p = TextClassificationIcons(HiddenMembers.read(HiddenMembers.field(CONTEXT_MENU + "TextContextMenuHelperApi28", "INSTANCE"), null))
}

/** TextContextMenuHelperApi28 [helper] as its icon lambdas call it. */
class TextClassificationIcons(private val helper: Any) {
    private val iconBox = HiddenMembers.method(
        CONTEXT_MENU + "TextContextMenuHelperApi28", "IconBox", Drawable::class.java, Composer::class.java, Int::class.java,
    )

    /** TextContextMenuHelperApi28.IconBox(icon): the classification's drawable at the menu's icon size. */
    fun drawDrawable(icon: Drawable, composer: Composer, changed: Int) {
        HiddenMembers.call(iconBox, helper, icon, composer, changed)
    }
}

/** The icon lambdas' parameter: the boxed icon Color. */
object BoxedColor {
    @JvmStatic
    fun value(color: Any): Long = (color as Color).value.toLong()
}

object ContentRenderers {
    private val iconBox = HiddenMembers.method(
        CONTEXT_MENU + "DefaultTextContextMenuDropdownProvider_androidKt", "IconBox-RPmYEkk",
        Int::class.java, Long::class.java, Composer::class.java, Int::class.java,
    )

    /** DefaultTextContextMenuDropdownProvider's IconBox(icon, color): the item's drawable resource tinted with [color]. */
    @JvmStatic
    fun render(icon: Int, color: Long, composer: Composer, changed: Int) {
        HiddenMembers.call(iconBox, null, icon, color, composer, changed)
    }
}
