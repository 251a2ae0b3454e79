/*
 * Wraps a callback as the semantics block, running it with the SemanticsPropertyReceiver as its
 * argument.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

/** R8 holder of Modifier.semantics(mergeDescendants, properties). */
object jo1 {
    @JvmStatic
    fun b(modifier: Modifier, mergeDescendants: Boolean, properties: od0): Modifier =
        modifier.semantics(mergeDescendants) { properties.invoke(this) }
}
