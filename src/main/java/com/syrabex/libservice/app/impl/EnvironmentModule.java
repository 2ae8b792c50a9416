/*
 * Menu for switching the server environment, hidden whenever ServerEnvConfig.isProd() is true.
 * Three entries pass a fixed key to ServerEnvUtil.switchServerEnv, and the fourth opens a dialog
 * for a custom address. The title reports the current environment by scanning the stored key.
 */
package com.syrabex.libservice.app.impl;

import android.app.Activity;

import com.syrabex.libservice.app.base.ActionItem;
import com.syrabex.libservice.app.base.ItemDialogModule;
import com.syrabex.libservice.app.base.ModuleItem;
import com.syrabex.libservice.component.dialog.CustomUrlDialog;
import com.syrabex.libservice.server.impl.ServerEnvConfig;
import com.syrabex.libservice.utils.ServerEnvUtil;

/**
 * 环境切换
 *
 */
public class EnvironmentModule extends ItemDialogModule {

    @Override
    public String getTitle() {
        // The checks run in order and a later match overwrites an earlier one, with 开发 when none
        // match; e.g. "serverTest" contains Test and gives 测试, "serverProd" gives 生产, and
        // "serverDev" matches nothing and stays 开发.
        String serverEnv = ServerEnvUtil.getServerEnv();
        String env = "开发";
        if (serverEnv.contains("Test")) {
            env = "测试";
        }
        if (serverEnv.contains("Pre")) {
            env = "预发";
        }
        if (serverEnv.contains("Prod")) {
            env = "生产";
        }
        if (serverEnv.contains("Custom")) {
            env = "自定义";
        }
        return String.format("切换环境【%s】", env);
    }

    public EnvironmentModule(Activity activity) {
        // The checker is evaluated at each show, so this menu is left out of later dialogs for as
        // long as isProd() reports true.
        super(activity, new EnabledChecker() {
            @Override
            public boolean isEnabled() {
                // 仅在非正式服可以切换
                return !ServerEnvConfig.isProd();
            }
        });
    }

    @Override
    protected ModuleItem[] createItems() {
        return new ModuleItem[]{
                // 正式环境
                new ActionItem(activity, "切换为生产环境", () -> {
                    switchToProd();
                }),
                // 测试环境
                new ActionItem(activity, "切换为测试环境", () -> {
                    switchToTest();
                }),
                // 开发环境
                new ActionItem(activity, "切换为开发环境", () -> {
                    switchToDev();
                }),
                // 自定义环境
                new ActionItem(activity, "点击配置并切换自定义环境", () -> {
                    showCustomEnvDialog();
                }),
        };
    }

    /**
     * 切换到生产环境
     */
    private static void switchToProd() {
        // The keys written here are the ones getTitle scans: Prod and Test appear in them, while
        // the dev key falls through to the default label.
        ServerEnvUtil.switchServerEnv("serverProd");
    }

    /**
     * 切换到测试环境
     */
    private static void switchToTest() {
        ServerEnvUtil.switchServerEnv("serverTest");
    }

    /**
     * 切换到开发环境
     */
    private static void switchToDev() {
        ServerEnvUtil.switchServerEnv("serverDev");
    }

    /**
     * 自定义环境
     */
    private void showCustomEnvDialog() {
        new CustomUrlDialog(activity).show();
    }

}
