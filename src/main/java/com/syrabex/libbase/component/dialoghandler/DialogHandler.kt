package com.syrabex.libbase.component.dialoghandler

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 按添加顺序依次询问各弹窗，一次只显示一个：显示的弹窗处理完后再继续询问后面的
 */
class DialogHandler(private val owner: LifecycleOwner) {

    private val handlers = mutableListOf<AbsDialogHandler>()

    private var job: Job? = null

    fun add(handler: AbsDialogHandler) {
        handlers.add(handler)
    }

    /**
     * 从第一个弹窗开始询问；上一轮还没结束时不重复开始
     */
    fun showNext() {
        if (job?.isActive == true) {
            return
        }
        job = owner.lifecycleScope.launch { showFrom(0) }
    }

    private suspend fun showFrom(start: Int) {
        for (index in start until handlers.size) {
            val handler = handlers[index]
            if (handler.interrupt()) {
                handler.showDialog(object : DialogCallback {
                    override fun onProceed() {
                        job = owner.lifecycleScope.launch { showFrom(index + 1) }
                    }
                })
                return
            }
        }
    }
}
