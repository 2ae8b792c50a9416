/*
 * Base class for GuessNumberHistoryFragment, a DialogFragment, that connects it to Hilt. On either
 * onAttach overload it first creates a context wrapper bound to this fragment. It then injects
 * once through the fragment component from a lazily created FragmentComponentManager. getContext
 * and onGetLayoutInflater return wrappers rather than the bare host context, so code using them
 * reaches the fragment's component. componentManager, componentContext and injected are set on
 * first use and never cleared.
 */
package com.syrabex.guessnumber.ui.history;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GuessNumberHistoryFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  /**
   * When true, getContext still returns the stored wrapper after super.getContext() becomes null.
   * When false, it returns null then, as an unwrapped fragment would.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  Hilt_GuessNumberHistoryFragment() {
    super();
  }

  Hilt_GuessNumberHistoryFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper; every later call, including after a reattach, reuses
    // it.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Without a host context and with the fix enabled, this returns null instead of wrapping a
    // null context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // A reattach must be to the same activity, since the stored wrapper keeps the first activity;
    // attaching to another activity fails here.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Injection waits until the wrapper exists; if both overloads run during one attach, the
    // injected flag stops a second injection.
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  protected void inject() {
    if (!injected) {
      // Set before the injection call, so repeat or re-entrant calls do nothing.
      injected = true;
      ((GuessNumberHistoryFragmentSubcomponent)(generatedComponent())).injectGuessNumberHistoryFragment(((GuessNumberHistoryFragment)(UnsafeCasts.unsafeCast(this))));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone uses a wrapper around the original inflater, so layouts inflated for this fragment
    // resolve the fragment component and not just the activity's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Lock-free read first, then a recheck under componentManagerLock, so concurrent first calls
    // still create only one manager.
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
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
