/*
 * Render view factory that creates a TextureRenderView, returns it wrapped in
 * TextureRenderViewWrapper, and keeps the latest unwrapped view for direct access.
 */
package com.syrabex.libservice.helper.shortVideo;

import android.content.Context;

import xyz.doikki.videoplayer.render.IRenderView;
import xyz.doikki.videoplayer.render.RenderViewFactory;
import xyz.doikki.videoplayer.render.TextureRenderView;

public class VideoRenderFactory extends RenderViewFactory {

    private TextureRenderView renderView;

    @Override
    public IRenderView createRenderView(Context context) {
        // Each call replaces the stored view, so getRenderView returns the most recent one, or
        // null before any view has been created.
        renderView = new TextureRenderView(context);
        return new TextureRenderViewWrapper(renderView);
    }

    public TextureRenderView getRenderView() {
        return renderView;
    }

    public static VideoRenderFactory create() {
        return new VideoRenderFactory();
    }

}
