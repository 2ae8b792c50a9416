package app.hilt.deps;

import c7.a_2;

/**
 * Activity-retained component for the call record key module.
 */
@a_2(
        components = "dagger.hilt.android.components.ActivityRetainedComponent",
        modules = "com.syrabex.appmessage.business.callrecord.CallRecordViewModel_HiltModules.KeyModule"
)
public class CallRecordViewModelKeyModule {}
