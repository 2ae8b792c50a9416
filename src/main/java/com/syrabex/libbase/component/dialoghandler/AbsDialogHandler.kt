package com.syrabex.libbase.component.dialoghandler

/**
 * 弹窗链中的一个弹窗：先判断这次是否要显示，要显示时再显示
 */
abstract class AbsDialogHandler {

    /**
     * @return true 表示这次要显示本弹窗
     */
    abstract suspend fun interrupt(): Boolean

    /**
     * 显示弹窗；处理完后调用 [DialogCallback.onProceed]
     */
    abstract suspend fun showDialog(callback: DialogCallback)
}
