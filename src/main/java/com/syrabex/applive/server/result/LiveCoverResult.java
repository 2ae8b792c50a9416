/*
 * Holds a cover image URL and a boolean outcome flag; they start as null and false and change only
 * through the setters.
 */
package com.syrabex.applive.server.result;

public class LiveCoverResult {

    private String coverUrl;
    private boolean booleanResult;

    public String getCoverUrl() {
        return coverUrl;
    }

    public boolean isBooleanResult() {
        return booleanResult;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setBooleanResult(boolean booleanResult) {
        this.booleanResult = booleanResult;
    }
}
