/*
 * Describes a snapshot report tied to a detailId. It is built either by create, as a call-image
 * report with an isErrorPic flag, or by createPorn, as a content-identification report with one of
 * the SnapshotIdentifyType codes. The two factories differ only in type and in whether isErrorPic
 * is filled or left null.
 */
package com.syrabex.libservice.server.request;

import androidx.annotation.IntDef;

import com.syrabex.libservice.server.intefaces.IReq;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SnapshotReportRequest implements IReq {

    public static final int TYPE_CALL = 1;
    public static final int TYPE_PORN_IDENTIFY_WAITING  = 2;
    public static final int TYPE_PORN_IDENTIFY_CALL  = 3;
    public static final int TYPE_PORN_IDENTIFY_CALL_FREE  = 4;
    public static final int TYPE_PORN_IDENTIFY_PARTY  = 5;
    public static final int TYPE_PORN_IDENTIFY_LIVE  = 7;
    /**
     * Lint-only constraint: SOURCE retention removes the annotation after compilation, so nothing
     * checks the int at runtime.
     */
    @IntDef({TYPE_CALL,
        TYPE_PORN_IDENTIFY_WAITING,
        TYPE_PORN_IDENTIFY_CALL,
        TYPE_PORN_IDENTIFY_CALL_FREE,
        TYPE_PORN_IDENTIFY_PARTY,
        TYPE_PORN_IDENTIFY_LIVE})
    @Retention(RetentionPolicy.SOURCE)
    @interface SnapshotIdentifyType {}

    /**
     * 主播 ID
     */
    private Long detailId;

    /**
     * 照片
     */
    private String photo;

    /**
     * 上报类型；1-视频通话；
     */
    private Integer type;

    /**
     * 0-无人下线视频；1-非无人下线视频
     */
    private Integer isErrorPic;

    public SnapshotReportRequest(Long detailId, String photo, Integer type, Integer isErrorPic) {
        this.detailId = detailId;
        this.photo = photo;
        this.type = type;
        this.isErrorPic = isErrorPic;
    }

    /**
     * Always uses TYPE_CALL; isErrorPic is boxed from the int argument.
     */
    public static SnapshotReportRequest create(Long detailId, String photo,  int isErrorPic) {
        return new SnapshotReportRequest(detailId, photo, TYPE_CALL, isErrorPic);
    }

    public static SnapshotReportRequest createPorn(Long detailId, String photo,  @SnapshotIdentifyType int type) {
        return new SnapshotReportRequest(detailId, photo, type, null);
    }

    public Long getDetailId() {
        return detailId;
    }

    /**
     * Null for content-identify reports built by createPorn.
     */
    public Integer getIsErrorPic() {
        return isErrorPic;
    }

    public String getPhoto() {
        return photo;
    }

    /**
     * Unboxes type, so an object built through the public constructor with a null type throws
     * NullPointerException here.
     */
    public int getType() {
        return type;
    }

    public void setDetailId(Long detailId) {
        this.detailId = detailId;
    }

    /**
     * Takes a primitive int, so this setter cannot put isErrorPic back to null.
     */
    public void setIsErrorPic(int isErrorPic) {
        this.isErrorPic = isErrorPic;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setType(int type) {
        this.type = type;
    }
}
