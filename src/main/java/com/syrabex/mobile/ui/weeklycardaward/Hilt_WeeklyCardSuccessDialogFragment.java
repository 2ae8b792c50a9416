/*
 * Hilt base class for WeeklyCardSuccessDialogFragment. On attach it wraps the host context so the
 * fragment component can be reached, then injects the fragment once through
 * WeeklyCardSuccessDialogFragmentComponent, using a FragmentComponentManager created on first use.
 * getContext and the layout inflater hand out the wrapped context, and the default view-model
 * factory is wrapped so Hilt view models can be built for the fragment.
 */
package com.syrabex.mobile.ui.weeklycardaward;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.syrabex.libbase.base.dialog.BaseDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_WeeklyCardSuccessDialogFragment extends BaseDialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Wrapped host context, built on the first attach and kept, so a later attach must be to the
   * same activity.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the host context together with the wrapper; when true, getContext keeps returning
   * the wrapper after detach.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so the second onAttach overload or a reattach skips injection.
   */
  private boolean injected = false;

  /**
   * Passes the layout id through to BaseDialogFragment.
   */
  Hilt_WeeklyCardSuccessDialogFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  Hilt_WeeklyCardSuccessDialogFragment() {
  }

  /**
   * Called on every attach and every getContext, but builds the wrapper and reads the flag only
   * the first time.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // After detach super.getContext() is null; with the fix enabled this returns null as a plain
    // fragment would, not the kept wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Throws IllegalStateException when an earlier attach wrapped a different activity, since the
    // kept wrapper still points at that one.
    dagger.hilt.internal.Preconditions.checkState(wrappedContext == null
            || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // androidx Fragment.onAttach(Context) calls onAttach(Activity) when a host activity exists, so
    // injection may already have run there; the injected flag then makes this call do nothing.
    initializeComponentContext();
    inject();
  }

  /**
   * Returns the {@link LayoutInflater} cloned from the one from
   * {@link Fragment#onGetLayoutInflater(Bundle)} with the base context inserted in the context
   * hierarchy.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapped context, so views inflated for this fragment carry a
    // context tied to it.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Get the FragmentComponentManager for this Hilt fragment.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once a manager exists, and the inner
    // one stops two racing threads from each creating one.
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
   * Creates a new instance of FragmentComponentManager. This method will be called once, on the
   * first call to {@code componentManager}.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Super's factory is passed in as the delegate of Hilt's factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Injects this fragment once, on its first attach.
  protected void inject() {
    if (injected) {
      return;
    }
    // generatedComponent() is typed Object, so it is cast to the entry-point interface, and this
    // is cast to the subclass the component injects.
    injected = true;
    ((WeeklyCardSuccessDialogFragmentComponent) generatedComponent()).injectWeeklyCardSuccessDialogFragment((WeeklyCardSuccessDialogFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
  }
}
