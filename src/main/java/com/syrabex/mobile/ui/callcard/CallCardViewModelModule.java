package com.syrabex.mobile.ui.callcard;

import androidx.lifecycle.ViewModel;

import codegen.OriginatingElement;
import components.ActivityRetainedComponent;
import components.ViewModelComponent;
import dagger.hilt.InstallIn;
import modules.Binds;
import modules.Module;
import modules.Provides;

@OriginatingElement(
    topLevelClass = CallCardViewModel.class
)
public final class CallCardViewModelModule {
  private CallCardViewModelModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class CallCardViewModelKey {
    private CallCardViewModelKey() {
    }

    /**
     * Contributes the class name to the key set; it must match the StringKey on bindViewModel
     * exactly, or the view model cannot be looked up.
     */
    @multibindings.IntoSet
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

    /**
     * Maps the same class-name key to the view model instance inside the view model component.
     */
    @Binds
    @multibindings.StringKey("com.syrabex.mobile.ui.callcard.CallCardViewModel")
    @multibindings.IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(CallCardViewModel callCardViewModel);
  }
}
