/*
 * Runs a one-shot speech synthesis for a TtsViewModel when kind is 1, and does nothing for any
 * other kind. The UI state is marked playing first, and the engine is reinitialized on a
 * background dispatcher if it has no voice. The language is then resolved from the voice config
 * and the system locale, and the text is chosen before synthesis runs off the main thread and the
 * samples are played. Failures other than cancellation become a localized error in state. The
 * finally block clears isPlaying on every exit, and each state change goes through a
 * compare-and-set retry loop.
 */
package unnamed

import android.app.LocaleManager
import android.content.res.Resources
import android.os.Build
import android.util.Log
import com.renbelia.laprdus.R
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * kind 1 synthesizes. R8 had merged two library bodies in here as well (kind 0: foundation's clickable
 * press handling, now the real AbstractClickableNode's; kind 2: an unknown enter/exit wrapper); nothing
 * in the app reached them and they were dropped.
 */
class TtsSynthesisSuspend private constructor(
    private val kind: Byte,
    private val source: Any?,
    private val firstArg: Any?,
    private val secondArg: Any?,
) {
    /**
     * The public constructor leaves source null; for kind 1, firstArg must be a TtsViewModel, and
     * secondArg must be a String whenever forceLanguage is set.
     */
    constructor(firstArg: Any, secondArg: Any, kind: Byte) : this(kind, null, firstArg, secondArg)

    suspend operator fun invoke() {
        when (kind.toInt()) {
            1 -> synthesize()
        }
    }

    private suspend fun synthesize() {
        val vm = firstArg as TtsViewModel
        update(vm) { copy(isPlaying = true, error = null) }

        try {
            if (!vm.engine.isInitialized()) {
                Log.w("TTSViewModel", "Engine has no voice, reinitializing...")
                val voiceId = vm.uiState.value.selectedVoiceId
                val success = withContext(DispatcherHolder.background) {
                    vm.engine.initialize(voiceId)
                }
                if (!success) {
                    update(vm) { copy(error = vm.context.getString(R.string.error_init_failed)) }
                    // Returning here still runs the finally block, so isPlaying goes back to
                    // false.
                    return
                }
            }
            val state = vm.uiState.value
            val config = vm.settings.fetchVoiceConfig()
            val locale = resolveLocale(vm)
            val language = LanguageResolver.resolve(config.forceLanguage, config.language, locale)
            // With forceLanguage set, the caller's string is spoken; otherwise, sample text for
            // the resolved language is spoken.
            val text = if (vm.forceLanguage) secondArg as String else FontFileUtils.sampleText(vm.context, language)
            update(vm) { copy(inputText = text, language = language) }
            // state was read before the update above, so it still carries the previous inputText
            // and language, and the new ones are passed separately.
            val samples = withContext(DispatcherHolder.background, TtsSpeakContinuation(vm, text, state, language, null) as suspend CoroutineScope.() -> ShortArray)
            if (samples != null && samples.isNotEmpty()) {
                Log.d("TTSViewModel", "Playing ${samples.size} samples")
                vm.player.play(samples)
            } else {
                Log.w("TTSViewModel", "Synthesis returned empty or null samples")
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that a cancelled job is not reported as a synthesis
            // error; kotlinx's CancellationException is this same JVM class.
            throw e
        } catch (e: Exception) {
            Log.e("TTSViewModel", "Error during synthesis/playback", e)
            update(vm) { copy(error = vm.context.getString(R.string.error_synthesis_failed)) }
        } finally {
            update(vm) { copy(isPlaying = false) }
        }
    }

    private fun resolveLocale(vm: TtsViewModel): Locale {
        val systemLocales = if (Build.VERSION.SDK_INT >= 33) {
            vm.context.getSystemService(LocaleManager::class.java)?.systemLocales
        } else {
            null
        }

        // Below API 33, or when no LocaleManager is available, the system resources' locale list
        // is used instead.
        val locales = systemLocales ?: Resources.getSystem().configuration.locales
        // An empty list gives null at index 0, which falls back to the JVM default locale.
        return locales[0] ?: Locale.getDefault()
    }

    // Retries until the new state is swapped in without a concurrent change.
    private fun update(vm: TtsViewModel, transform: TtsUiState.() -> TtsUiState) {
        val state = vm.uiState
        while (true) {
            val value = state.value
            // If another writer changed the value in between, the transform is applied again to
            // the fresh value, so no concurrent update is lost.
            if (state.compareAndSet(value, value.transform())) {
                return
            }
        }
    }
}
