/*
 * Gives a view-binding Rx activity its Hilt wiring. It lazily builds a single activity component
 * manager and exposes that manager's generated component. It injects members once, when the
 * context becomes available, and wraps the default ViewModel factory. The constructor registers
 * the context listener, so injection happens as soon as a context exists. injectIfNeeded reaches
 * the component through componentManager(), which creates the manager on first use.
 */
package com.syrabex.applive.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.syrabex.libbase.base.activity.BaseRxActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.UnsafeCasts;

abstract class BaseHiltRxActivity<VB extends ViewBinding> extends BaseRxActivity<VB> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked read in componentManager() sees a fully built manager
     * from any thread.
     */
    private volatile ActivityComponentManager cachedComponentManager;
    private final Object componentLock = new Object();
    /**
     * Guards injection so that repeated context-available callbacks inject only once.
     */
    private boolean injected = false;

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the unlocked check skips the lock after the first call, and the
        // locked check stops two threads from each creating a manager.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    protected void injectIfNeeded() {
        if (!injected) {
            // Set before injecting, so a re-entrant call does not inject a second time.
            injected = true;
            ((PartyRoomActivityInjector) generatedComponent()).injectPartyRoomActivity((PartyRoomActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    BaseHiltRxActivity() {
        super();
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectIfNeeded();
            }
        });
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that Hilt-provided ViewModels can be created, delegating
        // other ViewModels to the wrapped factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
