/*
 * Base class between BaseActivity and GuessNumberHistoryActivity that connects the activity to
 * Hilt. The constructor registers a listener that runs injectActivity once a context is available.
 * injectActivity gets the activity component from a lazily built ActivityComponentManager and
 * injects the activity once. getDefaultViewModelProviderFactory sends view-model creation through
 * Hilt as well.
 */
package com.syrabex.guessnumber.ui.history;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.syrabex.libbase.base.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GuessNumberHistoryActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a manager created under the lock in componentManager is seen fully built by other
   * threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_GuessNumberHistoryActivity() {
    // Injection runs once a context becomes available.
    _registerContextListener();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: a lock-free read for the common case, then a recheck under
    // componentManagerLock so only one manager is ever created.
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
      // Marked before the injection call, so later or re-entrant calls skip injection.
      injected = true;
      ((GuessNumberHistoryActivitySubcomponent)(generatedComponent())).injectGuessNumberHistoryActivity(((GuessNumberHistoryActivity)(UnsafeCasts.unsafeCast(this))));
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
