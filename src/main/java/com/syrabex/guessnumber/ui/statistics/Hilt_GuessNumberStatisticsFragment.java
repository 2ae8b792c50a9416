package com.syrabex.guessnumber.ui.statistics;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for GuessNumberStatisticsFragment, a DialogFragment, that injects Hilt dependencies when
 * attached. Both onAttach overloads build a context wrapper tied to this fragment and then call
 * inject(), which runs only once per instance. getContext and onGetLayoutInflater hand out wrapped
 * contexts so lookups and views made through the fragment reach the fragment component. The
 * component manager is built lazily under a lock, and the default view model factory is wrapped
 * for Hilt view models.
 */
public abstract class Hilt_GuessNumberStatisticsFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Null until the first attach or getContext call with a host; once set it is kept for the
   * fragment's life, which is why attaching to a different activity later is rejected.
   */
  private ContextWrapper componentContext;

  /**
   * Read together with the wrapper; decides whether getContext reports null once the host context
   * is gone.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_GuessNumberStatisticsFragment() {
    super();
  }

  Hilt_GuessNumberStatisticsFragment(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    // Built only once; later calls reuse the first wrapper even if the host context has changed.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A fragment attached again to another activity would keep a wrapper bound to the old one, so
    // this throws IllegalStateException instead.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  @Nullable
  public Context getContext() {
    // With the fix enabled, a detached fragment returns null like a plain fragment; with it
    // disabled, the stored wrapper is still returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned in a wrapped context so views inflated through it can reach this
    // fragment's component.
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      GuessNumberStatisticsFragmentComponent injector = ((GuessNumberStatisticsFragmentComponent) generatedComponent());
      injector.injectGuessNumberStatisticsFragment(UnsafeCasts.<GuessNumberStatisticsFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
