/*
 * Registers CallRecordViewModel with Hilt through two nested modules that must use the same key
 * string. The key module, installed in the activity-retained component, adds the view model's
 * class name to the HiltViewModelMap key set. The binds module, installed in the view model
 * component, maps that same name to the view model as a ViewModel. Hilt's view model factory
 * matches a requested class against the key set, then builds it from the map, so a mismatch
 * between the two strings would break creation.
 */
package com.syrabex.appmessage.business.callrecord;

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

@OriginatingElement(topLevelClass = CallRecordViewModel.class)
public final class CallRecordViewModelModule {
    /**
     * Private constructor: the outer class only groups the two modules and is never instantiated.
     */
    private CallRecordViewModelModule() {
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class CallRecordViewModelKeyModule {
        private CallRecordViewModelKeyModule() {
        }

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provideCallRecordViewModelKey() {
            // Must stay identical to the @StringKey in CallRecordViewModelBindsModule, or the key
            // set and the view model map will not line up.
            return "com.syrabex.appmessage.business.callrecord.CallRecordViewModel";
        }
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class CallRecordViewModelBindsModule {
        private CallRecordViewModelBindsModule() {
        }

        @Binds
        @IntoMap
        @StringKey("com.syrabex.appmessage.business.callrecord.CallRecordViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindCallRecordViewModel(CallRecordViewModel viewModel);
    }
}
