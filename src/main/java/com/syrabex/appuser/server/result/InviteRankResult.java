/*
 * Bundles a page of InviteRankBean entries with two recharge-coin amounts, an invite URL and an
 * invitees count. Every value is stored and returned unchanged.
 */
package com.syrabex.appuser.server.result;

import com.syrabex.appuser.server.entity.InviteRankBean;

public class InviteRankResult {

    /**
     * This field fixes the generic page to InviteRankBean rows and is null until setInviteList is
     * called. The invitees count is not tied to the list's size here.
     */
    private InviteRankListResult<InviteRankBean> inviteList;
    private int inviteRechargeCoin;
    private int inviteSendRechargeCoin;
    private String inviteUrl;
    private int invitees;

    public InviteRankListResult<InviteRankBean> getInviteList() {
        return inviteList;
    }

    public int getInviteRechargeCoin() {
        return inviteRechargeCoin;
    }

    public int getInviteSendRechargeCoin() {
        return inviteSendRechargeCoin;
    }

    public String getInviteUrl() {
        return inviteUrl;
    }

    public int getInvitees() {
        return invitees;
    }

    public void setInviteList(InviteRankListResult<InviteRankBean> inviteList) {
        this.inviteList = inviteList;
    }

    public void setInviteRechargeCoin(int inviteRechargeCoin) {
        this.inviteRechargeCoin = inviteRechargeCoin;
    }

    public void setInviteSendRechargeCoin(int inviteSendRechargeCoin) {
        this.inviteSendRechargeCoin = inviteSendRechargeCoin;
    }

    public void setInviteUrl(String inviteUrl) {
        this.inviteUrl = inviteUrl;
    }

    public void setInvitees(int invitees) {
        this.invitees = invitees;
    }

}
