/*
 * Holds party room configuration: the background, cover, default party type, game display mode and
 * game list. Getters and setters store and return the same references without copying. A list
 * passed to setGames can therefore still be changed by the caller after it is set.
 */
package com.syrabex.libservice.server.entity;

import java.util.List;

public class PartyConfigBean {

    private PartyBgBean background;
    private PartyCoverBean cover;
    /**
     * 默认的直播间样式
     */
    private int defaultPartyType;
    /**
     * 游戏显示形式，0为隐藏游戏，1为展示游戏
     */
    private int gameType;
    /**
     * Stays null until set, so readers must handle a missing list.
     */
    private List<GameBean> games;

    public PartyBgBean getBackground() {
        return background;
    }

    public PartyCoverBean getCover() {
        return cover;
    }

    public int getDefaultPartyType() {
        return defaultPartyType;
    }

    public int getGameType() {
        return gameType;
    }

    public List<GameBean> getGames() {
        return games;
    }

    public void setBackground(PartyBgBean background) {
        this.background = background;
    }

    public void setCover(PartyCoverBean cover) {
        this.cover = cover;
    }

    public void setDefaultPartyType(int defaultPartyType) {
        this.defaultPartyType = defaultPartyType;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public void setGames(List<GameBean> games) {
        this.games = games;
    }
}
