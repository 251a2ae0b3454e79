package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

// The first commit's names for real types used only as declared types or casts in Kotlin files.
typealias ds = Continuation<Any?>
typealias CoroutineCompletion = Continuation<Any?>
typealias CoroutineContextRef = CoroutineContext
typealias qt = CoroutineScope
typealias CoroutineScope2 = CoroutineScope
typealias ActionBlock = Function2<Any?, Any?, Any?>
typealias Priority = androidx.compose.foundation.MutatePriority
