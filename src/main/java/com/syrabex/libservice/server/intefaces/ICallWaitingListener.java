package com.syrabex.libservice.server.intefaces;

/**
 * 通话等待期间的监听
 */
public interface ICallWaitingListener {

    /**
     * 通话需要断开回调
     */
    void disconnect();
}
