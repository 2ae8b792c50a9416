/*
 * Binds each grid cell of the feedback photo list: a null item draws the add tile, and a PhotoItem
 * draws its image with a close icon. The close icon is registered as a child click so that the
 * activity's child-click listener can remove the photo.
 */
package com.syrabex.report.business.feedback;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.libbase.base.adapter.BaseAdapter;
import com.syrabex.libbase.utils.glide.RoundTransformation;
import com.syrabex.libservice.utils.GlideImageUtils;
import com.syrabex.libservice.utils.UrlUtil;
import com.syrabex.report.R;

public class FeedBackAdapter extends BaseAdapter<PhotoItem, FeedBackAdapter.ViewHolder> {

    public FeedBackAdapter(Context context) {
        super(context, R.layout.report_item_feedback_pic);
    }

    /**
     * Caches the cell's photo, close and add image views, looked up once per holder.
     */
    public static class ViewHolder extends BaseViewHolder {
        ImageView photoView;
        ImageView closeView;
        ImageView addView;

        public ViewHolder(View view) {
            super(view);
            photoView = view.findViewById(R.id.user_iv_item);
            closeView = view.findViewById(R.id.user_iv_photo_close);
            addView = view.findViewById(R.id.user_iv_photo_add);
        }
    }

    @Override
    protected void bindView(ViewHolder helper, PhotoItem item) {
        // Null is the add tile, so only the add icon and the placeholder background are shown.
        if (item == null) {
            helper.addView.setVisibility(View.VISIBLE);
            helper.closeView.setVisibility(View.GONE);
            helper.photoView.setImageResource(R.drawable.user_feedback_item_bg);
        } else {
            helper.closeView.setVisibility(View.VISIBLE);
            helper.addView.setVisibility(View.GONE);
            helper.addOnClickListener(helper.addView.getId());

            RequestOptions options = new RequestOptions();
            // Images are center-cropped, then rounded with a 4 dp corner radius converted to
            // pixels.
            options.transforms(new CenterCrop(), new RoundTransformation(SizeUtils.dp2px(4)));

            // Glide loads the address that UrlUtil builds from the item text; GlideImageUtils then
            // also loads the same item into the same view with a rounding of 4.
            Glide.with(mContext)
                    .load(UrlUtil.buildImageUrl(item.getText()))
                    .apply(options)
                    .into(helper.photoView);

            GlideImageUtils.loadRoundedImageDefault(helper.photoView, item.getText(), 4);
            // Registering the close icon routes its taps to the activity's child-click listener
            // with this cell's position.
            helper.addOnClickListener(R.id.user_iv_photo_close);
        }
    }
}
