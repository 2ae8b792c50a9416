/*
 * Reports a shown photo's URL, its review state and whether uploading a shown photo is allowed.
 */
package com.syrabex.appuser.server.result;

public class MyPhotoResult {

    public static final int TYPE_ING = 0;// 审核中
    public static final int TYPE_PASS = 1;//通过
    public static final int TYPE_FAILURE = 2;// 失败

    private String showPhotoUrl;
    /**
     * The constants TYPE_ING, TYPE_PASS and TYPE_FAILURE name the values for this field. However,
     * setType accepts any int, and the default 0 matches TYPE_ING.
     */
    private int type;
    private boolean allowUpLoadShowPhoto;

    public String getShowPhotoUrl() {
        return showPhotoUrl;
    }

    public int getType() {
        return type;
    }

    public boolean isAllowUpLoadShowPhoto() {
        return allowUpLoadShowPhoto;
    }

    public void setAllowUpLoadShowPhoto(boolean allowUpLoadShowPhoto) {
        this.allowUpLoadShowPhoto = allowUpLoadShowPhoto;
    }

    public void setShowPhotoUrl(String showPhotoUrl) {
        this.showPhotoUrl = showPhotoUrl;
    }

    public void setType(int type) {
        this.type = type;
    }

}
