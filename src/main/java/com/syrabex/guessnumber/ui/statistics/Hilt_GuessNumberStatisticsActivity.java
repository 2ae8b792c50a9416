/*
 * Base for GuessNumberStatisticsActivity that performs Hilt field injection once per instance. The
 * constructor registers a context-available listener, so inject() runs during super.onCreate,
 * before BaseActivity's binding and init hooks. inject() casts the activity component, built
 * lazily by the component manager, to GuessNumberStatisticsActivityComponent and passes this
 * activity in. getDefaultViewModelProviderFactory wraps the inherited factory so Hilt view models
 * can be resolved.
 */
package com.syrabex.guessnumber.ui.statistics;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.syrabex.libbase.base.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GuessNumberStatisticsActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked first check either sees null or a fully built manager; the lock is
   * taken only while it is still null.
   */
  private volatile ActivityComponentManager cachedComponentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps injection to a single run even if inject() is reached again from the listener or a
   * subclass.
   */
  private boolean injected = false;

  Hilt_GuessNumberStatisticsActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // The cast holds because the activity component includes the entry point installed for this
      // activity.
      GuessNumberStatisticsActivityComponent injector = ((GuessNumberStatisticsActivityComponent) generatedComponent());
      injector.injectGuessNumberStatisticsActivity(UnsafeCasts.<GuessNumberStatisticsActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
