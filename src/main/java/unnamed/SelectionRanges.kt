package unnamed

import androidx.compose.ui.text.input.TextFieldValue

/** Whether a text field value's selection is collapsed (TextRange.collapsed), for Java callers. */
object SelectionRanges {
    @JvmStatic
    fun isCollapsed(value: TextFieldValue): Boolean = value.selection.collapsed
}
