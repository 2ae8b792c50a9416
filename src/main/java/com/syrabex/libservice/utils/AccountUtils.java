package com.syrabex.libservice.utils;

import android.os.Build;

import com.blankj.utilcode.util.AppUtils;
import com.syrabex.libbase.utils.system.SystemUtil;
import com.syrabex.libservice.manager.app.HawkConfigManager;
import com.syrabex.libservice.manager.app.MyLocationManager;
import com.syrabex.libservice.server.entity.ChannelBean;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.request.LoginRequest;
import com.syrabex.libservice.server.request.QuickLoginRequest;

/**
 * The signed-in account as the call and chat screens read it, and the device fields the login
 * requests carry (filled as UserUtil.fillConfigRequest fills the others).
 */
public class AccountUtils {

    private AccountUtils() {
    }

    public static UserBean getUserInfo() {
        return UserUtil.getCurrentUser();
    }

    public static long getUserId() {
        return UserUtil.getUserId2();
    }

    public static int getGender() {
        return UserUtil.getSex2();
    }

    public static String getAccessToken() {
        return UserUtil.getToken2();
    }

    public static void initLoginRequest(LoginRequest request) {
        UserUtil.fillConfigRequest(request);
        request.setPlatformModel(Build.MODEL);
        request.setDeviceId(SystemUtil.getDeviceIdentify());
    }

    public static void initQuickLoginRequest(QuickLoginRequest request) {
        request.setPlatformType(0);
        request.setAppType(0);
        request.setOsVersion(SystemUtil.getDeviceVersion());
        request.setAppVersion(AppUtils.getAppVersionName());
        request.setPhoneImie(SystemUtil.getIMEI());
        request.setBuildVersion(AppUtils.getAppVersionCode());
        MyLocationManager.Location location = HawkUtil.get("tagHawkLocation", MyLocationManager.Location.class, null);
        if (location != null) {
            if ("CN".equals(location.getCountry())) {
                request.setHideLocation(0);
            }
            request.setLatitude(location.getLatitude());
            request.setLongitude(location.getLongitude());
        }
        ChannelBean channel = HawkConfigManager.getInstance().getChannel();
        request.setDownloadChannel(channel.getDownloadChannel());
        request.setPromotionChannel(channel.getPromotionChannel());
    }
}
