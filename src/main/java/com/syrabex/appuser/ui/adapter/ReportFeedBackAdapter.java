/*
 * Binds ReportFeedBackBean items into cells of the report photo grid. A null item shows the "add"
 * icon and a placeholder background. A non-null item shows its image, rounded and center-cropped,
 * together with a close icon whose clicks go to the activity's child-click listener.
 */
package com.syrabex.appuser.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.appuser.R;
import com.syrabex.appuser.server.entity.ReportFeedBackBean;
import com.syrabex.libbase.base.adapter.BaseAdapter;
import com.syrabex.libbase.utils.glide.RoundTransformation;
import com.syrabex.libservice.utils.ImageLoader;
import com.syrabex.libservice.utils.UrlUtils;

/**
 * 举报图片的适配器
 */

public class ReportFeedBackAdapter extends BaseAdapter<ReportFeedBackBean, ReportFeedBackAdapter.ViewHolder> {

    @Override
    protected void convert(ViewHolder holder, ReportFeedBackBean item) {
        if (item == null) {
            holder.addView.setVisibility(View.VISIBLE);
            holder.closeView.setVisibility(View.GONE);
            // Resets the image so a recycled photo cell does not keep its old picture.
            holder.photoImageView.setImageResource(R.drawable.user_feedback_item_bg);
        } else {
            holder.closeView.setVisibility(View.VISIBLE);
            holder.addView.setVisibility(View.GONE);
            // Registers the add view for child clicks too, though the activity's child-click
            // handler only acts on the close icon id.
            holder.addOnClickListener(holder.addView.getId());

            RequestOptions options = new RequestOptions();
            // Crops to fill the cell first, then rounds the corners by 4 dp.
            options.transforms(new CenterCrop(),
                    new RoundTransformation(SizeUtils.dp2px(4)));
            // The stored path is turned into a full URL before Glide loads it.
            Glide.with(mContext).load(UrlUtils.getFullUrl(item.getmPath()))
                    .apply(options)
                    .into(holder.photoImageView);

            // Also loads the raw stored path into the same ImageView with a corner value of 4.
            ImageLoader.loadRounded(holder.photoImageView, item.getmPath(), 4);
            // Clicking the close icon reaches the activity, which removes this item from the list.
            holder.addOnClickListener(R.id.user_iv_photo_close);
        }
    }

    public ReportFeedBackAdapter(Context context) {
        super(context, R.layout.user_photo_item);
    }

    /**
     * Looks up the three image views once for each cell, so bind calls don't need repeated
     * findViewById.
     */
    public static class ViewHolder extends BaseViewHolder {

        ImageView photoImageView;
        ImageView closeView;
        ImageView addView;

        public ViewHolder(View view) {
            super(view);
            photoImageView = view.findViewById(R.id.user_iv_item);
            closeView = view.findViewById(R.id.user_iv_photo_close);
            addView = view.findViewById(R.id.user_iv_photo_add);
        }
    }
}
