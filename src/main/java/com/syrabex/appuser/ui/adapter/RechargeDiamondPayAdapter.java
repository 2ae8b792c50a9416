/*
 * Lists payment methods as the rows of a dialog card, one CodaPayBean per row. Types -1 and -2 are
 * fixed entries with built-in labels and icons, while any other type takes its name and icon URL
 * from the bean. Each row's background and divider depend on its position in the list, so together
 * the rows form one rounded card. Taps on the row layout are reported as child clicks.
 */
package com.syrabex.appuser.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.appuser.R;
import com.syrabex.appuser.server.entity.CodaPayBean;
import com.syrabex.libbase.base.adapter.BaseAdapter;
import com.syrabex.libbase.utils.image.glide.GlideApp;
import com.syrabex.libservice.utils.UrlUtil;

public class RechargeDiamondPayAdapter extends BaseAdapter<CodaPayBean, RechargeDiamondPayAdapter.RechargeDiamondPayViewHolder> {

    public RechargeDiamondPayAdapter(@NonNull Context context) {
        super(context, R.layout.user_dialog_recharge_pay);
    }

    @Override
    protected void bindView(RechargeDiamondPayViewHolder holder, CodaPayBean data) {
        // Only type -1 shows all three icons. Every branch sets the visibility of payType2 and
        // payType3, so a recycled row drops icons left over from a previous type.
        if (data.getType() == -1) {
            holder.payNameView.setText("Credit Card / Bank Card");
            holder.payType1View.setImageResource(R.drawable.bg_splash_icon);

            holder.payType2View.setImageResource(R.drawable.user_recharge_dialog_mastercard);
            holder.payType2View.setVisibility(View.VISIBLE);

            holder.payType3View.setImageResource(R.drawable.user_recharge_dialog_more);
            holder.payType3View.setVisibility(View.VISIBLE);
        } else if (data.getType() == -2) {
            holder.payNameView.setText("Paypal");
            holder.payType1View.setImageResource(R.drawable.bg_splash_icon);
            holder.payType2View.setVisibility(View.GONE);
            holder.payType3View.setVisibility(View.GONE);
        } else {
            holder.payNameView.setText(data.getName());
            // The icon URL is passed through UrlUtil.buildImageUrl before Glide loads it into the
            // first icon slot.
            GlideApp.with(mContext).load(UrlUtil.buildImageUrl(data.getIconUrl())).into(holder.payType1View);
            holder.payType2View.setVisibility(View.GONE);
            holder.payType3View.setVisibility(View.GONE);
        }
        int size = getData().size();
        // A lone row gets full rounded corners and no divider. This is checked before position, so
        // a single row never takes the top-only shape.
        if (size == 1) {
            holder.payLayout.setBackgroundResource(R.drawable.dialog_selector_corners_14);
            holder.dividerView.setVisibility(View.GONE);
        } else {
            // Example with three rows: row 0 gets the top-rounded shape and no divider, row 1 the
            // square shape with a divider, and row 2 the bottom-rounded shape with a divider. The
            // divider therefore appears on every row after the first.
            int position = holder.getLayoutPosition();
            if (position == 0) {
                holder.payLayout.setBackgroundResource(R.drawable.dialog_selector_corners_top_back_14);
                holder.dividerView.setVisibility(View.GONE);
            } else if (holder.getLayoutPosition() == size - 1) {
                holder.payLayout.setBackgroundResource(R.drawable.dialog_selector_corners_bottom_back_14);
                holder.dividerView.setVisibility(View.VISIBLE);
            } else {
                holder.payLayout.setBackgroundResource(R.drawable.dialog_selector_corners_not_back);
                holder.dividerView.setVisibility(View.VISIBLE);
            }
        }
        holder.addOnClickListener(R.id.llPay);
    }

    static class RechargeDiamondPayViewHolder extends BaseViewHolder {
        LinearLayout payLayout;
        View dividerView;
        TextView payNameView;
        ImageView payType1View;
        ImageView payType2View;
        ImageView payType3View;

        public RechargeDiamondPayViewHolder(View itemView) {
            super(itemView);
            payLayout=itemView.findViewById(R.id.llPay);
            dividerView=itemView.findViewById(R.id.divider);
            payNameView=itemView.findViewById(R.id.tvPayName);
            payType1View = itemView.findViewById(R.id.ivPayType1);
            payType2View = itemView.findViewById(R.id.ivPayType2);
            payType3View = itemView.findViewById(R.id.ivPayType3);
        }
    }
}
