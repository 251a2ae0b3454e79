/*
 * Emits one press interaction from a clickable node's interaction source. Depending on variant, it
 * emits the given Press itself or wraps it as a Release or a Cancel. If the node's source is null,
 * it returns without emitting anything.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.foundation.AbstractClickableNode as OwnerScope
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction.Cancel as ReceiverWrapperAlt
import androidx.compose.foundation.interaction.PressInteraction.Press as ReceiverSource
import androidx.compose.foundation.interaction.PressInteraction.Release as ReceiverWrapper

import kotlinx.coroutines.CoroutineScope

class HostLambda(
    private val owner: OwnerScope,
    private val receiver: ReceiverSource,
    private val variant: Byte,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The private field is read afresh on every invocation, so this uses whatever source the
        // node holds at that moment.
        val migrator = owner.migrator ?: return
        when (variant.toInt()) {
            // Variants 0 and 1 both emit a Release. Variant 2 emits the Press unchanged. Any other
            // value emits a Cancel.
            0, 1 -> migrator.migrate(ReceiverWrapper(receiver))
            2 -> migrator.migrate(receiver)
            else -> migrator.migrate(ReceiverWrapperAlt(receiver))
        }
    }
}

// Foundation's AbstractClickableNode press coroutines, `launch { interactionSource?.emit(...) }`
// (onKeyEvent: the press itself, its Release, or its Cancel). The node keeps its interactionSource
// private; it is read through HiddenMembers.

private val interactionSourceField = HiddenMembers.field("androidx.compose.foundation.AbstractClickableNode", "interactionSource")

/**
 * Unchecked beyond the nullable type: a null field yields null, which makes invoke return early.
 */
private val OwnerScope.migrator: MutableInteractionSource?
    get() = HiddenMembers.read(interactionSourceField, this) as MutableInteractionSource?

private suspend fun MutableInteractionSource.migrate(interaction: Interaction) = emit(interaction)
