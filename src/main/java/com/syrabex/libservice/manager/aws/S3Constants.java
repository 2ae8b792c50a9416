/*
 * Path prefixes for S3 uploads, grouped by feature. Each one begins with a slash, so it can be
 * appended directly to a bucket name, as S3ClientHelper.upload does with its keyPath.
 */
package com.syrabex.libservice.manager.aws;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class S3Constants {

    /**
     * Community posts keep images and videos under separate prefixes.
     */
    public static final String COMMUNITY_IMAGE = "/community/image";
    public static final String COMMUNITY_VIDEO = "/community/video";

    public static final String COVER_PARTY = "/cover/party";

    public static final String SHORT_VIDEO_VIDEOS = "/user/shortVideo/videos";
    public static final String SHORT_VIDEO_COVER = "/user/shortVideo/cover";

    public static final String USER_PHOTO = "/user/photo";
    public static final String USER_PHOTO_PAID = "/user/photoPremium";
    public static final String USER_VIDEO = "/user/video";

    public static final String COVER = "/cover";

    public static final String IM = "/im";
    public static final String IM_IMAGE = "/im/image";
    public static final String IM_VOICE = "/im/voice";

    public static final String PORN_IDENTIFY_CALL = "/pornIdentify/call/";
    public static final String PORN_IDENTIFY_WAITING = "/pornIdentify/waiting/";
    public static final String SNAPSHOT_CALL = "/call/snapshot/";
    public static final String SNAPSHOT_LIVE = "/live/snapshot/";
    public static final String SNAPSHOT_PARTY = "/party/snapshot/";
    public static final String SNAPSHOT_CALL_WAITING = "/waiting/snapshot/";

    public static final String LOG_AGORA = "/log/agora/";
    public static final String LOG_LOGGER = "/log/logger/";


    /**
     * Marker annotation with no members; SOURCE retention means it is dropped at compile time and
     * cannot be seen through reflection.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Bucket {

    }
}
