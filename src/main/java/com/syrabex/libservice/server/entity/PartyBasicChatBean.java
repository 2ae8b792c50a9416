/*
 * Chat message model built on the basic user model: the inherited user fields describe the sender,
 * and otherUser holds a second user kept for display. The create factories set content and
 * otherUser first and call justInit last, so the sender fields come from the current logged-in
 * user in UserUtil. Both constructors read sourceType once from KVUtil under "baseTagCallSource",
 * falling back to 0. showType is transient, so Java serialization skips it and it reads back as 0.
 */
package com.syrabex.libservice.server.entity;

import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libbase.utils.NumberUtil;
import com.syrabex.libservice.utils.UserUtil;

import javax.annotation.Nullable;

public class PartyBasicChatBean extends PartyBasicUserBean {

    protected long anchorId;
    /**
     * 内容
     */
    @Nullable
    protected String content;
    /**
     * 他人的用户信息, 做缓存的数据,显示时直接获取使用
     */
    protected PartyBasicUserBean otherUser;
    protected long partyId;
    /**
     * 聊天内容的原文
     */
    protected String sourceText;
    /**
     * 消息的展示类型
     */
    private transient int showType;
    protected int sourceType;

    /**
     * Builds a message with showType 0 and no content, then fills the sender fields from the
     * current user.
     */
    public static PartyBasicChatBean create(PartyBasicUserBean otherUser) {
        PartyBasicChatBean chatBean = new PartyBasicChatBean();
        chatBean.setOtherUser(otherUser);
        chatBean.justInit();
        return chatBean;
    }

    /**
     * Copies all fifteen user fields by direct field access. Unlike the parent version it has no
     * null check, so a null argument throws NullPointerException.
     */
    @Override
    public void from(PartyBasicUserBean partyBasicUserBean) {
        this.userId = partyBasicUserBean.userId;
        this.userNumber = partyBasicUserBean.userNumber;
        this.birthday = partyBasicUserBean.birthday;
        this.richs = partyBasicUserBean.richs;
        this.charms = partyBasicUserBean.charms;
        this.sex = partyBasicUserBean.sex;
        this.audit = partyBasicUserBean.audit;
        this.nickname = partyBasicUserBean.nickname;
        this.country = partyBasicUserBean.country;
        this.headUrl = partyBasicUserBean.headUrl;
        this.avatarFrame = partyBasicUserBean.avatarFrame;
        this.medal = partyBasicUserBean.medal;
        this.car = partyBasicUserBean.car;
        this.linkUrl = partyBasicUserBean.linkUrl;
        this.carFloat = partyBasicUserBean.carFloat;
    }

    /**
     * Overwrites the sender identity with the current user. Medal, avatarFrame, car, linkUrl and
     * carFloat are not touched, so any earlier values, such as the medal set in create, survive.
     */
    public void justInit() {
        UserBean userBean = UserUtil.getCurrentUser();
        setUserId(userBean.getUserId());
        setUserNumber(userBean.getUserNumber());
        // The current user's birthday goes through NumberUtil.parseLong before being stored in the
        // long field.
        setBirthday(NumberUtil.parseLong(userBean.getBirthday()));
        setCharms(userBean.getCharms());
        setRichs(userBean.getRichs());
        setSex(userBean.getSex());
        // The cast narrows the audit value to int.
        setAudit((int) userBean.getAudit());
        setNickname(userBean.getNickname());
        setHeadUrl(userBean.getHeadUrl());
        setCountry(userBean.getCountry());
    }

    public PartyBasicChatBean() {
        this.showType = 0;
        // sourceType is captured at construction, so later changes to the stored key do not affect
        // messages that already exist.
        this.sourceType = KVUtil.get("baseTagCallSource", 0);
    }

    public PartyBasicChatBean(int showType) {
        this.showType = showType;
        this.sourceType = KVUtil.get("baseTagCallSource", 0);
    }

    public static PartyBasicChatBean create(int type, String content, PartyBasicUserBean otherUser) {
        PartyBasicChatBean chatBean = new PartyBasicChatBean(type);
        // content and sourceText start equal; a later setContent call leaves sourceText as the
        // original text.
        chatBean.setContent(content);
        chatBean.setSourceText(content);
        chatBean.setOtherUser(otherUser);
        // The medal is set before justInit, which leaves the medal alone, so it stays on the
        // message.
        chatBean.setMedal(UserUtil.getUserPropInfo2().getMedal());
        chatBean.justInit();
        return chatBean;
    }

    public long getAnchorId() {
        return anchorId;
    }

    @Nullable
    public String getContent() {
        return content;
    }

    public PartyBasicUserBean getOtherUser() {
        return otherUser;
    }

    public long getPartyId() {
        return partyId;
    }

    public int getShowType() {
        return showType;
    }

    public String getSourceText() {
        return sourceText;
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public void setContent(@Nullable String content) {
        this.content = content;
    }

    public void setOtherUser(PartyBasicUserBean otherUser) {
        this.otherUser = otherUser;
    }

    public void setPartyId(long partyId) {
        this.partyId = partyId;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setSourceText(String sourceText) {
        this.sourceText = sourceText;
    }
}
