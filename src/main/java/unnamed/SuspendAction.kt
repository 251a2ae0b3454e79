/*
 * Runs one of four suspendable actions, chosen by kind, as a coroutine body, with the single Long
 * doing a different job per kind: a key scroll amount for kind 0, a packed Velocity for kinds 1
 * and 2, and a packed Offset target for kind 3. Each action is started with
 * startCoroutineUninterceptedOrReturn and this object as its continuation, so the call either
 * finishes at once or returns COROUTINE_SUSPENDED and later resumes q. Parts of the Compose
 * library that source code cannot name are reached through HiddenMembers, using a field and a
 * constructor resolved once when this file's top-level properties are initialized.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollableNode as ScrollNode
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.text.selection.MagnifierSpringSpec
import androidx.compose.ui.geometry.Offset as PackedValue
import androidx.compose.ui.unit.Velocity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import unnamed.kotlintypes.AnimatedValue

/**
 * Suspendable action chosen by [kind]: kind 0 runs a [DeltaAction] on the node's
 * [ScrollLogic], kinds 1 and 2 apply [timeoutMillis] with `true` or `false`,
 * any other kind animates an [AnimatedValue] towards [timeoutMillis].
 */
@Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS")
class SuspendAction(
    @JvmField val target: Any?,
    @JvmField val timeoutMillis: Long,
    completion: ds?,
    @JvmField val kind: Byte,
) : hz1(2, completion), sd0 {

    @JvmField
    var started = false

    /**
     * The scope argument is unused by every kind; only the completion is bound into the copy.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? {
        val scope = p0 as qt?
        return (o(p1 as ds, scope) as SuspendAction).q(Unit)
    }

    /**
     * Any kind other than 0, 1 or 2, such as 7 or a negative byte, is mapped to kind 3 and treats
     * target as an AnimatedValue.
     */
    override fun o(completion: ds, value: Any?): ds {
        return when (kind) {
            0.toByte() -> SuspendAction(target as ScrollNode?, timeoutMillis, completion, 0)
            1.toByte() -> SuspendAction(target as ScrollNode?, timeoutMillis, completion, 1)
            2.toByte() -> SuspendAction(target as ScrollNode?, timeoutMillis, completion, 2)
            else -> SuspendAction(target as AnimatedValue?, timeoutMillis, completion, 3)
        }
    }

    /**
     * The started flag marks that the action has already been launched, so a resume only checks
     * the result and does not start the action again.
     */
    override fun q(result: Any?): Any? {
        var outcome: Any? = Unit
        when (kind) {
            0.toByte() -> {
                if (started) {
                    yj.S(result)
                } else {
                    yj.S(result)
                    val scope = (target as ScrollNode).scrollLogic
                    started = true
                    // The key scroll holds the scroll at UserInput priority while DeltaAction
                    // scrolls by timeoutMillis.
                    if (scope.runWithPriority(
                            Priority.UserInput,
                            DeltaAction(timeoutMillis, null),
                            this,
                        ) === rt.COROUTINE_SUSPENDED
                    ) {
                        outcome = rt.COROUTINE_SUSPENDED
                    }
                }
            }
            1.toByte() -> {
                if (started) {
                    yj.S(result)
                } else {
                    yj.S(result)
                    val scope = (target as ScrollNode).scrollLogic
                    started = true
                    // Here true is passed as isMouseWheel, so timeoutMillis is read as a packed
                    // Velocity for a mouse wheel stop.
                    if (scope.applyDelta(timeoutMillis, true, this) === rt.COROUTINE_SUSPENDED) {
                        outcome = rt.COROUTINE_SUSPENDED
                    }
                }
            }
            2.toByte() -> {
                if (started) {
                    yj.S(result)
                } else {
                    yj.S(result)
                    val scope = (target as ScrollNode).scrollLogic
                    started = true
                    // Here false is passed as isMouseWheel, so this is the trackpad case.
                    if (scope.applyDelta(timeoutMillis, false, this) === rt.COROUTINE_SUSPENDED) {
                        outcome = rt.COROUTINE_SUSPENDED
                    }
                }
            }
            else -> {
                if (started) {
                    yj.S(result)
                } else {
                    yj.S(result)
                    val animated = target as AnimatedValue
                    // The Long is used as the packed bits of an Offset, not as a time.
                    val targetValue = PackedValue(timeoutMillis)
                    started = true
                    if (Animatables.animateTo(
                            animated,
                            targetValue,
                            AnimationDefaults.defaultSpec,
                            this,
                        ) === rt.COROUTINE_SUSPENDED
                    ) {
                        outcome = rt.COROUTINE_SUSPENDED
                    }
                }
            }
        }
        // Stays Unit unless the call just made suspended. A resumed call always returns Unit.
        return outcome
    }
}

// Kinds 0-2 are foundation's ScrollableNode coroutines (onKeyEvent's page scroll,
// onMouseWheelScrollStopped, onTrackpadScrollStopped), kind 3 is SelectionMagnifier's
// rememberAnimatedMagnifierPosition animation. The node's scrollLogic is protected and the key
// scroll's inner block is the library's own package-private lambda class; both are reached through
// HiddenMembers.

private const val NODE = "androidx.compose.foundation.gestures.ScrollableNode"

/**
 * The field is looked up by name on ScrollableNode once, and each read through scrollLogic goes
 * through it.
 */
private val scrollLogicField = HiddenMembers.field(NODE, "scrollLogic")
/**
 * The library's lambda class for the onKeyEvent scroll block, found by its nested class name with
 * a constructor taking the scroll amount and a continuation.
 */
private val keyScrollBlock = HiddenMembers.constructor("$NODE\$onKeyEvent\$1\$1", Long::class.java, Continuation::class.java)

/**
 * This is read on every access, so it always returns the node's current ScrollingLogic.
 */
private val ScrollNode.scrollLogic: ScrollingLogic get() = HiddenMembers.read(scrollLogicField, this) as ScrollingLogic

/** onKeyEvent's scroll block, `{ scrollBy(scrollAmount, NestedScrollSource.UserInput) }`. */
@Suppress("FunctionName", "UNCHECKED_CAST")
private fun DeltaAction(scrollAmount: Long, completion: Continuation<Any?>?): suspend NestedScrollScope.() -> Unit =
    HiddenMembers.create(keyScrollBlock, scrollAmount, completion) as suspend NestedScrollScope.() -> Unit

/** ScrollingLogic.scroll(priority, block) for a coroutine body that passes its own [continuation]. */
private fun ScrollingLogic.runWithPriority(
    priority: MutatePriority,
    block: suspend NestedScrollScope.() -> Unit,
    continuation: Continuation<Any?>,
): Any? = suspend { scroll(priority, block) }.startCoroutineUninterceptedOrReturn(continuation)

/** ScrollingLogic.onScrollStopped(velocity, isMouseWheel); [velocity] is the packed Velocity. */
private fun ScrollingLogic.applyDelta(velocity: Long, isMouseWheel: Boolean, continuation: Continuation<Any?>): Any? =
    suspend { onScrollStopped(Velocity(velocity), isMouseWheel) }.startCoroutineUninterceptedOrReturn(continuation)

/** Animatable.animateTo(target, spec) as R8 left it: a static call taking the animatable first. */
private object Animatables {
    // The suspend lambda runs without interception on the caller's thread until it first suspends,
    // so the result is either the animation's value or COROUTINE_SUSPENDED.
    fun animateTo(
        animatable: AnimatedValue,
        target: PackedValue,
        spec: AnimationSpec<PackedValue>,
        continuation: Continuation<Any?>,
    ): Any? = suspend { animatable.animateTo(target, spec) }.startCoroutineUninterceptedOrReturn(continuation)
}

/** SelectionMagnifier's MagnifierSpringSpec. */
private object AnimationDefaults {
    /**
     * This is a getter, so the library spec is read again on each access.
     */
    val defaultSpec get() = MagnifierSpringSpec
}
