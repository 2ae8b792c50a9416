/*
 * Mutable request object holding the token, content text and image URL string for one feedback
 * submission, used as the IReq that ReportService.sendFeedBack turns into parameters; @Keep stops
 * shrinking tools from removing or renaming it.
 */
package com.syrabex.report.request;

import androidx.annotation.Keep;

import com.syrabex.libservice.server.intefaces.IReq;

/**
 * desc   : 反馈接口请求参数
 */
@Keep
public class FeedBackRequest implements IReq {

    private String token;
    private String content;
    private String imgUrls;

    public FeedBackRequest(String token, String content, String imgUrls) {
        this.token = token;
        this.content = content;
        this.imgUrls = imgUrls;
    }

    public String getContent() {
        return content;
    }

    public String getImgUrls() {
        return imgUrls;
    }

    public String getToken() {
        return token;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImgUrls(String imgUrls) {
        this.imgUrls = imgUrls;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
