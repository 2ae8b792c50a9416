/*
 * Builds resource and upload URLs from server configuration. Relative paths get a configured
 * storage prefix, and image paths are joined to the current environment's upload base.
 */
package com.syrabex.libservice.utils;

import android.text.TextUtils;

import com.syrabex.libbase.server.ServerManager;
import com.syrabex.libbase.utils.image.ImageUtil;
import com.syrabex.libservice.manager.app.HawkConfigManager;
import com.syrabex.libservice.server.impl.ServerEnvConfig;

public class UrlUtil {

    public static String resolveResourceUrl(String url) {
        String resourceUrl;
        // Null or empty input fails this test, so it takes the prefix branch below.
        boolean fullUrl = !TextUtils.isEmpty(url) && (url.startsWith("http") || url.startsWith("https"));
        if (fullUrl) {
            resourceUrl = url;
        } else {
            resourceUrl = HawkConfigManager.getInstance().getConfig().getGoogleStorageResourceUrlPrefix() + url;
        }
        return resourceUrl;
    }

    /**
     * 获取上传的BASE_URL
     */
    public static String getUploadUrl2() {
        return ServerManager.get().getServerConfig().getUploadUrl();
    }

    public static String buildImageUrl(String url) {
        // The base here comes from ServerEnvConfig.getCurrent(), while getUploadUrl2 reads
        // ServerManager's server config.
        return ImageUtil.formatPath(ServerEnvConfig.getCurrent().getUploadUrl(), url);
    }
}
