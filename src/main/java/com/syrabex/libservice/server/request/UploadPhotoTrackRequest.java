/*
 * Records one upload-flow event as an integer code. The constants SEX through FINISH give codes 1
 * to 8, and the constructor and setter accept any Integer, including null.
 */
package com.syrabex.libservice.server.request;

public class UploadPhotoTrackRequest {

    public static final int SEX  = 1;
    public static final int NAME  = 2;
    public static final int COUNTYR  = 3;
    public static final int AGE  = 4;
    public static final int COMPLETE  = 5;
    public static final int HEAD  = 6;
    public static final int SKIP  = 7;
    public static final int FINISH  = 8;
    /**
     * This is the only field, so each request reports exactly one event.
     */
    private Integer uploadEventType;

    public UploadPhotoTrackRequest(Integer uploadEventType) {
        this.uploadEventType = uploadEventType;
    }

    public Integer getUploadEventType() {
        return uploadEventType;
    }

    public void setUploadEventType(Integer uploadEventType) {
        this.uploadEventType = uploadEventType;
    }
}
