/*
 * Base class for GuessNumberFragment, a DialogFragment, that joins it to Hilt. Each onAttach
 * overload first builds a context wrapper tied to this fragment. It then injects once through the
 * fragment component, obtained from a lazily created FragmentComponentManager. getContext and
 * onGetLayoutInflater hand out wrappers instead of the raw host context, so code using them
 * reaches the fragment's component. componentManager, componentContext and injected are set on
 * first use and never reset.
 */
package com.syrabex.guessnumber.ui.guessnumber;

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

public abstract class Hilt_GuessNumberFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  /**
   * When true, getContext keeps returning the stored wrapper after super.getContext() turns null.
   * When false, it returns null then, as a plain fragment does.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  Hilt_GuessNumberFragment() {
    super();
  }

  Hilt_GuessNumberFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    // Only the first call creates the wrapper; later calls, including after a reattach, reuse it.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no host context and the fix enabled, this returns null instead of creating a wrapper
    // around a null context.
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
    // A reattach is allowed only to the same activity, because the stored wrapper still points at
    // the first activity; any other activity fails this check.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Injection comes after the wrapper exists; when both overloads run for one attach, the
    // injected flag keeps the fields from being set twice.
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
      // Marked before injecting, so repeat or re-entrant calls skip the injection.
      injected = true;
      ((GuessNumberFragmentSubcomponent)(generatedComponent())).inject(((GuessNumberFragment)(UnsafeCasts.unsafeCast(this))));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a wrapper around the original inflater, so layouts inflated for this
    // fragment see the fragment component and not only the activity's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Same double-checked pattern as the activity: a lock-free read first, then a recheck under
    // componentManagerLock before creating.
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
