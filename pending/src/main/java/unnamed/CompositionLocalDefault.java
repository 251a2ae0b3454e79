package unnamed;

import com.renbelia.laprdus.tts.LaprdusTTS;

public final class CompositionLocalDefault implements Callback0 {
   public final byte index;

   public CompositionLocalDefault(byte index) {
      this.index = index;
   }

   @Override
   public final Object invoke() {
      Object value;
      // index selects the default for one composition local. Most entries fail at once, because
      // those locals must be provided. The rest return a fixed or freshly built value.
      switch(index) {
         case 0:
            CompositionLocalErrors.fail("LocalFocusManager");
            // throw null keeps the branch from falling through. If fail returned, a
            // NullPointerException would follow.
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
         // Indices 6, 7, 15 and 27 default to null.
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
            // Index 10 throws here even if ProviderErrors.fail returned.
            throw new DefaultProviderException();
         case 11:
            value = 1.0F;
            break;
         case 12:
            value = Boolean.TRUE;
            break;
         case 13:
            throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
         case 14:
            LocalOwner localSavedStateRegistry = OwnerHolder.localOwner;
            value = SavedRegistry.DEFAULT;
            break;
         case 15:
            value = null;
            break;
         case 16:
            value = new Dp(48.0F);
            break;
         case 17:
            value = LaprdusTTS.defaultInstance();
            break;
         case 18:
            value = LaprdusTTS.defaultOptions();
            break;
         case 19:
            value = new ComposeConfig(3);
            break;
         case 20:
            throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
         case 21:
            LocalOwner localLifecycleOwner = LifecycleLocalHolder.localOwner;
            value = LifecycleOwner.DEFAULT;
            break;
         case 22:
            throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
         case 23:
            value = ObserverHolder.INSTANCE;
            break;
         case 24:
            // Index 24 hands out a scope that is cancelled before it is returned.
            Composition scope = Composer.createScope(DefaultContext.INSTANCE);
            Composer.cancel(scope, null);
            value = scope;
            break;
         case 25:
            // Indices 25, 26 and default build a new object on every call, so callers do not share
            // one.
            value = new LifecycleHolder();
            break;
         case 26:
            value = ViewModelStoreHolder.create();
            break;
         case 27:
            value = null;
            break;
         case 28:
            IoDispatcherHolder dispatcherHolder = DispatcherHolder.dispatcher;
            value = IoDispatcher.DEFAULT;
            break;
         default:
            value = new ComponentCache();
      }

      return value;
   }
}
