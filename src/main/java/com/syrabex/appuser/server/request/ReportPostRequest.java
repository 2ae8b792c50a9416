package com.syrabex.appuser.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

/**
 * Report of a user or one of their posts (PUT /v1/community/post). imgUrls holds the uploaded
 * photo URLs as one JSON array string, as the feedback request does.
 */
public class ReportPostRequest implements IReq {

    private long otherId;
    private long postId;
    private int reportType;
    private String content;
    private String imgUrls;

    public ReportPostRequest(long otherId, long postId, int reportType, String content, String imgUrls) {
        this.otherId = otherId;
        this.postId = postId;
        this.reportType = reportType;
        this.content = content;
        this.imgUrls = imgUrls;
    }

    public long getOtherId() {
        return otherId;
    }

    public long getPostId() {
        return postId;
    }

    public int getReportType() {
        return reportType;
    }

    public String getContent() {
        return content;
    }

    public String getImgUrls() {
        return imgUrls;
    }

    public void setOtherId(long otherId) {
        this.otherId = otherId;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImgUrls(String imgUrls) {
        this.imgUrls = imgUrls;
    }
}
