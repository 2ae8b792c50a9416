package com.syrabex.libservice.utils;

/**
 * 用户类型判断。
 */
public class UserTypeUtil {

    /**
     * A nonzero type is a VIP type, the same rule UserBasicBean.isVip reads vipType by.
     */
    public static boolean isVipType(int type) {
        return type != 0;
    }
}
