/*
 * Base activity that injects Hilt fields into an activity using binding type VB. The constructor
 * registers a context listener, so inject() runs as the activity is created. inject() reads the
 * component through componentManager(), which builds one manager lazily and shares it across
 * threads.
 */
package com.syrabex.applive.business.treasurechest.record;

import android.content.Context;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TreasureChestPickRecordActivity<VB extends androidx.viewbinding.ViewBinding> extends com.syrabex.libbase.base.activity.BaseActivity<VB>
        implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked null check in componentManager() sees a fully built manager set by
     * another thread.
     */
    private volatile ActivityComponentManager cachedComponentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    Hilt_TreasureChestPickRecordActivity() {
        registerContextListener();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The outer check skips the lock once the manager exists. The inner check stops two
        // threads that both saw null from each building a manager.
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    protected void inject() {
        // The flag limits injection to one pass even if the context callback fires again.
        if (!injected) {
            injected = true;
            ((TreasureChestPickRecordActivityComponent) generatedComponent())
                    .injectTreasureChestPickRecordActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    private void registerContextListener() {
        addOnContextAvailableListener(
                new androidx.activity.contextaware.OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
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
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so ViewModels registered with Hilt are built from the
        // component, and others fall back to the default.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
