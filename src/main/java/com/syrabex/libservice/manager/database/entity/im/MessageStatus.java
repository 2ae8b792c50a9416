package com.syrabex.libservice.manager.database.entity.im;

/**
*消息的出口状态
*/
public interface MessageStatus {
    /**
     * 发送成功
     */
    int SUCCESS = 0;

    /**
     * 发送中
     */
    int SENDING = 1;
    /**
     * 发送失败
     */
    int FAILURE = 2;

}
