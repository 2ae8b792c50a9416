package com.symeto.tracker.utils;

import android.os.Build;

import com.blankj.utilcode.util.AppUtils;
import com.symeto.tracker.bean.TrackConfiguration;
import com.symeto.tracker.bean.TrackDeviceBean;

/**
 * 采集设备信息
 */
public class SensorsDataPrivate {

    /**
     * 客户端信息：应用版本、系统和配置中的客户端标识、渠道、设备串号
     */
    public static TrackDeviceBean getDeviceInfo(TrackConfiguration configuration) {
        TrackDeviceBean deviceBean = new TrackDeviceBean();
        deviceBean.setAppVersion(AppUtils.getAppVersionName());
        deviceBean.setPlatformType("android");
        deviceBean.setBuildVersion(Build.VERSION.RELEASE);
        deviceBean.setAppType(String.valueOf(configuration.getAppType()));
        deviceBean.setDitchName(configuration.getDitchName());
        deviceBean.setPhoneImei(configuration.getPhoneImei());
        return deviceBean;
    }
}
