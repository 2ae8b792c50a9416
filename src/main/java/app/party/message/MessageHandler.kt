/*
 * Defines a party message handler: the dispatcher calls onAttach on register, canHandle before
 * each handleMessage, and onDetach on removal.
 */
package app.party.message

import com.syrabex.libservice.manager.message.core.entity.message.PartyMessage

interface MessageHandler {
    /**
     * 开始处理消息
     */
    fun onAttach()

    /**
     * 处理消息
     */
    fun handleMessage(message: PartyMessage)

    /**
     * 解绑
     */
    fun onDetach()

    /**
     * 判断处理类型
     */
    fun canHandle(message: PartyMessage): Boolean
}
