/*
 * Supplies the pages of the photo viewer: each page shows one ViewAlbumBean in a zoomable
 * PhotoView, loaded from its thumbnail URL when present and from the full URL otherwise. For media
 * type 2 entries, the payment state chooses between a clear image, a blurred image under a pay
 * overlay, or price and review labels. Each bind tags the page root with its position and the
 * photo with its transition name, and the viewer activity uses these tags to find the current page
 * and remap the return shared element. Load results, photo taps and pay-overlay taps go to
 * ItemCallback and PremiumClickListener, and each is skipped when unset.
 */
package com.syrabex.libservice.component.photo.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.syrabex.libbase.base.adapter.BaseRecyclerPagerAdapter;
import com.syrabex.libbase.utils.TransitionUtil;
import com.syrabex.libbase.utils.image.glide.GlideRequest;
import com.syrabex.libbase.utils.image.glide.SimpleRequestListener;
import com.syrabex.libservice.component.photo.entity.ViewAlbumBean;
import com.syrabex.libservice.databinding.ItemViewPhotoBinding;
import com.syrabex.libservice.manager.app.HawkConfigManager;
import com.syrabex.libservice.utils.GlideImageUtils;
import com.luck.picture.lib.photoview.PhotoView;

import java.util.List;

public class ViewAlbumAdapter extends BaseRecyclerPagerAdapter<ViewAlbumBean, BaseRecyclerPagerAdapter.PagerViewHolder> {

    private ItemCallback itemCallback;       //列表行为
    private static final int VIEW_TYPE_ODD = 0;          // 奇数
    private static final int VIEW_TYPE_EVEN = 1;          // 偶数
    private PremiumClickListener premiumClickListener;   // 点击付费监听

    /**
     * 回调监听
     */
    public interface ItemCallback {
        /**
         * Fired when the photo itself is tapped; the viewer closes in response.
         */
        void onCloseRequested();

        /**
         * 条目加载
         */
        void onItemLoaded(View view, int position);
    }

    /**
     * 付费回调
     */
    public interface PremiumClickListener {
        void onPremiumItemClick(int position);
    }

    public ViewAlbumAdapter(Context context, List<ViewAlbumBean> dataList) {
        super(context, dataList);
    }

    /**
     * 视图类型
     */
    @Override
    protected int getViewType(int position) {
        // Odd media types map to VIEW_TYPE_ODD and even ones to VIEW_TYPE_EVEN; a negative odd
        // type has remainder -1 and so counts as even. onCreateViewHolder ignores the type and
        // always builds a PhotoViewHolder.
        ViewAlbumBean viewAlbumBean = get(position);
        if (viewAlbumBean.getMediaType() % 2 == 1) {
            return VIEW_TYPE_ODD;
        } else {
            return VIEW_TYPE_EVEN;
        }
    }


    /**
     * 设置点击付费监听
     */
    public void setPremiumClickListener(PremiumClickListener premiumClickListener) {
        this.premiumClickListener = premiumClickListener;
    }

    /**
     * 设置列表条目监听
     */
    public void setItemCallback(ItemCallback itemCallback) {
        this.itemCallback = itemCallback;
    }

    /**
     * 创建视图
     */
    @NonNull
    @Override
    protected PagerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemViewPhotoBinding inflate = ItemViewPhotoBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new PhotoViewHolder(inflate);
    }

    /**
     * 绑定视图
     */
    @Override
    protected void onBindViewHolder(@NonNull PagerViewHolder holder, int realPosition) {
        // 设置tag
        holder.itemView.setTag(realPosition);
        // The Integer position tag set just above is how the activity finds the shown page with
        // findViewWithTag.
        ViewAlbumBean viewAlbumBean = get(realPosition);
        PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
        GlideRequest<Drawable> request;
        String url;
        // TextUtils.isEmpty covers both null and empty, so either case falls back to the full URL.
        if (TextUtils.isEmpty(viewAlbumBean.getThumbUrl())){
            url = viewAlbumBean.getUrl();
        }else {
            url = viewAlbumBean.getThumbUrl();
        }
        final ImageView imageView = photoViewHolder.photoView;
        // The photo gets a per-position transition name, which is also stored as its tag for the
        // activity's return-transition lookup.
        TransitionUtil.setViewTransition(imageView, realPosition);
        imageView.setTag(ViewCompat.getTransitionName(imageView));
        // Media type 2 is the premium case, and both price labels show the configured photo
        // library price.
        if (viewAlbumBean.getMediaType()==2){
            String price = String.valueOf(HawkConfigManager.getInstance().getConfig().getPhotoLibraryPrice());
            photoViewHolder.binding.tvPhotoPremiumPrice1.setText(price);
            photoViewHolder.binding.tvPhotoPremiumPrice2.setText(price);
            // With isSaveEnabled set, the image is shown clear with no pay overlay, and
            // getPosition picks the labels: 0 or 9 shows price and under-review, 1 shows price
            // only, and any other value hides both.
            if (viewAlbumBean.isSaveEnabled()){
                photoViewHolder.payPicLayout.setVisibility(View.GONE);
                request = GlideImageUtils.buildCircleRequest(mContext,url);
                if (viewAlbumBean.getPosition() == 0 || viewAlbumBean.getPosition() == 9){
                    photoViewHolder.binding.linearLayoutPrice.setVisibility(View.VISIBLE);
                    photoViewHolder.binding.tvUnderReview.setVisibility(View.VISIBLE);
                }else if (viewAlbumBean.getPosition() == 1){
                    photoViewHolder.binding.linearLayoutPrice.setVisibility(View.VISIBLE);
                    photoViewHolder.binding.tvUnderReview.setVisibility(View.GONE);
                }else {
                    photoViewHolder.binding.linearLayoutPrice.setVisibility(View.GONE);
                    photoViewHolder.binding.tvUnderReview.setVisibility(View.GONE);
                }
            }else {
                photoViewHolder.binding.linearLayoutPrice.setVisibility(View.GONE);
                photoViewHolder.binding.tvUnderReview.setVisibility(View.GONE);
                // Otherwise the labels are hidden and isPay decides: a paid entry shows the clear
                // image, and an unpaid one shows the pay overlay over a blurred load, passing 50
                // to buildBlurRequest.
                if (viewAlbumBean.isPay()){
                    photoViewHolder.payPicLayout.setVisibility(View.GONE);
                    request = GlideImageUtils.buildCircleRequest(mContext,url);
                }else {
                    photoViewHolder.payPicLayout.setVisibility(View.VISIBLE);
                    request = GlideImageUtils.buildBlurRequest(mContext,url, 50);
                }
            }
        }else {
            // All three premium views are hidden explicitly rather than left in whatever state the
            // layout or an earlier bind gave them.
            photoViewHolder.payPicLayout.setVisibility(View.GONE);
            photoViewHolder.binding.linearLayoutPrice.setVisibility(View.GONE);
            photoViewHolder.binding.tvUnderReview.setVisibility(View.GONE);
            request = GlideImageUtils.buildCircleRequest(mContext,url);
        }
        // Both success and failure report to onItemLoaded, so the activity can start its postponed
        // enter transition even when the image fails. Returning false lets Glide go on to set the
        // result or error on the target.
        request.disallowHardwareTransition()
                .listener(new SimpleRequestListener<Drawable>() {

                    /**
                     * 资源加载完毕
                     */
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (null != itemCallback) {
                            itemCallback.onItemLoaded(imageView, realPosition);
                        }
                        return false;
                    }

                    /**
                     * 资源加载异常
                     */
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                        if (null != itemCallback) {
                            itemCallback.onItemLoaded(imageView, realPosition);
                        }

                        return false;
                    }
                })
                .into(imageView);
        // 设置点击照片
        imageView.setOnClickListener(view -> onPhotoClicked(view));
        // The pay overlay reports the bound position so the activity can look up the entry to pay
        // for.
        photoViewHolder.payPicLayout.setOnClickListener(view -> onPayButtonClicked(realPosition, view));
    }

    /**
     * 点击照片进行关闭
     */
    private void onPhotoClicked(View view) {
        // Tapping the photo asks the activity to close; nothing happens when no callback is set.
        if (null != itemCallback) {
            itemCallback.onCloseRequested();
        }
    }

    /**
     * 点击支付
     */
    private void onPayButtonClicked(int position, View view) {
        if (null != premiumClickListener) {
            premiumClickListener.onPremiumItemClick(position);
        }
    }

    /**
     * 照片视图
     */
    public static class PhotoViewHolder extends PagerViewHolder {
        PhotoView photoView;
        LinearLayout payPicLayout;
        TextView payPicText;
        ItemViewPhotoBinding binding;

        /**
         * Holds the binding plus shortcuts to the photo and pay views; the scale levels are
         * PhotoView's minimum, medium and maximum zoom (1x, 3x, 10x).
         */
        PhotoViewHolder(ItemViewPhotoBinding binding) {
            super(binding.getRoot());
            this.photoView = binding.photoView;
            this.payPicLayout = binding.rlPayPic;
            this.payPicText = binding.tvPayPic;
            this.binding = binding;
            photoView.setScaleLevels(1.0F, 3.0F, 10.0F);
        }
    }
}
