@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlin.jvm.internal.Intrinsics

private const val MENU_SINGLETONS =
    "androidx.compose.foundation.text.contextmenu.internal.ComposableSingletons\$DefaultTextContextMenuDropdownProvider_androidKt"

/** R8's merged static holder: each member is the real function it stands for. */
object ObjectsUtil {
    @JvmStatic fun areEqual(a: Any?, b: Any?): Boolean = Intrinsics.areEqual(a, b)

    /*
     * The dropdown context menu that foundation's ProvideDefaultTextContextMenuDropdown(modifier, content) hands to
     * ProvideBasicTextContextMenu (its ComposableSingletons lambda; VoiceSettingsKt's showFloatingBox has it folded in).
     */
    @JvmField val defaultContent: androidx.compose.runtime.internal.ComposableLambda? = HiddenMembers.call(
        HiddenMembers.method(MENU_SINGLETONS, "getLambda\$636288403\$foundation"),
        HiddenMembers.read(HiddenMembers.field(MENU_SINGLETONS, "INSTANCE"), null)
    ) as androidx.compose.runtime.internal.ComposableLambda

    /* kotlinx.coroutines' thread-context functions (internal/ThreadContext.kt). */
    @JvmField val NO_THREAD_ELEMENTS: Any? = kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
    @JvmStatic fun updateThreadContext(context: kotlin.coroutines.CoroutineContext, countOrElement: Any?): Any? =
        kotlinx.coroutines.internal.updateThreadContext(context, countOrElement)
    @JvmStatic fun restoreThreadContext(context: kotlin.coroutines.CoroutineContext, oldValue: Any?) =
        kotlinx.coroutines.internal.restoreThreadContext(context, oldValue)
}
