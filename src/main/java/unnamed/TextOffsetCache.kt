/*
 * Serves one of two roles depending on the constructor: with a TextLayout it remembers the last
 * horizontal position computed by offsetFor, keyed by offset and query kind, and with a suspend
 * float function accumulate adds that function's results to total. The layout field holds
 * whichever object was given and each method casts it back, so calling the method that does not
 * match the constructor fails with a ClassCastException. cachedKey and total are the only mutable
 * state, shared by every call on the instance.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import android.text.Layout
import androidx.compose.ui.text.android.TextLayout
import androidx.compose.ui.text.android.getLineForOffset

// R8 merged compose-ui-text's HorizontalPositionCache (TextHolder = its internal TextLayout) and
// compose-ui's scroll-capture RelativeScroller (FloatTransform = its `suspend (Float) -> Float`).
private typealias TextHolder = TextLayout
private typealias FloatTransform = (Float, ds) -> Any?
private typealias ContinuationFrame = ds

class TextOffsetCache {
    @JvmField
    val layout: Any

    @JvmField
    var cachedKey: Int = 0

    @JvmField
    var total: Float = 0f

    constructor(layout: TextHolder) {
        this.layout = layout
        // -1 cannot equal a key built from a non-negative offset, so the first such lookup
        // computes a fresh value.
        this.cachedKey = -1
    }

    constructor(cachedKey: Int, layout: FloatTransform) {
        this.cachedKey = cachedKey
        this.layout = layout
    }

    fun offsetFor(offset: Int, upstream: Boolean, cache: Boolean, primary: Boolean): Float {
        val targetLine = this.layout as TextHolder
        // Boundary detection only runs for upstream queries; downstream queries always fall into
        // the non-boundary slots.
        val isBoundary = if (upstream) {
            val target = LayoutHelpers.lineForOffset(targetLine.textLayout, offset, upstream)
            val start = targetLine.textLayout.getLineStart(target)
            val end = targetLine.lineEnd(target)
            if (offset == start || offset == end) true else false
        } else false
        // four cache slots per offset: primary or secondary, on a line boundary or not
        val fourStates = 4
        val fieldValue = fourStates * offset
        val side = if (primary) {
            if (isBoundary) 0 else 1
        } else {
            if (isBoundary) 2 else 3
        }
        // Example: offset 5, primary, not on a boundary gives key 4*5+1 = 21; the same offset as a
        // secondary boundary query gives 22.
        val positionToOffsetMap = fieldValue + side
        if (cachedKey == positionToOffsetMap) {
            return total
        } else {
            val dblVal: Float = if (primary) {
                targetLine.primaryHorizontal(offset, upstream)
            } else {
                targetLine.secondaryHorizontal(offset, upstream)
            }
            // Only the latest cached query is kept; a lookup with cache false returns a fresh
            // value and leaves the earlier entry in place.
            if (cache) {
                cachedKey = positionToOffsetMap
                total = dblVal
            }
            return dblVal
        }
    }

    fun accumulate(delta: Float, continuation: ContinuationFrame?): Any? {
        val frame: AccumulateContinuation
        // A frame of this type with the sign bit set in label is a resumption of this call, so the
        // bit is cleared and the frame reused; otherwise a new frame is made.
        if (continuation is AccumulateContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            frame = continuation
            frame.label = frame.label - Int.MIN_VALUE
        } else {
            frame = AccumulateContinuation(this, continuation)
        }
        var loadResult = frame.result
        val state = frame.label
        if (state != 0) {
            if (state != 1) {
                CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUnwrapper.throwOnFailure(loadResult)
        } else {
            ResultUnwrapper.throwOnFailure(loadResult)
            val transform = layout as FloatTransform
            // Label 1 is stored before the transform runs so a suspended call resumes in the
            // branch that reads the frame's result.
            frame.label = 1
            loadResult = transform.invoke(delta, frame)
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            if (loadResult === suspended) {
                return suspended
            }
        }
        val floatValue = (loadResult as Number).toFloat()
        total += floatValue
        return Unit
    }
}

/** TextLayout's members under the names the cache calls. */
private val TextLayout.textLayout: Layout get() = this.layout

private fun TextLayout.lineEnd(line: Int): Int = getLineEnd(line)

private fun TextLayout.primaryHorizontal(offset: Int, upstream: Boolean): Float = getPrimaryHorizontal(offset, upstream)

private fun TextLayout.secondaryHorizontal(offset: Int, upstream: Boolean): Float = getSecondaryHorizontal(offset, upstream)

/** compose-ui-text's LayoutCompat helper. */
private object LayoutHelpers {
    fun lineForOffset(layout: Layout, offset: Int, upstream: Boolean): Int = layout.getLineForOffset(offset, upstream)
}
