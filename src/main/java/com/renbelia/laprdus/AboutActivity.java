/*
 * Shows the About screen in Compose inside an activity whose dependencies come from a per-activity
 * component manager. The constructor registers a context listener. onCreate prepares the window,
 * runs the platform onCreate and the state-holder setup through onCreateInjected, and then sets
 * the About content. The manager is built by whichever of generatedComponent, onCreateInjected or
 * onDestroy calls componentManager() first, and onDestroy clears the value held by its state
 * holder.
 */
package com.renbelia.laprdus;

import android.os.Bundle;

import kotlin.jvm.functions.Function2;

import unnamed.AboutScreenLambda;
import unnamed.ActivityComponentManager;
import unnamed.ActivityContextListener;
import unnamed.ActivityUtils;
import unnamed.ComponentBaseActivity;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.activity.compose.ComponentActivityKt;
import unnamed.ContextHolder;
import androidx.lifecycle.ViewModelProvider;
import unnamed.GeneratedComponentInterface;
import unnamed.ResultUtils;

public final class AboutActivity extends ComponentBaseActivity implements GeneratedComponentInterface {
  public static final int STABILITY;
  /**
   * Volatile so a thread that reads it as non-null outside the lock sees a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;

  static {
    STABILITY = 0;
  }

  public AboutActivity() {
    addOnContextAvailableListener(new ActivityContextListener(this, (byte) 0));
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
        // Checked again under the lock so two racing threads cannot each build a manager.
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
    // Window setup runs before super.onCreate, which happens inside onCreateInjected.
    onCreateInjected(bundle);
    AboutScreenLambda content = new AboutScreenLambda(this, (byte) 0);
    ComponentActivityKt.setContent(this, null, (Function2) new ComposableLambdaImpl(-84492138, true, content));
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    ContextHolder holder = componentManager().stateHolder;
    if (holder != null) {
      holder.value = null;
    }
  }
}
