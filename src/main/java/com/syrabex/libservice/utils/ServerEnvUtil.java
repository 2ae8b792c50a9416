/*
 * Stores the chosen server environment key, logs the user out and closes the app one second later;
 * getServerEnv reads the stored key back, falling back to the configured default. The other
 * helpers each throw a ServerException with a fixed code and message for callers in the network
 * layer.
 */
package com.syrabex.libservice.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.syrabex.libbase.base.exceptions.ServerException;
import com.syrabex.libbase.utils.system.SystemUtil;
import com.syrabex.libservice.server.impl.ServerEnvConfig;

import account.UserManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class ServerEnvUtil {

    /**
     * The first switch only checks whether the key is known. A known key is stored as given, and
     * any other key, for example "serverX", is stored as "serverDev". A null key throws
     * NullPointerException at the string switch.
     */
    public static void switchServerEnv(String hawkKey) {
        int value;
        switch (hawkKey) {
            case "serverProd":
                value = 0;
                break;
            case "serverPre":
                value = 1;
                break;
            case "serverTest":
                value = 2;
                break;
            case "serverCustom":
                value = 3;
                break;
            default:
                value = -1;
                break;
        }
        switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
                HawkUtil.put("hawkTagServerConfigs", hawkKey);
                break;
            default:
                HawkUtil.put("hawkTagServerConfigs", "serverDev");
                break;
        }

        UserManager.getInstance().logout();
        ToastUtils.showShort("环境切换成功，应用将在一秒后关闭");
        // The one-second delay leaves the toast visible. The exit runs on the main thread because
        // closeApp is called from exitApp.
        Observable.timer(1000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ServerEnvUtil::exitApp);
    }

    public static String getServerEnv() {
        // An absent or empty stored key falls back to ServerEnvConfig.getDefaultEnv().
        String env = HawkUtil.get("hawkTagServerConfigs", "");
        if (TextUtils.isEmpty(env)) {
            env = ServerEnvConfig.getDefaultEnv();
        }
        return env;
    }

    private static void exitApp(Long aLong) throws Exception {
        SystemUtil.closeApp();
        // After closeApp, System.exit(0) ends the whole process.
        System.exit(0);
    }

    private ServerEnvUtil() {
    }

    /**
     * Every throw helper below always throws and never returns normally; the code and message are
     * passed to ServerException unchanged.
     */
    public static void throwServerError(int error, String message) throws ServerException {
        throw new ServerException(error, message);
    }

    public static void throwConnectFailed() throws ServerException {
        throw new ServerException(1024, "无法连接到服务器");
    }

    public static void throwTokenExpired() throws ServerException {
        throw new ServerException(-10000, "Token失效，请重新登录");
    }

    public static void throwDataError() throws ServerException {
        throw new ServerException(8192, "数据错误");
    }

    public static void throwFormatError() throws ServerException {
        throw new ServerException(256, "数据格式错误，无法解析");
    }

    public static void throwJsonParseError() throws ServerException {
        throw new ServerException(2048, "Json解析失败");
    }

    public static void throwEmptyResponse() throws ServerException {
        throw new ServerException(-1000, "服务器返回数据为空");
    }

    public static void throwRepeatRequest() throws ServerException {
        throw new ServerException(4096, "重复请求");
    }

    public static void throwInsufficientBalance() throws ServerException {
        throw new ServerException(32768, "余额不足");
    }

    public static void throwSelfMessage() throws ServerException {
        throw new ServerException(16384, "不能给自己发送消息");
    }

    public static void throwServerTimeout() throws ServerException {
        throw new ServerException(512, "服务器连接超时");
    }
}
