@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "EXPOSED_SUPER_INTERFACE",
    "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:JvmName("MagnifierNodeNames")

package unnamed

import android.view.View
import androidx.compose.foundation.PlatformMagnifier
import androidx.compose.foundation.PlatformMagnifierFactory
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel

// The first commit's shrunk names in wv0 (compose-foundation's MagnifierNode), and the calls Java cannot
// spell: value-class arguments and results travel packed in a Long, their members are name-mangled.

/** PlatformMagnifierFactory.create with the packed DpSize and the Dp values as Floats. */
fun create(
    factory: PlatformMagnifierFactory,
    view: View,
    useTextDefault: Boolean,
    size: Long,
    cornerRadius: Float,
    elevation: Float,
    clippingEnabled: Boolean,
    density: Density,
    initialZoom: Float,
): PlatformMagnifier =
    factory.create(view, useTextDefault, DpSize(size), Dp(cornerRadius), Dp(elevation), clippingEnabled, density, initialZoom)

/** PlatformMagnifier.update with packed Offsets. */
fun update(magnifier: PlatformMagnifier, sourceCenter: Long, magnifierCenter: Long, zoom: Float) =
    magnifier.update(Offset(sourceCenter), Offset(magnifierCenter), zoom)

/** PlatformMagnifier.size, packed. */
fun size(magnifier: PlatformMagnifier): Long = magnifier.size.packedValue

// Value-class parameters and results are nullable (boxed) here so that Java sees the real classes.

fun intSize(packed: Long): IntSize? = IntSize(packed)

@JvmName("packedValue")
fun packedValue(size: IntSize?): Long = size!!.packedValue

@JvmName("packedValue")
fun packedValue(offset: Offset?): Long = offset!!.packedValue

/** IntSize.toSize(), packed. */
fun toSize(size: Long): Long = IntSize(size).toSize().packedValue

/** Density.toDpSize(Size), packed. */
fun toDpSize(density: Density, size: Long): Long = with(density) { Size(size).toDpSize() }.packedValue

fun dpSize(packed: Long): DpSize? = DpSize(packed)

/** Offset's plus, packed. */
fun plus(offset: Long, other: Long): Long = (Offset(offset) + Offset(other)).packedValue

/** kotlinx SendChannel under its shrunk name; [r] is trySend (its ChannelResult boxed). */
interface fp1 : SendChannel<Any?> {
    fun r(element: Any?): Any? = trySend(element)
}

/** The rendezvous channel Channel() creates (kotlinx BufferedChannel) under its shrunk name. */
class hi : BufferedChannel<Any?>(Channel.RENDEZVOUS), fp1

/**
 * R8's merged Function0 lambdas of wv0: kind 0 = onObservedReadsChanged's `updateMagnifier()`, kind 1 =
 * the semantics value `sourceCenterInRoot`, kind 2 = the anchor `layoutCoordinates?.positionInRoot() ?:
 * Offset.Unspecified`.
 */
class uv0(private val node: wv0, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = when (kind.toInt()) {
        0 -> node.M0()
        1 -> Offset(node.G)
        else -> (node.E.value as LayoutCoordinates?)?.positionInRoot() ?: Offset.Unspecified
    }
}

/**
 * R8's merged suspend lambda of wv0 (kind 0, the only one): onAttach's loop, which on each draw signal
 * waits for the next frame and updates the magnifier's content. A Kotlin suspend lambda of that body runs as the delegate.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class vv0(node: wv0, completion: Continuation<*>?, kind: Byte) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> by (drawSignalLoop(node) as Function2<CoroutineScope, Continuation<Unit>, Any?>)

private fun drawSignalLoop(node: wv0): suspend CoroutineScope.() -> Unit = {
    while (true) {
        node.I?.receive()
        if (node.D != null) {
            withFrameMillis { }
            node.D?.updateContent()
        }
    }
}
