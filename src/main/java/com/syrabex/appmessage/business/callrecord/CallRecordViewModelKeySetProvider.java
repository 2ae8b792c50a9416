/*
 * Supplies the CallRecordViewModel key string to Hilt's view model key set as a singleton Factory.
 * The string itself comes from CallRecordViewModelModule's key module, so the two always agree.
 */
package com.syrabex.appmessage.business.callrecord;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class CallRecordViewModelKeySetProvider implements Factory<String> {

    /**
     * Holder idiom: INSTANCE is built only when create() first touches this class, and the JVM's
     * class initialisation makes that single instance visible to every thread.
     */
    private static final class KeySetHolder {
        private static final CallRecordViewModelKeySetProvider INSTANCE = new CallRecordViewModelKeySetProvider();

        private KeySetHolder() {
        }
    }

    public static CallRecordViewModelKeySetProvider create() {
        return KeySetHolder.INSTANCE;
    }

    public static String provideKeySet() {
        // checkNotNullFromProvides throws if the @Provides method returns null, so get() never
        // hands Dagger a null key.
        return Preconditions.checkNotNullFromProvides(CallRecordViewModelModule.CallRecordViewModelKeyModule.provideCallRecordViewModelKey());
    }

    @Override
    public String get() {
        return provideKeySet();
    }
}
