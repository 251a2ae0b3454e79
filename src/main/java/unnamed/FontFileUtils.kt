package unnamed

import android.content.Context
import com.renbelia.laprdus.R

/** R8 holder: the sample text the main screen speaks when no text was entered, and TaskRunnable's font-file mapping. */
object FontFileUtils {
    /** The engine's sample sentence for [language] (hr, sr, bs, sl); Croatian for any other language. */
    @JvmStatic
    fun sampleText(context: Context, language: String): String = context.getString(
        when (language) {
            "sr" -> R.string.tts_sample_text_sr
            "bs" -> R.string.tts_sample_text_bs
            "sl" -> R.string.tts_sample_text_sl
            else -> R.string.tts_sample_text_hr
        }
    )

    /** androidx.core TypefaceCompatUtil.mmap(context, null, uri): the font file at [uri] mapped into memory, or null. */
    @JvmStatic
    fun mapBuffer(context: Context, uri: android.net.Uri): java.nio.MappedByteBuffer? =
        androidx.core.graphics.TypefaceCompatUtil.mmap(context, null, uri) as java.nio.MappedByteBuffer?
}
