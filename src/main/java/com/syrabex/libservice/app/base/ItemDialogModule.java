/*
 * Menu entry that opens a bottom dialog of child entries. The children come from createItems once,
 * during construction. On execute only the enabled children become buttons, and a nested menu's
 * label gets " >>". Picking a button runs that child and then dismisses this dialog. A cancel
 * button and a dismiss hook are added, and the hook forwards to the listener set through
 * setDismissListener.
 */
package com.syrabex.libservice.app.base;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.syrabex.libbase.component.dialog.BottomDialog;
import com.syrabex.libbase.utils.ListUtil;

/**
 * 在摇一摇弹窗中选择具体的项
 *
 */
public abstract class ItemDialogModule extends BaseModuleItem {

    private ModuleItem[] items;
    private DialogInterface.OnDismissListener dismissListener;
    /**
     * Turns false when execute finds no enabled child, so the caller can tell that no dialog was
     * shown.
     */
    private boolean available = true;

    public ItemDialogModule(Activity activity) {
        this(activity, null);
    }

    public ItemDialogModule(@NonNull Activity activity, EnabledChecker checker) {
        super(activity, checker);
        // This runs inside the constructor after BaseModuleItem has set activity, so overrides may
        // use activity but not fields of their own subclass.
        items = createItems();
        if (ListUtil.isEmpty(items)) {
            throw new IllegalStateException("必须存在IModule！");
        }
    }

    protected abstract ModuleItem[] createItems();


    @Override
    public String getTitle() {
        return null;
    }

    public void setDismissListener(@NonNull DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public boolean isAvailable() {
        return available;
    }

    @Override
    public final void execute() {
        BottomDialog.Builder builder = createBuilder();
        if (TextUtils.isEmpty(getTitle())) {

        }
        for (ModuleItem item : items) {
            if (!item.isEnabled()) {
                continue;
            }
            String title = item.getTitle();
            if (item instanceof ItemDialogModule) {
                title += " >>";
            }
            // The child runs first and this dialog is dismissed after; a nested menu therefore
            // opens its own dialog before this one closes, and the dismissal still reaches
            // notifyDismiss.
            builder.addButton(title, (dialog, which) -> {
                runItemAction(item, dialog, which);
            });
        }

        // With nothing to show, no dialog is built and the dismiss listener is never called.
        if (builder.getButtonSize() == 0) {
            available = false;
            return;
        }

        builder.setNegativeListener("取消").setOnDismissListener(dialog -> {
            notifyDismiss(dialog);
        }).build().show();
    }

    private static void runItemAction(ModuleItem item, DialogInterface dialogInterface, int which) {
        item.execute();
        dialogInterface.dismiss();
    }

    /**
     * 创建Dialog的Builder
     */
    protected BottomDialog.Builder createBuilder() {
        return BottomDialog.Builder.create(activity);
    }

    /**
     * 弹窗消失时，通知监听者
     */
    private void notifyDismiss(DialogInterface dialog) {
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

}
