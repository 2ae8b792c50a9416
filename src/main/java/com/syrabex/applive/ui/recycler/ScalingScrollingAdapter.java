/*
 * Shows user entries as fixed-width cells, three per screen width, each with a circular image. The
 * image comes from the call-show URL, or from the head URL when the call-show URL is empty.
 * createHolder inflates the item binding and wraps it in ItemViewHolder, which lets bindView reach
 * the views directly.
 */
package com.syrabex.applive.ui.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.applive.databinding.LiveItemFemaleBinding;
import com.syrabex.libbase.base.adapter.BaseViewBindingAdapter;
import com.syrabex.libbase.utils.text.TUtils;
import com.syrabex.libservice.server.entity.UserCommonBean;
import com.syrabex.libservice.utils.GlideImageUtils;

/**
 * <pre>
 *     desc   : 动态滚动列表Adapter
 * </pre>
 */
public class ScalingScrollingAdapter extends BaseViewBindingAdapter<UserCommonBean, ScalingScrollingAdapter.ItemViewHolder> {

    private static final int COLUMN_COUNT = 3; // 列数
    /**
     * Computed once per adapter from the screen width at construction; e.g. a 1080 px screen gives
     * 360 px cells, and being final it is never recalculated.
     */
    private final int itemWidth = ScreenUtils.getScreenWidth() / COLUMN_COUNT; // 每个Item的宽度

    public ScalingScrollingAdapter(@NonNull Context mContext) {
        super(mContext);
    }

    @Override
    protected void bindView(ItemViewHolder holder, UserCommonBean item) {
        // The root layout's width is overwritten on every bind, replacing whatever width the item
        // layout declares.
        holder.binding.rootLayout.getLayoutParams().width = itemWidth;

        // An empty call-show URL falls back to the head image, so a cell shows something whenever
        // either URL is set.
        String url = item.getCallShowUrl();
        if (TUtils.isEmpty(url)){
            url = item.getHeadUrl();
        }

        GlideImageUtils.loadCircleImage(holder.binding.imgAvatar, url);
    }

    @Override
    protected ItemViewHolder createHolder(ViewGroup parent, int viewType) {
        LiveItemFemaleBinding view = LiveItemFemaleBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ItemViewHolder(view);
    }

    static class ItemViewHolder extends BaseViewHolder {
        private final LiveItemFemaleBinding binding;

        public ItemViewHolder(LiveItemFemaleBinding view) {
            super(view.getRoot());
            binding = view;
        }
    }
}
