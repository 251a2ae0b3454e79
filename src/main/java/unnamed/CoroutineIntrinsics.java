package unnamed;

import kotlin.jvm.internal.TypeIntrinsics;

import androidx.compose.animation.core.AnimationConstants;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.AnimationStateKt;
import androidx.compose.animation.core.AnimationVector1D;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * R8-merged holder of the settings rows: Modifier.clickable, LaunchedEffect and material3
 * AlertDialog in R8's shapes, and two composable singletons.
 */
public final class CoroutineIntrinsics {
    /** The choice dialog's confirm button: none, a choice closes the dialog. */
    public static final ComposableLambda color = new ComposableLambdaImpl(-1, false, SettingsSingletons.none);
    /** The restore-default button's content. */
    public static final ComposableLambda shape = new ComposableLambdaImpl(-2, false, SettingsSingletons.restoreIcon);

    private CoroutineIntrinsics() {
    }

    /**
     * AnimationState(initialValue = 0f, initialVelocity) with R8's default mask (28: both frame times
     * and isRunning take their defaults).
     */
    public static AnimationState<Float, AnimationVector1D> createState(float initialVelocity, int defaults) {
        return AnimationStateKt.AnimationState(0f, initialVelocity, AnimationConstants.UnspecifiedTime,
                AnimationConstants.UnspecifiedTime, false);
    }

    /** clickable(enabled, onClick) with its default mask (bit 0: enabled defaults to true). */
    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Object role, Function0 onClick, int defaults) {
        return SettingsModifiers.clickable(modifier, (defaults & 1) != 0 || enabled, onClick);
    }

    /** TypeIntrinsics.beforeCheckcastToFunctionOfArity in R8's argument order. */
    public static void checkArity(int arity, Object function) {
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }

    public static void launchedEffect(SuspendBlock block, Composer composer, Object key) {
        SettingsBridges.launchedEffect(key, (Function2) block, composer, 0);
    }

    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text) in R8's shape. */
    public static void setTrailingIcon(Function0 onDismissRequest, Object confirmButton, Modifier modifier, Object dismissButton,
            Object title, Object text, Object shape, long containerColor, long iconColor, long titleColor, long textColor,
            Object properties, Composer composer, int changed, int defaults) {
        SettingsBridges.alertDialog(onDismissRequest, (Function2) confirmButton, (Function2) dismissButton, null, (Function2) title,
                (Function2) text, composer, 0);
    }
}
