/*
 * Describes a prop offered in a treasure box: ids, price, permanence, usage state, timing, names,
 * images, how it is gained, a link, a level icon and a list of price tiers. Only four fields have
 * setters. The rest can only be filled by reflection-based code, so an instance built with new
 * keeps them at their defaults.
 */
package com.syrabex.appuser.server.entity;

import java.util.List;

public class TreasureBoxBean {

    private int id;
    private int propId;
    private int price;
    private int isPermanent;
    /**
     * Starts at -1 rather than 0, so an instance whose isUsed was never set can be told apart from
     * one set to 0.
     */
    private int isUsed = -1;
    private int availableTimeType;
    private long remainTime;
    private String propName;
    private int propType;
    private String propSmallPic;
    private String propDynamicPic;
    private String trackedName;
    private String propLargePic;
    private int gainType;
    private String gainTypeIcon;
    private String gainTypeDescribe;
    private String linkUrl;
    private String levelIcon;
    /**
     * Null unless populated, so callers must check it before iterating.
     */
    private List<PropPriceList> propPriceList;

    public int getAvailableTimeType() {
        return availableTimeType;
    }

    public int getGainType() {
        return gainType;
    }

    public String getGainTypeDescribe() {
        return gainTypeDescribe;
    }

    public String getGainTypeIcon() {
        return gainTypeIcon;
    }

    public int getId() {
        return id;
    }

    public int getIsPermanent() {
        return isPermanent;
    }

    /**
     * Returns Integer though the field is an int, so the value is autoboxed and is never null.
     */
    public Integer getIsUsed() {
        return isUsed;
    }

    public String getLevelIcon() {
        return levelIcon;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public int getPrice() {
        return price;
    }

    public String getPropDynamicPic() {
        return propDynamicPic;
    }

    public int getPropId() {
        return propId;
    }

    public String getPropLargePic() {
        return propLargePic;
    }

    public String getPropName() {
        return propName;
    }

    public List<PropPriceList> getPropPriceList() {
        return propPriceList;
    }

    public String getPropSmallPic() {
        return propSmallPic;
    }

    public int getPropType() {
        return propType;
    }

    public long getRemainTime() {
        return remainTime;
    }

    public String getTrackedName() {
        return trackedName;
    }

    public void setGainTypeDescribe(String gainTypeDescribe) {
        this.gainTypeDescribe = gainTypeDescribe;
    }

    public void setIsUsed(int isUsed) {
        this.isUsed = isUsed;
    }

    public void setPropName(String propName) {
        this.propName = propName;
    }

    public void setTrackedName(String trackedName) {
        this.trackedName = trackedName;
    }

    /**
     * One price tier of the prop, with its own id, quantity and price; it has only getters, so it
     * too is filled by reflection.
     */
    public static class PropPriceList {

        private int id;
        private int num;
        private int price;

        public int getId() {
            return id;
        }

        public int getNum() {
            return num;
        }

        public int getPrice() {
            return price;
        }
    }
}
