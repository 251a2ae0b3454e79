/*
 * Compose activity for the settings screen, wired to a per-activity component that is built
 * lazily. onCreate sets up the window, calls onCreateInjected to run super.onCreate and create the
 * state holder, and then installs the settings content. Later calls reach the same manager
 * instance through componentManager(). getDefaultViewModelProviderFactory hands the superclass
 * factory to ResultUtils.wrapFactory, and onDestroy clears the holder's value.
 */
package com.renbelia.laprdus;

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
import unnamed.ResultUtils;
import unnamed.SettingsScreenLambda;

public final class SettingsActivity extends ComponentBaseActivity implements GeneratedComponentInterface {
    public static final int STABILITY;
    /**
     * Volatile, paired with the lock below, so the double-checked creation publishes a complete
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    static {
        STABILITY = 0;
    }

    public SettingsActivity() {
        addOnContextAvailableListener(new ActivityComponentFactory(this, (byte) 1));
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
                // Re-checked inside the lock, so a thread that waited here finds the manager
                // another thread just built.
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
        // Runs super.onCreate and the state-holder setup after the window setup and before the
        // content is set.
        onCreateInjected(bundle);
        SettingsScreenLambda content = new SettingsScreenLambda(this, (byte) 0);
        ComponentActivityKt.setContent(this, null, (Function2) new ComposableLambdaImpl(-1675240006, true, content));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Goes through componentManager(), so a manager is created here if nothing earlier needed
        // one.
        ContextHolder holder = componentManager().stateHolder;
        if (holder != null) {
            holder.value = null;
        }
    }
}
