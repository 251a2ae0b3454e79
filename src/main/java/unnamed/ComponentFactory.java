/*
 * Ignores both the requested class and the extras and builds a fresh SavedStateHandlesVM on every
 * create call.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandlesVM;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ComponentFactory implements FactoryInterface {
   @Override
   public final ViewModel create(Class modelClass, CreationExtras extras) {
      return new SavedStateHandlesVM();
   }
}
