package unnamed

import java.lang.reflect.InvocationTargetException

// SubListView is R8's merge of two library sub-list views: kind 0 the Compose runtime's
// MutableVector.SubList, kind 1 androidx.collection's MutableObjectList.SubList. Their index checks
// and list iterators are private to those libraries; the names below (and IndexChecks) reach the
// real ones.

/** ObjectList.kt's index checks (kind 1), private there, so called by reflection. */
object SubListChecks {
    private val objectListKt = Class.forName("androidx.collection.ObjectListKt")

    @JvmStatic
    fun checkElementIndex(index: Int, list: List<*>) {
        callReal(objectListKt.getDeclaredMethod("checkIndex", List::class.java, Int::class.javaPrimitiveType), list, index)
    }

    @JvmStatic
    fun checkRangeIndexes(list: List<*>, fromIndex: Int, toIndex: Int) {
        callReal(
            objectListKt.getDeclaredMethod("checkSubIndex", List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType),
            list, fromIndex, toIndex,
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
    val constructor = Class.forName(name).getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType)
    constructor.isAccessible = true
    return constructor.newInstance(list, index) as MutableListIterator<Any?>
}

private fun callReal(method: java.lang.reflect.Method, vararg args: Any?) {
    method.isAccessible = true
    try {
        method.invoke(null, *args)
    } catch (e: InvocationTargetException) {
        throw e.targetException
    }
}
