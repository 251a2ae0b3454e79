/*
 * Runs one suspendable request as a reusable coroutine body. The two constructors fix the kind:
 * the host constructor always yields kind 9, and the other takes the kind from its caller. invoke
 * calls o to make a fresh copy bound to the new completion, then starts it with q. q makes its
 * call once, marks started, and on resume only passes the outcome through as Unit.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Kinds 0 to 8 call one [VoiceSettingsRepository] method with [argument];
 * kind 9 runs a [PositionAction] on the scroll controller of a [ScrollHost].
 */
@Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS")
class DispatchTask : hz1, sd0 {

    @JvmField
    var started = false

    @JvmField
    val kind: Byte

    @JvmField
    val argument: Int

    @JvmField
    var source: Any? = null

    constructor(host: ScrollHost?, argument: Int, completion: ds?) : super(2, completion) {
        kind = 9
        source = host
        this.argument = argument
    }

    constructor(argument: Int, completion: ds?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.argument = argument
    }

    override fun invoke(p0: Any?, p1: Any?): Any? {
        // Any byte outside 0 to 8, including a negative one, takes the scroll path, just like kind
        // 9.
        return if (kind.toInt() in 0..8) {
            val repository = p0 as VoiceSettingsRepository?
            (o(p1 as ds, repository) as DispatchTask).q(Unit)
        } else {
            val scope = p0 as qt?
            (o(p1 as ds, scope) as DispatchTask).q(Unit)
        }
    }

    /**
     * For kinds 0 to 8 the value passed in becomes the copy's source, which is the repository; any
     * other kind ignores the value and carries over the existing ScrollHost.
     */
    override fun o(completion: ds, value: Any?): ds {
        if (kind.toInt() in 0..8) {
            val task = DispatchTask(argument, completion, kind)
            task.source = value
            return task
        }
        return DispatchTask(source as ScrollHost?, argument, completion)
    }

    override fun q(result: Any?): Any? {
        if (kind.toInt() !in 0..8) {
            if (started) {
                yj.S(result)
                return Unit
            }
            yj.S(result)
            val state = (source as ScrollHost).state
            started = true
            val controller = state.controller
            val action = PositionAction(controller, argument, null)
            // The scroll runs at default priority, and a PositionAction is built with the
            // controller and argument; unless the call suspends, its own result is dropped and
            // Unit is returned.
            if (controller.runWithPriority(Priority.Default, action, this) === rt.COROUTINE_SUSPENDED) {
                return rt.COROUTINE_SUSPENDED
            }
            return Unit
        }
        if (started) {
            yj.S(result)
            return Unit
        }
        yj.S(result)
        val repository = source as VoiceSettingsRepository
        // Clears the reference before calling, so this frame does not keep the repository alive
        // while the setter is suspended.
        source = null
        started = true
        // For example, kind 4 calls setSentencePause(argument) with this task as its continuation;
        // kind 8, the only one left in 0 to 8, reaches the else branch.
        val outcome = when (kind) {
            0.toByte() -> repository::setHeadSize.startCoroutineUninterceptedOrReturn(argument, this)
            1.toByte() -> repository::setBreathiness.startCoroutineUninterceptedOrReturn(argument, this)
            2.toByte() -> repository::setRoughness.startCoroutineUninterceptedOrReturn(argument, this)
            3.toByte() -> repository::setBrightness.startCoroutineUninterceptedOrReturn(argument, this)
            4.toByte() -> repository::setSentencePause.startCoroutineUninterceptedOrReturn(argument, this)
            5.toByte() -> repository::setCommaPause.startCoroutineUninterceptedOrReturn(argument, this)
            6.toByte() -> repository::setNewlinePause.startCoroutineUninterceptedOrReturn(argument, this)
            7.toByte() -> repository::setNumberMode.startCoroutineUninterceptedOrReturn(argument, this)
            else -> repository::setSpellingSpeed.startCoroutineUninterceptedOrReturn(argument, this)
        }
        // Whatever the setter returns without suspending is discarded in favour of Unit.
        if (outcome === rt.COROUTINE_SUSPENDED) {
            return rt.COROUTINE_SUSPENDED
        }
        return Unit
    }
}
