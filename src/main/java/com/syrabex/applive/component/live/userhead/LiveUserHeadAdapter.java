/*
 * Binds one audience avatar per row and marks the first three positions with a rank badge and
 * border colour, but only for users who have spent coins. Avatars are loaded from the full URL
 * with a placeholder. The URL last bound is kept in the view's tag, so a recycled holder can
 * cancel an unrelated pending load before starting a new one.
 */
package com.syrabex.applive.component.live.userhead;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.applive.R;
import com.syrabex.applive.server.entiey.LiveUserBean;
import com.syrabex.libbase.base.adapter.BaseAdapter;
import com.syrabex.libbase.utils.text.StringUtils;
import com.syrabex.libservice.utils.UrlUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class LiveUserHeadAdapter extends BaseAdapter<LiveUserBean, LiveUserHeadAdapter.ViewHolder> {

    public LiveUserHeadAdapter(Context context) {
        super(context, R.layout.live_item_user_head);
    }

    @Override
    protected void convert(ViewHolder holder, LiveUserBean item) {

        int position = holder.getLayoutPosition();
        // Clearing cancels any load still pending for the recycled view, so an older image can't
        // replace the placeholder.
        if (StringUtils.isEmpty(item.getHeadUrl())) {
            com.bumptech.glide.Glide.with(holder.avatarView).clear(holder.avatarView);
            holder.avatarView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_placeholder_avatar));
        } else {
            // The tag holds the URL from the last bind. A different URL cancels the old request
            // first; on the first bind the tag is null, so nothing is cleared.
            String tag = (String) holder.avatarView.getTag();
            if (tag != null && !tag.equals(item.getHeadUrl())) {
                com.bumptech.glide.Glide.with(holder.avatarView).clear(holder.avatarView);
            }
            loadAvatar(holder.avatarView, item.getHeadUrl());
        }
        // Stored even when empty, so the next bind compares against this item's URL.
        holder.avatarView.setTag(item.getHeadUrl());
        // Badges need coins above zero; a user at position 0 with 0 coins shows no badge and the
        // default border.
        if (item.getTotalCoin() > 0) {
            // Positions 0, 1 and 2 each get their own badge image and border colour.
            if (position == 0) {
                holder.rankView.setVisibility(View.VISIBLE);
                holder.rankView.setImageResource(R.drawable.live_video_user_head_sub_1);
                holder.avatarView.setBorderColor(0xFFFFE44E);
            } else if (position == 1) {
                holder.rankView.setVisibility(View.VISIBLE);
                holder.rankView.setImageResource(R.drawable.live_video_user_head_sub_2);
                holder.avatarView.setBorderColor(0xFFF2F2F2);
            } else if (position == 2) {
                holder.rankView.setVisibility(View.VISIBLE);
                holder.rankView.setImageResource(R.drawable.live_video_user_head_sub_3);
                holder.avatarView.setBorderColor(0xFFFFD3AD);
            } else {
                // Positions from 3 on hide the badge and reset the border, so a recycled holder
                // doesn't keep a top-three look.
                holder.rankView.setVisibility(View.GONE);
                holder.avatarView.setBorderColor(0xFFFFFFFF);
            }
        } else {
            holder.rankView.setVisibility(View.GONE);
            holder.avatarView.setBorderColor(0xFFFFFFFF);
        }
    }

    /**
     * Looks up the avatar and badge views once per holder instead of on every bind.
     */
    public static class ViewHolder extends BaseViewHolder {
        CircleImageView avatarView;
        ImageView rankView;

        public ViewHolder(View view) {
            super(view);
            avatarView = view.findViewById(R.id.img_head);
            rankView = view.findViewById(R.id.img_rank);
        }
    }


    /**
     * Loads the full URL at 34 dp with the avatar placeholder shown both while loading and on
     * error. The result goes straight into the view, so clearing the view cancels the load.
     */
    private void loadAvatar(ImageView imageView, String url) {
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(imageView).load(UrlUtils.fullUrl(url)).override(SizeUtils.dp2px(34)))
                .placeholder(R.drawable.ic_placeholder_avatar))
                .error(R.drawable.ic_placeholder_avatar)).into(imageView);
    }
}
