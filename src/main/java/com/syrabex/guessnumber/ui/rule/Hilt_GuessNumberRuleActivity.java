/*
 * Adds Hilt field injection to GuessNumberRuleActivity above BaseActivity. A listener registered
 * in the constructor triggers inject() once a context exists. inject() fetches the activity
 * component through a lazily built ActivityComponentManager and hands it the activity. View-model
 * creation is routed through that manager too.
 */
package com.syrabex.guessnumber.ui.rule;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.syrabex.libbase.base.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GuessNumberRuleActivity<VB extends ViewBinding> extends BaseActivity<VB>
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked creation in componentManager() never exposes a half-built
   * manager to another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject() idempotent if the context-available callback fires more than once.
   */
  private boolean injected = false;

  Hilt_GuessNumberRuleActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Added during construction so injection runs when the activity first gets its context, before
    // subclass onCreate code that follows its super call.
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
      GuessNumberRuleActivityComponent component = 
      ((GuessNumberRuleActivityComponent)generatedComponent());
      GuessNumberRuleActivity unsafeActivity = (GuessNumberRuleActivity)UnsafeCasts.unsafeCast(this);
      component.injectGuessNumberRuleActivity(unsafeActivity);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models registered with Hilt are built from its bindings, and all others fall through to
    // the superclass default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
