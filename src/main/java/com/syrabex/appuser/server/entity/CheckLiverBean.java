/*
 * Wraps a single boolean answer to whether the user is a streamer; it reads false until set.
 */
package com.syrabex.appuser.server.entity;

/**
 * <p>文件描述：判断是否是主播实体类<p>
 */
public class CheckLiverBean {

    private boolean booleanResult;

    public boolean getBooleanResult() {
        return booleanResult;
    }

    public void setBooleanResult(boolean booleanResult) {
        this.booleanResult = booleanResult;
    }
}
