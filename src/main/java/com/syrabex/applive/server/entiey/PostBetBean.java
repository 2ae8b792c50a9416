package com.syrabex.applive.server.entiey;

/**
 * One dice bet as the bet endpoint answers it and the bet history lists it: result holds the dice
 * values comma-separated, total their sum, resultType the winning side (2 big, 1 small).
 */
public class PostBetBean {
    private long coin;
    private long createTime;
    private String result;
    private int resultType;
    private double rewardAmount;
    private double rewardRatio;
    private int total;

    public long getCoin() {
        return coin;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getResult() {
        return result;
    }

    public int getResultType() {
        return resultType;
    }

    public double getRewardAmount() {
        return rewardAmount;
    }

    public double getRewardRatio() {
        return rewardRatio;
    }

    public int getTotal() {
        return total;
    }

    public void setCoin(long coin) {
        this.coin = coin;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setResultType(int resultType) {
        this.resultType = resultType;
    }

    public void setRewardAmount(double rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public void setRewardRatio(double rewardRatio) {
        this.rewardRatio = rewardRatio;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
