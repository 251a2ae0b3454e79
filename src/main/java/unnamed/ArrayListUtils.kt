package unnamed

import androidx.compose.runtime.currentComposer

/** R8 merged these library functions into one holder; each member calls the real one. */
object ArrayListUtils {
    @JvmStatic
    fun <T> arrayListOf(elements: Array<T>): ArrayList<T> = kotlin.collections.arrayListOf(*elements)

    @JvmStatic
    fun listOf(elements: Array<String>): List<String> = elements.toList()

    /** rememberSaveable { init() } for a state, kept under the settings screen's state names. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun rememberSaveable(inputs: Array<Any?>, init: Callback0): Any {
        @Suppress("UNCHECKED_CAST")
        val state = androidx.compose.runtime.saveable.rememberSaveable(*inputs) {
            init.invoke() as androidx.compose.runtime.MutableState<Any?>
        }
        return androidx.compose.runtime.remember(state) { SettingsState(state) }
    }

    /**
     * material3 Scaffold in R8's shape: its ten parameters, the composer, the changed mask and the
     * default mask (a set bit takes Scaffold's default: 2 bottomBar, 4 floating button, 5 its
     * position, 6 and 7 the colours, 8 the insets).
     */
    @JvmStatic
    fun scaffoldLayout(
        modifier: androidx.compose.ui.Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
        floatingActionButtonPosition: Int, containerColor: Long, contentColor: Long,
        contentWindowInsets: androidx.compose.foundation.layout.WindowInsets?, content: Any?,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int
    ) {
        @Suppress("UNCHECKED_CAST")
        (composable {
            val container = if (defaults and 0x40 != 0) androidx.compose.material3.MaterialTheme.colorScheme.background
            else androidx.compose.ui.graphics.Color(containerColor.toULong())
            androidx.compose.material3.Scaffold(
                modifier ?: androidx.compose.ui.Modifier, slot(topBar), slot(bottomBar), slot(snackbarHost),
                slot(floatingActionButton), androidx.compose.material3.FabPosition.End, container,
                if (defaults and 0x80 != 0) androidx.compose.material3.contentColorFor(container)
                else androidx.compose.ui.graphics.Color(contentColor.toULong()),
                contentWindowInsets ?: androidx.compose.material3.ScaffoldDefaults.contentWindowInsets,
                { padding -> (content as androidx.compose.runtime.internal.ComposableLambda).invoke(padding, currentComposer, 0) }
            )
        } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }

    /** A composable slot the R8 caller passes as a composable lambda or null. */
    private fun slot(content: Any?): @androidx.compose.runtime.Composable () -> Unit =
        { (content as androidx.compose.runtime.internal.ComposableLambda?)?.invoke(currentComposer, 0) }

    /** rememberSaveable(*inputs, saver = saver) { init() } (rememberScrollState's, with the ScrollState saver). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun rememberSaveableWithSaver(inputs: Array<Any?>, saver: androidx.compose.runtime.saveable.Saver<*, *>, init: Callback0): Any {
        @Suppress("UNCHECKED_CAST")
        return androidx.compose.runtime.saveable.rememberSaveable(
            *inputs, saver = saver as androidx.compose.runtime.saveable.Saver<Any, Any>
        ) { init.invoke()!! }
    }
}
