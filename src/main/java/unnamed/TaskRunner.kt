/*
 * Runs caller-supplied coroutine blocks under one shared mutex and exposes an AtomicInteger count.
 * Both runLocked and tryRunLocked work as hand-written state machines: a frame object stores the
 * lock, the action and a label across suspensions, and each resume enters the method again through
 * that frame. runLocked calls lock.d before the block, and it calls lock.f(null) after the block
 * on both success and failure. tryRunLocked calls lock.e once, passes the returned Boolean to the
 * action, and calls lock.f(null) only when that Boolean was true.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.flow

/**
 * Runs tasks under [mutex], either waiting for the lock or only trying to take it,
 * and exposes the value of [counter].
 */
class TaskRunner(name: String) {
    @JvmField
    val mutex = v11()

    @JvmField
    val counter = AtomicInteger()

    @JvmField
    val guardedRunner = flow<Unit> {}

    /** Current value held by [counter]. */
    fun currentCount(): Int? = counter.get()

    /**
     * Runs [action] while holding [mutex], waiting until the lock is available,
     * and releases the lock afterwards.
     */
    fun runLocked(action: od0, completion: ds): Any? {
        var block = action
        // A resumed frame arrives with the Int.MIN_VALUE bit set in its label; clearing that bit
        // restores the state, so a label of -2147483647 becomes 1. Any other completion starts a
        // new frame at label 0.
        val frame: RunLockedFrame =
            if (completion is RunLockedFrame && (completion.label and Int.MIN_VALUE) != 0) {
                completion.label -= Int.MIN_VALUE
                completion
            } else {
                RunLockedFrame(this, completion)
            }
        var result = frame.result
        val lock: v11
        // Label 0 is a fresh call, label 1 resumes after lock.d, and label 2 resumes after the
        // block.
        when (frame.label) {
            0 -> {
                yj.S(result)
                frame.action = block
                lock = mutex
                frame.mutex = lock
                frame.label = 1
                // The label is set to 1 before the call, so a resume through the frame restores
                // the action and the lock stored here.
                if (lock.d(frame) === rt.COROUTINE_SUSPENDED) {
                    return rt.COROUTINE_SUSPENDED
                }
            }
            1 -> {
                lock = frame.mutex
                block = frame.action as od0
                yj.S(result)
            }
            // If yj.S throws on the resumed result, lock.f(null) still runs before the exception
            // propagates.
            2 -> {
                lock = frame.mutex
                try {
                    yj.S(result)
                } catch (e: Throwable) {
                    lock.f(null)
                    throw e
                }
                lock.f(null)
                return result
            }
            else -> {
                // Any other label means the frame was resumed without having been started.
                ud.k("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            // The frame drops the action before running it, so nothing holds the block while it
            // runs; the lock is kept because the release path needs it.
            frame.action = null
            frame.mutex = lock
            frame.label = 2
            result = block.invoke(frame)
            if (result === rt.COROUTINE_SUSPENDED) {
                return rt.COROUTINE_SUSPENDED
            }
        } catch (e: Throwable) {
            lock.f(null)
            throw e
        }
        lock.f(null)
        return result
    }

    /**
     * Tries to take [mutex] without waiting and runs [action] with whether the lock
     * was taken; the lock is released afterwards only if it was taken.
     */
    fun tryRunLocked(action: sd0, completion: ds): Any? {
        // Uses the same frame reuse as runLocked: a label carrying the Int.MIN_VALUE bit is
        // cleared and resumes, and anything else starts at label 0.
        val frame: TryRunLockedFrame =
            if (completion is TryRunLockedFrame && (completion.label and Int.MIN_VALUE) != 0) {
                completion.label -= Int.MIN_VALUE
                completion
            } else {
                TryRunLockedFrame(this, completion)
            }
        var result = frame.result
        val locked: Boolean
        val lock: v11
        when (frame.label) {
            0 -> {
                yj.S(result)
                lock = mutex
                // The Boolean from lock.e is stored in the frame, so the release decision survives
                // a suspension of the action.
                locked = lock.e()
                try {
                    frame.mutex = lock
                    frame.locked = locked
                    frame.label = 1
                    // The action gets the Boolean as its first argument, so it can act differently
                    // depending on whether the lock was taken.
                    result = action.invoke(locked, frame)
                } catch (e: Throwable) {
                    if (locked) {
                        lock.f(null)
                    }
                    throw e
                }
                if (result === rt.COROUTINE_SUSPENDED) {
                    return rt.COROUTINE_SUSPENDED
                }
            }
            1 -> {
                locked = frame.locked
                lock = frame.mutex
                try {
                    yj.S(result)
                } catch (e: Throwable) {
                    if (locked) {
                        lock.f(null)
                    }
                    throw e
                }
            }
            else -> {
                ud.k("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The lock is released only when it was taken, so a failed attempt never calls
        // lock.f(null).
        if (locked) {
            lock.f(null)
        }
        return result
    }
}
