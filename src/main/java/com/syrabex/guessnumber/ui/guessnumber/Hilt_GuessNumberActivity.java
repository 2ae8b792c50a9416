/*
 * Base class between BaseActivity and GuessNumberActivity that joins the activity to Hilt. The
 * constructor registers a context-available listener whose callback runs injectActivity. That
 * method reaches the activity component through a lazily created ActivityComponentManager and
 * injects the activity once. getDefaultViewModelProviderFactory sends view-model creation through
 * the same Hilt setup.
 */
package com.syrabex.guessnumber.ui.guessnumber;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.syrabex.libbase.base.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GuessNumberActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the double-checked creation in componentManager publishes a fully built manager
   * to every thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_GuessNumberActivity() {
    // Injection runs once a context becomes available.
    _registerContextListener();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The unlocked read is the fast path; the second check under the lock stops two racing threads
    // from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * The default implementation of this method creates a new instance, but this method can be
   * overridden to provide a custom instance.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectActivity() {
    if (!injected) {
      // Set before injecting, so a second or re-entrant call does nothing.
      injected = true;
      ((GuessNumberActivitySubcomponent)(generatedComponent())).injectGuessNumberActivity(((GuessNumberActivity)(UnsafeCasts.unsafeCast(this))));
    }
  }

  private void _registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
