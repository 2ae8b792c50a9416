/*
 * Holds a single frame as a byte array together with its width, height and orientation, so the
 * four values travel together.
 */
package com.syrabex.libservice.server.entity;

public class SnapShotNV21Bean {
    /**
     * The array passed in is stored as given and handed back by getImgNV21 without copying, so
     * writes to it by any holder are seen by all the others.
     */
    private byte[] imgNV21;
    private int width;
    private int height;
    private int orientation;

    public SnapShotNV21Bean(byte[] imgNV21, int width, int height, int orientation) {
        this.imgNV21 = imgNV21;
        this.width = width;
        this.height = height;
        this.orientation = orientation;
    }

    public int getHeight() {
        return height;
    }

    public byte[] getImgNV21() {
        return imgNV21;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setImgNV21(byte[] imgNV21) {
        this.imgNV21 = imgNV21;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
