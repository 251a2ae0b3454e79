/*
 * Application that owns the app-wide component through a LazyComponentHolder fed by an
 * AppComponentFactory, so the component is built on first request. attachBaseContext adds
 * StrictMode logging in debuggable builds on API 29 and above. onCreate requests the component
 * once, before the platform onCreate runs.
 */
package com.renbelia.laprdus;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.StrictMode;

import unnamed.AppComponent;
import unnamed.AppComponentFactory;
import unnamed.GeneratedComponentInterface;
import unnamed.LazyComponentHolder;

public final class LaprdusApplication extends Application implements GeneratedComponentInterface {
  public boolean injected = false;

  public final LazyComponentHolder componentManager = new LazyComponentHolder(new AppComponentFactory(this, (byte) 12));

  @Override
  public final void attachBaseContext(Context context) {
    // Debuggable builds log access to credential-protected storage while the device is locked.
    if ((context.getApplicationInfo().flags & 2) != 0 && Build.VERSION.SDK_INT >= 29) {
      // Built from the current VM policy, so settings already in place are kept and only this
      // detection is added.
      StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder(StrictMode.getVmPolicy())
          .detectCredentialProtectedWhileLocked().penaltyLog().build());
    }
    super.attachBaseContext(context);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public final void onCreate() {
    if (!injected) {
      // The flag limits this to one call; getClass() only forces the component to be created, and
      // its result is discarded.
      injected = true;
      ((AppComponent) componentManager.generatedComponent()).getClass();
    }
    super.onCreate();
  }
}
