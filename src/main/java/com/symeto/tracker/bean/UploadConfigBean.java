/*
 * Network upload settings, all plain ints: interval, maximum pool size, retry count and request
 * timeout. Only the interval getter applies a rule. A stored value below 3, including the default
 * 0, is rewritten to 3 in the field and then returned.
 */
package com.symeto.tracker.bean;

/**
 * 上传网络配置参数
 */
public class UploadConfigBean {
    private int uploadInterval;//上传间隔
    private int uploadMaximumPoolSize;//线程池最大线程数
    private int uploadRetryTimes;//失败重传次数
    private int uploadTimeOut;//请求超时时间

    public int getUploadInterval() {
        if (uploadInterval < 3) uploadInterval = 3;
        return uploadInterval;
    }

    public int getUploadMaximumPoolSize() {
        return uploadMaximumPoolSize;
    }

    public int getUploadRetryTimes() {
        return uploadRetryTimes;
    }

    public int getUploadTimeOut() {
        return uploadTimeOut;
    }

    public void setUploadInterval(int uploadInterval) {
        // Stores any value. The minimum of 3 is enforced only when getUploadInterval is next read,
        // so a 1 set here reads back as 3.
        this.uploadInterval = uploadInterval;
    }

    public void setUploadMaximumPoolSize(int uploadMaximumPoolSize) {
        this.uploadMaximumPoolSize = uploadMaximumPoolSize;
    }

    public void setUploadRetryTimes(int uploadRetryTimes) {
        this.uploadRetryTimes = uploadRetryTimes;
    }

    public void setUploadTimeOut(int uploadTimeOut) {
        this.uploadTimeOut = uploadTimeOut;
    }
}
