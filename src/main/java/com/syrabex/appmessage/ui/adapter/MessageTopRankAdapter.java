/*
 * Adapter for a row of recommended users, each a MainListBean. It shows a circular avatar with a
 * placeholder. A state of 1 shows the live badge and starts its animation, while any other state
 * shows a status dot set to that state. Tapping an avatar records a click event, stores a
 * call-source value under "baseTagCallSource", and opens that user's home page through AppRouter.
 */
package com.syrabex.appmessage.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.appmessage.R;
import com.syrabex.appmessage.databinding.MessageItemHomeRecommendBinding;
import com.syrabex.libbase.base.adapter.BaseViewBindingAdapter;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libservice.router.AppRouter;
import com.syrabex.libservice.server.entity.MainListBean;
import com.syrabex.libservice.utils.GlideImageUtils;
import com.symeto.tracker.HcTracker;

public class MessageTopRankAdapter extends BaseViewBindingAdapter<MainListBean, MessageTopRankAdapter.MessageTopRankItemHolder> {


    public MessageTopRankAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    protected MessageTopRankItemHolder createHolder(ViewGroup parent, int viewType) {
        MessageItemHomeRecommendBinding binding = MessageItemHomeRecommendBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new MessageTopRankItemHolder(binding);
    }

    @Override
    protected void bindView(MessageTopRankItemHolder holder, MainListBean listItem) {

        // The female avatar placeholder is shown while the head URL loads, or if it cannot be
        // loaded.
        GlideImageUtils.loadCircleImageWithPlaceholder(holder.binding.imgAvatar, listItem.getHeadUrl(), R.drawable.ic_placeholder_avatar_female );
        //点击事件
        holder.binding.imgAvatar.setOnClickListener(v -> onAvatarClick(listItem, v));

        // 状态1为直播中
        if (listItem.getState() == 1) {
            // Both branches set all four live and dot views because holders are recycled. Without
            // this, a row reused from another user could keep an old badge or a running animation.
            holder.binding.tvLive.setVisibility(View.VISIBLE);
            holder.binding.vLive.setVisibility(View.VISIBLE);
            holder.binding.animLive.setVisibility(View.VISIBLE);
            holder.binding.stateDotView.setVisibility(View.GONE);
            holder.binding.animLive.startAnimation();
        } else {
            holder.binding.stateDotView.setVisibility(View.VISIBLE);
            holder.binding.stateDotView.setState(listItem.getState());
            holder.binding.tvLive.setVisibility(View.GONE);
            holder.binding.vLive.setVisibility(View.GONE);
            holder.binding.animLive.setVisibility(View.GONE);
            holder.binding.animLive.stopAnimation();
        }
    }

    /**
     * 头像点击
     */
    private static void onAvatarClick(MainListBean bean, View v) {
        // The click is tracked before navigation, using fixed page and element names.
        HcTracker.get().trackAllFinalClick(
                "RecommendListPage",
                "message_item_user"
        );

        // The call-source value is written before AppRouter.openUserHome, so it is already stored
        // when the user home screen opens.
        KVUtil.put("baseTagCallSource", 14);
        AppRouter.openUserHome(bean.getUserId());
    }

    static class MessageTopRankItemHolder extends BaseViewHolder {
        /**
         * Keeps the inflated views so bindView can reach them directly.
         */
        MessageItemHomeRecommendBinding binding;

        public MessageTopRankItemHolder(MessageItemHomeRecommendBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
