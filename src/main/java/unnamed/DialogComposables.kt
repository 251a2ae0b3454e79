package unnamed

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/*
 * The library functions the default-engine dialog's text (TtsDialogContent) calls under R8's holder
 * names; each member calls the real function.
 */

/** material3's Text as R8 left its call: only text and modifier are passed, the rest are default placeholders. */
object TextComposables {
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun text(
        text: String, modifier: Modifier, color: Long = 0L, fontSize: Long = 0L, letterSpacing: Long = 0L,
        textDecoration: Any? = null, lineHeight: Long = 0L, overflow: Int = 0, softWrap: Boolean = true,
        maxLines: Int = 0, minLines: Int = 0, style: Any? = null
    ) = Text(text, modifier)
}

/**
 * material3's Checkbox as R8 left its call: checked and modifier; R8 dropped the constant null
 * onCheckedChange (the row toggles) and kept two arguments whose meaning it erased.
 */
object CheckboxComposables {
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun checkbox(checked: Boolean, modifier: Modifier, erasedFlag: Boolean, erasedValue: Any?) =
        Checkbox(checked, onCheckedChange = null, modifier = modifier)
}

object SizeModifiers {
    @JvmStatic fun height(modifier: Modifier, height: Float) = modifier.height(height.dp)

    @JvmStatic fun width(modifier: Modifier, width: Float) = modifier.width(width.dp)

    @JvmStatic fun size(modifier: Modifier, size: Float) = modifier.size(size.dp)

    @JvmField val fillMaxWidth = FillModifier()
}

object SemanticsModifiers {
    @JvmStatic
    fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: ComposableFunction) =
        modifier.semantics(mergeDescendants) { properties.invoke(this) }

    @JvmStatic
    fun clearAndSetSemantics(modifier: Modifier, properties: ComposableFunction) =
        modifier.clearAndSetSemantics { properties.invoke(this) }
}

/** A Role boxed: 1 is Role.Checkbox. */
class AccessibilityRole(@JvmField val value: Int) {
    val role: Role
        get() = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)[value]
}

object ToggleModifiers {
    /** toggleable(value, enabled = true, role, onValueChange); R8's default mask is not needed. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun toggleable(modifier: Modifier, value: Boolean, role: AccessibilityRole, onValueChange: ComposableFunction, mask: Int) =
        modifier.toggleable(value, role = role.role) { onValueChange.invoke(it) }
}

/** R8-merged semantics blocks; kinds 15, 16 and 17 (the dialog's message, checkbox and label) set nothing. */
class ModifierLambda(@Suppress("UNUSED_PARAMETER") kind: Byte) : ComposableFunction {
    override fun invoke(receiver: Any?): Any = Unit
}

/** R8-merged semantics blocks over a captured string; kind 6 is the "don't ask again" row's description. */
class CapturingLambda(private val label: String, @Suppress("UNUSED_PARAMETER") kind: Byte) : ComposableFunction {
    override fun invoke(receiver: Any?): Any {
        (receiver as SemanticsPropertyReceiver).contentDescription = label
        return Unit
    }
}
