/*
 * Declares the Hilt entry point that CallRecordActivity's activity component implements, so the
 * activity's injected members can be filled in.
 */
package com.syrabex.appmessage.business.callrecord;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = CallRecordActivity.class)
@GeneratedEntryPoint
public interface CallRecordActivityComponent {
    /**
     * Called from Hilt_CallRecordActivity.injectActivity with the activity cast to its concrete
     * type.
     */
    void injectCallRecordActivity(CallRecordActivity activity);
}
