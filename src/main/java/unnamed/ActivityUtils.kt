package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/** Static helpers R8 merged into one holder; each member calls the real function. */
object ActivityUtils {
    /** The activities draw behind the system bars. */
    @JvmStatic
    fun setUpWindow(activity: ComponentActivity) {
        activity.enableEdgeToEdge()
    }

    /** Composer.materialize(modifier): the modifier with its composed parts resolved. */
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = ComposeUtils.updateChangedFlags(flags)

    /**
     * Restart target of SwitchFunction's kind 3, a library composable of (modifier, content) that
     * nothing in the tree builds; taken to be Box(modifier) { content() } (guess).
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun render(modifier: Modifier, content: androidx.compose.runtime.internal.ComposableLambda) = SettingsBridges.box(modifier, content)

    /** kotlinx.coroutines' updateUndispatchedCompletion (its UndispatchedCoroutine under ThreadContext). */
    @JvmStatic
    fun updateUndispatchedCompletion(continuation: kotlin.coroutines.Continuation<*>, context: kotlin.coroutines.CoroutineContext, oldValue: Any?): ThreadContext? =
        ThreadContext.updateUndispatchedCompletion(continuation, context, oldValue)

    /** emoji2's package-private MetadataListReader.read(buffer): the emoji metadata list of a font file. */
    @JvmStatic
    fun readMetadata(buffer: java.nio.ByteBuffer): androidx.emoji2.text.flatbuffer.MetadataList = HiddenMembers.call(
        HiddenMembers.method("androidx.emoji2.text.MetadataListReader", "read", java.nio.ByteBuffer::class.java), null, buffer,
    ) as androidx.emoji2.text.flatbuffer.MetadataList
}
