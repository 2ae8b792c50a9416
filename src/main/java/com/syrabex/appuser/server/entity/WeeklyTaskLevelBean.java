package com.syrabex.appuser.server.entity;

/**
 * One row of the weekly task table: the condition (score) and the reward, both as display text.
 */
public class WeeklyTaskLevelBean {

    private String condition;
    private String reward;

    public WeeklyTaskLevelBean(String condition, String reward) {
        this.condition = condition;
        this.reward = reward;
    }

    public String getCondition() {
        return condition;
    }

    public String getReward() {
        return reward;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }
}
