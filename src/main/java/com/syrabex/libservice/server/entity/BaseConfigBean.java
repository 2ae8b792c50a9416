/*
 * Base for config items that carry a download state, which starts at NOT_EXIST. The field is
 * transient, so Java serialization and Gson, by default, leave it out. toString prints only the
 * state.
 */
package com.syrabex.libservice.server.entity;

public class BaseConfigBean {

    public static final int NOT_EXIST = 0; // 不存在
    public static final int EXIST = 1; // 存在
    public static final int DOWNLOAD = 2; // 下载


    // 下载状态 0. 不存在 1. 存在 2. 下载中
    public transient int state = NOT_EXIST;

    @Override
    public String toString() {
        return "ConfigBean{" +
                "state=" + state +
                '}';
    }
}
