/*
 * Binds the user's own photos to user_photo_item, with a null entry standing for the add-photo
 * slot. Null entries show the add button over a placeholder drawable. Real photos hide the add
 * button, show the close button, load the formatted URL through Glide and register both buttons
 * for child clicks. countPendingPhotos scans the same data and skips the null slot.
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
import com.syrabex.appuser.server.entity.MyPhotoBean;
import com.syrabex.libbase.base.adapter.BaseAdapter;
import com.syrabex.libbase.utils.glide.RoundTransformation;
import com.syrabex.libservice.utils.UrlUtils;

import java.util.List;

public class MyPhotoPaidAdapter extends BaseAdapter<MyPhotoBean, MyPhotoPaidAdapter.PaidPhotoViewHolder> {

    public MyPhotoPaidAdapter(Context context) {
        super(context, R.layout.user_photo_item);
    }

    @Override
    protected void convert(PaidPhotoViewHolder holder, MyPhotoBean item) {
        // Both branches set visibility because holders are recycled between the null slot and
        // photo rows.
        if (item == null) {
            holder.closeButton.setVisibility(View.GONE);
            holder.addButton.setVisibility(View.VISIBLE);
            holder.photoImage.setImageResource(R.drawable.user_feedback_item_bg);
        } else {
            holder.closeButton.setVisibility(View.VISIBLE);
            holder.addButton.setVisibility(View.GONE);

            // Registering the ids routes taps on these buttons to the child-click listener,
            // together with this row's position.
            holder.addOnClickListener(holder.addButton.getId());

            RequestOptions options = new RequestOptions();
            // Crops first, then rounds; the 4dp is converted to pixels for the screen density,
            // e.g. 8px at density 2.0.
            options.transforms(new CenterCrop(), new RoundTransformation(SizeUtils.dp2px(4)));
            Glide.with(mContext).load(UrlUtils.formatUrl(item.getPhotoUrl())).apply(options).into(holder.photoImage);
            holder.addOnClickListener(R.id.user_iv_photo_close);
        }
    }

    static class PaidPhotoViewHolder extends BaseViewHolder {

        ImageView photoImage;
        ImageView closeButton;

        ImageView addButton;

        public PaidPhotoViewHolder(View itemView) {
            super(itemView);
            photoImage = itemView.findViewById(R.id.user_iv_item);
            closeButton = itemView.findViewById(R.id.user_iv_photo_close);
            addButton = itemView.findViewById(R.id.user_iv_photo_add);
        }
    }

    // Counts the photos whose update time is still 0.
    public int countPendingPhotos() {
        int pendingCount = 0;
        List<MyPhotoBean> beans = getData();
        for (MyPhotoBean bean : beans) {
            // For example, data [update time 0, update time 5, null] gives 1.
            if (bean != null && bean.getUpdateTime() == 0) {
                pendingCount++;
            }
        }
        return pendingCount;
    }
}
