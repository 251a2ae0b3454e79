package unnamed

import kotlin.jvm.internal.Intrinsics

/** R8's merged static holder: each member is the real function it stands for. */
object ObjectsUtil {
    @JvmStatic fun areEqual(a: Any?, b: Any?): Boolean = Intrinsics.areEqual(a, b)

    /** Modifier.background(color, shape). */
    @JvmStatic fun applyOrDefault(modifier: androidx.compose.ui.Modifier, color: Long, shape: androidx.compose.ui.graphics.Shape) =
        SettingsModifiers.background(modifier, color, shape)
}
