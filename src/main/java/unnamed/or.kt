package unnamed

import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation

// foundation's ContentInViewNode.launchAnimation coroutine is GuardedRunner; R8 kept the node's
// members under shrunk names. The node and its members are internal or private in the library,
// so they are reached through HiddenMembers.

private const val NODE = "androidx.compose.foundation.gestures.ContentInViewNode"

private val requestsField = HiddenMembers.field(NODE, "bringIntoViewRequests")
private val animationRunningField = HiddenMembers.field(NODE, "isAnimationRunning")
private val trackingFocusedChildField = HiddenMembers.field(NODE, "trackingFocusedChild")
private val scrollingLogicField = HiddenMembers.field(NODE, "scrollingLogic")
private val animationBlock = HiddenMembers.constructor(
    "$NODE\$launchAnimation\$2\$1",
    Class.forName("androidx.compose.foundation.gestures.UpdatableAnimationState"),
    Class.forName(NODE),
    vh::class.java,
    Long::class.java,
    Job::class.java,
    Continuation::class.java
)

/**
 * A ContentInViewNode (given as [node]): x = bringIntoViewRequests, A = isAnimationRunning,
 * y = trackingFocusedChild, t = scrollingLogic.
 */
class or(@JvmField val node: Any) {
    val x: BringIntoViewRequests
        get() = BringIntoViewRequests(HiddenMembers.read(requestsField, node))

    var A: Boolean
        get() = HiddenMembers.read(animationRunningField, node) as Boolean
        set(value) = HiddenMembers.write(animationRunningField, node, value)

    var y: Boolean
        get() = HiddenMembers.read(trackingFocusedChildField, node) as Boolean
        set(value) = HiddenMembers.write(trackingFocusedChildField, node, value)

    val t: NodeScrollingLogic
        get() = NodeScrollingLogic(HiddenMembers.read(scrollingLogicField, node))
}

/**
 * foundation's UpdatableAnimationState (internal: Kotlin cannot name it), the animation GuardedRunner
 * hands to the scroll block untouched.
 */
typealias h92 = Any

/** foundation's BringIntoViewSpec under its shrunk name. */
typealias vh = androidx.compose.foundation.gestures.BringIntoViewSpec

/** MutatePriority under its shrunk name. */
typealias l11 = androidx.compose.foundation.MutatePriority

/**
 * The launchAnimation coroutine's scroll block (ContentInViewNode.launchAnimation's inner lambda), for
 * [animationState] on [owner]'s node.
 */
fun mr(
    animationState: h92,
    owner: or,
    spec: vh,
    viewportAdjustment: Long,
    animationJob: Job,
    completion: Continuation<Any?>?
): Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    return HiddenMembers.create(animationBlock, animationState, owner.node, spec, viewportAdjustment, animationJob, completion)
        as Function2<Any?, Any?, Any?>
}
