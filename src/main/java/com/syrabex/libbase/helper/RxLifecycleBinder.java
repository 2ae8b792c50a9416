/*
 * Binds Rx streams to an arbitrary key through a lifecycle helper, and later unbinds them by the
 * same key. The binder holds only that helper and no Context.
 */
package com.syrabex.libbase.helper;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.dalrivel.rxbus.lifecycle.EventRxLifecycleHelper;

/**
 * <p>只持有生命周期关联类，避免context持有泄露</p>
 */
public class RxLifecycleBinder {

    protected final static String tag = "a";

    private EventRxLifecycleHelper lifecycleHelper = new EventRxLifecycleHelper();

    @NonNull
    @CheckResult
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull Object bindKey) {
        // Pair each key passed here with a later unbindEvent call that uses the same key.
        return lifecycleHelper.bindUntilEvent(bindKey);
    }

    public void unbindEvent(@NonNull Object bindKey) {
        lifecycleHelper.unbindEvent(bindKey);
    }
}
