/*
 * Keeps handlers in registration order, calling onAttach after adding a handler and onDetach
 * before removing it, and passes each message to every handler whose canHandle accepts it.
 */
package app.party.message

import com.syrabex.libservice.manager.message.core.entity.message.PartyMessage

/**
 * 消息分发器
 */
class MessageDispatcher {
    private val handlers = mutableListOf<MessageHandler>()
    fun register(messageHandler: MessageHandler) {
        handlers.add(messageHandler)
        messageHandler.onAttach()
    }

    fun unregister(messageHandler: MessageHandler) {
        messageHandler.onDetach()
        handlers.remove(messageHandler)
    }

    fun detachAll() {
        handlers.forEach { it.onDetach() }
        handlers.clear()
    }

    /**
     * Matches only the exact runtime class, so a subclass is not found; returns the first match or
     * null.
     */
    fun findHandler(clazz: Class<*>): MessageHandler? {
        return handlers.firstOrNull {
            it::class.java == clazz
        }
    }

    /**
     * 分发消息
     */
    fun dispatch(message: PartyMessage) {
        handlers.forEach {
            if (it.canHandle(message)) {
                it.handleMessage(message)
            }
        }
    }

    fun getHandlers(): MutableList<MessageHandler> {
        return handlers
    }
}
