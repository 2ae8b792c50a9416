/*
 * Leaf menu entry with a fixed title that runs the supplied Action when picked; the optional
 * checker decides, through the base class, whether the entry is listed.
 */
package com.syrabex.libservice.app.base;

import android.app.Activity;

import androidx.annotation.NonNull;

/**
 * 在摇一摇弹窗中选择具体的项
 *
 */
public class ActionItem extends BaseModuleItem {

    private String title;
    private Action action;

    public ActionItem(@NonNull Activity activity, @NonNull String title, @NonNull Action action) {
        this(activity, title, action, null);
    }

    public ActionItem(@NonNull Activity activity, @NonNull String title, @NonNull Action action, EnabledChecker checker) {
        super(activity, checker);
        this.title = title;
        this.action = action;
    }

    @Override
    public final String getTitle() {
        return title;
    }

    /**
     * It is final so that picking always just runs the action; the parent dialog dismisses itself
     * after this returns.
     */
    @Override
    public final void execute() {
        action.run();
    }

    public interface Action {
        void run();
    }

}
