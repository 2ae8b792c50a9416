/*
 * Holds the data for one party room entry: its host, an int label, int codes for bag, party and
 * game type, a game icon and name, an online user count, a lucky-bag flag, a cover image and the
 * list of users on the mic. Each field is read and written through plain accessors, and only the
 * host getter adds logic.
 */
package com.syrabex.applive.server.entiey;

import java.util.List;

public class PartyHomeBean {
    private PartyHomeHostBean userBasic;
    private int partyLabel;
    private int bagType;
    private int partyType;
    private int gameType;
    private String gameIconUrl;
    private String gameName;
    private long onlineUsers;
    private boolean existLuckyBag;
    private String coverUrl;
    private List<PartyHomeUserBean> micUserList;
    public PartyHomeHostBean getUserBasic() {
        // Never returns null. When no host was set it returns a new, empty PartyHomeHostBean that
        // is not stored, so changes made to it are lost and each such call yields a different
        // instance.
        return userBasic == null ? new PartyHomeHostBean() : userBasic;
    }

    public int getBagType() {
        return bagType;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getGameIconUrl() {
        return gameIconUrl;
    }

    public String getGameName() {
        return gameName;
    }

    public int getGameType() {
        return gameType;
    }

    public List<PartyHomeUserBean> getMicUserList() {
        // Has no fallback, unlike the host getter. It returns null until a list is set and
        // otherwise hands back the stored list object itself.
        return micUserList;
    }

    public long getOnlineUsers() {
        return onlineUsers;
    }

    public int getPartyLabel() {
        return partyLabel;
    }

    public int getPartyType() {
        return partyType;
    }

    public boolean isExistLuckyBag() {
        return existLuckyBag;
    }

    public void setBagType(int bagType) {
        this.bagType = bagType;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setExistLuckyBag(boolean existLuckyBag) {
        this.existLuckyBag = existLuckyBag;
    }

    public void setGameIconUrl(String gameIconUrl) {
        this.gameIconUrl = gameIconUrl;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public void setMicUserList(List<PartyHomeUserBean> micUserList) {
        this.micUserList = micUserList;
    }

    public void setOnlineUsers(long onlineUsers) {
        this.onlineUsers = onlineUsers;
    }

    public void setPartyLabel(int partyLabel) {
        this.partyLabel = partyLabel;
    }

    public void setPartyType(int partyType) {
        this.partyType = partyType;
    }

    public void setUserBasic(PartyHomeHostBean userBasic) {
        this.userBasic = userBasic;
    }
}
