/*
 * Progress snapshot for one download. It extends the BaseProgress total and current counts with
 * the local path and source URL. The static isComplete test decides when a summed download is
 * finished.
 */
package com.syrabex.libbase.helper.download;

import com.syrabex.libbase.server.entity.BaseProgress;

/**
 * <p>下载的进度</p>
 */
public class DownloadProgress extends BaseProgress {

    /**
     * 下载到本地的具体位置
     */
    private String path;

    /**
     * 下载的目标url
     */
    private String url;

    /**
     * 克隆一个对象内容，但区分二者
     * @param that 另一个progress对象
     */
    public DownloadProgress(final DownloadProgress that) {
        // Creates a separate object, so setting the success flag on the copy leaves the snapshot
        // already emitted unchanged.
        super(that.getTotal(), that.getCurrent());
        this.path = that.path;
        this.url = that.url;
    }

    public DownloadProgress(String path, String url) {
        this.path = path;
        this.url = url;
    }

    public DownloadProgress(String path, String url, long total, long current) {
        super(total, current);
        this.path = path;
        this.url = url;
    }

    public static boolean isComplete(long total, long current) {
        // Zero is never complete, so 0 of 0 before any connect does not count as finished, while
        // 500 of 500 does.
        return total == current && current > 0;
    }

    public String getPath() {
        return path;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return "DownloadProgress{" +
                "path='" + path + '\'' +
                ", url='" + url + '\'' +
                "} " + super.toString();
    }
}
