/*
 * Describes a guild membership application: who applied, to which union, when, and its review
 * status. The three TYPE_ constants name the status codes, but nothing here checks that status
 * holds one of them.
 */
package com.syrabex.appuser.server.entity;

public class CheckGuildBean {

    public static final int TYPE_UNDER_REVIEW = 0; //审核中
    public static final int TYPE_REVIEW_SUCCESS = 1; //审核通过
    public static final int TYPE_REVIEW_FAIL = 2; //审核失败

    private long createTime;
    private int detailId;
    private long memberId;
    /**
     * A boxed Integer, unlike the other fields, so status is null until set; unboxing it to
     * compare against the TYPE_ constants as an int would then throw NullPointerException.
     */
    private Integer status;
    private int unionId;

    public long getCreateTime() {
        return createTime;
    }

    public int getDetailId() {
        return detailId;
    }

    public long getMemberId() {
        return memberId;
    }

    public Integer getStatus() {
        return status;
    }

    public int getUnionId() {
        return unionId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDetailId(int detailId) {
        this.detailId = detailId;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUnionId(int unionId) {
        this.unionId = unionId;
    }
}
