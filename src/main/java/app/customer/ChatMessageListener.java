package app.customer;

import com.syrabex.libservice.manager.message.core.entity.message.impl.ChatUserMessage;

/**
 * @Description: 消息接收监听器
 **/
public interface ChatMessageListener {
    /**
     * 收到消息时回调
     *
     * @param chatMessage 单条消息
     */
    void onMessage(ChatUserMessage chatMessage);
}
