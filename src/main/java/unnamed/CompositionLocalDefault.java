/*
 * Supplies the fallback value for a composition local chosen by the index given at construction,
 * one index per local. Some indices produce a default value (a scale of 1.0, true, 48 dp, the
 * Material color and motion schemes, caches, a dispatcher), some yield null, and the rest signal
 * that a required local was never provided, through an error helper or an IllegalStateException.
 * The index is fixed, so every invoke on one instance takes the same branch.
 */
package unnamed;

import com.renbelia.laprdus.tts.LaprdusTTS;
import androidx.compose.material3.MotionScheme;
import androidx.compose.material3.tokens.TypographyTokensKt;
import androidx.compose.ui.res.ImageVectorCache;
import androidx.compose.ui.res.ResourceIdCache;
import kotlin.KotlinNothingValueException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class CompositionLocalDefault implements Callback0 {
   public final byte index;

   public CompositionLocalDefault(byte index) {
      this.index = index;
   }

   @Override
   public final Object invoke() {
      Object value;
      switch(index) {
         case 0:
            CompositionLocalErrors.fail("LocalFocusManager");
            // If fail ever returns, throw null raises a NullPointerException, so these branches
            // never produce a value.
            throw null;
         case 1:
            CompositionLocalErrors.fail("LocalFontLoader");
            throw null;
         case 2:
            CompositionLocalErrors.fail("LocalHapticFeedback");
            throw null;
         case 3:
            CompositionLocalErrors.fail("LocalInputManager");
            throw null;
         case 4:
            CompositionLocalErrors.fail("LocalLayoutDirection");
            throw null;
         case 5:
            CompositionLocalErrors.fail("LocalProvidableLocaleList");
            throw null;
         case 6:
         case 7:
            value = null;
            break;
         case 8:
            CompositionLocalErrors.fail("LocalTextToolbar");
            throw null;
         case 9:
            CompositionLocalErrors.fail("LocalUriHandler");
            throw null;
         case 10:
            ProviderErrors.fail("Unexpected call to default provider");
            // Reached only if ProviderErrors.fail returns; the explicit throw keeps the branch
            // from falling through to a value.
            throw new KotlinNothingValueException();
         case 11:
            value = 1.0F;
            break;
         case 12:
            value = Boolean.TRUE;
            break;
         case 13:
            throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
         case 14:
            value = SavedRegistry.DEFAULT;
            break;
         case 15:
            value = null;
            break;
         case 16:
            value = DpFactory.dp(48.0F);
            break;
         case 17:
            value = MaterialDefaults.colorScheme();
            break;
         case 18:
            value = MotionScheme.Companion.standard();
            break;
         case 19:
            value = MaterialDefaults.rippleConfiguration();
            break;
         case 20:
            throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
         case 21:
            value = TypographyTokensKt.getDefaultTextStyle();
            break;
         case 22:
            throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
         case 23:
            value = ObserverHolder.INSTANCE;
            break;
         case 24:
            // The scope is cancelled before it is returned, so work launched in it from this
            // default is cancelled at once.
            CoroutineScope scope = CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE);
            CoroutineScopeKt.cancel(scope, null);
            value = scope;
            break;
         case 25:
            // A new cache is built on each call, not shared between calls.
            value = new ImageVectorCache();
            break;
         case 26:
            value = ViewModelStoreHolder.create();
            break;
         case 27:
            value = null;
            break;
         case 28:
            value = IoDispatcher.DEFAULT;
            break;
         default:
            // Any index above 28, and any negative byte, lands here and gets a new
            // ResourceIdCache.
            value = new ResourceIdCache();
      }

      return value;
   }
}
