/*
 * Registers CallCardViewModel with Hilt through two nested modules. CallCardViewModelKey adds the
 * class name to a key set in the activity-retained component. CallCardViewModelBinding adds the
 * view model to a string-keyed map in the view model component. The set entry and the map key are
 * the same string, the view model's fully qualified class name, and they must stay identical when
 * either is edited.
 */
package com.syrabex.mobile.ui.callcard;

import androidx.lifecycle.ViewModel;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.InstallIn;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@OriginatingElement(
    topLevelClass = CallCardViewModel.class
)
public final class CallCardViewModelModule {
  /**
   * The private constructor means the outer class only groups the two modules and is never
   * instantiated.
   */
  private CallCardViewModelModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class CallCardViewModelKey {
    private CallCardViewModelKey() {
    }

    @dagger.multibindings.IntoSet
    @Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String key() {
      return "com.syrabex.mobile.ui.callcard.CallCardViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class CallCardViewModelBinding {
    private CallCardViewModelBinding() {
    }

    @Binds
    @dagger.multibindings.StringKey("com.syrabex.mobile.ui.callcard.CallCardViewModel")
    @dagger.multibindings.IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(CallCardViewModel callCardViewModel);
  }
}
