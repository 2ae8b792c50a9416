/*
 * Static helpers built around the signed-in account that UserManager holds. The account queries
 * fetch the UserBean again through getCurrentUser on each call, so results follow whatever account
 * is current at that moment. The class also shows modal dialogs on the top activity from
 * ActivityCollector and tears down a session: logoutAndRestart clears the managers, finishes every
 * activity, then routes to the welcome page. It fills a config request with device, location and
 * channel data. It keeps fan and visitor counts under one KVUtil key so that changes can be posted
 * as differences over RxBus. Its mutable static state is lastDialogTime and savedTimestamp.
 */
package com.syrabex.libservice.utils;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import account.UserManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.syrabex.libbase.base.activity.BaseActivity;
import com.syrabex.libbase.base.application.BaseApplication;
import com.syrabex.libbase.component.dialog.MyDialog;
import com.syrabex.libbase.utils.ActivityCollector;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libbase.utils.logger.L;
import com.syrabex.libbase.utils.system.SystemUtil;
import com.syrabex.libservice.R;
import com.syrabex.libservice.manager.app.MyLocationManager;
import com.syrabex.libservice.manager.app.HawkConfigManager;
import com.syrabex.libservice.manager.app.LevelRuleManager;
import com.syrabex.libservice.manager.message.im.MessageSendManager;
import com.syrabex.libservice.manager.state.CallStateManager;
import com.syrabex.libservice.manager.state.StateManager;
import com.syrabex.libservice.server.entity.ChannelBean;
import com.syrabex.libservice.server.entity.ConfigBean;
import com.syrabex.libservice.server.entity.RelationChangesBean;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.entity.UserPropInfoBean;
import com.syrabex.libservice.server.request.ConfigRequest;
import com.symeto.tracker.HcTracker;
import com.symeto.tracker.bean.TrackExtBean;
import com.symeto.tracker.utils.TrackUtils;
import com.dalrivel.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

import app.time.DateFormatter;
import app.floatwindow.FloatWindowManager;

public class UserUtil {

    private static final String TAG = "UserUtil";
    /**
     * Epoch milliseconds of the last showMessageDialog attempt. It is public and static, so any
     * caller that writes it shifts the two-second throttle window.
     */
    public static long lastDialogTime = 0;
    /**
     * Held only in memory through setSavedTimestamp and getSavedTimestamp. It starts at 0 and is
     * lost when the process ends.
     */
    private static long savedTimestamp;

    /**
     * True only when a call-show URL is set and it does not contain the default background path.
     */
    public static boolean isCustomCallShowUrl() {
        return (!TextUtils.isEmpty(getCurrentUser().getCallShowUrl())) && !getCurrentUser().getCallShowUrl().contains("/defaultCallUrl/user_home_default_bg.png");
    }

    /**
     * Acts only when isFemaleUser holds; for any other account the button keeps the visibility it
     * already had. INVISIBLE rather than GONE keeps the button's layout space.
     */
    public static void updateCallButtonVisibility(View callBtn) {
        if (UserUtil.isFemaleUser()) {
            callBtn.setVisibility(getCurrentUser().getRemainingCallTimes() > 0 ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public static boolean canCall() {
        // Matches updateCallButtonVisibility: accounts that fail isFemaleUser can always call, and
        // the others only while remaining call times are above zero.
        return !UserUtil.isFemaleUser() || (getCurrentUser().getRemainingCallTimes() > 0);
    }

    /**
     * 检查当前账号是否已经审核通过
     */
    public static boolean isAuditPassed() {
        return getCurrentUser().getAuditStatus() == 1;
    }


    /**
     * 检查账号是否未被禁用
     */
    public static boolean isNotBanned() {
        return getCurrentUser().getBanStatus() == 0;
    }

    public static boolean isDisabledFeature() {
        return false;
    }

    /**
     * 检查余额是否不足
     * @return true 为不满足余额
     */
    @Deprecated
    public static boolean isRechargeInsufficient(long needCoin) {
        // Insufficient only when both the recharge coin and the sent recharge coin are below
        // needCoin, so either one alone covering the cost counts as enough. Example: need 100,
        // recharge 40 and sent recharge 120 give false.
        return getRechargeCoin2() < needCoin && getSendRechargeCoin2() < needCoin;
    }


    /**
     * 按直播币比例检查余额是否不足
     */
    @Deprecated
    public static boolean isInsufficientForLive(long noteCoin) {
        // Passes isCoinFirst as true, so the check always takes the ratio branch of
        // isBalanceInsufficient, using the configured live coin rate.
        return isBalanceInsufficient(noteCoin, true, HawkConfigManager.getInstance().getConfig().getLiveCoinRate());
    }


    /**
     * 检查余额是否充足
     *
     * @param isCoinFirst 是否按比例同时检查代币余额
     * @return true 为不满足余额
     */
    @Deprecated
    private static boolean isBalanceInsufficient(long needCoin, boolean isCoinFirst, float coinRate) {
        // The token balance is checked first, and the voucher split matters only when it falls
        // short of needCoin.
        long tokenBalance = getCurrentUser().getTokenBalance();
        if (!isCoinFirst) {
            return tokenBalance < needCoin;
        }
        //判断代币是否比率足够
        long voucherBalance = getCurrentUser().getVoucherBalance();
        // Example with rate 0.5 and need 100: token 80 is short of 100, so both shares are
        // checked. Token 80 covers ceil(50), but voucher 40 is below ceil(50), so the result is
        // true. A token balance of at least needCoin returns false without looking at vouchers.
        if (tokenBalance < needCoin) {
            //按比例任一余额不足，就判定为不足
            if (tokenBalance < Math.ceil(needCoin * coinRate) || voucherBalance < Math.ceil(needCoin * (1 - coinRate))) {
                return true;
            }
            return false;
        } else {
            //金币充足
            return false;
        }
    }


    /**
     * 判断是否为中国用户，中国用户返回True
     */
    public static boolean isChinaRegion(String countryCode, String countryEnName) {
        // A non-empty country code decides on its own, compared case-sensitively with "CN". The
        // SIM and name fallbacks run only when the code is null or empty.
        if (countryCode != null && !countryCode.isEmpty()) {
            return countryCode.equals("CN");
        }
        // 通过Sim卡判断是不是中国
        Application application = BaseApplication.getInstance();
        BaseApplication.getInstance().getBaseContext();
        // Reads the SIM country ISO from TelephonyManager. A SIM that reports another country does
        // not return false here; the method falls through to the name check.
        TelephonyManager telephonyManager = (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
        String simCountryIso = telephonyManager.getSimCountryIso();
        if (simCountryIso != null && (simCountryIso.equals("cn") || simCountryIso.equals("CN"))) {
            return true;
        }
        // Last resort, matching the name exactly against its Chinese or English form. With no
        // code, no matching SIM and no name, the result is false.
        if (countryEnName != null && !countryEnName.isEmpty()) {
            return countryEnName.equals("中国") || countryEnName.equals("China");
        }
        return false;
    }


    /**
     * 是否为已认证的女性用户
     */
    public static boolean isFemaleRealVerified() {
        // Reads getAudit, the same field checkAuditAndShowTip tests, and not getAuditStatus, which
        // isAuditPassed and isFemaleAuditPassed read.
        return 1L == getCurrentUser().getAudit()
                && 1 == getCurrentUser().getSex();
    }

    /**
     * 是否为新用户
     */
    public static boolean isNewUser2() {
        return getCurrentUser().isNewUser();
    }

    /**
     * 是否为新女用户
     */
    public static boolean isNewFemaleUser() {
        return isNewUser2() && isFemaleUser();
    }

    /**
     * 是否为新男用户
     */
    public static boolean isNewMaleUser() {
        return  isNewUser2() && isMaleUser();
    }


    public static boolean isFemaleAuditPassed() {
        return 1 == getCurrentUser().getSex()
                && 1 == getCurrentUser().getAuditStatus();
    }

    public static boolean isFemaleAuditPendingOrNone() {
        // Requires sex value 1 with audit status 0 or 2. Status 1 is left out here because it is
        // the value isFemaleAuditPassed accepts.
        return 1 == getCurrentUser().getSex() && (getCurrentUser().getAuditStatus() == 0 || 2 == getCurrentUser().getAuditStatus());
    }

    public static boolean isNotFemaleUser() {
        return getCurrentUser().getSex() != 1;
    }

    /**
     * Passes when the config audit switch is 0 or the account's audit field is 1. On failure with
     * showTip set, a dialog appears only if getAuditStatus is 1. The dialog is built with
     * showCertification false, so confirming only dismisses it and never opens the certification
     * page.
     */
    public static boolean checkAuditAndShowTip(boolean showTip) {
        boolean pass = false;
        // 审核开关关闭或已审核时通过
        if (HawkConfigManager.getInstance().getConfig().getAuditSwitch() == 0) {
            pass = true;
        } else if (getCurrentUser().getAudit() == 1) {
            pass = true;
        } else {
            pass = false;
        }

        if (!pass && showTip) {
            if (1 == getCurrentUser().getAuditStatus()) {
                showCertificationTipDialog(R.string.dialog_content_certificating, false);
            }
        }
        return pass;
    }

    public static boolean checkAuditPassed() {
        return checkAuditAndShowTip( false);
    }

    /**
     * @param showCertification 是否跳转到认证页面
     */
    private static void showCertificationTipDialog(@StringRes int content, boolean showCertification) {
        // Returns silently when no activity is tracked, so a tip requested with nothing on screen
        // is dropped.
        Activity currentActivity = ActivityCollector.get().getLastActivity();
        if (currentActivity == null) {
            return;
        }
        MyDialog.Builder.create(currentActivity)
                .setContent(currentActivity.getString(content))
                .setNegativeListener(currentActivity.getString(R.string.cancel))
                .setPositiveListener(currentActivity.getString(R.string.confirm), (dialog, which) -> {
                    onCertificationDialogClick(showCertification, dialog, which);
                })
                .build()
                .show();
    }

    private static void onCertificationDialogClick(boolean showCertification, DialogInterface dialog, int which) {
        // Dismisses first, then routes to /user/certification only when the flag is set.
        dialog.dismiss();
        if (showCertification) {
            ARouter.getInstance().build("/user/certification")
                    .navigation();
        }
    }


    /**
     * 创建 dialog
     *
     * @param message 须展示的内容
     */
    public static void showMarketDialog(String message) {

        // Needs a tracked top activity to host the dialog; with none, nothing is shown.
        BaseActivity activity = ActivityCollector.get().getLastActivity();
        if (activity == null){
            return;
        }

        // Not cancelable, so the single positive button is the only way to close it, and that
        // button always makes the store attempt.
        MyDialog.Builder.create(activity)
                .setCancelable(false)
                .setContent(message)
                .setPositiveListener(activity.getString(R.string.i_know),
                        (dialog, which) -> onOpenMarketClick(activity, dialog, which))
                .build()
                .show();
    }

    private static void onOpenMarketClick(BaseActivity activity, DialogInterface dialog, int which) {
        try {
            Uri uri = Uri.parse("market://details?id=" + AppUtils.getAppPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage("com.android.vending");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception e) {
        } finally {
            dialog.dismiss();
        }
    }

    /**
     * 创建 dialog
     *
     * @param message 须展示的内容
     */
    public static void showMessageDialog(String message) {
        // 2秒内不重复弹出
        long now = System.currentTimeMillis();
        // The stamp is written before the login and activity checks. A call dropped because the
        // user is logged out or no activity is alive still blocks other messages for two seconds.
        // Example: a call at t=1000 blocks calls up to t=2999, and t=3000 passes.
        if (now - lastDialogTime < 2000) {
            return;
        }
        lastDialogTime = now;

        if (!isLoggedIn()) {
            return;
        }

        BaseActivity activity = ActivityCollector.get().getLastActivity();
        // Skips finishing or destroyed activities as hosts; showMarketDialog checks only for null.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        MyDialog.Builder.create(activity)
                .setCancelable(false)
                .setContent(message)
                .setPositiveListener(activity.getResources().getString(R.string.i_know),
                        (dialog, which) -> onDismissClick(dialog, which))
                .build()
                .show();
    }

    private static void onDismissClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static boolean isLoggedIn() {
        return UserManager.getInstance().isLogin();
    }

    @NonNull
    public static UserBean getCurrentUser() {
        // Callers across this class dereference the result directly, relying on the NonNull
        // contract.
        return UserManager.getInstance().getUserBean();
    }

    public static String getToken2() {
        return getCurrentUser().getToken();
    }

    /**
     * 判断是否为男性用户
     */
    public static boolean isMaleUser() {
        return getCurrentUser().getSex() == 2;
    }

    /**
     * 判断是否为女性用户
     */
    public static boolean isFemaleUser() {
        return getCurrentUser().getSex() == 1;
    }


    public static int getFirstPageIndex() {
        // Read with default 0 from the keys that saveLandingPageIndex writes, so before any save
        // both indexes are 0.
        return KVUtil.get("first_page_index", 0);
    }
    public static int getSecondPageIndex() {
        return KVUtil.get( "second_page_index", 0);
    }

    /**
     * 返回默认主页的index
     */
    @Deprecated
    public static int getHomeDefaultIndex(){
        // Falls back to index 1 when no config is loaded. Otherwise it picks by isMaleUser, so any
        // sex value other than 2 gets the female default index.
        ConfigBean configBean = HawkConfigManager.getInstance().getConfig();
        if (null == configBean) {
            return 1;
        }
        return UserUtil.isMaleUser() ? configBean.getHomeDefaultMaleIndex() : configBean.getHomeDefaultFemaleIndex();
    }

    @Deprecated
    public static int getRechargeCoinPerUnit(int minCoin){
        // Guards the long division, which would throw ArithmeticException on zero. Example:
        // recharge coin 250 and minCoin 100 give 2, and the remainder is dropped.
        if (minCoin == 0){
            return 0;
        }
        return (int) (getRechargeCoin2() / minCoin);
    }



    /**
     * 清除用户数据，关闭所有页面并回到欢迎页
     */
    public static void logoutAndRestart() {
        // Order matters: session state is cleared before activities finish, and the welcome route
        // opens last so finishAll does not close it.
        clearUserData();
        ActivityCollector.get().finishAll();
        openWelcomePage();
    }

    public static void postLiveNoticeCloseDelayed(){
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one. After 5000 ms it posts the close event and logs out.
        new Handler().postDelayed(UserUtil::postLiveNoticeClose, 5 * 1000);
    }

    private static void postLiveNoticeClose() {
        // Posts the close event before logging out, while the current activities still exist.
        RxBus.get().post(1, "tagLiveNoticeClose");
        logoutAndRestart();
    }


    public static void forceOffline(String message){
        // Records the device IMEI and the given message under this class's tag before tearing down
        // the session.
        HcTracker.get().track(TAG, "forcedOffline", "null", -1, TrackUtils.getTrackExtJsonStr(
                new TrackExtBean("deviceImei", SystemUtil.getIMEI()),
                new TrackExtBean("message", message)
        ));
        logoutAndRestart();
    }

    public static void clearUserData() {
        // Logs out of UserManager first. Then it clears state, cancels pending message sends,
        // closes the floating window service, removes notifications and resets the call state.
        UserManager.getInstance().logout();

        StateManager.getInstance().clearAll();
        MessageSendManager.getInstance().cancelAll();
        FloatWindowManager.getInstance().closeFloatWindowService();
        cancelAllNotifications(BaseApplication.getAppContext());
        CallStateManager.getInstance().resetState();
    }

    private static void openWelcomePage() {
        ARouter.getInstance().build("/service/welcome")
                .navigation();
    }

    public static void cancelAllNotifications(Context context) {
        // Any exception from the notification service is logged and not rethrown, so clearUserData
        // carries on past this step.
        try {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager == null) {
                return;
            }
            notificationManager.cancelAll();
        } catch (Exception e) {
            L.e(TAG, e);
        }
    }

    /**
     * Private constructor; every member is static.
     */
    private UserUtil() {
    }


    public static long getCharms2() {
        return getCurrentUser().getCharms();
    }

    public static long getRichs2() {
        return getCurrentUser().getRichs();
    }


    public static int getCharmLevel() {
        // Maps the raw charm total to a level through LevelRuleManager.
        return LevelRuleManager.getInstance().getCharmLevel(getCharms2());
    }


    public static int getRichLevel() {
        // Maps the raw rich total to a level through LevelRuleManager.
        return LevelRuleManager.getInstance().getRichLevel(getRichs2());
    }


    public static UserPropInfoBean getUserPropInfo2() {
        return getCurrentUser().getUserPropInfo();
    }

    /**
     * 性别
     */
    public static int getSex2() {
        return getCurrentUser().getSex();
    }

    /**
     * 用户ID
     */
    public static long getUserId2() {
        return getCurrentUser().getUserId();
    }

    /**
     * 用户号
     */
    public static long getUserNumber2() {
        return getCurrentUser().getUserNumber();
    }

    /**
     * 头像地址
     */
    public static String getHeadUrl2() {
        return getCurrentUser().getHeadUrl();
    }

    /**
     * 按性别返回默认头像资源
     */
    public static int getPlaceholderAvatarRes() {
        int resId;
        // Any sex value other than 1, including an unset one, gets the male placeholder.
        if (getSex2() == 1) {
            resId = R.drawable.ic_placeholder_avatar_female;
        } else {
            resId = R.drawable.ic_placeholder_avatar_male;
        }
        return resId;
    }


    /**
     * 昵称
     */
    public static String getNickname2() {
        return getCurrentUser().getNickname();
    }


    public static long getGainCoin2() {
        return getCurrentUser().getGainCoin();
    }

    public static long getTokenBalance2() {
        return getCurrentUser().getTokenBalance();
    }

    public static long getRechargeCoin2() {
        return getCurrentUser().getRechargeCoin();
    }

    public static long getSendRechargeCoin2() {
        return getCurrentUser().getSendRechargeCoin();
    }


    public static long getSendGainCoin2() {
        return getCurrentUser().getSendGainCoin();
    }

    /**
     * 生日
     */
    public static String formatBirthday() {
        // A null or empty birthday becomes 0 before formatting. A non-numeric string makes
        // Long.parseLong throw NumberFormatException.
        return DateFormatter.formatAgeInYears(!TextUtils.isEmpty(getCurrentUser().getBirthday()) ? Long.parseLong(
                getCurrentUser().getBirthday()) : 0);
    }

    public static void setSavedTimestamp(long savedTimestamp) {
        UserUtil.savedTimestamp = savedTimestamp;
    }

    /**
     * Whether the anchor turned the waiting reminder off.
     */
    public static boolean isWaitingMuted() {
        // Defaults to false when the key was never written.
        return KVUtil.get("tagWaitingMuted", false);
    }

    /**
     * Whether the waiting reminder was already shown.
     */
    public static boolean isWaitingNoticeShown() {
        // Defaults to false when the key was never written.
        return KVUtil.get("tagWaitingNoticeShown", false);
    }

    public static long getSavedTimestamp() {
        return savedTimestamp;
    }

    public static void refreshFansNumber(){
        // Keeps the saved first value and replaces the second with the current access count, then
        // posts only the fan difference. Example: saved (10,5) with 13 fans posts (3,0). The saved
        // fan value is not rewritten, so repeated calls post the same difference until
        // updateRelationNumber or refreshAccessNumber changes it.
        RelationChangesBean savedCounts = KVUtil.get("tagUserRelationNumber",
                RelationChangesBean.class, new RelationChangesBean(0,0));
        KVUtil.put("tagUserRelationNumber",new RelationChangesBean(savedCounts.getFansNum(),UserUtil.getCurrentUser().getAccess()));
        RxBus.get().post(new RelationChangesBean( UserUtil.getCurrentUser().getFans()-savedCounts.getFansNum(),0), "tagRxUserRelationNumber");
    }

    public static void refreshAccessNumber(){
        RelationChangesBean savedCounts = KVUtil.get("tagUserRelationNumber",
                RelationChangesBean.class, new RelationChangesBean(0,0));
        // The mirror of refreshFansNumber: stores the current fans with the saved visitor count
        // and posts only the visitor difference in the second slot.
        KVUtil.put("tagUserRelationNumber",new RelationChangesBean(UserUtil.getCurrentUser().getFans(),savedCounts.getVisitorNum()));
        RxBus.get().post(new RelationChangesBean(0,UserUtil.getCurrentUser().getAccess()-savedCounts.getVisitorNum()), "tagRxUserRelationNumber");
    }

    public static void updateRelationNumber(UserBean userBean) {
        int newFans;
        int newAccess ;
        // Uses the given bean's counts, or the current account's when null.
        if (userBean!= null){
            newFans=userBean.getFans();
            newAccess=userBean.getAccess();
        }else {
            newFans = getCurrentUser().getFans();
            newAccess = getCurrentUser().getAccess();
        }

        // Example: saved (10,5) with new fans 13 and access 7 stores (13,7) and posts (3,2). With
        // no saved entry, the default (0,0) makes the whole count the change.
        RelationChangesBean savedCounts = KVUtil.get("tagUserRelationNumber",
                RelationChangesBean.class, new RelationChangesBean(0,0));
        KVUtil.put("tagUserRelationNumber",new RelationChangesBean(newFans,newAccess));
        RelationChangesBean relationChangesBean = new RelationChangesBean(newFans - savedCounts.getFansNum(), newAccess - savedCounts.getVisitorNum());
        RxBus.get().post(relationChangesBean, "tagRxUserRelationNumber");
    }

    /**
     * 填充配置请求中的设备与应用参数，并上报硬件信息
     */
    public static void fillConfigRequest(ConfigRequest request) {
        // Platform type and app type are fixed at 0 for every request.
        request.setPlatformType(0);
        request.setPlatformModel(Build.MODEL);
        // app 类型
        request.setAppType(0);
        // android 手机系统版本号
        request.setOsVersion(SystemUtil.getDeviceVersion());
        // app版本号
        request.setAppVersion(AppUtils.getAppVersionName());
        // 手机 IMEI
        request.setPhoneImie(SystemUtil.getIMEI());
        // app版本号(versionCode)
        request.setBuildVersion(AppUtils.getAppVersionCode());
        // app名称
        request.setAppName("syrabex");

        // Location comes from the stored entry under tagHawkLocation. With no entry, latitude,
        // longitude and hide-location keep the request's existing values. hideLocation is set to 0
        // only for a country of exactly "CN".
        MyLocationManager.Location hawkLocation = HawkUtil.get("tagHawkLocation", MyLocationManager.Location.class,null);
        if (hawkLocation != null){
            String country = hawkLocation.getCountry();
            if (country != null && country.equals("CN")){

                request.setHideLocation(0);
            }
            request.setLatitude(hawkLocation.getLatitude());
            request.setLongitude(hawkLocation.getLongitude());

        }

        // The channel values come from HawkConfigManager and are dereferenced without a null
        // check.
        ChannelBean channel = HawkConfigManager.getInstance().getChannel();
        request.setDownloadChannel(channel.getDownloadChannel());
        request.setPromotionChannel(channel.getPromotionChannel());

        // 追加硬件信息并上报
        List<TrackExtBean> trackExtList = new ArrayList<>();
        trackExtList.add(new TrackExtBean("platformProduct", Build.PRODUCT));
        trackExtList.add(new TrackExtBean("platformModel", Build.MODEL));
        // Build.SOC_MODEL and SOC_MANUFACTURER exist only from API 31 (S), so older devices report
        // only product, model and manufacturer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            trackExtList.add(new TrackExtBean("platformSocModel", Build.SOC_MODEL));
        }
        trackExtList.add(new TrackExtBean("platformManufacturer", Build.MANUFACTURER));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            trackExtList.add(new TrackExtBean("platformSocManufacturer", Build.SOC_MANUFACTURER));
        }
        HcTracker.get().track("formatConfigParams", "platform",
                "click", -1, TrackUtils.getTrackExtJsonStr(trackExtList.toArray(new TrackExtBean[]{})));
    }

    public static void saveLandingPageIndex(UserBean userBean) {
        // Writes the two keys that getFirstPageIndex and getSecondPageIndex read; userBean and its
        // landing page are dereferenced without checks.
        KVUtil.put("first_page_index", userBean.getLandingPage().getFirstIndex());
        KVUtil.put("second_page_index", userBean.getLandingPage().getSecondIndex());
    }
}
