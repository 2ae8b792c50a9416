/*
 * Supplies server settings: base URL, key, capture switch, upload URL, official ID and bucket
 * details.
 */
package com.syrabex.libbase.server.interfaces;

public interface IServerConfig {

    String getUrl();

    String getKey();

    boolean enablePacketCapture();

    String getUploadUrl();

    long getOfficialId();

    String getBucket();

    String getBucketRegion();
}
