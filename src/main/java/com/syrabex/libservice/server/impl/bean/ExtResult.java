/*
 * Extends the coin result with three SfsConfigBean settings and an ownChatRoom flag, and lets one
 * instance take its values from another through from.
 */
package com.syrabex.libservice.server.impl.bean;

import com.syrabex.libservice.manager.message.core.entity.config.SfsConfigBean;

public class ExtResult extends ExtCoinResult implements IExtResult {
    private SfsConfigBean chatImConfig;
    private SfsConfigBean liveImConfig;
    private Boolean ownChatRoom;
    private SfsConfigBean partyImConfig;

    /**
     * Copies the three configs, the ownChatRoom flag and nine coin fields (gain, send-gain,
     * recharge, send-recharge, charms, richs, bonus, point, singleInvite) from the argument. Every
     * other inherited field, such as payGainCoin or the free-call counts, keeps its current value.
     * Config beans are copied by reference, so both results then share them. A null argument
     * throws NullPointerException on the first field read.
     */
    @Override
    public void from(ExtResult extResult) {
        this.chatImConfig = extResult.chatImConfig;
        this.liveImConfig = extResult.liveImConfig;
        this.partyImConfig = extResult.partyImConfig;
        setGainCoin(extResult.getGainCoin());
        setSendGainCoin(extResult.getSendGainCoin());
        setRechargeCoin(extResult.getRechargeCoin());
        setSendRechargeCoin(extResult.getSendRechargeCoin());
        setCharms(extResult.getCharms());
        setRichs(extResult.getRichs());
        setBonus(extResult.getBonus());
        setPoint(extResult.getPoint());
        setSingleInvite(extResult.getSingleInvite());
        this.ownChatRoom = extResult.ownChatRoom;
    }


    public SfsConfigBean getChatImConfig() {
        return this.chatImConfig;
    }

    public SfsConfigBean getLiveImConfig() {
        return this.liveImConfig;
    }

    public Boolean getOwnChatRoom() {
        return this.ownChatRoom;
    }

    public SfsConfigBean getPartyImConfig() {
        return this.partyImConfig;
    }

    public void setChatImConfig(SfsConfigBean sfsConfigBean) {
        this.chatImConfig = sfsConfigBean;
    }

    public void setLiveImConfig(SfsConfigBean sfsConfigBean) {
        this.liveImConfig = sfsConfigBean;
    }

    public void setOwnChatRoom(Boolean ownChatRoom) {
        this.ownChatRoom = ownChatRoom;
    }

    public void setPartyImConfig(SfsConfigBean sfsConfigBean) {
        this.partyImConfig = sfsConfigBean;
    }
}
