/*
 * Holder for a reply tied to a sent message through action and msgId, with an int errorCode, a
 * message string and an ExtCoinResult ext. ImMessage1 keeps one as its receipt.
 */
package com.syrabex.libservice.manager.message.core.entity.message;

import com.syrabex.libservice.server.impl.bean.ExtCoinResult;
import com.smartfoxserver.v2.entities.data.SFSObject;

import com.google.gson.annotations.Expose;

public class ImReceipt {

    @Expose(deserialize = false)
    private String action;
    private String msgId;
    private int errorCode;
    private String message;
    @Expose(deserialize = false)
    public transient SFSObject params;

    private ExtCoinResult ext;

    /**
     * Leaves every field null, and errorCode 0, until set.
     */
    public ImReceipt() {
    }

    public ImReceipt(String action, String msgId) {
        this.action = action;
        this.msgId = msgId;
    }

    public String getAction() {
        return action;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public ExtCoinResult getExt() {
        return ext;
    }

    public String getMessage() {
        return message;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setExt(ExtCoinResult ext) {
        this.ext = ext;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }
}
