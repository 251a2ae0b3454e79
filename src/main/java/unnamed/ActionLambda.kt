package unnamed

import androidx.compose.runtime.MutableState
import com.renbelia.laprdus.data.DictionaryType

/**
 * R8-merged click lambdas. Kinds 0 to 3: the items of ComposableLambdaImpl's type menu (kind 1), each selecting
 * dictionary type [kind] and closing the menu.
 */
class ActionLambda(private val onSelect: ComposableFunction, private val expanded: MutableState<Any?>, private val kind: Byte) : Callback0 {
    override fun invoke(): Any {
        onSelect.invoke(DictionaryType.entries[kind.toInt()])
        expanded.value = false
        return Unit
    }
}
