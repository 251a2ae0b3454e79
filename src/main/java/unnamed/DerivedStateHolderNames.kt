package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State

/*
 * DerivedStateHolder is foundation's LazyLayoutSemanticState(state, isVertical) object
 * (LazyLayoutSemanticStateKt$LazyLayoutSemanticState$1, the lazy list's semantics state): its
 * constructor keeps the LazyListState and builds `totalItemsCount by derivedStateOf { … }` from the
 * captured state. R8 left out isVertical (guess: constant for the app's vertical lists). The names
 * hold the real list state, foundation's own lambda body and the real derived state.
 */

/** The LazyListState the semantics state reads. */
class StateSource(@JvmField val state: LazyListState)

/** `{ state.layoutInfo.totalItemsCount }` (R8's kind 0): foundation's own lambda body. */
class DerivedComputation(private val source: StateSource, @Suppress("UNUSED_PARAMETER") kind: Byte) : Callback0 {
    override fun invoke(): Any? = HiddenMembers.call(TOTAL_ITEMS_COUNT, null, source.state)

    private companion object {
        val TOTAL_ITEMS_COUNT = HiddenMembers.method(
            "androidx.compose.foundation.lazy.LazyLayoutSemanticStateKt\$LazyLayoutSemanticState\$1",
            "totalItemsCount_delegate\$lambda\$0", LazyListState::class.java,
        )
    }
}

/** The derived state (derivedStateOf's own State), read as a State. */
class DerivedValue internal constructor(@JvmField val state: State<Any?>) : State<Any?> by state
