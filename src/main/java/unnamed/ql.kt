@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import androidx.compose.foundation.ClickableNode
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * The real ClickableNode (Modifier.clickable's node) for first-commit subclasses: the constructor
 * takes the library's seven arguments, and N0 is their applyAdditionalSemantics. The Role comes in
 * as Any? because Kotlin hides a constructor with a value-class parameter from Java.
 */
abstract class ql(
    interactionSource: MutableInteractionSource?,
    indicationNodeFactory: IndicationNodeFactory?,
    useLocalIndication: Boolean,
    enabled: Boolean,
    onClickLabel: String?,
    role: Any?,
    onClick: dd0,
) : ClickableNode(interactionSource, indicationNodeFactory, useLocalIndication, enabled, onClickLabel, role as Role?, @Suppress("UNCHECKED_CAST") (onClick as () -> Unit)) {
    abstract fun N0(receiver: wo1)

    override fun SemanticsPropertyReceiver.applyAdditionalSemantics() {
        val receiver = this
        N0(object : wo1 {
            override fun <T> set(key: SemanticsPropertyKey<T>, value: T) = receiver.set(key, value)
        })
    }
}
