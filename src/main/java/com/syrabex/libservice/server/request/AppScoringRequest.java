package com.syrabex.libservice.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

/**
 * The score the user gives the app.
 */
public class AppScoringRequest implements IReq {
    private int score;

    public AppScoringRequest(int score) {
        this.score = score;
    }
}
