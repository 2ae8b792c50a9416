package com.syrabex.appuser.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

/**
 * Asks for the state of my video of the given type (1 is the intro video).
 */
public class QuestVideoRequest implements IReq {

    private int type;

    public QuestVideoRequest(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
