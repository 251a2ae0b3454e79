/*
 * Stores the ten arguments of one LayoutRunner.run call and replays that call when invoked with a
 * composer, always returning Kotlin's Unit.
 */
package unnamed;
import kotlin.Unit;

import androidx.compose.runtime.Composer;

/**
 * Holds the arguments for one LayoutRunner.run call so they can be passed on later together with a
 * composer.
 */
public final class ComposableLambdaInvoker implements TwoArgFunction {
    public final String tagA;
    public final ComposableFunction fnA;
    public final String tagB;
    public final boolean flagC;
    public final ComposableFunction fnB;
    public final String tagC;
    public final ComposableFunction fnC;
    public final String tagD;
    public final ComposableFunction fnD;
    /**
     * Base flag word; invoke ORs in the lowest bit (for example 4 becomes 5) before passing it
     * through ActivityUtils.updateFlags, leaving this stored value unchanged.
     */
    public final int flags;

    public ComposableLambdaInvoker(String tagA, ComposableFunction fnA, String tagB, boolean flagC, ComposableFunction fnB, String tagC, ComposableFunction fnC, String tagD, ComposableFunction fnD, int flags) {
        this.tagA = tagA;
        this.fnA = fnA;
        this.tagB = tagB;
        this.flagC = flagC;
        this.fnB = fnB;
        this.tagC = tagC;
        this.fnC = fnC;
        this.tagD = tagD;
        this.fnD = fnD;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // A first argument that is not a Composer throws ClassCastException here, before run is
        // reached.
        Composer uiComposer = (Composer) composer;
        int flags = ActivityUtils.updateFlags(this.flags | 1);
        LayoutRunner.run(this.tagA, this.fnA, this.tagB, this.flagC, this.fnB, this.tagC, this.fnC, this.tagD, this.fnD, uiComposer, flags);
        // Any result of run is not passed back; callers receive Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
