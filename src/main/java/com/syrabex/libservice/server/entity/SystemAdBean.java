/*
 * Holds one system advert record: display text and link, an advert status flag, a deleted flag,
 * the operating user and three long timestamps for creation, sending and update.
 */
package com.syrabex.libservice.server.entity;

public class SystemAdBean {
    /**
     * advertStatus and deleted are separate flags with no link between them in this class; their
     * getters use the is prefix because the fields are boolean.
     */
    private boolean advertStatus;
    /**
     * The three times are long values that start at zero; the class does not interpret their unit.
     */
    private long createTime;
    private boolean deleted ;
    private long id;
    /**
     * String fields stay null until set.
     */
    private String link ;
    private String operateUser ;
    private long sendTime;
    private String text ;
    private long updateTime;

    public long getCreateTime() {
        return createTime;
    }

    public long getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getOperateUser() {
        return operateUser;
    }

    public long getSendTime() {
        return sendTime;
    }

    public String getText() {
        return text;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public boolean isAdvertStatus() {
        return advertStatus;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setAdvertStatus(boolean advertStatus) {
        this.advertStatus = advertStatus;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setOperateUser(String operateUser) {
        this.operateUser = operateUser;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
