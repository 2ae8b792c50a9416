/*
 * Holds one shared Gson instance that the fromJson and toJson extensions use.
 */
package com.syrabex.common.ext

import com.google.gson.Gson

object GsonUtils {

    /**
     * 全局使用一个[Gson]对象，减少内存消耗
     */
    val INSTANCE = Gson()
}
