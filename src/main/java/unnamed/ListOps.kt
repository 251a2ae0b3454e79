package unnamed

import androidx.collection.MutableObjectList

/** R8 outline of MultiValueMap.removeFirst: the real MutableObjectList.removeAt(0). */
object ListOps {
    @JvmStatic
    fun removeFirst(list: MutableObjectList<Any?>): Any? = list.removeAt(0)
}
