/*
 * Shows one image inside an inflated layout, either from a URL or from a drawable resource. Each
 * load first hides every child of the content container and then makes one view visible. For a
 * URL, the view is chosen by its lowercased file suffix: webp, svg or a default view. The default
 * view is loaded through GlideImageUtils.
 */
package com.syrabex.libservice.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.view.children
import com.syrabex.libservice.databinding.FusionImageViewBinding
import com.syrabex.libservice.utils.GlideImageUtils
import java.util.Locale

/**
 * 融合图片控件，加载多格式的图 包括 svg,webp,gif,png,jpg等
 */
class FusionImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Inflated with attachToRoot true, so the layout joins this LinearLayout at construction.
     * Later calls reuse the same child views.
     */
    private val binding = FusionImageViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * 加载网络图片，判断图片类型，进行展示，透明
     */
    fun loadWithTransparent(url: String) {
        // Hiding every child first keeps a view shown by an earlier load from staying visible next
        // to the new one.
        binding.content.children.forEach {
            it.visibility = GONE
        }
        when {
            // The suffix test runs on the lowercased URL, so "a.WEBP" matches. "a.webp?v=1" does
            // not end in .webp and falls to the else branch.
            url.lowercase(Locale.getDefault()).endsWith(".webp") -> {
                binding.webpImg.visibility = VISIBLE
                binding.webpImg.stop()
                binding.webpImg.load(url)
                binding.webpImg.setLoop(true)
            }
            url.lowercase(Locale.getDefault()).endsWith(".svg") -> {
                binding.svgImg.visibility = VISIBLE
                binding.svgImg.stop()
                binding.svgImg.load(url)
            }
            else -> {
                // Reached for every other URL, including gif, png, jpg and any URL with a query
                // string or fragment.
                binding.defaultImg.visibility = VISIBLE
                GlideImageUtils.loadGifImage(binding.defaultImg, url)
            }
        }
    }

    /**
     * 加载本地图片
     */
    fun setImageResource(@DrawableRes resId :Int){
        // A local resource always goes to the default view, after any network view shown before is
        // hidden.
        binding.content.children.forEach {
            it.visibility = GONE
        }
        binding.defaultImg.visibility = VISIBLE
        binding.defaultImg.setImageResource(resId)
    }

    companion object {
        const val TAG = "FusionImageView"
    }
}
