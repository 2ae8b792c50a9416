/*
 * Binds the user's public photos to user_photo_item, where a null entry is the add slot showing
 * the add button over a placeholder. The foregroundMode flag changes how real photo rows look.
 * When it is set, a half-transparent white overlay covers the photo, and the close button is
 * hidden and not registered for child clicks. When it is clear, the overlay is hidden and the
 * close button is shown and clickable. Photos load through Glide with a centre crop and 4dp
 * rounded corners.
 */
package com.syrabex.appuser.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.appuser.R;
import com.syrabex.appuser.server.entity.MyPhotoBean;
import com.syrabex.libbase.base.adapter.BaseAdapter;
import com.syrabex.libbase.utils.glide.RoundTransformation;
import com.syrabex.libservice.utils.UrlUtils;

public class MyPhotoPublicAdapter extends BaseAdapter<MyPhotoBean, MyPhotoPublicAdapter.PublicPhotoViewHolder> {

    /**
     * Defaults to false, so photos show a clickable close button until setForegroundMode(true) is
     * called.
     */
    private boolean foregroundMode;

    public MyPhotoPublicAdapter(Context context) {
        super(context, R.layout.user_photo_item);
    }

    @Override
    protected void convert(PublicPhotoViewHolder holder, MyPhotoBean item) {
        if (item == null) {
            holder.closeButton.setVisibility(View.GONE);
            holder.addButton.setVisibility(View.VISIBLE);
            holder.photoImage.setImageResource(R.drawable.user_feedback_item_bg);
        } else {
            if (foregroundMode) {
                holder.foregroundView.setVisibility(View.VISIBLE);
                // The 80 alpha byte is 128 of 255, so the white is drawn at about 50% opacity.
                holder.foregroundView.setBackgroundColor(Color.parseColor("#80" + "ffffff"));
                holder.closeButton.setVisibility(View.GONE);
            } else {
                holder.closeButton.setVisibility(View.VISIBLE);
                holder.foregroundView.setVisibility(View.GONE);
                holder.addOnClickListener(R.id.user_iv_photo_close);
            }

            holder.addOnClickListener(holder.addButton.getId());


            // This runs after the branch above, so it must keep the close button hidden in
            // foreground mode.
            holder.closeButton.setVisibility(foregroundMode ? View.GONE : View.VISIBLE);

            // Photo rows never show the add button; only the null slot does.
            holder.addButton.setVisibility(View.GONE);

            RequestOptions options = new RequestOptions();
            options.transforms(new CenterCrop(), new RoundTransformation(SizeUtils.dp2px(4)));
            Glide.with(mContext).load(UrlUtils.formatUrl(item.getPhotoUrl())).apply(options).into(holder.photoImage);
        }

    }

    /**
     * Only stores the flag, so visible rows change only once they are rebound.
     */
    public void setForegroundMode(boolean foregroundMode) {
        this.foregroundMode = foregroundMode;
    }

    static class PublicPhotoViewHolder extends BaseViewHolder {

        ImageView photoImage;
        ImageView closeButton;

        ImageView addButton;
        /**
         * The overlay view, made visible only in foreground mode.
         */
        ImageView foregroundView;

        public PublicPhotoViewHolder(View itemView) {
            super(itemView);
            photoImage = itemView.findViewById(R.id.user_iv_item);
            closeButton = itemView.findViewById(R.id.user_iv_photo_close);
            addButton = itemView.findViewById(R.id.user_iv_photo_add);
            foregroundView = itemView.findViewById(R.id.user_iv_foreground);
        }
    }
}
