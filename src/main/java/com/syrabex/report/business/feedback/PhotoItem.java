/*
 * Holds one picked photo's location string, which the adapter displays and the activity uploads.
 */
package com.syrabex.report.business.feedback;

public class PhotoItem {
    private String text;

    public PhotoItem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
