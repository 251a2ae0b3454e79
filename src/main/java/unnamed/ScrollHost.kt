package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// DispatchTask's kind 9 is foundation's LazyLayoutSemanticsModifierNode scrollToIndex action,
// `launch { state.scrollToItem(index) }`, which R8 inlined for the app's one lazy layout, a LazyColumn:
// node.state (LazyLayoutSemanticState) → its LazyListState → scroll(MutatePriority.Default) with
// LazyListState.scrollToItem's block. The library keeps these internal or private; they are reached
// through HiddenMembers.

private const val NODE = "androidx.compose.foundation.lazy.layout.LazyLayoutSemanticsModifierNode"
private const val LIST_SEMANTIC_STATE = "androidx.compose.foundation.lazy.LazyLayoutSemanticStateKt\$LazyLayoutSemanticState\$1"
private const val SCROLL_TO_ITEM = "androidx.compose.foundation.lazy.LazyListState\$scrollToItem\$2"

private val nodeState = HiddenMembers.field(NODE, "state")
private val listState = HiddenMembers.field(LIST_SEMANTIC_STATE, "\$state")
private val scrollToItem = HiddenMembers.constructor(
    SCROLL_TO_ITEM, LazyListState::class.java, Int::class.java, Int::class.java, Continuation::class.java
)

/** A LazyLayoutSemanticsModifierNode (given as [node]); [state] is its semantic state. */
class ScrollHost(node: Any) {
    @JvmField
    val state = LazyListSemanticState(HiddenMembers.read(nodeState, node))
}

/** A LazyColumn's LazyLayoutSemanticState (given as [state]); [controller] is the LazyListState it scrolls. */
class LazyListSemanticState(state: Any) {
    @JvmField
    val controller = HiddenMembers.read(listState, state) as LazyListState
}

/** LazyListState.scrollToItem(index)'s scroll block (scrollOffset 0, which R8 folded into the call). */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun PositionAction(state: LazyListState, index: Int, completion: Continuation<Any?>?): suspend ScrollScope.() -> Unit =
    HiddenMembers.create(scrollToItem, state, index, 0, completion) as suspend ScrollScope.() -> Unit

/** LazyListState.scroll(priority, block) for a coroutine body that passes its own [continuation]. */
fun LazyListState.runWithPriority(
    priority: MutatePriority,
    block: suspend ScrollScope.() -> Unit,
    continuation: Continuation<Any?>
): Any? = suspend { scroll(priority, block) }.startCoroutineUninterceptedOrReturn(continuation)
