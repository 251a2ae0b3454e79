@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.collection.MutableScatterMap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.internal.throwIllegalStateExceptionForNullCheck
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The first commit's shrunk names in FloatTransformCoroutine, R8's merged float suspend lambda: the
// settings repository's five float setters (variants 0-4) and Compose's scroll capture (variant 5).

/** The settings store the float-setting lambdas write to. */
typealias gr1 = VoiceSettingsRepository

// R8 named the repository's methods in alphabetical order (a, b, c = setAcceleration, …, o =
// setInflectionLevel, …, s = setPitch, …, v = setSpeed, …, z = setVolume); each takes the caller's
// continuation.
fun VoiceSettingsRepository.c(value: Float, continuation: Continuation<Unit>): Any? =
    (this::setAcceleration).startCoroutineUninterceptedOrReturn(value, continuation)

fun VoiceSettingsRepository.o(value: Float, continuation: Continuation<Unit>): Any? =
    (this::setInflectionLevel).startCoroutineUninterceptedOrReturn(value, continuation)

fun VoiceSettingsRepository.s(value: Float, continuation: Continuation<Unit>): Any? =
    (this::setPitch).startCoroutineUninterceptedOrReturn(value, continuation)

fun VoiceSettingsRepository.v(value: Float, continuation: Continuation<Unit>): Any? =
    (this::setSpeed).startCoroutineUninterceptedOrReturn(value, continuation)

fun VoiceSettingsRepository.z(value: Float, continuation: Continuation<Unit>): Any? =
    (this::setVolume).startCoroutineUninterceptedOrReturn(value, continuation)

/**
 * ComposeScrollCaptureCallback as its scroll lambda (variant 5) reads it: [a] is the scrolled node. The
 * library keeps that field private, so the real callback runs its own lambda.
 */
interface qp {
    val a: SemanticsNode
}

/** SemanticsNode.unmergedConfig. */
val SemanticsNode.d: SemanticsConfiguration get() = unmergedConfig

typealias go1 = SemanticsConfiguration

/** SemanticsConfiguration.props. */
val SemanticsConfiguration.e: MutableScatterMap<SemanticsPropertyKey<*>, Any?> get() = props

fun <K, V> MutableScatterMap<K, V>.g(key: K): V? = get(key)

fun <T> SemanticsConfiguration.b(key: SemanticsPropertyKey<T>): T = get(key)

typealias vo1 = SemanticsPropertyKey<*>

object fo1 {
    @JvmField val e = SemanticsActions.ScrollByOffset
}

object so1 {
    @JvmField val w = SemanticsProperties.VerticalScrollAxisRange
}

typealias sl1 = ScrollAxisRange

object pe1 {
    /** checkPreconditionNotNull's failure. */
    @JvmStatic fun b(message: String): Nothing = throwIllegalStateExceptionForNullCheck(message)
}

typealias j51 = Offset

val Offset.a: Long get() = packedValue
