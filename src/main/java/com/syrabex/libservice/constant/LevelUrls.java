package com.syrabex.libservice.constant;

/**
 * The web pages that explain the host rating levels, one per rating code, on the app's static
 * page host (as app.constants.WebUrls).
 */
public class LevelUrls {

    private static final String LEVEL_PAGE_URL = "https://static.media-host.example/app/level/level.html?ratingCode=";

    private LevelUrls() {
    }

    public static String getLevelUrl(int ratingCode) {
        return LEVEL_PAGE_URL + ratingCode;
    }
}
