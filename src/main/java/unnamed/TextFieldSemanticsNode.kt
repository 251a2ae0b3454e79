@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TransformedText

/**
 * The values CoreTextFieldSemanticsModifier writes field by field into foundation's
 * CoreTextFieldSemanticsModifierNode, whose constructor takes them all and whose fields are private:
 * create fills a new one and [build]s the real node from it; update starts one from the node's current
 * values and [applyTo]s it back. isPassword stays false (the element has none).
 */
class TextFieldSemanticsNode() {
    lateinit var transformedText: TransformedText
    lateinit var value: TextFieldValue
    lateinit var state: LegacyTextFieldState
    @JvmField var readOnly = false
    @JvmField var enabled = false
    lateinit var offsetMapping: OffsetMapping
    lateinit var manager: TextFieldSelectionManager
    lateinit var imeOptions: ImeOptions
    lateinit var focusRequester: FocusRequester

    constructor(node: CoreTextFieldSemanticsModifierNode) : this() {
        transformedText = node.transformedText
        value = node.value
        state = node.state
        readOnly = node.readOnly
        enabled = node.enabled
        offsetMapping = node.offsetMapping
        manager = node.manager
        imeOptions = node.imeOptions
        focusRequester = node.focusRequester
    }

    fun build() = CoreTextFieldSemanticsModifierNode(
        transformedText, value, state, readOnly, enabled, false, offsetMapping, manager, imeOptions, focusRequester,
    )

    fun applyTo(node: CoreTextFieldSemanticsModifierNode) {
        node.transformedText = transformedText
        node.value = value
        node.state = state
        node.readOnly = readOnly
        node.enabled = enabled
        node.offsetMapping = offsetMapping
        node.manager = manager
        node.imeOptions = imeOptions
        node.focusRequester = focusRequester
    }
}
