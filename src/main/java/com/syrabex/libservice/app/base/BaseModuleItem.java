/*
 * Shared base for menu entries, holding the activity that entries use to build dialogs or start
 * screens, plus an optional visibility checker.
 */
package com.syrabex.libservice.app.base;

import android.app.Activity;

import androidx.annotation.NonNull;

/**
 * 基础的设置
 *
 */
public abstract class BaseModuleItem implements ModuleItem {
    protected final String tag = this.getClass().getSimpleName();
    protected final Activity activity;

    private EnabledChecker checker;

    public BaseModuleItem(@NonNull Activity activity) {
        this(activity, null);
    }

    public BaseModuleItem(@NonNull Activity activity, EnabledChecker checker) {
        this.activity = activity;
        this.checker = checker;
    }

    /**
     * With no checker the entry is always enabled; otherwise the checker is asked each time a
     * dialog is built, so its answer can change between shows.
     */
    @Override
    public boolean isEnabled() {
        return checker != null ? checker.isEnabled() : true;
    }

    public interface EnabledChecker {
        boolean isEnabled();
    }
}
