@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.text.selection.DefaultTextSelectionColors
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.composeRuntimeError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import java.util.UUID

/*
 * The library defaults CompositionLocalDefault's merged lambdas hand out, under the holder names the
 * first commit reads them from. Private library members are reached through HiddenMembers.
 */

/** compose-ui CompositionLocalsKt.noLocalProvidedFor (private there). */
object CompositionLocalErrors {
    private val noLocalProvidedFor =
        HiddenMembers.method("androidx.compose.ui.platform.CompositionLocalsKt", "noLocalProvidedFor", String::class.java)

    @JvmStatic
    fun fail(name: String): Void? = HiddenMembers.call(noLocalProvidedFor, null, name) as Void?
}

/** compose-runtime composeRuntimeError, used by ComputedProvidableCompositionLocal's default provider. */
object ProviderErrors {
    @JvmStatic
    fun fail(message: String): Nothing = composeRuntimeError(message)
}

/** LocalTextSelectionColors' default: DefaultTextSelectionColors. */
object SavedRegistry {
    @JvmField
    val DEFAULT: TextSelectionColors = DefaultTextSelectionColors
}

/** LocalIndication's default: the foundation's DefaultDebugIndication object (private there). */
object ObserverHolder {
    @JvmField
    val INSTANCE: Any =
        HiddenMembers.read(HiddenMembers.field("androidx.compose.foundation.DefaultDebugIndication", "INSTANCE"), null)
}

/** LocalTextClassifierCoroutineContext's default: Dispatchers.IO. */
object IoDispatcher {
    @JvmField
    val DEFAULT: CoroutineDispatcher = Dispatchers.IO
}

/** The popup's rememberSaveable id: UUID.randomUUID(). */
object ViewModelStoreHolder {
    @JvmStatic
    fun create(): UUID = UUID.randomUUID()
}

/** material3 defaults built with all default arguments. */
object MaterialDefaults {
    /** LocalColorScheme's default. */
    @JvmStatic
    fun colorScheme(): ColorScheme = lightColorScheme()

    /** LocalRippleConfiguration's default. */
    @JvmStatic
    fun rippleConfiguration(): RippleConfiguration = RippleConfiguration()
}
