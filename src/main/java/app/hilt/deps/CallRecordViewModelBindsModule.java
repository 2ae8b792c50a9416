package app.hilt.deps;

import c7.a_2;

/**
 * Installs the call record binds module into the view model component.
 */
@a_2(
        components = "dagger.hilt.android.components.ViewModelComponent",
        modules = "com.syrabex.appmessage.business.callrecord.CallRecordViewModel_HiltModules.BindsModule"
)
public class CallRecordViewModelBindsModule {}
