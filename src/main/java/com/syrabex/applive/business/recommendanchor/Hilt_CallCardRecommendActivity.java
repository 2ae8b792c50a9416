/*
 * Base class that wires Hilt into CallCardRecommendActivity. The constructor registers a
 * context-available listener, so injection runs once, when the activity first gets its context.
 * The component used for injection comes from a lazily built ActivityComponentManager and is cast
 * to CallCardRecommendComponent. The default view-model factory is replaced with Hilt's, so view
 * models in Hilt's key set, such as CallCardRecommendViewModel, can be created with their
 * dependencies.
 */
package com.syrabex.applive.business.recommendanchor;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.syrabex.libbase.base.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CallCardRecommendActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked creation in componentManager() hands other threads a fully
   * built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean mInjected;

  Hilt_CallCardRecommendActivity() {
    this.mInjected = false;
    initHiltInternal();
  }

  /**
   * Returns the component manager, creating it lazily on first use.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // The second null check inside the lock stops two threads that both saw null from
          // building two managers.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Injects this activity; repeated calls do nothing.
   */
  protected void inject2() {
    if (!mInjected) {
      mInjected = true;
      ((CallCardRecommendComponent) generatedComponent()).injectCallCardRecommendActivity((CallCardRecommendActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  // Injects the activity as soon as its context becomes available.
  private void initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject2();
      }
    });
  }

  /**
   * Creates the component manager for this activity.
   */
  protected ActivityComponentManager createComponentManager() {
    // Protected so a subclass can supply its own manager. componentManager() calls it at most once
    // per activity.
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    // Builds the manager on first use, then returns the component that the manager holds.
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory: Hilt's factory serves view models in its key set and passes
    // other requests to the wrapped one.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
