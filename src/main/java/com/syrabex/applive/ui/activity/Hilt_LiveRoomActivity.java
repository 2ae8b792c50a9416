/*
 * Sets up dependency injection for the live room activity. A component manager is created lazily
 * under a lock, the activity is injected once when its context becomes available, and the default
 * ViewModel factory is wrapped so that ViewModels can receive injected dependencies.
 */
package com.syrabex.applive.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.syrabex.libbase.base.activity.BaseRxActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LiveRoomActivity<VB extends ViewBinding> extends BaseRxActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked creation in componentManager shows a fully built manager
   * to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so the injection runs only once, however many times inject is called.
   */
  private boolean injected = false;

  Hilt_LiveRoomActivity() {
    super();
    // Registered in the constructor so the listener is already in place when the activity's
    // onCreate reports that its context is available.
    registerContextListener();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Injects the activity once, when its context becomes available.
  protected void inject() {
    if (!injected) {
      injected = true;
      ((LiveRoomInjector) generatedComponent()).injectLiveRoomActivity((LiveRoomActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
