/*
 * Compose activity that shows the main screen after installing a splash screen. In onCreate the
 * splash installer runs first, then window setup, then onCreateInjected (super.onCreate followed
 * by setUpStateHolder), then setContent with the main screen lambda. Its component manager is
 * created lazily under a lock on first use, and generatedComponent delegates to it. onDestroy
 * nulls the state holder's value after the platform teardown.
 */
package com.renbelia.laprdus;

import android.os.Build;
import android.os.Bundle;

import kotlin.jvm.functions.Function2;

import unnamed.ActivityComponentFactory;
import unnamed.ActivityComponentManager;
import unnamed.ActivityUtils;
import unnamed.ComponentBaseActivity;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.activity.compose.ComponentActivityKt;
import unnamed.ContextHolder;
import androidx.lifecycle.ViewModelProvider;
import unnamed.GeneratedComponentInterface;
import unnamed.LegacySplashInstaller;
import unnamed.MainScreenLambda;
import unnamed.ResultUtils;
import unnamed.SplashScreenInstaller;

public final class MainActivity extends ComponentBaseActivity implements GeneratedComponentInterface {
  public static final int STABILITY;
  // R8 read it (as ZERO) to run the class initialiser before the launcher lambdas start an activity.
  public static final int ZERO = 0;
  /**
   * Volatile so the unlocked null check in componentManager() sees a fully constructed manager.
   */
  public volatile ActivityComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;

  static {
    STABILITY = 0;
  }

  public MainActivity() {
    // The listener is added in the constructor so it exists before the context is attached.
    addOnContextAvailableListener(new ActivityComponentFactory(this, (byte) 0));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ResultUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Created lazily with double-checked locking.
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      Object lock;
      lock = this.componentManagerLock;
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void onCreateInjected(Bundle bundle) {
    super.onCreate(bundle);
    componentManager().setUpStateHolder();
  }

  @Override
  public final void onCreate(Bundle bundle) {
    // API 31+ uses the platform splash screen, older versions the legacy one.
    (Build.VERSION.SDK_INT >= 31 ? new SplashScreenInstaller(this) : new LegacySplashInstaller(this)).install();
    // Splash installation comes before window setup and before super.onCreate, which runs inside
    // onCreateInjected.
    ActivityUtils.setUpWindow(this);
    onCreateInjected(bundle);
    MainScreenLambda content = new MainScreenLambda(this, (byte) 0);
    ComponentActivityKt.setContent(this, null, (Function2) new ComposableLambdaImpl(-1899988594, true, content));
  }

  @Override
  public final void onDestroy() {
    // Platform teardown comes first, then the holder's value is dropped; a null holder is skipped.
    super.onDestroy();
    ContextHolder holder = componentManager().stateHolder;
    if (holder != null) {
      holder.value = null;
    }
  }
}
