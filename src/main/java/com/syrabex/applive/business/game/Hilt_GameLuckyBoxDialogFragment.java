/*
 * Base class that connects GameLuckyBoxDialogFragment to Hilt's fragment component. On either
 * onAttach overload it wraps the host context once, then injects the subclass through
 * GameLuckyBoxDialogFragmentComponent a single time. getContext and the layout inflater return
 * wrappers tied to the fragment's component, so views and lookups resolve from that component. The
 * component manager is created lazily and shared by all callers. The default ViewModel factory is
 * routed through Hilt so that injected view models can be created.
 */
package com.syrabex.applive.business.game;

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

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_GameLuckyBoxDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Built once by initializeComponentContext and kept afterwards. Later attaches reuse it, which
   * is why onAttach(Activity) checks that it still belongs to the same activity.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /** The component manager instance for this Fragment. */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Whether the Hilt injection has been injected.
   *
   * @see #inject()
   */
  private boolean injected = false;

  Hilt_GameLuckyBoxDialogFragment() {}

  Hilt_GameLuckyBoxDialogFragment(int contentLayoutId) {
    super(contentLayoutId);
  }


  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Throws if a wrapper from an earlier attach points to a different activity, because reusing
    // it would tie the fragment to the old activity.
    dagger.hilt.internal.Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext)
            == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read together with the wrapper so that getContext can decide what to return once the
      // fragment is detached.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
        // While detached, the base context is null. In that case getContext returns null instead
        // of the old wrapper, unless the flag has turned this check off.
        if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a component-aware wrapper, so views inflated by this fragment can
    // reach its Hilt component through their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
    // and the lock makes racing threads create only one manager.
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
   * Creates a new component manager than can be accessed by {@code this} using
   * {@link #componentManager()}.
   *
   * <p>Subclasses can override this method to provide custom component managers.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so if both onAttach overloads run, or attach repeats,
      // injection still happens only once.
      injected = true;
      ((GameLuckyBoxDialogFragmentComponent)generatedComponent()).injectGameLuckyBoxDialogFragment(((GameLuckyBoxDialogFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that Hilt-bound view models get their dependencies, while other
    // view models fall back to the default factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
