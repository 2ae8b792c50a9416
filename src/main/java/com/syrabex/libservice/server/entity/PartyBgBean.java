package com.syrabex.libservice.server.entity;

/**
 * A party room background; gameId 0 fits every game, labelUrl "1" marks a new one.
 */
public class PartyBgBean {
    private long id;
    private String url;
    private int gameId;
    private String labelUrl;

    public long getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public int getGameId() {
        return gameId;
    }

    public String getLabelUrl() {
        return labelUrl;
    }
}
