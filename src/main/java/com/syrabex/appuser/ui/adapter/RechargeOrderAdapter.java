/*
 * Renders recharge order rows showing the currency label, creation time, coin amount and a status
 * as localized text. Status labels come from a language list of type 5 that is loaded once in the
 * constructor. Each bind looks up the label by status code.
 */
package com.syrabex.appuser.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.appuser.R;
import com.syrabex.appuser.server.entity.EpayOrderBean;
import com.syrabex.libbase.base.adapter.BaseAdapter;
import com.syrabex.libbase.utils.text.DateUtils;
import com.syrabex.libservice.helper.language.LanguageManager;
import com.syrabex.libservice.server.entity.LanguageBean;

import java.util.List;

public class RechargeOrderAdapter extends BaseAdapter<EpayOrderBean, RechargeOrderAdapter.ViewHolder> {

    private LanguageManager languageHelper;
    private List<LanguageBean> languageList;

    public RechargeOrderAdapter(@NonNull Context context) {
        super(context, R.layout.user_item_recharge_order);

        // The list is fetched once here and reused by every bind.
        languageHelper = new LanguageManager();
        languageList = languageHelper.listByType(5);
    }

    @Override
    protected void bindView(ViewHolder holder, EpayOrderBean data) {
        // Only type 1 shows "USDT"; every other value, including unknown ones, shows "USD".
        if (data.getDscrowType() == 1) {
            holder.coinTypeView.setText("USDT");
        } else {
            holder.coinTypeView.setText("USD");
        }
        holder.timeView.setText(DateUtils.formatTime(data.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        holder.costView.setText("+" + data.getCoin());
        int status = data.getStatus();
        // Codes 0, 1 and 2 each get their own text color. Any other code sets no color, so a
        // recycled row keeps its previous item's color while its text still comes from the list
        // lookup.
        switch (status) {
            case 0:
                holder.statusView.setTextColor(Color.parseColor("#FFFEB41A"));
                break;
            case 1:
                holder.statusView.setTextColor(Color.parseColor("#FFFF000C"));
                break;
            case 2:
                holder.statusView.setTextColor(Color.parseColor("#FF999999"));
                break;
        }
        holder.statusView.setText(languageHelper.getTextFromList(status, languageList));
    }

    public static class ViewHolder extends BaseViewHolder {
        TextView coinTypeView;
        TextView timeView;
        TextView costView;
        TextView statusView;

        public ViewHolder(View itemView) {
            super(itemView);
            coinTypeView = itemView.findViewById(R.id.tvCoinType);
            timeView = itemView.findViewById(R.id.tvTime);
            costView = itemView.findViewById(R.id.tvCost);
            statusView = itemView.findViewById(R.id.tvStatus);
        }
    }
}
