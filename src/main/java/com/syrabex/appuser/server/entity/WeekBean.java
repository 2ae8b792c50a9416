package com.syrabex.appuser.server.entity;

import java.util.Date;

/**
 * One week shown as a tab: its first and last day, both inclusive.
 */
public class WeekBean {

    private Date firstDay;
    private Date lastDay;

    public WeekBean(Date firstDay, Date lastDay) {
        this.firstDay = firstDay;
        this.lastDay = lastDay;
    }

    public Date getFirstDay() {
        return firstDay;
    }

    public Date getLastDay() {
        return lastDay;
    }

    public void setFirstDay(Date firstDay) {
        this.firstDay = firstDay;
    }

    public void setLastDay(Date lastDay) {
        this.lastDay = lastDay;
    }
}
