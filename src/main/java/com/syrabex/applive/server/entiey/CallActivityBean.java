/*
 * Holds an icon, name, URL, object id, rank and display type for one entry, with plain getters and
 * setters and no logic beyond one default value.
 */
package com.syrabex.applive.server.entiey;

public class CallActivityBean {

    /**
     * Starts at 1 rather than the int default of 0, so an instance whose setDisplayType is never
     * called reports 1.
     */
    private int displayType = 1;
    private String icon;
    private String name;
    private int objectId;
    private int rank;
    private String url;

    public int getDisplayType() {
        return displayType;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public int getObjectId() {
        return objectId;
    }

    public int getRank() {
        return rank;
    }

    public String getUrl() {
        return url;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
