package com.syrabex.libservice.helper.shortVideo;

import android.graphics.Bitmap;
import android.view.View;

import xyz.doikki.videoplayer.player.AbstractPlayer;
import xyz.doikki.videoplayer.render.IRenderView;
import xyz.doikki.videoplayer.render.TextureRenderView;

/**
 * 包装 TextureRenderView，所有调用交给被包装的渲染视图
 */
public class TextureRenderViewWrapper implements IRenderView {

    private final TextureRenderView renderView;

    public TextureRenderViewWrapper(TextureRenderView renderView) {
        this.renderView = renderView;
    }

    @Override
    public void attachToPlayer(AbstractPlayer player) {
        renderView.attachToPlayer(player);
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        renderView.setVideoSize(videoWidth, videoHeight);
    }

    @Override
    public void setVideoRotation(int degree) {
        renderView.setVideoRotation(degree);
    }

    @Override
    public void setScaleType(int scaleType) {
        renderView.setScaleType(scaleType);
    }

    @Override
    public View getView() {
        return renderView.getView();
    }

    @Override
    public Bitmap doScreenShot() {
        return renderView.doScreenShot();
    }

    @Override
    public void release() {
        renderView.release();
    }
}
