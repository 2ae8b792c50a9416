/*
 * Installs CallRecordViewModel's key module into ActivityRetainedComponent, adding its key to the
 * set Hilt checks when it creates view models.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
        components = "dagger.hilt.android.components.ActivityRetainedComponent",
        modules = "com.syrabex.appmessage.business.callrecord.CallRecordViewModel_HiltModules.KeyModule"
)
public class CallRecordViewModelKeyModule {}
