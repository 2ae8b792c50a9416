package com.syrabex.applive.server.request;

/**
 * Request for deleting one of the user's short videos, keyed by its id.
 */
public class DeleteVideoRequest {

    private int id;

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
