/*
 * Concrete shake helper: each shake builds a fresh MainSettingModule menu and shows it. When that
 * menu is dismissed, the shared shown flag is cleared so the next shake can open it again.
 */
package com.syrabex.libservice.app;

import com.syrabex.libbase.base.activity.BaseActivity;
import com.syrabex.libservice.app.base.ItemDialogModule;
import com.syrabex.libservice.app.base.SensorModuleHelper;
import com.syrabex.libservice.app.impl.MainSettingModule;

/**
 * 功能助手
 *
 */
public class ModuleHelper extends SensorModuleHelper {

    public static ModuleHelper attach(BaseActivity activity) {
        return new ModuleHelper(activity);
    }

    public ModuleHelper(BaseActivity context) {
        super(context);

    }

    @Override
    public boolean showSetting() {

        ItemDialogModule dialog = new MainSettingModule(mContext);

        dialog.setDismissListener(dialogInterface -> {
            mIsShowed = false;
        });
        dialog.execute();
        // This is false only when no button was enabled; the base class then leaves mIsShowed
        // unset, so a later shake retries.
        return dialog.isAvailable();
    }

}
