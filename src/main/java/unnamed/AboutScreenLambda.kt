package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.renbelia.laprdus.AboutActivity

/**
 * AboutActivity's content (R8's kind 0): the About screen, a top bar with ComposeLambda's About
 * title (kind 2) and its back arrow (kind 3), which closes the activity.
 */
class AboutScreenLambda(private val activity: AboutActivity, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Composer, Int) -> Unit {
    private val content = screenContent { MaterialTheme { AboutScreen(onBack = activity::finish) } }

    override fun invoke(composer: Composer, changed: Int) = content(composer, changed)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun AboutScreen(onBack: () -> Unit) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = composeSlot(2),
                navigationIcon = { IconButton(onClick = onBack, content = composeSlot(3)) },
            )
        },
    ) { padding -> Box(Modifier.fillMaxSize().padding(padding)) }
}
