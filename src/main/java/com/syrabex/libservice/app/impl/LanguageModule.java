/*
 * Menu that lists one entry per language returned by LanguageUtil, hidden when
 * ServerEnvConfig.isProd() is true. Picking an entry stores the language code and restarts the
 * current activity.
 */
package com.syrabex.libservice.app.impl;

import android.app.Activity;
import android.content.Intent;

import com.syrabex.libbase.server.entity.AppSupportLanguageBean;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libbase.utils.LanguageUtil;
import com.syrabex.libservice.app.base.ActionItem;
import com.syrabex.libservice.app.base.ItemDialogModule;
import com.syrabex.libservice.app.base.ModuleItem;
import com.syrabex.libservice.server.impl.ServerEnvConfig;

import java.util.List;

/**
 * 切换语言
 *
 */
public class LanguageModule extends ItemDialogModule {

    public LanguageModule(Activity activity) {
        super(activity, new EnabledChecker() {
            @Override
            public boolean isEnabled() {
                // 仅在非正式服可以切换
                return !ServerEnvConfig.isProd();
            }
        });
    }

    @Override
    public String getTitle() {
        String language = LanguageUtil.getCurrentLanguage();
        return String.format("切换语言【%s】", language);
    }

    @Override
    protected ModuleItem[] createItems() {
        List<AppSupportLanguageBean> beans = LanguageUtil.getAppSupportedLanguageList();
        // There is one entry per supported language, labelled with the code plus its localized
        // description; an empty list would leave the array empty and make the base constructor
        // throw.
        int size = beans.size();
        ModuleItem[] items = new ModuleItem[size];
        for (int i = 0; i < size; i++) {
            AppSupportLanguageBean bean = beans.get(i);
            // bean is a fresh local on each iteration, so each lambda keeps its own language.
            items[i] = new ActionItem(activity, String.format("%s【%s】", bean.getLanguage(), activity.getString(bean.getResDescriptionId())), () -> {
                switchLanguage(bean);
            });
        }
        return items;
    }

    private void switchLanguage(AppSupportLanguageBean bean) {
        // 语言存储
        KVUtil.put("tagSelectLanguage", bean.getLanguage());

        // Activity重启
        activity.finish();
        // Finishes this instance and starts a new one of the same activity class.
        activity.startActivity(new Intent(activity, activity.getClass()));
    }
}
