/*
 * Asks a platform TextClassifier for a suggested selection around a packed text range and returns
 * the suggested range. On API 31+ the request also asks the classifier for a classification. When
 * one comes back, it is turned into a TextClassificationResult and stored on the
 * PlatformSelectionBehaviorsImpl while that object's mutex is held. Otherwise, the impl's own
 * suspend classifyText is called on the new range. Every private member of the impl is reached
 * through its synthetic access$ static methods, with the impl passed as the first argument.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package unnamed

import android.os.Build
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl
import androidx.compose.foundation.text.selection.TextClassificationResult
import androidx.compose.ui.text.TextRange
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex

// compose-foundation's PlatformSelectionBehaviorsImpl.suggestSelectionForLongPressOrDoubleClick
// lambda; q42 is the TextRange it returns.
private typealias q42 = TextRange

class SuggestSelectionSuspend(
    private val text: CharSequence,
    private val range: Long,
    private val localeSource: PlatformSelectionBehaviorsImpl,
) {
    suspend operator fun invoke(classifier: TextClassifier): q42 {
        // min and max order the ends, so a packed range that runs backward, such as start 9 and
        // end 4, still yields start 4 and end 9 for the request.
        val start = q42.f(this.range)
        val end = q42.e(this.range)
        val request = TextSelection.Request.Builder(this.text, start, end)
            .setDefaultLocales(this.localeSource.locales())
        // setIncludeTextClassification only exists from API 31, so the call is guarded and kept in
        // its own object.
        if (Build.VERSION.SDK_INT >= 31) {
            LocaleHints.apply(request)
        }

        val selection = classifier.suggestSelection(request.build())
        // packed holds the suggested bounds, and the same value is both classified below and
        // returned.
        val packed = ho1.b(
            selection.selectionStartIndex,
            selection.selectionEndIndex,
        )

        // Below API 31 no classification was requested, so classification falls back to a separate
        // suspend call whose result is not used here.
        if (Build.VERSION.SDK_INT < 31 || selection.textClassification == null) {
            this.localeSource.requestClassification(this.text, packed, classifier)
        } else {
            val textClassification = selection.textClassification!!
            val newLocales = this.localeSource.buildSelection(this.text, packed, textClassification)
            val lock = this.localeSource.selectionLock
            // Releasing in finally frees the mutex even when the assignment throws, so later
            // selections cannot wait on it forever.
            lock.acquire()
            try {
                this.localeSource.textClassificationResult = newLocales
            } finally {
                lock.release(null)
            }
        }

        return q42(packed)
    }
}

/** TextRange's min and max of a packed range. */
private fun TextRange.Companion.f(range: Long): Int = TextRange(range).min

private fun TextRange.Companion.e(range: Long): Int = TextRange(range).max

/** TextSelection.Request.Builder.setIncludeTextClassification(true), API 31+. */
private object LocaleHints {
    fun apply(request: TextSelection.Request.Builder) {
        request.setIncludeTextClassification(true)
    }
}

/**
 * PlatformSelectionBehaviorsImpl's private members the lambda uses, called through the library's
 * own static accessors (access$name), which are synthetic, so source cannot name them.
 */
private fun PlatformSelectionBehaviorsImpl.accessor(name: String, vararg args: Any?): Any? =
    HiddenMembers.call(PlatformSelectionBehaviorsImpl::class.java.methods.first { it.name == "access\$$name" }, null, this, *args)

/**
 * Passes the impl as the receiver argument of the static accessor and casts the result to
 * LocaleList.
 */
private fun PlatformSelectionBehaviorsImpl.locales(): LocaleList = accessor("getAndroidLocalList") as LocaleList

/**
 * The current continuation is passed as the last argument, so the library's suspend function can
 * resume it later or return its result directly.
 */
private suspend fun PlatformSelectionBehaviorsImpl.requestClassification(text: CharSequence, range: Long, classifier: TextClassifier): Any? =
    suspendCoroutineUninterceptedOrReturn { accessor("classifyText-M8tDOmk", text, range, classifier, it) }

private fun PlatformSelectionBehaviorsImpl.buildSelection(text: CharSequence, range: Long, classification: TextClassification) =
    accessor("createTextClassificationResult-Sb-Bc2M", text, range, classification) as TextClassificationResult

/**
 * Reads the impl's private mutex, the lock that guards textClassificationResult.
 */
private val PlatformSelectionBehaviorsImpl.selectionLock: Mutex get() = accessor("getMutex\$p") as Mutex

private suspend fun Mutex.acquire() = lock(null)

private fun Mutex.release(owner: Any?) = unlock(owner)
