/*
 * A plain, changeable holder for a live time, a predicted bonus and point, a list of UserGuideBean
 * entries, and the union's id and name. Each getter returns exactly what its setter last stored,
 * which is zero or null until it is set.
 */
package com.syrabex.appuser.server.result;

import com.syrabex.appuser.server.entity.UserGuideBean;

import java.util.List;

public class GuideMineResult {

    private long liveTime;
    private long predictBonus;
    private long predictPoint;
    /**
     * The list is stored and returned as the same reference, so edits a caller makes through the
     * getter also change this object. It is null until setStatement is called.
     */
    private List<UserGuideBean> statement;
    private long unionId;
    private String unionName;


    public long getLiveTime() {
        return liveTime;
    }

    public long getPredictBonus() {
        return predictBonus;
    }

    public long getPredictPoint() {
        return predictPoint;
    }

    public List<UserGuideBean> getStatement() {
        return statement;
    }

    public long getUnionId() {
        return unionId;
    }

    public String getUnionName() {
        return unionName;
    }

    public void setLiveTime(long liveTime) {
        this.liveTime = liveTime;
    }

    public void setPredictBonus(long predictBonus) {
        this.predictBonus = predictBonus;
    }

    public void setPredictPoint(long predictPoint) {
        this.predictPoint = predictPoint;
    }

    public void setStatement(List<UserGuideBean> statement) {
        this.statement = statement;
    }

    public void setUnionId(long unionId) {
        this.unionId = unionId;
    }

    public void setUnionName(String unionName) {
        this.unionName = unionName;
    }
}
