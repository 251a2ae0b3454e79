/*
 * Hosts the dictionary screen as a Compose activity backed by a lazily built per-activity
 * component manager. The order in onCreate is fixed: the window is set up, onCreateInjected runs
 * super.onCreate and then setUpStateHolder, and only after that is the dictionary content
 * installed with setContent. The default ViewModel factory is the superclass factory wrapped by
 * ResultUtils. On destroy the state holder's value is set to null if a holder exists.
 */
package com.renbelia.laprdus;

import android.os.Bundle;

import kotlin.jvm.functions.Function2;

import unnamed.ActivityComponentManager;
import unnamed.ActivityContextListener;
import unnamed.ActivityUtils;
import unnamed.ComponentBaseActivity;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.activity.compose.ComponentActivityKt;
import unnamed.ContextHolder;
import unnamed.DictionaryScreenLambda;
import androidx.lifecycle.ViewModelProvider;
import unnamed.GeneratedComponentInterface;
import unnamed.ResultUtils;

public final class DictionaryActivity extends ComponentBaseActivity implements GeneratedComponentInterface {
  public static final int STABILITY;
  public volatile ActivityComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;

  static {
    STABILITY = 0;
  }

  public DictionaryActivity() {
    // Registered in the constructor so the listener is in place before the activity's context
    // becomes available.
    addOnContextAvailableListener(new ActivityContextListener(this, (byte) 1));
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
        // Second null check inside the lock; the first one only avoids locking once the manager
        // exists.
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
    ActivityUtils.setUpWindow(this);
    onCreateInjected(bundle);
    DictionaryScreenLambda content = new DictionaryScreenLambda(this, (byte) 0);
    ComponentActivityKt.setContent(this, null, (Function2) new ComposableLambdaImpl(-1087033708, true, content));
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Calling componentManager() here builds the manager if it was never created, and the holder
    // is null-checked before its value is cleared.
    ContextHolder holder = componentManager().stateHolder;
    if (holder != null) {
      holder.value = null;
    }
  }
}
