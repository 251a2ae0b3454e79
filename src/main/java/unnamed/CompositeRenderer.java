package unnamed;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

/**
 * Keeps the arguments for CompositeLayouts.render and forwards them unchanged on each call. The
 * mask argument of the constructor is passed on as the changed flags.
 */
public final class CompositeRenderer implements sd0 {

    public final ComposableLambda builderA;
    public final Modifier transformer;
    public final ComposableLambda builderB;
    public final ComposableLambda builderC;
    public final StyleParams styleParams;
    public final long valueA;
    public final long valueB;
    public final long valueC;
    public final long valueD;
    public final long valueE;
    public final int mask;

    public CompositeRenderer(ComposableLambda builderA, Modifier transformer, ComposableLambda builderB,
                             ComposableLambda builderC, StyleParams styleParams,
                             long valueA, long valueB, long valueC, long valueD, long valueE, int mask) {
        this.builderA = builderA;
        this.transformer = transformer;
        this.builderB = builderB;
        this.builderC = builderC;
        this.styleParams = styleParams;
        this.valueA = valueA;
        this.valueB = valueB;
        this.valueC = valueC;
        this.valueD = valueD;
        this.valueE = valueE;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object param2, Object param3) {
        Composer scope = (Composer) param2;

        // The flag comes from the constructor's mask with its low bit set, whatever the second
        // argument holds.
        int flag = RecomposeScopeImplKt.updateChangedFlags(this.mask | 1);

        CompositeLayouts.render(builderA, transformer, builderB, builderC, styleParams,
                valueA, valueB, valueC, valueD, valueE, scope, flag);
        return Unit.INSTANCE;
    }
}
