package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

/**
 * The semantics block of the screen and dialog titles (R8's kinds 10 to 13, one per title): marks
 * the title as a heading.
 */
class ComposeCallback(@Suppress("UNUSED_PARAMETER") kind: Byte) : od0 {
    override fun invoke(receiver: Any?): Any {
        (receiver as SemanticsPropertyReceiver).heading()
        return Unit
    }
}
