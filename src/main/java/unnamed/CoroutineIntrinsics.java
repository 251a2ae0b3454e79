package unnamed;

import kotlin.jvm.internal.TypeIntrinsics;

import androidx.compose.animation.core.AnimationConstants;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.AnimationStateKt;
import androidx.compose.animation.core.AnimationVector1D;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * R8-merged holder of the settings rows: LaunchedEffect in R8's shape, and two composable
 * singletons.
 */
public final class CoroutineIntrinsics {
    /** The choice dialog's confirm button: none, a choice closes the dialog. */
    public static final ComposableLambda noConfirmButton = new ComposableLambdaImpl(-1, false, SettingsSingletons.none);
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

    /** TypeIntrinsics.beforeCheckcastToFunctionOfArity in R8's argument order. */
    public static void checkArity(int arity, Object function) {
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }

    public static void launchedEffect(SuspendBlock block, Composer composer, Object key) {
        SettingsBridges.launchedEffect(key, block, composer, 0);
    }
}
