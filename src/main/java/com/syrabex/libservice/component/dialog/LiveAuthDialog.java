/*
 * Shows a dialog whose text names a price from the stored config, with that price drawn in the
 * main app color. Its button closes the dialog, opens the call dialog and logs a tracking event.
 * initView reads the config each time it runs, so the amount shown is whatever the config holds at
 * that moment.
 */
package com.syrabex.libservice.component.dialog;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.syrabex.libbase.base.dialog.BaseDialog;
import com.syrabex.libservice.R;
import com.syrabex.libservice.databinding.DialogLiveAuthBinding;
import com.syrabex.libservice.manager.app.HawkConfigManager;
import com.syrabex.libservice.manager.app.TrackingManager;
import com.syrabex.libservice.manager.call.LiveRoomNavigator;
import com.syrabex.libservice.server.entity.ConfigBean;

import java.util.Locale;

/**
 * @desc: 直播间认证弹框
 **/
public class LiveAuthDialog extends BaseDialog<DialogLiveAuthBinding> {

    public LiveAuthDialog(@NonNull Context context) {
        super(context, R.style.dialogStyle);
    }

    @Override
    protected void initView() {
        ConfigBean config = HawkConfigManager.getInstance().getConfig();
        // Falls back to 1 when no config is stored. For example, a guide price of 5 gives priceStr
        // "5$", which is then put into the localized sentence.
        int price = config != null ? config.getGuideAuthPrice() : 1;
        String priceStr = String.format(Locale.getDefault(), "%d$", price);
        String content = String.format(Locale.getDefault(), getContext().getString(R.string.live_earn_money_today), priceStr);

        // The color span covers the first place priceStr appears in the formatted sentence. The
        // string resource therefore has to contain the price placeholder for the range to be
        // valid.
        int start = content.indexOf(priceStr);
        SpannableString spannableString = new SpannableString(content);
        ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.appMainColor));
        spannableString.setSpan(span, start, start + priceStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.tvMoney.setText(spannableString);

        // Dismisses first, then opens the call dialog through LiveRoomNavigator and logs event
        // 30003.
        mBinding.btn.setOnClickListener(v -> {
            dismiss();
            LiveRoomNavigator.showCallDialog();
            TrackingManager.getInstance().trackEvent(30003);
        });
    }
}
