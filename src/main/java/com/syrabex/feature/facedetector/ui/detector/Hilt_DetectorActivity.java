/*
 * Sets up Hilt field injection for DetectorActivity. The constructor registers a context listener,
 * and that listener calls inject(). inject() gets the activity component from a lazily built
 * ActivityComponentManager and injects the activity's members. The default view model factory is
 * wrapped so that view models bound in Hilt come from Hilt.
 */
package com.syrabex.feature.facedetector.ui.detector;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.syrabex.libbase.base.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DetectorActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unsynchronized first read in componentManager() sees a fully constructed
   * manager from any thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so members are injected at most once per activity.
   */
  private boolean injected = false;

  Hilt_DetectorActivity() {
    super();
    // The activity has no context yet at construction, so injection is deferred to the listener.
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
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Re-checked under the lock so two racing threads cannot each create a manager; later
        // calls skip the lock entirely.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Overridable hook; because of the double check in componentManager(), it runs at most once per
   * activity.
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
      // The flag is set before injecting, so a repeated or re-entrant call returns at once. The
      // cast below assumes this object is a DetectorActivity.
      injected = true;
      ((DetectorActivitySubcomponent)generatedComponent()).injectDetectorActivity((DetectorActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models present in Hilt's map are built through Hilt; all others fall back to the super
    // factory.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
