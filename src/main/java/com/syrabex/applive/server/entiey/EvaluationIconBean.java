/*
 * Groups three int values, a selected icon, an unselected icon and an evaluation, which the
 * constructor sets together and setters can change later.
 */
package com.syrabex.applive.server.entiey;

public class EvaluationIconBean {
    private int selectIconUrl;
    private int unSelectIconUrl;
    private int evaluation;

    /**
     * Arguments come in the order selected, unselected, evaluation. All three are int, so a call
     * with swapped arguments still compiles and the mistake only shows up at run time.
     */
    public EvaluationIconBean(int selectIconUrl, int unSelectIconUrl, int evaluation) {
        this.selectIconUrl = selectIconUrl;
        this.unSelectIconUrl = unSelectIconUrl;
        this.evaluation = evaluation;
    }

    public int getEvaluation() {
        return evaluation;
    }

    public int getSelectIconUrl() {
        return selectIconUrl;
    }

    public int getUnSelectIconUrl() {
        return unSelectIconUrl;
    }

    public void setEvaluation(int evaluation) {
        this.evaluation = evaluation;
    }

    public void setSelectIconUrl(int selectIconUrl) {
        this.selectIconUrl = selectIconUrl;
    }

    public void setUnSelectIconUrl(int unSelectIconUrl) {
        this.unSelectIconUrl = unSelectIconUrl;
    }
}
