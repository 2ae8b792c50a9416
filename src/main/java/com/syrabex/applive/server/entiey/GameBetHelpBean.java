/*
 * Holds an abbreviation, an int code and a double reward with plain accessors; because reward is a
 * double, it keeps fractions such as 1.5 instead of truncating them.
 */
package com.syrabex.applive.server.entiey;

public class GameBetHelpBean {
    private String abbreviation;
    private int code;
    private double reward;

    public String getAbbreviation() {
        return abbreviation;
    }

    public int getCode() {
        return code;
    }

    public double getReward() {
        return reward;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setReward(double reward) {
        this.reward = reward;
    }
}
