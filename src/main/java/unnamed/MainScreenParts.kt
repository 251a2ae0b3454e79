@file:Suppress("UNUSED_PARAMETER")

package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.ui.res.stringResource
import com.renbelia.laprdus.R

/*
 * The main screen's parts that VoiceSettingsKt's showMainScreen and showDefaultEngineDialog (the
 * Scaffold and the "set as default engine" dialog) name under R8's merged lambdas and holders.
 */

/** Kind 9: the dialog confirmed: [first], then [second]. */
class Lambda13(private val first: Callback0, private val second: Callback0, kind: Byte) : Callback0 {
    override fun invoke(): Any? {
        first.invoke()
        second.invoke()
        return Unit
    }
}

/** The default-engine dialog's title. */
internal val defaultTtsDialogTitle = composable { Text(stringResource(R.string.dialog_default_tts_title)) }

/** The main screen's top bar. */
@OptIn(ExperimentalMaterial3Api::class)
internal val mainTopBar = composable { TopAppBar(title = { Text(stringResource(R.string.app_name)) }) }
