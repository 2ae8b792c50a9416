/*
 * Feeds pages of a pager with photos. Each page loads its URL through UrlUtil.buildImageUrl and
 * Glide, blurs it when transformEnabled is set, and reports taps by position to an
 * OnPhotoClickListener. Photos whose URL contains the default head file name are skipped.
 */
package com.syrabex.appuser.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.RequestOptions;
import com.syrabex.appuser.R;
import com.syrabex.appuser.server.entity.MyPhotoBean;
import com.syrabex.libbase.base.adapter.BaseRecyclerPagerAdapter;
import com.syrabex.libbase.utils.image.glide.GlideApp;
import com.syrabex.libbase.utils.image.glide.GlideRequest;
import com.syrabex.libservice.utils.UrlUtil;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class UserHomeHeadPhotoAdapter extends BaseRecyclerPagerAdapter<MyPhotoBean, UserHomeHeadPhotoAdapter.PhotoViewHolder> {


    private OnPhotoClickListener clickListener;
    /**
     * Read at bind time, so it applies to pages bound after it is set.
     */
    private boolean transformEnabled;

    public UserHomeHeadPhotoAdapter(Context context) {
        super(context);
    }

    @Override
    @NonNull
    protected PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PhotoViewHolder(inflate(R.layout.user_viewpager_head_item));
    }

    @Override
    protected void onBindViewHolder(@NonNull PhotoViewHolder helper, int position) {
        MyPhotoBean item = get(position);
        //默认头像图片不显示
        if (item.getPhotoUrl().contains("defaultHeadUrl.png")) {
            return;
        }
        GlideRequest<Drawable> request = GlideApp.with(mContext)
                .load(UrlUtil.buildImageUrl(item.getPhotoUrl()));
        // Options start empty; the blur is the only transformation added, and only when enabled.
        RequestOptions options = new RequestOptions();
        if (transformEnabled) {
            options.transform(new BlurTransformation());
        }
        request.apply(options).into(helper.photoView);
        // The position is captured at bind time and passed back unchanged.
        helper.photoView.setOnClickListener(v -> notifyPhotoClick(position, v));


    }

    /**
     * Calls the listener directly, so setOnPhotoClickListener has to be called before any photo
     * can be tapped.
     */
    private void notifyPhotoClick(int position, View view) {
        clickListener.onPhotoClick(position);
    }

    public void setTransformEnabled(boolean transformEnabled) {
        this.transformEnabled = transformEnabled;
    }


    public static class PhotoViewHolder extends BaseRecyclerPagerAdapter.PagerViewHolder {

        ImageView photoView;


        public PhotoViewHolder(View itemView) {
            super(itemView);
            photoView = itemView.findViewById(R.id.ivPhoto);

        }
    }

    public void setOnPhotoClickListener(OnPhotoClickListener listener) {
        this.clickListener = listener;
    }

    public interface OnPhotoClickListener {
        void onPhotoClick(int position);
    }
}
