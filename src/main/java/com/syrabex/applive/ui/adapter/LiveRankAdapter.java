/*
 * Binds fan-ranking entries into live_item_rank_list rows. The rank comes from the row's adapter
 * position: ranks 1 to 3 show medal images, later ranks show a zero-padded number. Avatars are
 * loaded with Glide, and the last bound URL is kept as the view's tag so a recycled row can cancel
 * a load for a different URL. The amount column reads getCoin or getCoins depending on the
 * rankType passed to setRankType, which applies only to rows bound after it is set.
 */
package com.syrabex.applive.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.applive.R;
import com.syrabex.applive.server.entiey.LiveFansRankBean;
import com.syrabex.libbase.base.adapter.BaseAdapter;
import app.time.DateFormatter;
import com.syrabex.libbase.utils.text.StringUtils;
import com.syrabex.libservice.component.AttributeView;
import com.syrabex.libservice.component.image.FlagRectView;
import com.syrabex.libservice.manager.app.LevelRuleManager;
import com.syrabex.libservice.utils.UrlUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class LiveRankAdapter extends BaseAdapter<LiveFansRankBean, LiveRankAdapter.ViewHolder> {

    /**
     * Looks up every row view once by id when the holder is created.
     */
    public static class ViewHolder extends BaseViewHolder{
        ImageView rankImage;
        TextView rankText;
        // 头像
        CircleImageView avatar;
        // 名字
        TextView nameText;
        FlagRectView flagView;
        // 男性 + 年龄
        AttributeView ageView;
        // 魅力等级
        AttributeView charmView;
        // 财富等级
        AttributeView richView;
        // 钻石
        TextView diamondText;

        public ViewHolder(View view) {
            super(view);
            rankImage = (ImageView) view.findViewById(R.id.img_rank);
            rankText = (TextView) view.findViewById(R.id.tv_rank);
            avatar = (CircleImageView) view.findViewById(R.id.img_avatar);
            nameText = (TextView) view.findViewById(R.id.tv_name);
            flagView = (FlagRectView) view.findViewById(R.id.live_dialog_tag_flag);
            ageView = (AttributeView) view.findViewById(R.id.live_dialog_tag_male_age);
            charmView = (AttributeView) view.findViewById(R.id.live_dialog_tag_charm);
            richView = (AttributeView) view.findViewById(R.id.live_dialog_tag_rich);
            diamondText = (TextView) view.findViewById(R.id.text_diamond);
        }
    }

    /**
     * Defaults to 0, which makes bindView show getCoins; only 1 selects getCoin.
     */
    private int rankType;

    public LiveRankAdapter(Context context) {
        super(context, R.layout.live_item_rank_list);
    }

    @Override
    protected void bindView(ViewHolder helper, LiveFansRankBean item) {
        // With no URL the pending Glide request is cleared first, so a late load for the row's
        // previous item cannot replace the placeholder.
        if(StringUtils.isEmpty(item.getHeadUrl())){
            com.bumptech.glide.Glide.with(helper.avatar).clear(helper.avatar);
            helper.avatar.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_placeholder_avatar));
        } else {
            // The tag holds the URL bound last time (set below); if it differs, the old request is
            // cleared before the new load.
            String headerUrl = (String) helper.avatar.getTag();
            if(headerUrl != null && !headerUrl.equals(item.getHeadUrl())){
                com.bumptech.glide.Glide.with(helper.avatar).clear(helper.avatar);
            }
            loadAvatar(helper.avatar, item.getHeadUrl());

        }
        // Stored even when empty, so the next bind of this holder compares against it.
        helper.avatar.setTag(item.getHeadUrl());
        // Position 0 gives rank 1; if the holder has no adapter position (-1), rank is 0 and none
        // of the branches below runs.
        int rank = helper.getAdapterPosition() + 1;
        if (1 == rank) {
            helper.rankImage.setVisibility(View.VISIBLE);
            helper.rankImage.setImageResource(R.drawable.live_fans_rank1);
        }
        if (2 == rank) {
            helper.rankImage.setVisibility(View.VISIBLE);
            helper.rankImage.setImageResource(R.drawable.live_fans_rank2);
        }
        if (3 == rank) {
            helper.rankImage.setVisibility(View.VISIBLE);
            helper.rankImage.setImageResource(R.drawable.live_fans_rank3);
        }
        // Single-digit ranks are padded: rank 7 becomes "07", while rank 12 stays "12".
        if (rank > 3) {
            String rankString = String.valueOf(rank);
            if (rankString.length() == 1) {
                rankString = "0" + rank;
            }
            helper.rankText.setText(rankString);
            helper.rankImage.setVisibility(View.INVISIBLE);
        }
        helper.nameText.setText(item.getNickname());
        helper.flagView.setFlag(item.getCountry());
        helper.ageView.setSexAge(item.getSex(), DateFormatter.formatAgeInYears(item.getBirthday()));
        // Charm and rich totals are turned into levels by LevelRuleManager's rules.
        helper.charmView.setLevel(LevelRuleManager.getInstance().getCharmLevel(item.getCharms()));
        helper.richView.setLevel(LevelRuleManager.getInstance().getRichLevel(item.getRichs()));
        // rankType 1 shows getCoin; every other value shows getCoins.
        if (1 == rankType) {
            helper.diamondText.setText(String.valueOf(item.getCoin()));
        } else {
            helper.diamondText.setText(String.valueOf(item.getCoins()));
        }
    }

    /**
     * Does not notify the adapter, so rows already bound keep their old amount until rebound.
     */
    public void setRankType(int rankType) {
        this.rankType = rankType;
    }

    private void loadAvatar(final ImageView imageView, String avatarUrl) {
        // 45 dp in pixels, for example 135 px on a density-3 screen, used as a square override for
        // the decoded image.
        int mAvatarSize = SizeUtils.dp2px(45);
        RequestBuilder<Drawable> originalRequest = com.bumptech.glide.Glide.with(imageView)
                .load(UrlUtils.getFullUrl(avatarUrl))
                .override(mAvatarSize)
                .placeholder(com.syrabex.applive.R.drawable.ic_placeholder_avatar)
                .error(R.drawable.ic_placeholder_avatar);
        // The request is bound to the view, so clearing the view cancels a pending load.
        originalRequest.into(imageView);
    }

}
