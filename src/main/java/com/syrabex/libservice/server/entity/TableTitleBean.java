/*
 * Pairs a title with an English title, both given to the constructor and changeable through
 * setters; neither is checked for null.
 */
package com.syrabex.libservice.server.entity;

public class TableTitleBean {
    private String title;
    private String enTitle;

    public TableTitleBean(String title, String enTitle) {
        this.title = title;
        this.enTitle = enTitle;
    }

    public String getEnTitle() {
        return enTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setEnTitle(String enTitle) {
        this.enTitle = enTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
