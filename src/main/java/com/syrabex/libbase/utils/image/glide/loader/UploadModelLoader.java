/*
 * Turns any String model into an upload-server URL. getUrl joins the server's upload address with
 * the model through ImageUtil.formatPath, and the wrapped GlideUrl loader fetches the result with
 * the shared User-Agent header. MyGlideModel appends this loader, so it sits behind Glide's
 * built-in String loaders.
 */
package com.syrabex.libbase.utils.image.glide.loader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader;
import com.syrabex.libbase.server.ServerManager;
import com.syrabex.libbase.utils.image.ImageUtil;

import java.io.InputStream;

public final class UploadModelLoader extends BaseGlideUrlLoader<String> {
    /**
     * Read from ServerManager on the first getUrl call and then kept for the life of this loader,
     * so later changes to the server config do not reach it.
     */
    private String mUploadUrl;

    private UploadModelLoader(ModelLoader<GlideUrl, InputStream> modelLoader) {
        super(modelLoader);
    }

    @Nullable
    @Override
    protected Headers getHeaders(String model, int width, int height, Options options) {
        return HeaderModelLoader.HEADERS;
    }

    @Override
    protected String getUrl(String model, int width, int height, Options options) {
        if (mUploadUrl == null) {
            mUploadUrl = ServerManager.get().getServerConfig().getUploadUrl();
        }
        return ImageUtil.formatPath(mUploadUrl, model);
    }

    /**
     * Accepts every string, including http URLs and empty ones; the registry order set in
     * MyGlideModel decides where this loader stands among the others.
     */
    @Override
    public boolean handles(@NonNull String id) {
        // 处理除开http或https以外的类型
        return true;
    }

    public static class Factory implements ModelLoaderFactory<String, InputStream> {

        @NonNull
        @Override
        public ModelLoader<String, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new UploadModelLoader(multiFactory.build(GlideUrl.class, InputStream.class));
        }

        @Override
        public void teardown() {

        }
    }
}
