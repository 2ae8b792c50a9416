package com.syrabex.libbase.component.dialoghandler

/**
 * 弹窗链中的弹窗处理完后的回调
 */
interface DialogCallback {

    /**
     * 继续询问后面的弹窗
     */
    fun onProceed()
}
