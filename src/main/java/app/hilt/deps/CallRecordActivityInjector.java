package app.hilt.deps;

import c7.a_2;

/**
 * Pairs the activity-level component with this activity's generated injector, both named by
 * string.
 */
@a_2(
        components = "dagger.hilt.android.components.ActivityComponent",
        entryPoints = "com.syrabex.appmessage.business.callrecord.CallRecordActivity_GeneratedInjector"
)
public class CallRecordActivityInjector {}
