@file:Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.SnackbarVisuals
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.contentColorFor
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import com.renbelia.laprdus.R
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.roundToInt

/*
 * The settings screen's parts that VoiceSettingsKt names under R8's holders and merged lambdas:
 * the Scaffold with its top bar and snackbar, the voice and language dialogs' options and
 * callbacks, and the value formatters.
 */

/** Kinds 0 and 1: a value formatted with [pattern] in [locale] ("%1$.0f ms", "%1$.0f%%"). */
class PatternFormatter(private val locale: Locale, private val pattern: String, kind: Byte) : od0 {
    override fun invoke(value: Any?): Any? = String.format(locale, pattern, value)
}

/** An option of the voice or language dialog. */
class ListEntry(value: String, label: String, summary: String?) : ChoiceItem(value, label, summary)

/** Kind 4: the initial closed state of a dialog flag; kind 2: rememberScrollState's new ScrollState(0). */
class Factory(private val kind: Byte) : Callback0 {
    override fun invoke(): Any? =
        if (kind.toInt() == 2) TextFieldState(androidx.compose.foundation.ScrollState(0)) else mutableStateOf(false)
}

/** The settings screen's snackbar state. */
class Fetcher {
    @JvmField val hostState = SnackbarHostState()

    /** The suspend call ContinuationState is the frame of: [SnackbarHostState.showSnackbar]. */
    suspend fun fetch(visuals: SnackbarVisuals): SnackbarResult = hostState.showSnackbar(visuals)
}

/** Kinds 3 and 6: a slider value stored as a whole number; kinds 4 and 7: shown the same way. */
class Lambda16(private val target: ComposableFunction, private val kind: Byte) : ComposableFunction {
    override fun invoke(value: Any?): Any? {
        val whole = (value as Float).roundToInt()
        return if (kind.toInt() == 3 || kind.toInt() == 6) {
            target.invoke(whole)
            Unit
        } else {
            target.invoke(whole.toFloat())
        }
    }
}

/** Kind 8: shows the state's error in the snackbar, then clears it. */
class Lambda21(
    private val state: SettingsUiState, private val fetcher: Fetcher, private val viewModel: SettingsViewModel, unused: Any?, kind: Byte
) : SuspendBlock {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        ::show.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    private suspend fun show() {
        val error = state.error ?: return
        fetcher.hostState.showSnackbar(error)
        viewModel.clearError()
    }
}

/** Kind 7: the screen's test tags double as resource ids. */
class Lambda22(kind: Byte) : ComposableFunction {
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(receiver: Any?): Any? {
        (receiver as SemanticsPropertyReceiver).testTagsAsResourceId = true
        return Unit
    }
}

/** The settings top bar: its title and the back arrow, which calls [back]. */
class SettingsTopBarContent(back: Callback0, kind: Byte) : (androidx.compose.runtime.Composer, Int) -> Unit by composable({ SettingsTopBar(back) })

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SettingsTopBar(back: Callback0) {
    TopAppBar(
        title = { Text(stringResource(R.string.settings_title)) },
        navigationIcon = {
            IconButton({ back.invoke() }) {
                Icon(painterResource(R.drawable.ic_arrow_back), stringResource(R.string.cd_back_button))
            }
        }
    )
}

/** The settings snackbar host. */
class SettingsSnackbarHost(fetcher: Fetcher, kind: Byte) :
    (androidx.compose.runtime.Composer, Int) -> Unit by composable({ SnackbarHost(fetcher.hostState) })

/**
 * Kind 29: a value shown with two decimals in [locale]. Kind 4: the floating box's DisposableEffect over a Store
 * (foundation's basicTextContextMenuProvider effect: cancel the provider's menu on dispose).
 */
class Lambda27(private val locale: Any?, private val kind: Byte) : ComposableFunction {
    override fun invoke(value: Any?): Any? =
        if (kind.toInt() == 4) (locale as Store).effect(value as androidx.compose.runtime.DisposableEffectScope)
        else String.format(locale as Locale, "%.2f", value)
}

/** Kind 0: the voice picked; kind 1: the language picked. Either closes its dialog. */
class Lambda28(private val viewModel: SettingsViewModel, private val open: StateHolder, private val kind: Byte) : ComposableFunction {
    override fun invoke(value: Any?): Any? {
        if (kind.toInt() == 0) viewModel.setDefaultVoice(value as String) else viewModel.chooseLanguage(value as String)
        open.value = false
        return Unit
    }
}

/** Kinds 4 and 5: the voice or language dialog dismissed. */
class Lambda29(private val open: StateHolder, kind: Byte) : Callback0 {
    override fun invoke(): Any? {
        open.value = false
        return Unit
    }
}

/** Modifier.fillMaxWidth()/fillMaxSize() as VoiceSettingsKt keeps them. */
class SizeModifier(modifier: Modifier) : Modifier by modifier

object Shapes {
    @JvmField val fillMaxWidth = SizeModifier(Modifier.fillMaxWidth())
    @JvmField val fillMaxSize = SizeModifier(Modifier.fillMaxSize())
    @JvmStatic fun minHeight(modifier: Modifier, height: Float) = modifier.heightIn(min = height.dp)
}

object ModifierUtils {
    @JvmStatic fun withSemantics(modifier: Modifier, mergeDescendants: Boolean, properties: ComposableFunction) =
        modifier.semantics(mergeDescendants) { properties.invoke(this) }

    @JvmStatic fun withClearedSemantics(modifier: Modifier, properties: ComposableFunction) =
        modifier.clearAndSetSemantics { properties.invoke(this) }
}
