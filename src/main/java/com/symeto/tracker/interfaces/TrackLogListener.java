package com.symeto.tracker.interfaces;

/**
 * 打印LOG
 *
 */
public interface TrackLogListener {


    /**
     * 打印logger 日志
     * @param msg 日志内容
     */
    void printLog(String msg);
}
