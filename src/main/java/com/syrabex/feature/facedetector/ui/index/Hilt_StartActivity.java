/*
 * Prepares Hilt member injection for StartActivity. A listener added in the constructor calls
 * inject() once a context is available. inject() takes the component from the lazily created
 * ActivityComponentManager and injects the activity through StartActivitySubcomponent.
 * getDefaultViewModelProviderFactory() also routes Hilt-bound view models through Hilt.
 */
package com.syrabex.feature.facedetector.ui.index;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.syrabex.libbase.base.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StartActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile is required for the double-checked locking in componentManager() to publish the
   * manager correctly.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Ensures injection happens only once, even if inject() is called again later.
   */
  private boolean injected = false;

  Hilt_StartActivity() {
    super();
    // Injection is not done here because a context is not yet available during construction.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The fast path avoids locking after the first call; the inner check stops a second thread
    // from replacing a manager another thread just built.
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
   * Subclasses may override this to supply a different manager; it is invoked at most once.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // Set before the injection call so any nested or later call is a no-op. The cast assumes the
      // runtime object is a StartActivity.
      injected = true;
      ((StartActivitySubcomponent)generatedComponent()).injectStartActivity((StartActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's wrapper uses the Hilt view model map first and delegates unknown view models to the
    // base factory.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
