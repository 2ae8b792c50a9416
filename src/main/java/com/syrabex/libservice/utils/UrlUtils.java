package com.syrabex.libservice.utils;

/**
 * The full address of an uploaded image or file: a path stored by the server is put after the
 * upload host of the current environment (UrlUtil.buildImageUrl); a full URL stays as it is.
 */
public class UrlUtils {

    private UrlUtils() {
    }

    public static String getFullUrl(String url) {
        return UrlUtil.buildImageUrl(url);
    }

    public static String fullUrl(String url) {
        return getFullUrl(url);
    }

    public static String formatUrl(String url) {
        return getFullUrl(url);
    }

    public static String getImageUrl(String url) {
        return getFullUrl(url);
    }

    public static String getLoadUrl(String url) {
        return getFullUrl(url);
    }
}
