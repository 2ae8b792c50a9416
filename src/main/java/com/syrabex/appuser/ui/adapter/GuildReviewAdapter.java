/*
 * Binds guild review rows from GuildUserData: expected and actual bonus and points, live time, ID,
 * nickname, avatar and a star icon chosen by progress. The member's exit flag drives the look.
 * When isExit is false, the row and its number fields are selected and the star is enabled; when
 * it is true, they are cleared. Every bind therefore resets both states on recycled holders.
 * Tapping a row opens the user home route for that member.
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
import com.syrabex.appuser.databinding.UserItemGuildManageReviewBinding;
import com.syrabex.appuser.server.result.GuildUserResult;
import com.syrabex.appuser.util.GuildStarDrawables;
import com.syrabex.libbase.base.adapter.BaseViewBindingAdapter;

/**
 * <pre>
 *     @desc   : 公会管理-考核列表适配器
 * </pre>
 */

public class GuildReviewAdapter extends BaseViewBindingAdapter<GuildUserResult.GuildUserData, GuildReviewAdapter.ReviewViewHolder> {

    static class ReviewViewHolder extends BaseViewHolder {

        UserItemGuildManageReviewBinding binding;

        public ReviewViewHolder(@NonNull UserItemGuildManageReviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public GuildReviewAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void bindView(ReviewViewHolder holder, GuildUserResult.GuildUserData item) {
        // Selected state is written on every bind, not only when true, because holders are reused
        // across members with different exit flags.
        holder.itemView.setSelected(!item.isExit());
        holder.binding.tvActualBonus.setSelected(!item.isExit());
        holder.binding.tvActualPoints.setSelected(!item.isExit());
        holder.binding.tvExpectedBonus.setSelected(!item.isExit());
        holder.binding.tvExpectedPoints.setSelected(!item.isExit());
        holder.binding.tvId.setSelected(!item.isExit());

        holder.binding.tvActualBonus.setText(String.valueOf(item.getActualBonus()));//实际 奖励金
        holder.binding.tvActualPoints.setText(String.valueOf(item.getActualPoint()));//实际 积分
        holder.binding.tvExpectedBonus.setText(String.valueOf(item.getBonus()));//预计 奖励金
        holder.binding.tvExpectedPoints.setText(String.valueOf(item.getPoint()));//预计 积分
        // Live time gets a " min" suffix, so 45 becomes "45 min"; the next line likewise turns
        // user number 1024 into "ID:1024".
        holder.binding.tvDuration.setText(String.format("%s min", String.valueOf(item.getLiveTime())));
        holder.binding.tvId.setText(String.format("ID:%s", String.valueOf(item.getUserNumber())));
        holder.binding.tvName.setText(String.valueOf(item.getNickname()));
        holder.binding.head.setData(item);
        holder.binding.tvStar.setEnabled(!item.isExit());
        holder.binding.tvStar.setText(" ");
        // The drawable goes on the right side of tvStar. setCompoundDrawables, unlike its
        // WithIntrinsicBounds variant, draws with whatever bounds are already set on the drawable.
        Drawable starDrawable = GuildStarDrawables.getStarDrawable(item.getProgress());
        holder.binding.tvStar.setCompoundDrawables(null, null, starDrawable, null);
        holder.itemView.setOnClickListener(v -> navigateToUserHome(item, v));
    }

    /**
     * Builds the "/user/home" ARouter route with the member's userId as a long extra; the clicked
     * view is not used.
     */
    private static void navigateToUserHome(GuildUserResult.GuildUserData item, View v) {
        ARouter.getInstance()
                .build("/user/home")
                .withLong("userId", item.getUserId())
                .navigation();
    }

    @Override
    protected ReviewViewHolder createHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent with attachToRoot false, so layout params fit the
        // RecyclerView while the RecyclerView itself adds the view.
        return new ReviewViewHolder(UserItemGuildManageReviewBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

}
