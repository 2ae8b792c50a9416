/*
 * Mutable pair of a local destination path and a source URL, describing one file of a batch
 * download.
 */
package com.syrabex.libbase.helper.download;

public class DownloadBean {

    /**
     * 下载存放的路径
     */
    private String path;

    /**
     * 下载的目标url
     */
    private String url;

    public DownloadBean(String path, String url) {
        this.path = path;
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public String getUrl() {
        return url;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // Both values are quoted, so a null field prints as path='null'.
        return "DownloadBean{" +
                "path='" + path + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
