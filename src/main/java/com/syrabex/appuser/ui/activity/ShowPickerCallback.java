/*
 * Callback passed to VideoChargeActivity's price-rule load; when that load finishes, it opens the
 * price picker only if configs arrived, and returns null.
 */
package com.syrabex.appuser.ui.activity;

import com.syrabex.libbase.utils.ListUtil;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

class ShowPickerCallback implements Function0<Unit> {
    final VideoChargeActivity activity;

    @Override
    public Unit invoke() {
        if (!ListUtil.isEmpty(activity.callChargeConfigs)) {
            activity.showPicker();
        }
        return null;
    }

    ShowPickerCallback(VideoChargeActivity videochargeactivity) {
        activity = videochargeactivity;
    }
}
