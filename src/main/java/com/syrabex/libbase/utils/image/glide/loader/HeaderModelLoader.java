/*
 * Lets Glide fetch http and https strings through its GlideUrl stream loader while attaching a
 * User-Agent header. Factory wraps the GlideUrl loader, handles picks the strings, getUrl passes
 * them through unchanged and getHeaders supplies the shared HEADERS.
 */
package com.syrabex.libbase.utils.image.glide.loader;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader;
import com.syrabex.libbase.utils.system.SystemUtil;

import java.io.InputStream;

public final class HeaderModelLoader extends BaseGlideUrlLoader<String> {

    /**
     * Built once when the class loads, using the value SystemUtil.getUserAgent() returns at that
     * moment; UploadModelLoader reuses this same instance.
     */
    public static Headers HEADERS = new LazyHeaders.Builder().addHeader("User-Agent", SystemUtil.getUserAgent()).build();

    private HeaderModelLoader(ModelLoader<GlideUrl, InputStream> modelLoader) {
        super(modelLoader);
    }

    @Nullable
    @Override
    protected Headers getHeaders(String model, int width, int height, Options options) {
        return HEADERS;
    }

    @Override
    public boolean handles(@NonNull String url) {
        // Null or empty strings are rejected; any string beginning with "http" matches, which
        // covers "https" as well.
        return !TextUtils.isEmpty(url) && (url.startsWith("http") || url.startsWith("https"));
    }

    @Override
    protected String getUrl(String model, int width, int height, Options options) {
        return model;
    }

    public static class Factory implements ModelLoaderFactory<String, InputStream> {

        @NonNull
        @Override
        public ModelLoader<String, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            // The actual network fetch is delegated to whichever GlideUrl-to-InputStream loader
            // the registry provides.
            return new HeaderModelLoader(multiFactory.build(GlideUrl.class, InputStream.class));
        }

        @Override
        public void teardown() {

        }
    }
}
