package com.syrabex.common.ext

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ToastUtils

/**
 * 显示短提示，内容为空时不显示
 */
fun toast(message: CharSequence?) {
    if (!message.isNullOrEmpty()) {
        ToastUtils.showShort(message)
    }
}

fun toast(context: Context?, message: CharSequence?) {
    if (context != null && !message.isNullOrEmpty()) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}

fun toast(fragment: Fragment?, message: CharSequence?) = toast(fragment?.context, message)
