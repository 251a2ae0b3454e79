package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection

class SuggestSelectionSuspend(
    private val text: CharSequence,
    private val range: Long,
    private val localeSource: LocaleProvider,
) {
    suspend operator fun invoke(classifier: TextClassifier): q42 {
        val start = q42.f(this.range)
        val end = q42.e(this.range)
        val request = TextSelection.Request.Builder(this.text, start, end)
            .setDefaultLocales(this.localeSource.locales())
        if (Build.VERSION.SDK_INT >= 31) {
            LocaleHints.apply(request)
        }

        val selection = classifier.suggestSelection(request.build())
        val packed = ho1.b(
            selection.selectionStartIndex,
            selection.selectionEndIndex,
        )

        // TextSelection carries a classification only from API 31, so older versions, or a null
        // result, request one separately.
        if (Build.VERSION.SDK_INT < 31 || selection.textClassification == null) {
            this.localeSource.requestClassification(this.text, packed, classifier)
        } else {
            val textClassification = selection.textClassification!!
            val newLocales = this.localeSource.buildSelection(this.text, packed, textClassification)
            val lock = this.localeSource.selectionLock
            // Released in finally, so a failed assignment never leaves the lock held.
            lock.acquire()
            try {
                this.localeSource.selection.value = newLocales
            } finally {
                lock.release(null)
            }
        }

        // Wraps the classifier's suggested bounds, not the requested range.
        return q42(packed)
    }
}
