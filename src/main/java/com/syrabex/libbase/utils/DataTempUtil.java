/*
 * Holds one static, mutable list of avatar strings shared process-wide.
 */
package com.syrabex.libbase.utils;

import java.util.ArrayList;

public class DataTempUtil {
    public static ArrayList<String> avatarList = new ArrayList<>();
}
