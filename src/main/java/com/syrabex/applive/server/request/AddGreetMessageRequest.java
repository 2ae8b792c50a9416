/*
 * Carries the fields for adding a greet message: an id, a user id, text content and a picture
 * reference, all nullable and set through the constructor or the setters. It implements IReq, so
 * it can be passed wherever that interface is expected.
 */
package com.syrabex.applive.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

public class AddGreetMessageRequest implements IReq {

    public static final Integer TYPE_ADD = null;
    private Integer id;
    private Long userId;
    private String content;
    private String pic;

    /**
     * Stores each argument exactly as given; nothing is checked, so a null is kept as null.
     */
    public AddGreetMessageRequest(Integer id, Long userId, String content, String pic) {
        this.id = id;
        this.userId = userId;
        this.content = content;
        this.pic = pic;
    }

    public String getContent() {
        return content;
    }

    public Integer getId() {
        return id;
    }

    public String getPic() {
        return pic;
    }

    public Long getUserId() {
        return userId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
