package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** R8-merged holder: the main screen's composable singletons (the dialog's title, the top bar). */
public final class SemanticsUtils {
    public static final ComposableLambda dialogTitle = new ComposableLambdaImpl(-3, false, MainScreenPartsKt.getDefaultTtsDialogTitle());
    public static final ComposableLambda topBarContent = new ComposableLambdaImpl(-4, false, MainScreenPartsKt.getMainTopBar());

    private SemanticsUtils() {
    }

    /** compose-ui's SemanticsNode.isHidden (isScreenReaderFocusable's first test). */
    static boolean isHiddenFromAccessibility(Item node) {
        return androidx.compose.ui.semantics.SemanticsOwnerKt.isHidden(node.semanticsNode);
    }

    /** material3 Button(onClick, modifier, enabled, colors, content) in R8's shape (the settings toggle row). */
    public static void switchControl(Callback0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, TextColors colors,
            Object elevation, Object border, Object contentPadding, androidx.compose.runtime.internal.ComposableLambda content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        SettingsBridges.button((kotlin.jvm.functions.Function0) onClick, modifier, enabled, colors, content, composer, 0);
    }

    /** material3 OutlinedButton(onClick, modifier, enabled, content) in R8's shape (the category row). */
    public static void radioControl(Callback0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, androidx.compose.runtime.internal.ComposableLambda content,
            androidx.compose.runtime.Composer composer, int changed) {
        SettingsBridges.outlinedButton((kotlin.jvm.functions.Function0) onClick, modifier, enabled, content, composer, 0);
    }
}
