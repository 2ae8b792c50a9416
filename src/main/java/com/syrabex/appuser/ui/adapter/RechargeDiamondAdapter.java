/*
 * Shows a recharge option tile for each CoinRateBean, with a null list entry standing for a "more"
 * tile. For a real rate it shows the obtained amount and, when it is non-zero, the bonus as "+N".
 * For null, only the more icon remains. Visibility is set in both branches so a recycled holder
 * never keeps the other mode's views.
 */
package com.syrabex.appuser.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.appuser.R;
import com.syrabex.appuser.server.entity.CoinRateBean;
import com.syrabex.libbase.base.adapter.BaseAdapter;

public class RechargeDiamondAdapter extends BaseAdapter<CoinRateBean, RechargeDiamondAdapter.RechargeDiamondViewHolder> {

    public RechargeDiamondAdapter(@NonNull Context context) {
        super(context, R.layout.user_view_recharge_diamond);
    }

    @Override
    protected void bindView(RechargeDiamondViewHolder holder, CoinRateBean data) {
        // A null entry is handled rather than rejected: only the more icon is shown and no getter
        // is called on it.
        if (data == null) {
            holder.moreView.setVisibility(View.VISIBLE);
            holder.amountView.setVisibility(View.GONE);
            holder.giveView.setVisibility(View.GONE);
            holder.hintView.setVisibility(View.GONE);
        } else {
            holder.moreView.setVisibility(View.GONE);
            holder.amountView.setVisibility(View.VISIBLE);
            holder.giveView.setVisibility(View.VISIBLE);

            holder.amountView.setText(data.getObtainAmount() + "");
            // Text size is in sp and the drawable padding is in pixels; both are reapplied on each
            // bind.
            holder.amountView.setTextSize(18);
            holder.amountView.setTextColor(Color.parseColor("#333333"));
            holder.amountView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.amountView.setCompoundDrawablePadding(13);
            // For example, obtain 500 and give 50 shows "500" and "+50". A give amount of 0 hides
            // the bonus view that was made visible just above.
            if (data.getGiveAmount() == 0) {
                holder.giveView.setVisibility(View.GONE);
            } else {
                holder.giveView.setVisibility(View.VISIBLE);
                holder.giveView.setText("+" + data.getGiveAmount());
            }
        }
    }

    static class RechargeDiamondViewHolder extends BaseViewHolder {
        TextView amountView;
        TextView giveView;
        ImageView moreView;
        TextView  hintView;

        public RechargeDiamondViewHolder(View itemView) {
            super(itemView);
            amountView = itemView.findViewById(R.id.tvRecharge);
            giveView = itemView.findViewById(R.id.tvSendRecharge);
            moreView = itemView.findViewById(R.id.ivMore);
            hintView = itemView.findViewById(R.id.tvSendHint);
        }
    }
}
