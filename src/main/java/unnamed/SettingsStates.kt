@file:Suppress("UNUSED_PARAMETER")

package unnamed

import androidx.compose.runtime.MutableState
import java.util.Locale

/*
 * The voice category's state and small lambdas (VoiceSettingsContent, VoiceSettingsKt's voice
 * list): its open/closed flags are real Compose states, kept under the first commit's two names.
 */

/** A MutableState under the names VoiceSettingsKt (StateHolder) and VoiceSettingsContent (ListSink) keep it by. */
interface ListSink : MutableState<Any?>

interface StateHolder : ListSink

class SettingsState(state: MutableState<Any?>) : MutableState<Any?> by state, StateHolder

/** Kinds 6 and 7: open the voice or the language dialog. */
class StateLambda(private val open: ListSink, kind: Byte) : Callback0 {
    override fun invoke(): Any? {
        open.value = true
        return Unit
    }
}

/** Kind 2: "more voice options" opened or closed. */
class ToggleLambda(private val expanded: ListSink, kind: Byte) : ComposableFunction {
    override fun invoke(value: Any?): Any? {
        expanded.value = value
        return Unit
    }
}

/** Kinds 1 and 2: a 0..1 value shown through the percent formatter. */
class FormatterLambda(private val formatter: ComposableFunction, kind: Byte) : ComposableFunction {
    override fun invoke(value: Any?): Any? = formatter.invoke((value as Float) * 100f)
}

/** The acceleration slider's spoken value: the value as the screen shows it. */
class UiStateLambda(private val state: SettingsUiState, kind: Byte) : ComposableFunction {
    override fun invoke(value: Any?): Any? = value
}

/** The acceleration value text: [pattern] formatted in [locale]. */
class FormatLambda(
    private val locale: Locale, private val pattern: String, private val formatter: ComposableFunction?,
    private val value: ComposableFunction, kind: Byte
) : ComposableFunction {
    override fun invoke(value: Any?): Any? = String.format(locale, pattern, this.value.invoke(value))
}

/** The owner the voice settings' setter references name. */
interface VoiceRepository

object CollectionUtils {
    @JvmStatic fun collectionSizeOrDefault(items: Iterable<*>, default: Int) = (items as? Collection<*>)?.size ?: default

    /** joinToString(separator) in R8's shape (prefix, postfix and truncation at their defaults). */
    @JvmStatic fun joinToString(items: Iterable<*>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?,
        truncated: CharSequence?, defaults: Int) = items.joinToString(separator)
}
