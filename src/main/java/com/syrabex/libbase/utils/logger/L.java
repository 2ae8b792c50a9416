package com.syrabex.libbase.utils.logger;

import com.orhanobut.logger.Logger;

/**
 * 日志工具，输出交给 {@link Logger} 已添加的 LogAdapter；message 中可带 String.format 的占位符
 */
public class L {

    private static final String DEFAULT_TAG = "L";

    public static void d(String tag, Object message, Object... args) {
        Logger.t(tag).d(String.valueOf(message), args);
    }

    public static void i(String tag, Object message, Object... args) {
        Logger.t(tag).i(String.valueOf(message), args);
    }

    /**
     * info 级别，带格式参数
     */
    public static void is(String tag, String message, Object... args) {
        Logger.t(tag).i(message, args);
    }

    public static void w(String tag, Object message, Object... args) {
        Logger.t(tag).w(String.valueOf(message), args);
    }

    public static void e(String message) {
        Logger.t(DEFAULT_TAG).e(message);
    }

    public static void e(String tag, Object message, Object... args) {
        Logger.t(tag).e(String.valueOf(message), args);
    }

    public static void e(String tag, Throwable throwable) {
        Logger.t(tag).e(throwable, String.valueOf(throwable != null ? throwable.getMessage() : null));
    }

    /**
     * 调试输出，不带标签
     */
    public static void print(Object message) {
        Logger.t(DEFAULT_TAG).d(String.valueOf(message));
    }

    public static void json(String logTag, String tag, String json) {
        json(logTag, tag, json, null);
    }

    /**
     * 先输出说明（tag 和附加信息 ext），再格式化输出 json
     */
    public static void json(String logTag, String tag, String json, String ext) {
        Logger.t(logTag).i(ext == null ? tag : tag + " " + ext);
        Logger.t(logTag).json(json);
    }
}
