/*
 * Result row of setTopUser holding a user id and a subscript string. It has getters only, so its
 * fields are filled by whatever deserializes it.
 */
package com.syrabex.appmessage.server.entity;

public class SetTopUserBean {

    private String subscript;
    private long userId;

    public String getSubscript() {
        return subscript;
    }

    public long getUserId() {
        return userId;
    }
}
