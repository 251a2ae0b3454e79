@file:Suppress("ClassName", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.toArrayListUnsafe

/*
 * R8's names for what ComposeLambda's library kinds read: 0 and 1 (the toString folds of
 * CombinedModifier / CombinedContext) and the default kind (androidx.navigation's
 * NavController.saveState, reached through rememberNavController's Saver). Navigation is not a
 * dependency and nothing constructs those kinds; the navigation declarations only give the names
 * the members the kinds read (plain holders, no library logic). bundleOf, the saved-state error
 * and the entry's performSave are the real functions.
 */

/** Modifier.Element / CoroutineContext.Element of the kind-0 fold. */
interface et

/** Modifier.Element of the kind-1 fold. */
interface py0

/** SaverScope. */
interface ck1

/** Navigator. */
interface p31

/** Pair (bundleOf's argument type): holds the real pair. */
class i91(@JvmField val pair: Pair<String, Any?>)

/** kotlin.collections.ArrayDeque. */
class be : ArrayList<Any?>()

/** NavHostController: its implementation object and deepLinkHandled. */
class s21(@JvmField val b: d21, @JvmField val e: Boolean)

/** The controller's state: back-stack states, back queue, back-stack ids, saved navigator state, saved back stack, navigators. */
class d21(
    @JvmField val m: LinkedHashMap<String, be>,
    @JvmField val f: be,
    @JvmField val l: LinkedHashMap<Int, String?>,
    @JvmField val d: Bundle?,
    @JvmField val e: Array<Bundle>?,
    @JvmField val s: Navigators,
) {
    class Navigators(@JvmField val a: Map<String, p31>)
}

/** NavBackStackEntry: destination, id, arguments and saved-state controller. */
class w11(@JvmField val f: Destination, @JvmField val j: String, private val arguments: Bundle?, @JvmField val l: SavedState) {
    fun a(): Bundle? = arguments

    class Destination(@JvmField val f: Node)

    class Node(@JvmField val d: Int)

    /** The entry's SavedStateRegistryController: s = performSave. */
    class SavedState(private val controller: SavedStateRegistryController) {
        fun s(outBundle: Bundle) = controller.performSave(outBundle)
    }
}

/** NavBackStackEntryState and its holder in backStackStates. */
class a21(@JvmField val a: String, @JvmField val b: Int, @JvmField val c: Bundle?, @JvmField val d: Bundle?)

class z11(@JvmField val a: a21)

/** bundleOf. */
object nl0 {
    @JvmStatic
    fun h(pairs: Array<i91>): Bundle = bundleOf(*Array(pairs.size) { pairs[it].pair })
}

/** The saved-state helpers: savedstate's keyOrValueNotFoundError and toArrayListUnsafe. */
object g51 {
    @JvmStatic
    fun O(key: String): Nothing = androidx.savedstate.keyOrValueNotFoundError(key)

    @JvmStatic
    fun <T : Any> a0(list: List<T>): ArrayList<T> = list.toArrayListUnsafe<T>()
}

/** ArraysKt. */
object ke {
    @JvmStatic
    fun <T> M(array: Array<T>): List<T> = array.asList()
}
