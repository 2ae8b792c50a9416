/*
 * Notice-style chat message that adds game name and id, amount, msgSourceType, subType and a user
 * string. Constructors delegate to the parent, so sourceType is read from KVUtil and showType is 0
 * unless given.
 */
package com.syrabex.libservice.server.entity;

public class PartyNoticeChatBean extends PartyBasicChatBean {
    private int amount;
    private String game;
    private long gameId;
    private int msgSourceType;
    protected int subType;
    private String user;

    /**
     * This is an overload, not an override of from(PartyBasicUserBean). Java picks it only when
     * the argument's static type is PartyBasicChatBean; otherwise the inherited full-field copy
     * runs. It copies otherUser by reference plus the ten sender fields that justInit sets.
     * Content, showType, medal, avatarFrame, car, linkUrl and carFloat are left unchanged. A null
     * argument throws NullPointerException.
     */
    public void from(PartyBasicChatBean partyBasicChatBean) {
        this.otherUser = partyBasicChatBean.getOtherUser();
        setUserId(partyBasicChatBean.getUserId());
        setUserNumber(partyBasicChatBean.getUserNumber());
        setBirthday(partyBasicChatBean.getBirthday());
        setCharms(partyBasicChatBean.getCharms());
        setRichs(partyBasicChatBean.getRichs());
        setSex(partyBasicChatBean.getSex());
        setAudit(partyBasicChatBean.getAudit());
        setNickname(partyBasicChatBean.getNickname());
        setHeadUrl(partyBasicChatBean.getHeadUrl());
        setCountry(partyBasicChatBean.getCountry());
    }

    public PartyNoticeChatBean() {
        super();
    }

    public PartyNoticeChatBean(int showType) {
        super(showType);
    }

    public int getAmount() {
        return amount;
    }

    public String getGame() {
        return game;
    }

    public long getGameId() {
        return gameId;
    }

    public int getMsgSourceType() {
        return msgSourceType;
    }

    public int getSubType() {
        return subType;
    }

    public String getUser() {
        return user;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setGame(String game) {
        this.game = game;
    }

    public void setGameId(long gameId) {
        this.gameId = gameId;
    }

    public void setMsgSourceType(int msgSourceType) {
        this.msgSourceType = msgSourceType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public void setUser(String user) {
        this.user = user;
    }
}
