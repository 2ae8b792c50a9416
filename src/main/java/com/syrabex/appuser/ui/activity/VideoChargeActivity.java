/*
 * Lets the user choose their video-call price level. On setup it reads the current level from the
 * user, then loads price rules to show the discounted price and cache the available configs.
 * Tapping the price opens a picker, loading the rules first if the cache is empty. Picking a
 * different level asks for confirmation, and confirming sends chargeCall to the presenter. The
 * presenter reports back through showCallCharge, which updates selectedLevel and the shown price.
 * Every price shown goes through CallPriceCalculator.applyDiscount.
 */
package com.syrabex.appuser.ui.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.syrabex.appuser.databinding.UserActivityVideoChargeBinding;
import com.syrabex.appuser.ui.presenter.CallChargePresenter;
import com.syrabex.libbase.base.activity.BasePresenterActivity;
import com.syrabex.libbase.component.dialog.MyDialog;
import com.syrabex.libbase.utils.BarUtil;
import com.syrabex.libbase.utils.ListUtil;
import com.syrabex.libbase.utils.StringUtil;
import com.syrabex.libservice.R;
import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.entity.CallChargeConfigBean;
import com.syrabex.libservice.server.entity.CharmsPriceRuleBean;
import com.syrabex.libservice.utils.call.CallPriceCalculator;
import com.syrabex.libservice.utils.UserUtil;

import app.contract.CallChargeContract2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

@Route(path = "/user/videoCharge")
public class VideoChargeActivity extends BasePresenterActivity<UserActivityVideoChargeBinding, CallChargePresenter> implements CallChargeContract2.View2 {
    /**
     * Package-private so ShowPickerCallback can read it; null until the first rule load succeeds,
     * and replaced on each load.
     */
    List<CallChargeConfigBean> callChargeConfigs;
    /**
     * Set from the user in initListeners and replaced after each successful charge; it is compared
     * against config levels.
     */
    private int selectedLevel;

    @SuppressLint("CheckResult")
    private void loadPriceRule(Function0<Unit> callback) {
        // On success it shows the price for type 2 at selectedLevel, caches the video configs, and
        // only then runs the callback, so the callback sees the new list. Errors go to a toast.
        // bindToLifecycle ties the request to the activity lifecycle.
        ServiceApiRepo.get()
                .charmsPriceRule()
                .compose(bindToLifecycle())
                .subscribe((CharmsPriceRuleBean it) -> {
                    showPrice(it.getPrice(2, selectedLevel));
                    callChargeConfigs = it.getCALL_VIDEO();
                    if (callback != null) {
                        callback.invoke();
                    }
                }, VideoChargeActivity::showError);
    }

    private void onPriceClick(View v) {
        if (!ListUtil.isEmpty(callChargeConfigs)) {
            showPicker();
        } else {
            // With an empty cache the rules are loaded first; if they return no configs, the
            // callback opens nothing.
            loadPriceRule(new ShowPickerCallback(this));
        }
    }

    private void onChargeConfirmed(int finalLevel, int finalPrice, DialogInterface dialog, int which) {
        getPresenter().chargeCall(finalLevel, finalPrice);
        dialog.dismiss();
    }

    private void onPickerSelected(int options1, int options2, int options3, View v) {
        // options1 indexes the cached list; picking the level already in effect shows no dialog.
        if (!ListUtil.isEmpty(callChargeConfigs) && options1 >= 0) {
            CallChargeConfigBean configBean = callChargeConfigs.get(options1);
            int level = configBean.getLevel();
            int price = configBean.getPrice();
            if (level != selectedLevel) {
                showChargeConfirm(level, price);
            }
        }
    }

    private void showPrice(int price) {
        binding.tvPrice.setText(String.format(Locale.getDefault(), "%d%s", CallPriceCalculator.applyDiscount(price), getString(R.string.min_bonus)));
    }

    private void showChargeConfirm(final int finalLevel, final int finalPrice) {
        String priceStr = String.format(Locale.getDefault(), "%s%s", CallPriceCalculator.applyDiscount(finalPrice), getString(com.syrabex.appuser.R.string.min_bonus));
        String content = String.format(Locale.getDefault(), getString(com.syrabex.appuser.R.string.user_call_charge_dialog_waring_content), priceStr);
        // The accent color span covers the first occurrence of the price text inside the formatted
        // message.
        int startIndex = content.indexOf(priceStr);
        int endIndex = startIndex + priceStr.length();
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, com.syrabex.appuser.R.color.colorAccent)), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Confirm sends chargeCall to the presenter and dismisses the dialog; Cancel only
        // dismisses it.
        MyDialog.Builder.create(this)
                .setContent(spannableString)
                .setPositiveListener(getString(com.syrabex.appuser.R.string.confirm), (dialog, which) -> onChargeConfirmed(finalLevel, finalPrice, dialog, which))
                .setNegativeListener(getString(com.syrabex.appuser.R.string.cancel), (dialog, which) -> dismissDialog(dialog, which))
                .build()
                .show();
    }

    final void showPicker() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> onPickerSelected(options1, options2, options3, v))
                .setLineSpacingMultiplier(2f)
                .setContentTextSize(20)
                .build();
        List<String> str = new ArrayList<>();
        // If no config matches selectedLevel, the picker opens on the first entry; with levels
        // [1,2,3] and selectedLevel 2, index 1 is preselected.
        int checkedIndex = 0;
        // A null cache becomes an empty list, so the loop and the picker get an empty list.
        if (callChargeConfigs == null) {
            callChargeConfigs = new ArrayList<>();
        }
        for (int i = 0; i < callChargeConfigs.size(); i++) {
            str.add(CallPriceCalculator.applyDiscount(callChargeConfigs.get(i).getPrice()) + StringUtil.getString(com.syrabex.appuser.R.string.min_bonus));
            if (selectedLevel == callChargeConfigs.get(i).getLevel()) {
                checkedIndex = i;
            }
        }
        pvOptions.setPicker(str);
        pvOptions.setSelectOptions(checkedIndex);
        pvOptions.show();
    }

    @Override
    public void showCallCharge(int level, int price) {
        showToastMessage(getString(com.syrabex.appuser.R.string.success));
        // After the update, picking this same level again is ignored by onPickerSelected.
        selectedLevel = level;
        showPrice(price);
    }

    @Override
    protected void initListeners() {
        selectedLevel = UserUtil.getCurrentUser().getCallVideoPrice();
        // A null callback only refreshes the shown price and the cached configs.
        loadPriceRule(null);
        // The rule texts are filled with the discounted 2500 and the literal 700, and the notice
        // with the discounted 3500, all passed as strings.
        binding.tvContent.setText(getString(
                com.syrabex.appuser.R.string.user_call_charge_rule_content_unit_bonus,
                CallPriceCalculator.applyDiscount(2500) + "",
                "700"));
        binding.tvContent2.setText(getString(
                com.syrabex.appuser.R.string.user_call_charge_rule_notice_unit_bonus,
                CallPriceCalculator.applyDiscount(3500) + ""));
    }

    @Override
    protected void initData() {
        binding.barView.setLeftListener(this::onBackClick);
        binding.tvPrice.setOnClickListener(this::onPriceClick);
    }

    /**
     * Shows the error's message as a short toast.
     */
    private static void showError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    private void onBackClick(View v) {
        finish();
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    protected void initViews() {
        BarUtil.setStatusBarColor(this, ContextCompat.getColor(this, com.syrabex.appuser.R.color.colorAccent));
    }

}
