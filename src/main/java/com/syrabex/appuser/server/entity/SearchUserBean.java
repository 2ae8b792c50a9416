package com.syrabex.appuser.server.entity;

/**
 * One entry of the local search history: the user number searched, kept as a decimal string.
 */
public class SearchUserBean {

    private String user;

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }
}
