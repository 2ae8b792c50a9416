/*
 * Renders gold/diamond transaction records from CoinDetailBean items. Each row shows the operation
 * name, its time to the second and the amount. When the record involves another user, the row also
 * shows that user's avatar, nickname and id. The amount layout depends on the type field set
 * through setType: type 2 splits the amount into subsidy and revenue with a total, and any other
 * type shows one signed amount. Set the type before rows are bound, because bindView reads it for
 * every row.
 */
package com.syrabex.appuser.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.appuser.R;
import com.syrabex.appuser.server.entity.CoinDetailBean;
import com.syrabex.libbase.base.adapter.BaseAdapter;
import com.syrabex.libbase.utils.image.glide.GlideApp;
import com.syrabex.libbase.utils.text.DateUtils;
import com.syrabex.libservice.utils.UrlUtil;

import java.util.Locale;

/**
 * @Description: 金币/钻石明细
 */
public class GoldDiamondDetailAdapter extends BaseAdapter<CoinDetailBean, GoldDiamondDetailAdapter.GoldDiamondDetailHolder> {
    /**
     * Chooses the amount layout: 2 means the subsidy/revenue split, and any other value means a
     * single amount.
     */
    int type;

    @Override
    protected void bindView(GoldDiamondDetailHolder holder, CoinDetailBean item) {
        bindCoinText(item, holder);
        holder.contentView.setText(item.getOptionName());
        holder.timeView.setText(DateUtils.formatTime(item.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        // A friend number above 0 marks a record that involves another user; 0 or less hides the
        // whole user block.
        if (item.getFriendNumber() > 0) {
            holder.userLayout.setVisibility(View.VISIBLE);
            // Without a head URL the image is hidden, rather than left showing a recycled avatar.
            if (!TextUtils.isEmpty(item.getFriendHeadUrl())) {
                holder.headView.setVisibility(View.VISIBLE);
                GlideApp.with(mContext)
                        .load(UrlUtil.buildImageUrl(item.getFriendHeadUrl()))
                        .into(holder.headView);
            } else {
                holder.headView.setVisibility(View.GONE);
            }
            holder.nickNameView.setText(item.getFriendNickname());
            // The friend number is passed as text into the user_studio_transfor_id format string.
            holder.userIdView.setText(String.format(mContext.getString(R.string.user_studio_transfor_id), String.valueOf(item.getFriendNumber())));
        } else {
            holder.userLayout.setVisibility(View.GONE);
        }
    }

    private void bindCoinText(CoinDetailBean item, GoldDiamondDetailHolder holder) {
        if (type == 2) {
            // The total is shown only when both parts share a sign. For example, otherCoin 5 and
            // coin 10 give "=15" in the B4DF57 colour, while otherCoin 5 and coin -3 hide it.
            if (item.getOtherCoin() > 0 && item.getCoin() > 0) {
                String str = "=" + (item.getOtherCoin() + item.getCoin());
                holder.countView.setTextColor(ContextCompat.getColor(mContext, R.color.B4DF57));
                holder.countView.setVisibility(View.VISIBLE);
                holder.countView.setText(str);
            } else if (item.getOtherCoin() < 0 && item.getCoin() < 0) {
                String str = "=" + (item.getOtherCoin() + item.getCoin());
                holder.countView.setTextColor(ContextCompat.getColor(mContext, R.color.DF4B4B));
                holder.countView.setVisibility(View.VISIBLE);
                holder.countView.setText(str);
            } else {
                holder.countView.setVisibility(View.GONE);
            }


            // A negative amount already prints its minus sign, so only a positive one gets a "+"
            // prefix. otherCoin 5 becomes "+5(" followed by the subsidy string and ")", and 0
            // hides the view.
            if (item.getOtherCoin() > 0) {
                holder.subsidyView.setVisibility(View.VISIBLE);
                holder.subsidyView.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
                String str = "+" + item.getOtherCoin() + "(" + mContext.getString(R.string.subsidy) + ")";
                holder.subsidyView.setText(str);
            } else if (item.getOtherCoin() < 0) {
                holder.subsidyView.setVisibility(View.VISIBLE);
                holder.subsidyView.setTextColor(ContextCompat.getColor(mContext, R.color.DF4B4B));
                String str = item.getOtherCoin() + "(" + mContext.getString(R.string.subsidy) + ")";
                holder.subsidyView.setText(str);
            } else {
                holder.subsidyView.setVisibility(View.GONE);
            }
            // The revenue part follows the same sign rules as the subsidy part: coin -3 shows
            // "-3(" followed by the revenue string and ")" in DF4B4B, and 0 hides the view.
            if (item.getCoin() > 0) {
                holder.costView.setVisibility(View.VISIBLE);
                holder.costView.setTextColor(ContextCompat.getColor(mContext, R.color.B4DF57));

                String str = "+" + item.getCoin() + "(" + mContext.getString(R.string.revenue) + ")";
                holder.costView.setText(str);
            } else if (item.getCoin() < 0) {
                holder.costView.setVisibility(View.VISIBLE);
                holder.costView.setTextColor(ContextCompat.getColor(mContext, R.color.DF4B4B));

                String str = item.getCoin() + "(" + mContext.getString(R.string.revenue) + ")";
                holder.costView.setText(str);
            } else {
                holder.costView.setVisibility(View.GONE);
            }
        } else {
            // Only a strictly positive amount gets B4DF57 and a plus sign; zero falls to the other
            // branch and shows "0" in DF4B4B.
            if (item.getCoin() > 0) {
                holder.costView.setTextColor(ContextCompat.getColor(mContext, R.color.B4DF57));
                holder.costView.setText(String.format(Locale.getDefault(), "+%d", item.getCoin()));
            } else {
                holder.costView.setTextColor(ContextCompat.getColor(mContext, R.color.DF4B4B));
                holder.costView.setText(String.valueOf(item.getCoin()));
            }
        }
    }

    /**
     * Rows are inflated from user_detail_item, whose views GoldDiamondDetailHolder finds once.
     */
    public GoldDiamondDetailAdapter(@NonNull Context context) {
        super(context, R.layout.user_detail_item);
    }

    static class GoldDiamondDetailHolder extends BaseViewHolder {

        TextView contentView;

        TextView timeView;

        TextView costView;

        TextView subsidyView;

        TextView countView;

        ImageView headView;

        TextView nickNameView;

        TextView userIdView;

        LinearLayout userLayout;


        public GoldDiamondDetailHolder(View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.tvContent);
            timeView = itemView.findViewById(R.id.tvTime);
            costView = itemView.findViewById(R.id.tvCost);
            subsidyView = itemView.findViewById(R.id.tvSubsidy);
            countView = itemView.findViewById(R.id.tvCount);
            headView = itemView.findViewById(R.id.ivHead);
            nickNameView = itemView.findViewById(R.id.tvNickName);
            userIdView = itemView.findViewById(R.id.tvUserId);
            userLayout = itemView.findViewById(R.id.llUser);

        }
    }

    /**
     * Only stores the type; rows already bound keep their old amount layout until they are
     * rebound.
     */
    public void setType(int type) {
        this.type = type;
    }
}
