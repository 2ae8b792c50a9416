/*
 * Sub-menu whose title shows the signed-in user's nickname, id and number. It is hidden when
 * ServerEnvConfig.isProd() is true and holds a single entry that does nothing.
 */
package com.syrabex.libservice.app.impl;

import android.app.Activity;

import com.syrabex.libservice.app.base.ActionItem;
import com.syrabex.libservice.app.base.ItemDialogModule;
import com.syrabex.libservice.app.base.ModuleItem;
import com.syrabex.libservice.server.impl.ServerEnvConfig;
import com.syrabex.libservice.utils.UserUtil;

import java.util.Locale;

/**
 * 用户信息
 *
 */
public class UserInfoModule extends ItemDialogModule {

    public UserInfoModule(Activity activity) {
        super(activity, new EnabledChecker() {
            @Override
            public boolean isEnabled() {
                // 仅在非正式服显示
                return !ServerEnvConfig.isProd();
            }
        });
    }

    @Override
    public String getTitle() {
        long userId = UserUtil.getUserId2();
        long userNumber = UserUtil.getCurrentUser().getUserNumber();
        String nickname = UserUtil.getNickname2();
        // For example, nickname abc, id 42 and number 1001 give "abc【Id:42 - No:1001】"; the title
        // is read when the parent menu builds its buttons.
        return String.format(Locale.getDefault(), "%s【Id:%d - No:%d】", nickname, userId, userNumber);
    }

    @Override
    protected ModuleItem[] createItems() {
        // The placeholder keeps the array non-empty, which the base constructor requires.
        return new ModuleItem[]{
                // 暂无
                new ActionItem(activity, "暂无", () -> {
                    doNothing();
                }),
        };
    }

    /**
     * 不做事情
     */
    private static void doNothing() {
        // DO Nothing
    }

}
