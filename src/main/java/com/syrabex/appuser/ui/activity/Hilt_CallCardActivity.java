/*
 * Hilt base class that injects CallCardActivity from its activity component. The constructor
 * registers a context-available listener, so injectOnce runs when the context attaches, and it
 * injects through the CallCardEntryPoint cast of the generated component. componentManager creates
 * the ActivityComponentManager lazily, behind a lock with double checking. The default ViewModel
 * factory wraps the superclass factory with Hilt's activity factory.
 */
package com.syrabex.appuser.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.syrabex.libbase.base.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CallCardActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {

  /**
   * Volatile so a manager created under the lock is seen fully built by threads that read it
   * without the lock.
   */
  private volatile ActivityComponentManager componentManagerCache;

  private final Object componentLock = new Object();

  /**
   * Stops a second injection if injectOnce is called again.
   */
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_CallCardActivity() {
    registerContextListener();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double checked locking
    if (componentManagerCache == null) {
      synchronized (componentLock) {
        if (componentManagerCache == null) {
          componentManagerCache = createComponentManager();
        }
      }
    }

    return componentManagerCache;
  }

  protected void injectOnce() {
    if (!injected) {
      // The flag is set before injecting, so a re-entrant call does nothing.
      injected = true;
      ((CallCardEntryPoint) generatedComponent())
          .injectCallCardActivity(
              ((CallCardActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            injectOnce();
          }
        });
  }

  protected ActivityComponentManager createComponentManager() {
    // Overridable hook; componentManager calls it at most once, under componentLock.
    return new ActivityComponentManager(this);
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
