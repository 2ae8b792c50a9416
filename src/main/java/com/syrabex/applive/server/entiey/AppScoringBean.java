package com.syrabex.applive.server.entiey;

/**
 * The answer to an app rating: jump says whether the store page should be opened.
 */
public class AppScoringBean {
    private boolean jump;

    public boolean isJump() {
        return jump;
    }

    public void setJump(boolean jump) {
        this.jump = jump;
    }
}
