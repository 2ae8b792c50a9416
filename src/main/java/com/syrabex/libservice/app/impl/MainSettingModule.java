/*
 * Top-level shake menu grouping four sub-menus. Three of them are hidden in production, but
 * CommonFunctionModule has no checker, so at least one button always shows.
 */
package com.syrabex.libservice.app.impl;

import android.app.Activity;

import com.syrabex.libservice.app.base.ItemDialogModule;
import com.syrabex.libservice.app.base.ModuleItem;

/**
 * SettingActivity的设置
 *
 */
public class MainSettingModule extends ItemDialogModule {

    public MainSettingModule(Activity activity) {
        super(activity);
    }

    @Override
    protected ModuleItem[] createItems() {
        return new ModuleItem[]{
                new UserInfoModule(activity),
                new EnvironmentModule(activity),
                new LanguageModule(activity),
                new CommonFunctionModule(activity),
        };
    }

    @Override
    public String getTitle() {
        return "功能";
    }

}
