/*
 * Deprecated result holding a success flag and challenge_ts, with no accessors.
 */
package com.syrabex.libservice.server.result;

/**
 * @description 易盾短信登录返回
 */
@Deprecated
public class SmsYiDunResult {

    private boolean success;
    private long challenge_ts;
}
