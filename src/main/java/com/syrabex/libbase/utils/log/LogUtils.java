package com.syrabex.libbase.utils.log;

import com.syrabex.libbase.utils.logger.L;

/**
 * 日志输出，交给 {@link L}
 */
public class LogUtils {

    public static void i(String tag, String message) {
        L.i(tag, message);
    }
}
