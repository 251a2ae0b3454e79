package unnamed

// SubListView is R8's merge of two library sub-list views: kind 0 the Compose runtime's
// MutableVector.SubList, kind 1 androidx.collection's MutableObjectList.SubList. Their index checks
// and list iterators are private to those libraries; the names below (and IndexChecks) reach the
// real ones.

/** ObjectList.kt's index checks (kind 1), private there, so called by reflection. */
object SubListChecks {
    private const val OBJECT_LIST_KT = "androidx.collection.ObjectListKt"

    @JvmStatic
    fun checkElementIndex(index: Int, list: List<*>) {
        HiddenMembers.call(HiddenMembers.method(OBJECT_LIST_KT, "checkIndex", List::class.java, Int::class.javaPrimitiveType), null, list, index)
    }

    @JvmStatic
    fun checkRangeIndexes(list: List<*>, fromIndex: Int, toIndex: Int) {
        HiddenMembers.call(
            HiddenMembers.method(OBJECT_LIST_KT, "checkSubIndex", List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType),
            null, list, fromIndex, toIndex,
        )
    }
}

/** The two views' list iterators: MutableVector.VectorListIterator (kind 0), MutableObjectList.MutableObjectListIterator (kind 1). */
class SubListIterator(list: MutableList<Any?>, index: Int, kind: Byte) :
    MutableListIterator<Any?> by realIterator(list, index, kind)

@Suppress("UNCHECKED_CAST")
private fun realIterator(list: MutableList<Any?>, index: Int, kind: Byte): MutableListIterator<Any?> {
    val name = if (kind.toInt() == 0) {
        "androidx.compose.runtime.collection.MutableVector\$VectorListIterator"
    } else {
        "androidx.collection.MutableObjectList\$MutableObjectListIterator"
    }
    return HiddenMembers.create(HiddenMembers.constructor(name, List::class.java, Int::class.javaPrimitiveType), list, index)
        as MutableListIterator<Any?>
}
