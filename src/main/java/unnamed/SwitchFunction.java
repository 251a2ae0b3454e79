/*
 * Dispatches one composable call chosen by ordinal, reading its two stored operands and a
 * recomposition flag: a composable lambda, a composition-local provider over an array or a single
 * value, an ActivityUtils render, a settings section header, or an Action. The first argument of
 * invoke is cast to the Composer in every branch, and every branch returns Unit.
 */
package unnamed;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalKt;

public final class SwitchFunction implements SuspendFunction2 {
   public final byte ordinal;
   public final Object function1Single;
   public final Object function2Batch;
   public final int additionalFlag;

   /**
    * Fixes ordinal 3, storing the modifier in function2Batch and the lambda in function1Single,
    * which is what the render branch casts.
    */
   public SwitchFunction(Modifier a, ComposableLambda b, int additionalFlag) {
      this.ordinal = 3;
      this.function2Batch = a;
      this.function1Single = b;
      this.additionalFlag = additionalFlag;
   }

   /**
    * The third argument is stored in function1Single and the fourth in function2Batch; callers
    * must order them to match the casts in invoke.
    */
   public SwitchFunction(byte ordinal, int additionalFlag, Object function2Batch, Object function1Single) {
      this.ordinal = ordinal;
      this.function1Single = function2Batch;
      this.function2Batch = function1Single;
      this.additionalFlag = additionalFlag;
   }

   @Override
   public final Object invoke(Object scope, Object composer) {
      Unit u = Unit.INSTANCE;
      byte ordinal = this.ordinal;
      int additionalFlag = this.additionalFlag;
      Object function2Batch = this.function2Batch;
      Object function1Single = this.function1Single;

      switch (ordinal) {
         // Unlike the other branches, here the changed flags are updated first and 1 is ORed in
         // afterwards.
         case 0:
            ((ComposableLambda) function1Single).invoke(function2Batch, (Composer) scope, RecomposeScopeImplKt.updateChangedFlags(additionalFlag) | 1);
            return u;

         case 1:
            ProvidedValue[] values = (ProvidedValue[]) function1Single;
            SuspendFunction2 transformerFlags = (SuspendFunction2) function2Batch;
            // Provides the array of values while running the stored content function.
            CompositionLocalKt.CompositionLocalProvider(values, (Function2) transformerFlags, (Composer) scope, RecomposeScopeImplKt.updateChangedFlags(additionalFlag | 1));
            return u;

         case 2:
            ProvidedValue value = (ProvidedValue) function1Single;
            SuspendFunction2 transformerValue = (SuspendFunction2) function2Batch;
            CompositionLocalKt.CompositionLocalProvider(value, (Function2) transformerValue, (Composer) scope, RecomposeScopeImplKt.updateChangedFlags(additionalFlag | 1));
            return u;

         case 3:
            Modifier container = (Modifier) function2Batch;
            ComposableLambda b1 = (ComposableLambda) function1Single;
            Composer coroutineScope1 = (Composer) scope;
            ActivityUtils.render(container, b1, coroutineScope1, ActivityUtils.updateChangedFlags(additionalFlag | 1));
            return u;
            
         case 4:
            String title = (String) function1Single;
            Modifier ry = (Modifier) function2Batch;
            Composer coroutineScope2 = (Composer) scope;
            SettingsItems.SectionHeader(title, ry, coroutineScope2, ActivityUtils.updateChangedFlags(additionalFlag | 1));
            return u;

         default:
            // Any ordinal outside 0 to 4 lands here, running the Action with the other operand.
            Action action = (Action) function1Single;
            Composer trx1 = (Composer) scope;
            action.run(function2Batch, trx1, ActivityUtils.updateChangedFlags(additionalFlag | 1));
            return u;
      }
   }
}
