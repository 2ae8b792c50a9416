/*
 * Binds live-stream entries to cards showing cover, host name, view count, country flag and a
 * price badge for paid lives. Tapping a card calls joinLive. joinLive builds the list of free
 * lives from the adapter's current data and hands it to LiveChatPermissions.enterLive, together
 * with the tapped live's id, cover and price.
 */
package com.syrabex.applive.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.applive.R;
import com.syrabex.applive.helper.LiveChatPermissions;
import com.syrabex.libbase.base.adapter.BaseAdapter;
import com.syrabex.libbase.utils.image.glide.GlideLoader;
import com.syrabex.libbase.utils.text.StringUtils;
import com.syrabex.libservice.component.image.FlagRectView;
import com.syrabex.libservice.server.entity.LiveListBean;

import java.util.ArrayList;
import java.util.List;

public class LiveListAdapter extends BaseAdapter<LiveListBean, LiveListAdapter.ViewHolder> {

    public LiveListAdapter(@NonNull Context context) {
        super(context, R.layout.live_item_live);
    }

    /**
     * Works on getData() at tap time, so the list reflects what the adapter holds at that moment.
     */
    private void joinLive(LiveListBean item) {
        List<LiveListBean> liveListBeans = getData();
        // 得到当前的直播列表（过滤收费的）
        List<LiveListBean> lives = new ArrayList<>();
        for (LiveListBean itemGroup : liveListBeans) {
            // A price is free when empty or parsing to 0, so "0" and "00" both count; a
            // non-numeric price makes Integer.parseInt throw here.
            if (StringUtils.isEmpty(itemGroup.getPriceGold()) || Integer.parseInt(itemGroup.getPriceGold()) == 0) {
                lives.add(itemGroup);
            }
        }

        // The tapped live is passed separately, so a paid live enters with its own price while the
        // list carries only free ones.
        LiveChatPermissions.enterLive(item.getLiveId(), item.getCoverUrl(),
                TextUtils.isEmpty(item.getPriceGold()) ? 0 : Integer.parseInt(item.getPriceGold()),
                lives);
    }

    @Override
    protected void bindView(final ViewHolder holder, final LiveListBean item) {
        // The cover loads with 5dp rounded corners and a placeholder until the image arrives.
        GlideLoader.with(holder.posterImage)
                .load(item.getCoverUrl())
                .placeholder(R.drawable.placeholder_item_bg)
                .round(SizeUtils.dp2px(5))
                .into(holder.posterImage);

        holder.nameText.setText(item.getNickname());
        holder.numText.setText(String.valueOf(item.getViewCount()));
        holder.flagView.setFlag(item.getLiveCountry());

        // The badge shows for any non-empty price other than the text "0"; for example "50" shows
        // a badge reading 50.
        if (!TextUtils.isEmpty(item.getPriceGold()) && !"0".equals(item.getPriceGold())) {
            holder.priceLayout.setVisibility(View.VISIBLE);
            holder.diamondText.setText(item.getPriceGold());
        } else {
            holder.priceLayout.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(view -> {
            // 进入直播
            joinLive(item);
        });
    }

    public static class ViewHolder extends BaseViewHolder {
        LinearLayout priceLayout;
        ImageView posterImage;
        TextView diamondText;
        FlagRectView flagView;
        TextView nameText;
        TextView numText;

        ViewHolder(View itemView) {
            super(itemView);
            priceLayout = itemView.findViewById(R.id.layout_price);
            posterImage = itemView.findViewById(R.id.img_poster);
            diamondText = itemView.findViewById(R.id.tv_diamond);
            flagView = itemView.findViewById(R.id.img_flag);
            nameText = itemView.findViewById(R.id.tv_name);
            numText = itemView.findViewById(R.id.tv_num);
        }
    }
}
