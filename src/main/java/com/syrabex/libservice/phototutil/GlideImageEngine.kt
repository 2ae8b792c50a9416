package com.syrabex.libservice.phototutil

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine

/**
 * 相册选择器的Glide加载引擎
 */
class GlideImageEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String?, maxWidth: Int, maxHeight: Int) {
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
    }

    override fun loadAlbumCover(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url).centerCrop().into(imageView)
    }

    override fun loadGridImage(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url).centerCrop().into(imageView)
    }

    override fun pauseRequests(context: Context) {
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        Glide.with(context).resumeRequests()
    }

    companion object {
        fun createEngine(): GlideImageEngine = GlideImageEngine()
    }
}
