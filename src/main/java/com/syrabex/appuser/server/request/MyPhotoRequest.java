/*
 * Carries a paged photo query: an optional other user's id, page number and size, and a photoType
 * code.
 */
package com.syrabex.appuser.server.request;

public class MyPhotoRequest {

    /**
     * Null whenever the three-argument constructor is used. Only the four-argument form or
     * setOtherId fills it.
     */
    private Long otherId;

    private Integer pageNumber;
    private Integer pageSize;
    //1-我的照片；2-VIP照片；3-我的直播封面
    public static final int TYPE_PHOTO_WALL = 1;
    public static final int TYPE_PHOTO_PAID = 2;
    public static final int TYPE_PHOTO_LIVE = 3;
    /**
     * TYPE_PHOTO_ALL is a fourth code, beyond the three that the comment above lists.
     */
    public static final int TYPE_PHOTO_ALL = 4;
    /**
     * Boxed and stored as given, so it may hold null or any integer, not only 1 to 4.
     */
    private Integer photoType;

    public MyPhotoRequest(Long otherId, Integer pageNumber, Integer pageSize, Integer photoType) {
        this.otherId = otherId;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
        this.photoType = photoType;
    }

    /**
     * Omits otherId, leaving it null. Page number, page size and photo type are set the same way
     * as in the four-argument form.
     */
    public MyPhotoRequest(Integer pageNumber, Integer pageSize, Integer photoType) {
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
        this.photoType = photoType;
    }

    public Long getOtherId() {
        return otherId;
    }

    public Integer getPageNumber() {
        return pageNumber;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Integer getPhotoType() {
        return photoType;
    }

    public void setOtherId(Long otherId) {
        this.otherId = otherId;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setPhotoType(Integer photoType) {
        this.photoType = photoType;
    }
}
