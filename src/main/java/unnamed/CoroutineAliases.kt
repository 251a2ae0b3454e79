package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The first commit's names for real coroutine types used only as declared types in Kotlin files.
typealias ds = Continuation<Any?>
typealias CoroutineCompletion = Continuation<Any?>
typealias qt = CoroutineScope
typealias CoroutineScope2 = CoroutineScope
