/*
 * Registers CallCardRecommendViewModel with Hilt's view-model lookup in two halves. The key module
 * adds the class name to the view-model key set in the activity-retained component. The binding
 * module puts the view model into the view-model map under the same string. A rename must change
 * both strings together, or the key set and the map no longer point at the same entry.
 */
package com.syrabex.applive.business.recommendanchor;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = CallCardRecommendViewModel.class
)
public final class CallCardRecommendViewModelHiltModule {
  private CallCardRecommendViewModelHiltModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ViewModelKeyModule {
    private ViewModelKeyModule() {
    }

    @IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // Must match the @StringKey on bindViewModel character for character.
      return "com.syrabex.applive.business.recommendanchor.CallCardRecommendViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    private ViewModelBindingModule() {
    }

    @IntoMap
    @StringKey("com.syrabex.applive.business.recommendanchor.CallCardRecommendViewModel")
    @Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(CallCardRecommendViewModel vm_0);
  }
}
