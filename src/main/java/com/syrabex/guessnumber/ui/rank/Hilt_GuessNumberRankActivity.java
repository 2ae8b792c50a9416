/*
 * Performs field injection for GuessNumberRankActivity on top of BaseActivity. The constructor
 * registers a context-available listener that calls inject(). inject() takes the activity
 * component from a lazily created ActivityComponentManager and passes the activity to
 * GuessNumberRankActivityComponent. The same manager backs the default view-model factory.
 */
package com.syrabex.guessnumber.ui.rank;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.syrabex.libbase.base.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GuessNumberRankActivity<VB extends ViewBinding> extends BaseActivity<VB>
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked creation in componentManager() hands other threads a fully
   * built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stops a repeated context-available callback from injecting the fields a second time.
   */
  private boolean injected = false;

  Hilt_GuessNumberRankActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor, so fields are injected as soon as the activity gets a
    // context, before subclass onCreate code that follows its super call.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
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

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      GuessNumberRankActivityComponent component = 
      ((GuessNumberRankActivityComponent)generatedComponent());
      GuessNumberRankActivity unsafeActivity = (GuessNumberRankActivity)UnsafeCasts.unsafeCast(this);
      component.injectGuessNumberRankActivity(unsafeActivity);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory creates view models listed in its key set and hands any others to the
    // superclass default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
