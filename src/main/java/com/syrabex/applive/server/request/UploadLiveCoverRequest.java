/*
 * Describes a photo upload. It has URL fields for a live photo, an id photo and a hold id photo,
 * strings for added and deleted photos, and a photo type code. Only livePhotoUrl is set by the
 * constructor.
 */
package com.syrabex.applive.server.request;

public class UploadLiveCoverRequest {

        /**
         * Photo type codes run from 0 to 3. photoType is an Integer and accepts other values
         * without any check.
         */
        public final static int TYPE_CERTIFICATION     =0;
        public final static int TYPE_PHOTO_WALL     =1;
        public final static int TYPE_YANZHAO     =2;
        public final static int TYPE_LIVE     =3;

        /**
         * addPhotos and delPhotos are single Strings, so whatever format joins several photos into
         * one is left to the caller.
         */
        private String addPhotos;
        private String livePhotoUrl;
        /**
         * The field starts at TYPE_LIVE, which is 3, so a new instance is already typed as a live
         * photo unless setPhotoType changes it.
         */
        private Integer photoType = TYPE_LIVE;
        private String delPhotos;
        private String holdIdPhotoUrl;
        private String idPhotoUrl;


    public UploadLiveCoverRequest(String livePhotoUrl) {
        this.livePhotoUrl = livePhotoUrl;
    }

    public String getAddPhotos() {
        return this.addPhotos;
    }

    public String getDelPhotos() {
        return this.delPhotos;
    }

    public String getHoldIdPhotoUrl() {
        return this.holdIdPhotoUrl;
    }

    public String getIdPhotoUrl() {
        return this.idPhotoUrl;
    }

    public String getLivePhotoUrl() {
        return this.livePhotoUrl;
    }

    public Integer getPhotoType() {
        return this.photoType;
    }

    public void setAddPhotos(String addPhotos) {
        this.addPhotos = addPhotos;
    }

    public void setDelPhotos(String delPhotos) {
        this.delPhotos = delPhotos;
    }

    public void setHoldIdPhotoUrl(String holdIdPhotoUrl) {
        this.holdIdPhotoUrl = holdIdPhotoUrl;
    }

    public void setIdPhotoUrl(String idPhotoUrl) {
        this.idPhotoUrl = idPhotoUrl;
    }

    public void setLivePhotoUrl(String livePhotoUrl) {
        this.livePhotoUrl = livePhotoUrl;
    }

    public void setPhotoType(Integer photoType) {
        this.photoType = photoType;
    }
}
