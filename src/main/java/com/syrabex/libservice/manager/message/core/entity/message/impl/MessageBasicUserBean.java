/*
 * Holds one group member's role type, timestamp and owner flag, plus a local addUser flag. Each
 * has a plain getter and setter.
 */
package com.syrabex.libservice.manager.message.core.entity.message.impl;

import com.google.gson.annotations.Expose;

public class MessageBasicUserBean {
    /**
     * Unlike GroupBean.isOwner, this flag is stored as given, not worked out from the current user
     * id.
     */
    private boolean owner;//是否是群主
    private int roleType;
    private long timestamp;
    @Expose(serialize = false, deserialize = false)
    private boolean addUser;
    public int getRoleType() {
        return roleType;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isOwner() {
        return owner;
    }

    public void setOwner(boolean owner) {
        this.owner = owner;
    }

    public boolean isAddUser() {
        return addUser;
    }

    public void setAddUser(boolean addUser) {
        this.addUser = addUser;
    }

}
