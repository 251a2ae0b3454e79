package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.renbelia.laprdus.R
import com.renbelia.laprdus.data.DictionaryType
import kotlin.jvm.internal.FunctionBase

/**
 * R8-merged click lambdas. Kinds 0 to 3: the items of ComposableLambdaImpl's type menu (kind 1), each selecting
 * dictionary type [kind] and closing the menu. Kinds 5 and 6: the default-engine dialog's buttons
 * (VoiceSettingsKt.showDefaultEngineDialog), confirm ("open the TTS settings") and dismiss ("not now"), calling [onClick].
 */
class ActionLambda private constructor(
    private val onSelect: ComposableFunction?,
    private val expanded: MutableState<Any?>?,
    private val onClick: Callback0?,
    private val kind: Byte
) : Callback0, (Composer, Int) -> Any?, FunctionBase<Any?> {
    constructor(onSelect: ComposableFunction, expanded: MutableState<Any?>, kind: Byte) : this(onSelect, expanded, null, kind)

    constructor(onClick: Callback0, kind: Byte) : this(null, null, onClick, kind)

    override fun invoke(): Any {
        onSelect!!.invoke(DictionaryType.entries[kind.toInt()])
        expanded!!.value = false
        return Unit
    }

    override fun invoke(composer: Composer, changed: Int): Any? = button(composer, changed)

    /** Kotlin's casts to a function type check this arity: the buttons are composable (Composer, Int) lambdas. */
    override val arity: Int get() = if (onClick != null) 2 else 0

    private val button = composable {
        TextButton({ onClick!!.invoke() }) {
            Text(stringResource(if (kind.toInt() == 5) R.string.action_tts_settings else R.string.action_not_now))
        }
    }
}
