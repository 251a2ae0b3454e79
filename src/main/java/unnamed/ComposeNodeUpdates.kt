@file:JvmName("ComposeNodeUpdates")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/*
 * The first commit's inlined Layout bodies set the node properties through R8-outlined holders
 * (IteratorUtils.set/finish, ComposeHelpers.updateNode/finishNodeUpdate). Updater's members reach
 * Java only under names javac cannot write (set-impl), so the holders call these. The node type,
 * ComposeUiNode, is internal to Kotlin callers; the Java holders pass its setters in.
 */

/** Updater.set: applies [block] to the current node when [value] is new. */
fun <V> setNodeValue(composer: Composer, value: V, block: Any.(V) -> Unit) =
    Updater<Any>(composer).set(value, block)

/** Updater.reconcile: applies [block] to the current node on every pass. */
fun reconcileNode(composer: Composer, block: Any.() -> Unit) =
    Updater<Any>(composer).reconcile(block)
