/*
 * Report request body, built through one of three constructors or a factory for reporting a user
 * during a call. type tells the two cases apart: TYPE_DEFAULT marks ordinary reports, and
 * TYPE_CALL marks those from createCallReportRequest. Fields that a constructor does not take stay
 * null.
 */
package com.syrabex.libservice.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

public class ReportRequest implements IReq {

    private String token;

    /**
     * 举报的类型
     */
    private String reportType;

    /**
     * 举报的id
     */
    private String otherId;

    /**
     * 举报的图片id
     */
    private String imgUrls;

    /**
     * 举报内容
     */
    private String content;

    /**
     * 动态id
     */
    private Long postId;

    /**
     * 0：默认
     * 1：举报通话中的用户
     */
    private int type;

    /**
     * Private, so callers outside this class pass the raw int to the full constructor or use the
     * factory.
     */
    private static final int TYPE_DEFAULT=0;
    private static final int TYPE_CALL=1;


    /**
     * Sets otherId and leaves postId null.
     */
    public ReportRequest(String token, String reportType, String otherId, String imgUrls, String content) {
        this.type = TYPE_DEFAULT;
        this.token = token;
        this.reportType = reportType;
        this.otherId = otherId;
        this.imgUrls = imgUrls;
        this.content = content;
    }
    /**
     * Sets postId and leaves otherId null; imgUrls comes before the id here, unlike in the first
     * constructor. This and the first constructor differ only in the fourth parameter's type, so a
     * literal null there is ambiguous and needs a cast.
     */
    public ReportRequest(String token, String reportType, String imgUrls, Long id,String content) {
        this.type = TYPE_DEFAULT;
        this.token = token;
        this.reportType = reportType;
        this.imgUrls = imgUrls;
        this.content = content;
        this.postId = id;
    }
    public ReportRequest(int type, String token, String reportType, String otherId, String imgUrls, String content, Long postId) {
        this.type = type;
        this.token = token;
        this.reportType = reportType;
        this.otherId = otherId;
        this.imgUrls = imgUrls;
        this.content = content;
        this.postId = postId;
    }

    /**
     * 创建举报通话中的用户信息的请求
     * @param id 用户id
     * @param type 举报类型
     */
    public static ReportRequest createCallReportRequest(long id, int type){
        // Stores both numbers as strings, with no token, images or content; for example id 42 and
        // type 3 give otherId "42" and reportType "3".
        ReportRequest request=new ReportRequest(TYPE_CALL, null, String.valueOf(type), String.valueOf(id), null, null,null);
        return request;
    }

    public String getToken() {
        return token;
    }

    public String getReportType() {
        return reportType;
    }

    public String getOtherId() {
        return otherId;
    }

    public String getImgUrls() {
        return imgUrls;
    }

    public String getContent() {
        return content;
    }

    public Long getPostId() {
        return postId;
    }

    public int getType() {
        return type;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public void setOtherId(String otherId) {
        this.otherId = otherId;
    }

    public void setImgUrls(String imgUrls) {
        this.imgUrls = imgUrls;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPostId(Long postId) {
        this.postId = postId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
