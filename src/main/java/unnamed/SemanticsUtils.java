package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** R8-merged holder: the main screen's composable singletons (the dialog's title, the top bar). */
public final class SemanticsUtils {
    public static final ComposableLambda dialogIcon = new ComposableLambdaImpl(-3, false, MainScreenPartsKt.getDefaultTtsDialogTitle());
    public static final ComposableLambda topBarContent = new ComposableLambdaImpl(-4, false, MainScreenPartsKt.getMainTopBar());

    private SemanticsUtils() {
    }
}
