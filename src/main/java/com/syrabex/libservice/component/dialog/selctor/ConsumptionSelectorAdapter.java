/*
 * A selector adapter for ConsumptionBean items that labels each row with the bean's name and adds
 * no other behaviour.
 */
package com.syrabex.libservice.component.dialog.selctor;

import android.content.Context;

import androidx.annotation.NonNull;

import com.syrabex.libservice.server.entity.ConsumptionBean;

public class ConsumptionSelectorAdapter extends ASelectorAdapter<ConsumptionBean> {


    public ConsumptionSelectorAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    String formatItem(ConsumptionBean item) {
        return item.getName();
    }
}
