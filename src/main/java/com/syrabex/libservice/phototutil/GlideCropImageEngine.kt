/*
 * Supplies uCrop with Glide-based image loading: one path draws a URL string straight into an
 * ImageView, the other decodes a Uri into a size-bounded Bitmap and hands it, or null on failure,
 * to uCrop's callback.
 */
package com.syrabex.libservice.phototutil

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.yalantis.ucrop.UCropImageEngine

/**
 * Glide引擎实现类
 */
class GlideCropImageEngine : UCropImageEngine {

    override fun loadImage(context: Context?, url: String?, imageView: ImageView) {
        Glide.with(context!!).load(url).into(imageView)
    }
    override fun loadImage(context: Context?, url: Uri?, maxWidth: Int, maxHeight: Int, call: UCropImageEngine.OnCallbackListener<Bitmap>?) {
        // override() caps the decoded Bitmap at maxWidth by maxHeight, so a large source is
        // downsampled before uCrop receives it.
        Glide.with(context!!)
            .asBitmap()
            .override(maxWidth, maxHeight)
            .load(url)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?
                ) {
                    call?.onCall(resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    call?.onCall(null)
                }

                // No reference to the Bitmap is kept after onCall, so there is nothing to release
                // when the request is cleared.
                override fun onLoadCleared(errorDrawable: Drawable?) {
                }
            })

    }
}
