/*
 * Binds invite ranking rows from InviteRankBean: avatar, nickname, creation time and two coin
 * counts. bindView loads the avatar with Glide as a circle crop, using one placeholder for both
 * loading and errors. The creation time is formatted through DateUtils. Each view is looked up
 * once in RankViewHolder.
 */
package com.syrabex.appuser.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.appuser.R;
import com.syrabex.appuser.server.entity.InviteRankBean;
import com.syrabex.libbase.base.adapter.BaseAdapter;
import com.syrabex.libbase.utils.text.DateUtils;
import com.syrabex.libservice.utils.UrlUtil;

public class InviteRankAdapter extends BaseAdapter<InviteRankBean, InviteRankAdapter.RankViewHolder> {

    public InviteRankAdapter(@NonNull Context context) {
        super(context, R.layout.user_invite_item);
    }

    @Override
    protected void bindView(RankViewHolder holder, InviteRankBean item) {
        // The red diamond field shows getOtherCoin and the blue diamond field shows getCoin.
        holder.redDiamondText.setText(String.format("%s", item.getOtherCoin()));
        holder.blueDiamondText.setText(String.format("%s", item.getCoin()));
        // New options are built per bind; the default avatar covers both loading and a failed
        // load.
        RequestOptions requestOptions = new RequestOptions();
        int image = R.drawable.ic_placeholder_avatar;
        requestOptions.error(image).placeholder(image).circleCrop();
        // Glide.with ties the request to mContext's lifecycle, and into(headImage) cancels any
        // earlier request on the same recycled ImageView.
        Glide.with(mContext).load(UrlUtil.buildImageUrl(item.getHeadUrl())).apply(requestOptions).into(holder.headImage);
        holder.timeText.setText(DateUtils.formatDateDetail(item.getCreateTime()));
        holder.nickNameText.setText(item.getNickName());
    }

    static class RankViewHolder extends BaseViewHolder {
        ImageView headImage;
        TextView nickNameText;
        TextView timeText;
        TextView redDiamondText;
        TextView blueDiamondText;

        public RankViewHolder(View itemView) {
            super(itemView);
            headImage = itemView.findViewById(R.id.ivHead);
            nickNameText = itemView.findViewById(R.id.tvNickName);
            timeText = itemView.findViewById(R.id.tvTime);
            redDiamondText = itemView.findViewById(R.id.tvRedDiamond);
            blueDiamondText = itemView.findViewById(R.id.tvBlueDiamond);
        }
    }
}
