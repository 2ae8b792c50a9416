/*
 * Holder for an action name and a numeric recipient id, set through the constructor or setters.
 */
package com.syrabex.libservice.manager.message.core.entity.message;

import com.google.gson.annotations.Expose;

public class ImSession {

    @Expose(deserialize = false)
    private String action;
    private long recipient;

    /**
     * Leaves action null and recipient 0.
     */
    public ImSession() {
    }

    public ImSession(String action, long recipient) {
        this.action = action;
        this.recipient = recipient;
    }

    public String getAction() {
        return action;
    }

    public long getRecipient() {
        return recipient;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setRecipient(long recipient) {
        this.recipient = recipient;
    }
}
