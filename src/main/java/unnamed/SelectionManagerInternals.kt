/*
 * Reaches three hidden members of TextFieldSelectionManager. createTextFieldValue is called
 * reflectively through its synthetic static accessor. latestSelection is set directly, since the
 * file suppresses the internal-visibility check. oldValue is read and written reflectively. Both
 * handles are resolved once, when the object initializes.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue

/**
 * The members of foundation's TextFieldSelectionManager that TextFieldActions' select-all uses and Java
 * cannot name: the private createTextFieldValue (through its synthetic accessor), the internal
 * latestSelection and the private oldValue.
 */
object SelectionManagerInternals {
    /**
     * The accessor is static and takes the manager first; the TextRange travels as its packed
     * Long.
     */
    private val createTextFieldValue = HiddenMembers.method(
        TextFieldSelectionManager::class.java.name,
        "access\$createTextFieldValue-FDrldGo",
        TextFieldSelectionManager::class.java,
        AnnotatedString::class.java,
        Long::class.javaPrimitiveType,
    )
    private val oldValue = HiddenMembers.field(TextFieldSelectionManager::class.java.name, "oldValue")

    /**
     * The receiver is null because the synthetic accessor is static.
     */
    @JvmStatic
    fun createTextFieldValue(manager: TextFieldSelectionManager, text: AnnotatedString, selection: Long): TextFieldValue =
        HiddenMembers.call(createTextFieldValue, null, manager, text, selection) as TextFieldValue

    @JvmStatic
    fun setLatestSelection(manager: TextFieldSelectionManager, value: TextFieldValue) {
        manager.latestSelection = value.selection
    }

    @JvmStatic
    fun copySelectionToOldValue(manager: TextFieldSelectionManager, value: TextFieldValue) {
        val old = HiddenMembers.read(oldValue, manager) as TextFieldValue
        // copy changes only the selection, so the stored value's text and composition are kept.
        HiddenMembers.write(oldValue, manager, old.copy(selection = value.selection))
    }
}
