/*
 * Base fragment that connects FloatFragment to Hilt. On attach it wraps the host context so
 * lookups go through the fragment's component, then injects FloatFragment once through
 * FloatFragmentInjector. The component manager is created lazily and shared by generatedComponent,
 * inject and the context wrapper. The layout inflater and the default view model factory are
 * routed through Hilt too, so views and view models resolve against the same component.
 */
package com.syrabex.guessnumber.ui.floatad;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FloatFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Wraps the host context. It is created on first attach and kept afterwards, and the attach
     * check compares its activity on later attaches.
     */
    private ContextWrapper componentContext;
    
    /**
     * volatile so that a manager published inside the lock is seen fully built by threads that
     * read it without locking.
     */
    private volatile FragmentComponentManager componentManager;
    
    private final Object componentManagerLock = new Object();
    
    /**
     * Stops inject from running a second time when onAttach is called again.
     */
    private boolean injected = false;
    
    /**
     * Read from the host context when the wrapper is first built. It stays false until then, so
     * getContext returns null before the first attach.
     */
    private boolean disableGetContextFix;

    Hilt_FloatFragment() {
        super();
    }
    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check avoids taking the lock once the manager exists,
        // and the inner check makes sure only one manager is made when two threads race.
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
     * Creates the component manager; subclasses may override this.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    @Override
    public Context getContext() {
        // While the fragment is detached, super.getContext() is null and null is returned. If the
        // flag disables that fix, the wrapper built at an earlier attach is returned instead.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }
    protected void inject() {
        if (!injected) {
            // The flag is set before the injector call, so re-entry during injection does not
            // inject twice.
            injected = true;
            ((FloatFragmentInjector) this.generatedComponent()).injectFloatFragment(UnsafeCasts.<FloatFragment>unsafeCast(this));
        }
    }
    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // On a repeat attach, the existing wrapper must belong to the same activity. A retained
        // fragment reattached to a new activity fails here with IllegalStateException.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This overload does the same setup without the activity check. The null check in
        // initializeComponentContext and the injected flag make repeating these calls harmless.
        initializeComponentContext();
        inject();
    }
    // Inflated views get a context that wraps this fragment's component.
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The wrapper is built from the inflater rather than from componentContext, and
        // cloneInContext returns a new inflater, leaving the one from super unchanged.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Uses Hilt's factory and passes the platform default factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    Hilt_FloatFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
