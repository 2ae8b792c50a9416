/*
 * Base activity that connects HomeActivity to Hilt by hand. The constructor registers a
 * context-available listener, and once the context exists that listener runs injectOnce.
 * injectOnce asks the activity component manager for the component and injects the concrete
 * HomeActivity into it. The component manager is created lazily and shared. The view-model factory
 * is wrapped so Hilt can supply view models.
 */
package com.syrabex.apphome.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.syrabex.libbase.base.activity.BaseRxActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class BaseHiltActivity<VB extends ViewBinding>
        extends BaseRxActivity<VB> implements GeneratedComponentManagerHolder {

    // Lazy initialized ComponentManager
    private volatile ActivityComponentManager componentManagerHolder;
    /**
     * Lock that guards only the first creation of componentManagerHolder.
     */
    private final Object injectLock = new Object();

    /**
     * Set before injecting, so a second context-available callback does nothing.
     */
    private boolean injected = false;

    /**
     * Must register in the constructor: ComponentActivity dispatches context-available listeners
     * during onCreate, before subclass code runs, so fields are injected before they are used.
     */
    BaseHiltActivity() {
        super();
        registerContextListener();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock once the field is set, and the
        // check inside the lock stops two threads from each creating a manager.
        if (componentManagerHolder == null) {
            synchronized (injectLock) {
                if (componentManagerHolder == null) {
                    componentManagerHolder = createComponentManager();
                }
            }
        }
        return componentManagerHolder;
    }

    protected void injectOnce() {
        if (!injected) {
            injected = true;
            // Both casts assume the running subclass is HomeActivity; any other subclass would
            // throw ClassCastException here.
            HomeActivityComponent injector = (HomeActivityComponent) generatedComponent();
            HomeActivity activity = (HomeActivity) UnsafeCasts.unsafeCast(this);
            injector.injectHomeActivity(activity);
        }
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectOnce();
            }
        });
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        // Each call goes through componentManager(), so the first call also creates the manager.
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the base factory to Hilt's activity factory so that Hilt can supply view models,
        // with the base factory still available.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
