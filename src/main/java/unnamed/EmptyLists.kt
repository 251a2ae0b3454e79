package unnamed

import androidx.collection.MutableObjectList
import androidx.collection.emptyObjectList

/** The real androidx.collection empty list (built there as MutableObjectList(0)). */
object EmptyLists {
    @JvmField
    val EMPTY: MutableObjectList<Any?> = emptyObjectList<Any?>() as MutableObjectList<Any?>
}
