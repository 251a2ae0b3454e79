@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlin.jvm.internal.Intrinsics

/** R8's merged static holder: each member is the real function it stands for. */
object ObjectsUtil {
    @JvmStatic fun areEqual(a: Any?, b: Any?): Boolean = Intrinsics.areEqual(a, b)

    /** Modifier.background(color, shape). */
    @JvmStatic fun applyOrDefault(modifier: androidx.compose.ui.Modifier, color: Long, shape: androidx.compose.ui.graphics.Shape) =
        SettingsModifiers.background(modifier, color, shape)

    /* Shapes for VoiceSettingsKt's library members (see VoiceSettingsShapes). */
    @JvmField val defaultContent: androidx.compose.runtime.internal.ComposableLambda? = null

    /* kotlinx.coroutines' thread-context functions (internal/ThreadContext.kt). */
    @JvmField val NO_THREAD_ELEMENTS: Any? = kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
    @JvmStatic fun updateThreadContext(context: kotlin.coroutines.CoroutineContext, countOrElement: Any?): Any? =
        kotlinx.coroutines.internal.updateThreadContext(context, countOrElement)
    @JvmStatic fun restoreThreadContext(context: kotlin.coroutines.CoroutineContext, oldValue: Any?) =
        kotlinx.coroutines.internal.restoreThreadContext(context, oldValue)
}
