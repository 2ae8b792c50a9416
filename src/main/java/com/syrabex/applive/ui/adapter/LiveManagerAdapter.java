/*
 * Lists live users with avatar, display name and an action button, under a header that shows how
 * many users there are. Button taps go to the ManagerActionListener set through
 * setOnManagerListener. The header count is set from data.size() in the constructor and changes
 * again only when updateCount is called, so callers that change the data need to call it.
 */
package com.syrabex.applive.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.applive.R;
import com.syrabex.applive.server.entiey.LiveUserBean;
import com.syrabex.libbase.base.adapter.BaseAdapter;
import com.syrabex.libbase.utils.image.glide.GlideLoader;
import com.syrabex.libbase.utils.text.StringUtils;
import com.syrabex.libservice.utils.UrlUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class LiveManagerAdapter extends BaseAdapter<LiveUserBean, LiveManagerAdapter.ViewHolder> {

    /**
     * Header label holding the user count; written by the constructor and by updateCount.
     */
    TextView countText;
    private ManagerActionListener listener;

    public LiveManagerAdapter(@NonNull Context context, @NonNull List<LiveUserBean> data) {
        super(context, R.layout.live_item_manager, data);
        View headerView = LayoutInflater.from(context).inflate(R.layout.live_header_dialog_manager, null);
        countText = headerView.findViewById(R.id.live_dialog_manager_tv_num);
        setHeaderView(headerView);
        countText.setText(String.valueOf(data.size()));
    }

    @Override
    protected void bindView(final ViewHolder holder, final LiveUserBean item) {
        // Cancels the Glide load started when this recycled row was last bound, so a late avatar
        // for the previous user cannot overwrite this row.
        if (holder.avatarTarget != null) {
            Glide.with(holder.avatar).clear(holder.avatarTarget);
            holder.avatarTarget = null;
        }
        // With no head URL the view's own Glide request is cleared too before the placeholder is
        // shown.
        if (StringUtils.isEmpty(item.getHeadUrl())) {
            Glide.with(holder.avatar).clear(holder.avatar);
            holder.avatar.setImageResource(R.drawable.ic_placeholder_avatar);
        } else {
            // The stored value is turned into a full image URL and loaded at 80x80 into a target
            // kept on the holder, for cancelling on the next bind.
            final String url = UrlUtils.getImageUrl(item.getHeadUrl());
            SimpleTarget<Drawable> target = new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            holder.avatar.setImageDrawable(drawable);
                        }
                    };
            holder.avatarTarget = target;
            GlideLoader.with(holder.avatar)
                    .load(url)
                    .override(80, 80)
                    .into(target);
        }
        holder.nameText.setText(item.getRealNickname());
        holder.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until setOnManagerListener is called. The position passed is
                // the holder's adapter position, not necessarily the index in getData(), since the
                // header also occupies a row.
                if (listener != null) {
                    listener.onManagerClick(item, holder.getAdapterPosition());
                }
            }
        });
    }

    public void updateCount() {
        countText.setText(String.valueOf(getData().size()));
    }

    public void setOnManagerListener(ManagerActionListener listener) {
        this.listener = listener;
    }

    public interface ManagerActionListener {
        void onManagerClick(LiveUserBean item, int pos);
    }

    public static class ViewHolder extends BaseViewHolder {
        CircleImageView avatar;
        TextView nameText;
        Button actionButton;
        /**
         * Target of the last avatar load for this row, or null after the placeholder branch.
         */
        SimpleTarget<Drawable> avatarTarget;

        public ViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.live_item_img_avatar);
            nameText = itemView.findViewById(R.id.live_item_tv_name);
            actionButton = itemView.findViewById(R.id.live_dialog_btn);
        }
    }
}
