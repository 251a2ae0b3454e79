package unnamed

/*
 * Library types of ActionRunner (an R8-merged callback: kind 0 disables a pair's first and
 * deactivates its second, the other kinds deactivate one target) whose real classes are not found.
 * Nothing in the app constructs ActionRunner or implements these; only the members it uses are
 * declared.
 */

/** The captured owner ActionRunner keeps no use of. */
interface ActionOwner

interface EnableTarget {
    fun setEnabled(enabled: Boolean)
}

interface ToggleTarget {
    fun setActive(active: Boolean)
}

/** Kind 0's target: [first] is disabled, [second] deactivated. */
abstract class TogglePair(@JvmField val first: EnableTarget, @JvmField val second: ToggleTarget)
