package com.syrabex.applive.server.request;

/**
 * Request for deleting one greeting message, keyed by its id.
 */
public class DeleteGreetMessageRequest {

    private Integer id;

    public DeleteGreetMessageRequest(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return this.id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
