package com.syrabex.appuser.server.entity;

import java.util.Date;

/**
 * One day tab of the guild member list: the text shown and the day it stands for. A null date
 * means the whole week ("All").
 */
public class WeekDayBean {

    private String day;
    private Date date;

    public WeekDayBean(String day, Date date) {
        this.day = day;
        this.date = date;
    }

    public String getDay() {
        return day;
    }

    public Date getDate() {
        return date;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
