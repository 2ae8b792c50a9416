/*
 * Debug toolbox menu, listed in every environment because it has no checker. Each toggle entry
 * reads its stored flag when the menu is built, shows that state in its label, and on tap writes
 * the opposite value. Other entries clear the web cache, open debug screens or dialogs, or call
 * the call-route service. Switching the tracking flag also closes the app one second later.
 */
package com.syrabex.libservice.app.impl;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libbase.utils.system.SystemUtil;
import com.syrabex.libservice.app.base.ActionItem;
import com.syrabex.libservice.app.base.ItemDialogModule;
import com.syrabex.libservice.app.base.ModuleItem;
import com.syrabex.libservice.component.dialog.RechargeDialog;
import com.syrabex.libservice.component.web.WebUtil;
import com.syrabex.libservice.router.RouterNavigator;
import com.syrabex.libservice.utils.HawkUtil;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 通用功能
 *
 */
public class CommonFunctionModule extends ItemDialogModule {

    public CommonFunctionModule(@NonNull @NotNull Activity activity) {
        super(activity);
    }

    @Override
    protected ModuleItem[] createItems() {
        List<ModuleItem> list = new ArrayList<>();
        list.add(new ActionItem(activity, "清除Web缓存", () -> {
            WebUtil.clearLastActivityWebCache();
        }));

        // The flag defaults to true when the key is unset; e.g. unset shows 已开启, and tapping
        // stores false, so the next menu shows 已关闭.
        final boolean faceDetect = KVUtil.get("tagSwitchFaceTracking", true);
        list.add(new ActionItem(activity, String.format(Locale.getDefault(),"人脸检测【%s】", faceDetect ? "已开启" : "已关闭"), () -> {
            toggleFaceTracking(faceDetect);
        }));

        list.add(new ActionItem(activity, "当前Activity", () -> {
            new CurrentActivityFloatingView(activity).show();
        }));

        list.add(new ActionItem(activity, "Activity列表", () -> {
            activity.startActivity(new Intent(activity, PageListShowActivity.class));
        }));

        list.add(new ActionItem(activity, "充值弹窗", () -> {
            new RechargeDialog(activity).show();
        }));


        // This flag lives in HawkUtil rather than KVUtil, so it is read and toggled through that
        // store only; it defaults to false, which is labelled as the production environment.
        final boolean isBaishun = HawkUtil.get("tagSwitchBaishunGameEnv", false);
        list.add(new ActionItem(activity, String.format("切换百顺游戏环境(当前=%s)", isBaishun ? "测试环境" : "正式环境"), () -> {
            toggleBaishunEnv(isBaishun);
        }));

        // The label shows the raw boolean, which defaults to false.
        final boolean trackService = KVUtil.get("hc_track_service_pro", false);
        list.add(new ActionItem(activity, "全量埋点(是否线上:" + trackService + ")", () -> {
            toggleTrackService(trackService);
        }));


        list.add(new ActionItem(activity, "甜蜜来电", () -> {
            openRouteA();
        }));
        list.add(new ActionItem(activity, "甜蜜来电V2", () -> {
            openRouteB();
        }));

        // The flag defaults to true; the utm flag below defaults to false.
        final boolean quickMatch = KVUtil.get("tagSwitchQuickMatchDialog", true);
        list.add(new ActionItem(activity, String.format(Locale.getDefault(),"快速匹配弹窗【%s】", quickMatch ? "已开启" : "已关闭"), () -> {
            toggleQuickMatch(quickMatch);
        }));

        final boolean showRUtmCon = KVUtil.get("tag_switch_show_install_referrer_utm_content", false);
        list.add(new ActionItem(activity, String.format(Locale.getDefault(),"显示play下载参数utmContent【%s】", showRUtmCon ? "已开启" : "已关闭"), () -> {
            toggleInstallReferrer(showRUtmCon);
        }));

        list.add(new ActionItem(activity, "清空翻译提示弹窗显示缓存", () -> {
            clearTranslationTip();
        }));

        // Converts the list to the array the base class expects; it always holds twelve entries,
        // so the non-empty check in the base constructor passes.
        ModuleItem[] items = new ModuleItem[list.size()];
        list.toArray(items);

        return items;
    }

    @Override
    public String getTitle() {
        return "通用功能";
    }

    /**
     * Each toggle receives the value captured when its label was built and stores its negation, so
     * the label and the write always agree.
     */
    private static void toggleBaishunEnv(boolean isBaishun) {
        HawkUtil.put("tagSwitchBaishunGameEnv", !isBaishun);
    }

    private static void toggleFaceTracking(boolean faceDetect) {
        KVUtil.put("tagSwitchFaceTracking", !faceDetect);
    }

    private static void toggleQuickMatch(boolean quickMatch) {
        KVUtil.put("tagSwitchQuickMatchDialog", !quickMatch);
    }

    private static void toggleInstallReferrer(boolean showRUtmCon) {
        KVUtil.put("tag_switch_show_install_referrer_utm_content", !showRUtmCon);
    }

    /**
     * Resets the stored flag to false without reading its current value.
     */
    private static void clearTranslationTip() {
        KVUtil.put("tagFirstShowTranslation", false);
    }

    /**
     * Tapping 甜蜜来电 only calls hangUp on the call-route service; the V2 entry calls reset instead.
     */
    private static void openRouteA() {
        RouterNavigator.getCallRouteService().hangUp();
    }

    private static void openRouteB() {
        RouterNavigator.getCallRouteService().reset();
    }

    /**
     * Stores the flipped flag and shows a toast; a one-shot timer then fires after 1000 ms and
     * runs exitApp on the main thread.
     */
    private static void toggleTrackService(boolean opened) {
        KVUtil.put("hc_track_service_pro", !opened);
        ToastUtils.showShort("切换成功，应用将在一秒后关闭");
        Observable.timer(1000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
            exitApp(aLong);
        });
    }

    /**
     * closeApp is followed by System.exit(0), which ends the process outright; the emitted timer
     * value is not used.
     */
    private static void exitApp(Long aLong) throws Exception {
        SystemUtil.closeApp();//杀掉进程
        System.exit(0);
    }

}
