@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.collection.SparseArrayCompat

/*
 * The names SparseEntryIterator (androidx.navigation's NavGraph.iterator()) uses. Navigation is not a
 * dependency: EntryGraph is a plain holder for NavGraph that only gives the iterator the field it reads,
 * and nothing in the app creates one. The nodes are the real androidx.collection SparseArrayCompat; its
 * internal slot array and garbage flag and its private removed-slot sentinel are reached as they are.
 */

/** NavGraph: its nodes by destination id. */
class EntryGraph(@JvmField val nodes: SparseEntryArray<Destination>)

/** The real SparseArrayCompat under the iterator's name (Java has no type aliases); it adds nothing. */
open class SparseEntryArray<E> : SparseArrayCompat<E>()

/** SparseArrayCompat's internal members (Kotlin `internal`, hidden from Java). */
object SparseArrayInternals {
    @JvmStatic
    fun values(array: SparseArrayCompat<*>): Array<Any?> = array.values

    @JvmStatic
    fun setGarbage(array: SparseArrayCompat<*>, garbage: Boolean) {
        array.garbage = garbage
    }
}

/** androidx.collection's private SparseArrayCompat sentinel (SparseArrayCompatKt.DELETED). */
object CollectionMarkers {
    @JvmField
    val DELETED: Any = HiddenMembers.read(HiddenMembers.field("androidx.collection.SparseArrayCompatKt", "DELETED"), null)
}
