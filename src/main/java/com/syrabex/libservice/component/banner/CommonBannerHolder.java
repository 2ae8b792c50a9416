/*
 * Supplies one page view for a banner of BannerBean items. createView inflates the item layout and
 * keeps its image view in a field, and bindView loads the bean's image URL into that view. Because
 * the view is held in a field, bindView must run after createView on the same holder instance.
 */
package com.syrabex.libservice.component.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.syrabex.libservice.R;
import com.syrabex.libservice.server.entity.BannerBean;
import com.syrabex.libservice.utils.GlideImageUtils;

import com.ms.banner.holder.BannerViewHolder;

/**
 * 通用Banner的样式
 */
public class CommonBannerHolder implements BannerViewHolder<BannerBean> {

    private final int viewType;
    private ImageView imageView;
    /**
     * When true, bindView loads the picture with a placeholder. When false, as the one-argument
     * constructor leaves it, bindView loads a rounded image with a corner value of 12.
     */
    private boolean fullImage = false;

    public CommonBannerHolder(int viewType) {
        this.viewType = viewType;
    }

    public CommonBannerHolder(int viewType, boolean fullImage) {
        this.viewType = viewType;
        this.fullImage = fullImage;
    }

    @Override
    public View createView(Context context, int position, BannerBean data) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.view_banner_other_common_item, null);
        imageView = itemView.findViewById(R.id.imgBanner);
        return itemView;
    }

    @Override
    public void bindView(Context context, int position, BannerBean data) {
        if (fullImage) {
            GlideImageUtils.loadImageWithPlaceholder(imageView, data.getImageUrl());
        } else {
            GlideImageUtils.loadRoundedImageDefault(imageView, data.getImageUrl(), 12);
        }
    }
}
