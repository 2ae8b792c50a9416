/*
 * A selector adapter for call-charge options that labels each row with its price and a per-minute
 * token suffix.
 */
package com.syrabex.libservice.component.dialog.selctor;

import android.content.Context;

import androidx.annotation.NonNull;

import com.syrabex.libservice.R;
import com.syrabex.libservice.server.entity.CallChargeConfigBean;

import java.util.List;

public class CallChargeSelectorAdapter extends ASelectorAdapter<CallChargeConfigBean> {


    public CallChargeSelectorAdapter(@NonNull Context context) {
        super(context);
    }

    /**
     * Selects the first bean whose level equals the given level. If no bean matches,
     * selectedPosition keeps its earlier value, which is -1 on a fresh adapter.
     */
    public void setDataAndSelectLevel(List<CallChargeConfigBean> beans, int level) {
        setNewData(beans);
        for (int i = 0; i < beans.size(); i++) {
            if (beans.get(i).getLevel() == level) {
                selectedPosition = i;
                break;
            }
        }
    }

    @Override
    String formatItem(CallChargeConfigBean item) {
        // The price is joined directly to the localized min_token string, with no separator.
        return item.getPrice() + mContext.getString(R.string.min_token);
    }
}
