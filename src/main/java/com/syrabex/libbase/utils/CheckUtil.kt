/*
 * Validates picture paths before use. An empty path, or one not ending in .png, .jpg or .jpeg,
 * shows a short toast with the format-invalid string and yields false, and the list overload
 * applies the single-path check to each entry.
 */
package com.syrabex.libbase.utils

import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.syrabex.libbase.R

/**
 * 校验
 */
object CheckUtil {


    /**
     * 校验图片格式是否正确
     */
    @JvmStatic
    fun isPicValid(path: String?): Boolean {
        if (TextUtils.isEmpty(path)) {
            ToastUtils.showShort(StringUtil.getString(R.string.user_cash_format_invalid))
            return false
        }
        // The suffix test runs on a lower-cased copy, so "A.JPG" passes while "a.webp" fails.
        val lowerCasePath = path!!.lowercase()
        if (!lowerCasePath.endsWith(".png") && !lowerCasePath.endsWith(".jpg")
            && !lowerCasePath.endsWith(".jpeg")
        ) {
            ToastUtils.showShort(StringUtil.getString(R.string.user_cash_format_invalid))
            return false
        }
        return true
    }

    @JvmStatic
    fun isPicValid(path: List<String>?): Boolean {
        if (path.isNullOrEmpty()) {
            ToastUtils.showShort(StringUtil.getString(R.string.user_cash_format_invalid))
            return false
        }
        // The loop stops at the first bad entry, so each call shows at most one toast.
        path.forEach {
            if (!isPicValid(it)) {
                return false
            }
        }
        return true
    }
}
