/*
 * Base class for CallRecordActivity that wires it into Hilt. The constructor registers a listener
 * that injects the activity once a context is available, through the activity component that
 * componentManager() creates lazily and caches. The injected flag stops a second injection if the
 * listener fires again. getDefaultViewModelProviderFactory wraps the platform factory so view
 * models bound with Hilt, such as CallRecordViewModel, are built by Dagger. The
 * ActivityComponentManager is shared state, created at most once under componentManagerLock.
 */
package com.syrabex.appmessage.business.callrecord;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.syrabex.libbase.base.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CallRecordActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
    private final Object componentManagerLock = new Object();
    /**
     * Volatile so the double-checked read in componentManager() sees a fully built manager without
     * taking the lock.
     */
    private volatile ActivityComponentManager cachedComponentManager;
    /**
     * Guards injectActivity so the fields are injected only once per activity instance.
     */
    private boolean injected = false;

    Hilt_CallRecordActivity() {
        // Registered in the constructor so the listener exists before the activity's context
        // becomes available during creation.
        registerInjectionListener();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the unlocked check skips the lock once a manager exists. The
        // locked re-check stops two threads from each creating a manager.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    protected void injectActivity() {
        if (!this.injected) {
            // Set before injecting, so the flag is already true if injection triggers another
            // call.
            this.injected = true;
            ((CallRecordActivityComponent) generatedComponent()).injectCallRecordActivity((CallRecordActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    // Injects the activity as soon as a context becomes available.
    private void registerInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_CallRecordActivity.this.injectActivity();
            }
        });
    }

    /**
     * Protected so a subclass can supply a different manager. componentManager() calls it only
     * once.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory handles Hilt-bound view models and passes other classes on to the default
        // factory given here.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
