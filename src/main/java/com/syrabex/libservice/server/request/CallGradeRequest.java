/*
 * Grades a call with a score, optional evaluation text and a JSONArray of label ids.
 */
package com.syrabex.libservice.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

import java.util.List;

import org.json.JSONArray;

public class CallGradeRequest implements IReq {
    private Long callId;
    private String evaluate;
    private JSONArray labels;
    private Integer score;

    public CallGradeRequest() {
    }

    /**
     * Stores the given array itself, whereas the List overload below wraps its list in a new
     * JSONArray.
     */
    public void setLabels(JSONArray labels) {
        this.labels = labels;
    }

    public CallGradeRequest(Long callId, Integer score) {
        this.callId = callId;
        this.score = score;
    }

    /**
     * Turns each Integer into an array element. A bare null argument to setLabels does not
     * compile, because both overloads accept it.
     */
    public void setLabels(List<Integer> list) {
        this.labels = new JSONArray(list);
    }

    public Long getCallId() {
        return this.callId;
    }

    public String getEvaluate() {
        return this.evaluate;
    }

    public Integer getScore() {
        return this.score;
    }

    public void setCallId(Long callId) {
        this.callId = callId;
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
    }

    public void setScore(Integer score) {
        this.score = score;
    }
}
