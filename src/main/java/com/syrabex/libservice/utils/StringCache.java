/*
 * Holds one process-wide, mutable, unsynchronized ArrayList of strings.
 */
package com.syrabex.libservice.utils;

import java.util.ArrayList;

public class StringCache {

    public static ArrayList<String> stringList = new ArrayList<>();
}
