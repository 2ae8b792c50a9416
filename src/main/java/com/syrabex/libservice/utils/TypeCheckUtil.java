/*
 * Holds one check that reports whether an int code equals 1.
 */
package com.syrabex.libservice.utils;

public class TypeCheckUtil {
    public static boolean isTypeOne(int type){
        if (type==1){
            return true;
        }
        return false;
    }
}
