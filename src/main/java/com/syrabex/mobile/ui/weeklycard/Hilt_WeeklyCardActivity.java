/*
 * Hilt base class for WeeklyCardActivity. It owns a lazily created ActivityComponentManager,
 * registers a context listener in its constructor, and on the first context callback fetches the
 * generated component and injects the activity through WeeklyCardActivityComponent. The default
 * view-model factory is wrapped so Hilt view models can be built for this activity.
 */
package com.syrabex.mobile.ui.weeklycard;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.syrabex.libbase.base.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_WeeklyCardActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a manager published inside the lock is seen fully built by threads reading it
   * without the lock.
   */
  private volatile ActivityComponentManager componentManagerInstance;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so later context callbacks return early and injection runs at most once.
   */
  private boolean injected = false;

  /**
   * Registering in the constructor puts the listener in place before the activity's context first
   * becomes available.
   */
  Hilt_WeeklyCardActivity() {
    this.registerContextListener();
  }

  /**
   * Get the ActivityComponentManager that is specific to this activity instance.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once a manager exists, and the inner
    // one stops two threads that both saw null from each creating one.
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  /**
   * Creates a new instance of the ActivityComponentManager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Super's factory is passed in as the delegate of Hilt's factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Injects this activity once, the first time a context becomes available.
  protected void inject() {
    if (injected) {
      return;
    }
    // generatedComponent() is typed Object, so it is cast to the entry-point interface, and this
    // is cast to the subclass the component injects.
    injected = true;
    ((WeeklyCardActivityComponent) generatedComponent()).injectWeeklyCardActivity((WeeklyCardActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
}
