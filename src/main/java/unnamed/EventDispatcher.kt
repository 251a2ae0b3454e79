/*
 * Walks a snapshot of the pending BringIntoViewRequesterNode vector and passes each entry, with a
 * c value built from the given Rect, to z7.l one entry at a time. This is a hand-written suspend
 * state machine. Before each call the loop saves its locals into an mh frame. When a call returns
 * rt.COROUTINE_SUSPENDED, the method returns that value, and a later call with the same frame
 * continues at the next entry.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

package unnamed

import androidx.compose.foundation.relocation.BringIntoViewRequesterNode as oh
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.geometry.Rect as dh1
import kotlin.coroutines.Continuation

private typealias es = Continuation<Any?>

/** MutableVector over the given array, empty (size 0), as mutableVectorOf builds it. */
private fun <T> i11(content: Array<T?>) = MutableVector(content, 0)

/** MutableVector's content array. */
@Suppress("UNCHECKED_CAST")
private val MutableVector<*>.e: Array<Any?> get() = content as Array<Any?>

/** MutableVector's size. */
private val MutableVector<*>.g: Int get() = size

class EventDispatcher {
    @JvmField
    val pending = i11(arrayOfNulls<oh>(16))

    /** Hands [target] to every pending handler in turn, resuming after the last finished one. */
    fun dispatchAll(target: dh1?, continuation: es?): Any? {
        // A frame is reused only when it is an mh whose n has the top bit set, and that bit is
        // cleared so the label reads as 0 or 1. Otherwise a new mh wraps the continuation.
        val frame: mh = run {
            if (continuation is mh) {
                val label = continuation.n
                if ((label and Int.MIN_VALUE) != 0) {
                    continuation.n = label - Int.MIN_VALUE
                    return@run continuation
                }
            }
            mh(this, continuation)
        }
        val result = frame.l
        val label = frame.n
        val count: Int
        val items: Array<Any?>
        val current: dh1?
        var index: Int
        // Label 1 restores the saved array, count, Rect and index, then continues one past the
        // entry whose call suspended. Any label other than 0 or 1 ends in ud.k and a null result.
        if (label != 0) {
            if (label != 1) {
                ud.k("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            count = frame.k
            val resumedIndex = frame.j
            items = frame.i
            current = frame.h
            yj.S(result)
            index = resumedIndex + 1
        } else {
            yj.S(result)
            // items and count are read once, so entries added after this point are not visited.
            // With an empty vector the loop is skipped and Unit is returned.
            val vector = this.pending
            items = vector.e
            count = vector.g
            current = target
            index = 0
        }
        while (index < count) {
            val node = items[index] as oh?
            val callback = c(current, 4.toByte())
            frame.h = current
            frame.i = items
            frame.j = index
            frame.k = count
            frame.n = 1
            val outcome = z7.l(node, callback, frame)
            val suspended = rt.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
            index++
        }
        return Unit
    }
}
