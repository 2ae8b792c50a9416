/*
 * Provides one page view for a user-photo banner. createView inflates the item layout and stores
 * its image view, which bindView then fills from the UserPhotoBean. For that reason createView
 * must run first on the same instance.
 */
package com.syrabex.libservice.component.banner;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.syrabex.libservice.R;
import com.syrabex.libservice.server.entity.UserPhotoBean;
import com.syrabex.libservice.utils.GlideImageUtils;

import com.ms.banner.holder.BannerViewHolder;

/**
 * 玩家照片滚动
 */
public class UserPhotoBannerHolder implements BannerViewHolder<UserPhotoBean> {

    private ImageView photoView;

    @NonNull
    @Override
    public View createView(Context context, int position, UserPhotoBean data) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.view_banner_photo_item, null);
        photoView = itemView.findViewById(R.id.imgPhotoBanner);
        return itemView;
    }

    @Override
    public void bindView(Context context, int position, UserPhotoBean data) {
        // An empty URL and the fixed path /defaultHeadUrl/man.png are handled alike, by loading
        // the default background drawable as both source and error resource. Any other URL is
        // loaded with that same drawable as its error resource.
        if (TextUtils.isEmpty(data.getPhotoUrl()) || "/defaultHeadUrl/man.png".equals(data.getPhotoUrl())) {
            GlideImageUtils.loadImageWithErrorRes(photoView, R.drawable.user_home_default_bg, R.drawable.user_home_default_bg);
        } else {
            GlideImageUtils.loadImageWithErrorRes(photoView, R.drawable.user_home_default_bg, data.getPhotoUrl());
        }
    }
}
