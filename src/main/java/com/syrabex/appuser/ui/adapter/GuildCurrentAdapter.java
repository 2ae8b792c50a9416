/*
 * Lists a guild's current members from GuildUserData items. Each row shows the avatar, name, id,
 * bonus, points, live minutes and a star drawable picked from the member's progress, and members
 * who have exited are drawn unselected. The showExtra flag toggles the completion tag and the
 * star, and tapping a row opens that user's home page through ARouter.
 */
package com.syrabex.appuser.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.appuser.databinding.UserItemGuildManageCurrentBinding;
import com.syrabex.appuser.server.result.GuildUserResult;
import com.syrabex.appuser.util.GuildStarDrawables;
import com.syrabex.libbase.base.adapter.BaseViewBindingAdapter;

/**
 * 公会当前成员
 */
public class GuildCurrentAdapter extends BaseViewBindingAdapter<GuildUserResult.GuildUserData, GuildCurrentAdapter.GuildCurrentHolder> {

    /**
     * Decides for every row whether the completion tag and the star are visible; it is read at
     * bind time.
     */
    private boolean showExtra;


    static class GuildCurrentHolder extends BaseViewHolder {
        UserItemGuildManageCurrentBinding binding;

        public GuildCurrentHolder(@NonNull UserItemGuildManageCurrentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    @Override
    protected void bindView(GuildCurrentHolder holder, GuildUserResult.GuildUserData item) {
        // Selected means the member is still in the guild; exited members get the unselected look
        // on the row and on its text views.
        holder.itemView.setSelected(!item.isExit());
        holder.itemView.setSelected(!item.isExit());
        holder.binding.tvBonus.setSelected(!item.isExit());
        holder.binding.tvPoints.setSelected(!item.isExit());
        holder.binding.tvId.setSelected(!item.isExit());
        holder.binding.tvStar.setSelected(!item.isExit());

        holder.binding.tvTagCompletion.setVisibility(showExtra ? View.VISIBLE : View.GONE);
        holder.binding.tvStar.setVisibility(showExtra ? View.VISIBLE : View.GONE);

        holder.binding.head.setData(item);
        holder.binding.tvName.setText(item.getNickname());
        // Prefixes the user number with "ID:", so 12345 becomes "ID:12345".
        holder.binding.tvId.setText(String.format("ID:%s", String.valueOf(item.getUserNumber())));
        holder.binding.tvBonus.setText(String.valueOf(item.getBonus()));
        holder.binding.tvPoints.setText(String.valueOf(item.getPoint()));
        // Live time is shown in minutes, so 30 becomes "30 min".
        holder.binding.tvDuration.setText(String.format("%s min", String.valueOf(item.getLiveTime())));
        holder.binding.tvStar.setText(" ");
        // The star image comes from the member's progress and is placed to the right of the
        // single-space text.
        Drawable drawable = GuildStarDrawables.getStarDrawable(item.getProgress());
        holder.binding.tvStar.setCompoundDrawables(null, null, drawable, null);

        holder.itemView.setOnClickListener(v -> openUserHome(item, v));
    }

    /**
     * Navigates to the /user/home route, passing the member's user id as the long extra userId.
     */
    private static void openUserHome(GuildUserResult.GuildUserData item, View v) {
        ARouter.getInstance()
                .build("/user/home")
                .withLong("userId", item.getUserId())
                .navigation();
    }

    public GuildCurrentAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    protected GuildCurrentHolder createHolder(ViewGroup group, int viewType) {
        return new GuildCurrentHolder(UserItemGuildManageCurrentBinding.inflate(LayoutInflater.from(mContext), group, false));
    }

    /**
     * Only stores the flag; rows already on screen change once they are rebound.
     */
    public void setShowExtra(boolean showExtra) {
        this.showExtra = showExtra;
    }
}
