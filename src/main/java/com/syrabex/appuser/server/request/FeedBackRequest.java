/*
 * Carries a feedback submission: a token, the text content, and the image addresses held in a
 * single string. It implements IReq and only stores and returns what the constructor or setters
 * give it, with no checks.
 */
package com.syrabex.appuser.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

public class FeedBackRequest implements IReq {


    private String token;
    /**
     * 内容
     */
    private String content;

    /**
     * 图片地址
     */
    private String imgUrls;

    public FeedBackRequest(String token,String content, String imgUrls) {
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

    public String getToken(){
        return token;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImgUrls(String imgUrls) {
        this.imgUrls = imgUrls;
    }

    public void setToken(String token){
        this.token = token;
    }
}
