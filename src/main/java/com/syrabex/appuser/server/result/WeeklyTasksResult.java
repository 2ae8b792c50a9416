/*
 * Holds weekly task figures: a current score and reward, the last reward, and a TaskInfo. The
 * TaskInfo carries an exchange rate and a list of TaskRule entries, each pairing a score with a
 * reward and a type. No method here looks up a rule for a score or converts with the exchange
 * rate; those values are only stored.
 */
package com.syrabex.appuser.server.result;

import java.util.List;

/**
 * 周任务
 */
public class WeeklyTasksResult {

    private long lastReward;
    private long reward;
    private long score;
    private TaskInfo taskInfo;

    public long getLastReward() {
        return lastReward;
    }

    public long getReward() {
        return reward;
    }

    public long getScore() {
        return score;
    }

    public TaskInfo getTaskInfo() {
        return taskInfo;
    }

    public void setLastReward(long lastReward) {
        this.lastReward = lastReward;
    }

    public void setReward(long reward) {
        this.reward = reward;
    }

    public void setScore(long score) {
        this.score = score;
    }

    public void setTaskInfo(TaskInfo taskInfo) {
        this.taskInfo = taskInfo;
    }

    /**
     * TaskInfo and TaskRule are static nested types, so they can be built and filled without a
     * WeeklyTasksResult.
     */
    public static class TaskInfo {

        /**
         * exchangeRate is an int, while scores and rewards are long.
         */
        private int exchangeRate;
        private List<TaskRule> rewardRuleList;

        public int getExchangeRate() {
            return exchangeRate;
        }

        public List<TaskRule> getRewardRuleList() {
            return rewardRuleList;
        }

        public void setExchangeRate(int exchangeRate) {
            this.exchangeRate = exchangeRate;
        }

        /**
         * The rule list is kept by reference and is null until set.
         */
        public void setRewardRuleList(List<TaskRule> rewardRuleList) {
            this.rewardRuleList = rewardRuleList;
        }
    }

    public static class TaskRule {

        private long reward;
        private long score;
        /**
         * type is a long with no named values or checks here.
         */
        private long type;

        public long getReward() {
            return reward;
        }

        public long getScore() {
            return score;
        }

        public long getType() {
            return type;
        }

        public void setReward(long reward) {
            this.reward = reward;
        }

        public void setScore(long score) {
            this.score = score;
        }

        public void setType(long type) {
            this.type = type;
        }
    }
}
