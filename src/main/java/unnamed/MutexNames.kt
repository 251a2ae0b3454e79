package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// kotlinx.coroutines' Mutex under its shrunk name v11, with the shrunk members the first commit's
// state machines call (R8 dropped the constant null owner of lock and tryLock).
typealias v11 = Mutex

/** The same Mutex as StateCollector's updateLock. */
typealias UpdateLock = Mutex

fun v11(): Mutex = Mutex()

/** Mutex.lock(null) for a state machine that passes its own continuation. */
fun Mutex.d(continuation: Continuation<Any?>): Any? =
    suspend { lock(null) }.startCoroutineUninterceptedOrReturn(continuation)

fun Mutex.e(): Boolean = tryLock(null)

fun Mutex.f(owner: Any?) = unlock(owner)
