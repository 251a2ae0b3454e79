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
    @JvmField val NO_THREAD_ELEMENTS: Any? = null
    @JvmStatic fun updateThreadContext(context: Any?, countOrElement: Any?): Any? = null
    @JvmStatic fun restoreThreadContext(context: Any?, oldValue: Any?) = Unit
}
