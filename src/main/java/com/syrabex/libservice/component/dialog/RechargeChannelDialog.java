/*
 * Bottom sheet that shows one recharge package (coins, bonus amount, call cards) with its list of
 * pay methods, then starts payment for the tapped method. Tapping a row passes that method's name,
 * code and price id to startPay. Method 2 hands off at once to RechargeManager's recharge flow.
 * Any other method requests a pay URL order, opens it as a web page and notifies the optional
 * RechargeResultListener. The call source read from KVUtil in initView is sent with each web
 * order, and the constructor's track name is returned by getTrackName.
 */
package com.syrabex.libservice.component.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.libbase.base.adapter.BaseViewBindingAdapter;
import com.syrabex.libbase.base.dialog.BaseLifecycleDialog;
import com.syrabex.libbase.base.rx.LifecycleEvent;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libbase.utils.image.glide.GlideApp;
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager;
import com.syrabex.libservice.R;
import com.syrabex.libservice.databinding.RechargeChannelDialogBinding;
import com.syrabex.libservice.databinding.RechargeChannelItemBinding;
import com.syrabex.libservice.manager.recharge.GooglePayRechargeManager;
import com.syrabex.libservice.manager.recharge.RechargeManager;
import com.syrabex.libservice.server.entity.RechargeItemBean;
import com.syrabex.libservice.server.entity.RechargePayMethodBean;
import com.syrabex.libservice.server.entity.RechargePayUrlBean;
import com.syrabex.libservice.utils.UrlUtil;
import com.symeto.tracker.HcTracker;
import com.symeto.tracker.bean.TrackExtBean;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 充值渠道选择弹窗
 */
public class RechargeChannelDialog extends BaseLifecycleDialog<RechargeChannelDialogBinding> {
    /**
     * The package being paid for. Its pay method list feeds both the adapter and onPayMethodClick,
     * which reads from it by the same position.
     */
    private final RechargeItemBean item;
    private String trackName;
    /**
     * Used only on the method 2 path, where it is handed to
     * GooglePayRechargeManager.setRechargeType.
     */
    private int sourceType;
    /**
     * Optional listener, invoked only after a pay URL arrives, so the method 2 path never calls
     * it.
     */
    private RechargeResultListener callback;

    public RechargeChannelDialog(@NonNull Context context, RechargeItemBean item, String trackName, int sourceType) {
        super(context, R.style.dialogStyle);
        this.item = item;
        this.trackName = trackName;
        this.sourceType = sourceType;
    }

    @SuppressLint("CheckResult")
    private void startPay(String orderName, int payMethod, String priceId, RechargeItemBean item, int callSource) {
        // Google支付
        if (payMethod == 2) {
            // The recharge type is set before startRechargeFlow runs. The flow receives 1, the
            // price id, and the package's price and coin, and the dialog closes without waiting
            // for any result.
            HcTracker.get().trackFinalClick(this, "select_recharge", new TrackExtBean("rechargeStyle", "google"));
            // 记录默认的google支付action
            RechargeManager.getInstance().reportRechargeMark("recharge_action", priceId);
            // 记录选中的类型类型
            GooglePayRechargeManager.getInstance().setRechargeType(sourceType);
            RechargeManager.getInstance().startRechargeFlow(1, priceId, item.getPrice(), item.getCoin());
            HcTracker.get().trackAllFinalClick("google_recharge_window", "enter_page");
            dismiss();
        } else {
            HcTracker.get().trackFinalClick(this, "select_recharge", new TrackExtBean("rechargeStyle", orderName));
            // The progress bar shows on subscribe and hides in doFinally, which covers success and
            // error alike. The subscription is bound to the DESTROY lifecycle event.
            RechargeManager.getInstance().createLivPayOrder2(priceId, payMethod, callSource).doOnSubscribe(this::showLoading)
                    .doFinally(this::hideLoading)
                    .compose(bindUntilEvent(LifecycleEvent.DESTROY))
                    .subscribe(orderBean -> onPayUrlReceived(payMethod, orderBean), throwable -> showPayError(throwable));
            // The mark is reported as soon as the request starts, before the order returns, with
            // the pay name as its key.
            RechargeManager.getInstance().reportRechargeMark(orderName, priceId);
        }
    }

    /**
     * Opens the returned request URL, closes the dialog, then tells the listener which pay method
     * code was used.
     */
    private void onPayUrlReceived(int payMethod, RechargePayUrlBean orderBean) throws Exception {
        RechargeManager.getInstance().openWebPage(orderBean.getRequestUrl());
        HcTracker.get().trackAllFinalClick("thirdparty_recharge_window", "enter_page");
        dismiss();
        if (callback != null) {
            callback.onRechargeResult(payMethod);
        }
    }

    /**
     * Read in initView from KVUtil, defaulting to 0 when nothing is stored, and sent with every
     * web pay order from this dialog.
     */
    private int callSource;

    private void onPayMethodClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter was built on this same list, so the position it reports indexes the tapped
        // method here.
        RechargePayMethodBean bean = item.getPayMethodList().get(position);
        startPay(bean.getPayName(), bean.getPayMethod(), bean.getPriceId(), item, callSource);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {
        HcTracker.get().trackClick(this, "enter_page");
        // Read when the view is built rather than in the constructor, so the stored value at show
        // time is the one used.
        callSource = KVUtil.get("baseTagCallSource", 0);
        Window window = getWindow();
        if (window != null) {
            // 取消dialog边距
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        // Touches outside the sheet do not close it; the toolbar navigation does.
        setCanceledOnTouchOutside(false);

        if (mBinding.toolbar.getNavigationIcon() != null) {
            // Auto mirroring flips the navigation icon in right-to-left layouts.
            mBinding.toolbar.getNavigationIcon().setAutoMirrored(true);
        }
        this.mBinding.toolbar.setNavigationOnClickListener(v -> this.dismiss());
        // For buyType 0, the coin amount is the main figure, and the reward row appears when there
        // is a bonus amount or at least one call card.
        if (this.item.getBuyType() == 0) {
            if (this.item.getCoin() > 0) {
                this.mBinding.rechargeAmount.setText(item.getCoin() + "");
                this.mBinding.rechargeAmount.setVisibility(View.VISIBLE);
                this.mBinding.rechargeIcon.setVisibility(View.VISIBLE);
            }

            if (item.getGiveAmount() > 0 || item.getCallCardCount() > 0) {
                mBinding.giveRewardLayout.setVisibility(View.VISIBLE);
            }
        }
        // For buyType 1, coin holds the call card count, so a positive coin value also opens the
        // reward row.
        if (this.item.getBuyType() == 1 && (item.getGiveAmount() > 0 || item.getCoin() > 0)) {
            mBinding.giveRewardLayout.setVisibility(View.VISIBLE);
        }
        // 赠送金额和通话卡都有时显示间隔
        if (this.item.getBuyType() == 0 && item.getGiveAmount() > 0 && item.getCallCardCount() > 0) {
            this.mBinding.middleSpace.setVisibility(View.VISIBLE);
        }

        // 赠送金额和coin都有时显示间隔
        if (this.item.getBuyType() == 1 && item.getGiveAmount() > 0 && item.getCoin() > 0) {
            this.mBinding.middleSpace.setVisibility(View.VISIBLE);
        }

        // buyType为1时通话卡数量在coin字段里
        if (this.item.getBuyType() == 1) {
            if (this.item.getCoin() > 0) {
                this.mBinding.callCardCount.setVisibility(View.VISIBLE);
                this.mBinding.callCardIcon.setVisibility(View.VISIBLE);
                this.mBinding.callCardCount.setText("x" + item.getCoin());
            }
        }
        // 否则在callCardCount字段中
        else {
            if (this.item.getCallCardCount() > 0) {
                this.mBinding.callCardCount.setVisibility(View.VISIBLE);
                this.mBinding.callCardIcon.setVisibility(View.VISIBLE);
                this.mBinding.callCardCount.setText("x" + item.getCallCardCount());
            }
        }

        // The bonus is shown with a plus sign in either buy type, so 50 becomes "+50".
        if (item.getGiveAmount() > 0) {
            this.mBinding.giveAmount.setVisibility(View.VISIBLE);
            this.mBinding.giveAmountIcon.setVisibility(View.VISIBLE);
            this.mBinding.giveAmount.setText("+" + item.getGiveAmount());
        }

        // Row taps go through the adapter's item click listener, which forwards only the position.
        BaseQuickAdapter adapter = new RechargeChannelAdapter(getContext(), item.getPayMethodList());
        adapter.setOnItemClickListener((adapter1, view, position) -> onPayMethodClick(adapter1, view, position));
        this.mBinding.rechargeChannelList.setLayoutManager(new MyLinearLayoutManager(getContext()));
        this.mBinding.rechargeChannelList.setAdapter(adapter);
    }

    private void showLoading(Disposable disposable) throws Exception {
        this.mBinding.progressBar.setVisibility(View.VISIBLE);
    }

    private void hideLoading() throws Exception {
        this.mBinding.progressBar.setVisibility(View.GONE);
    }

    /**
     * Static, and it only shows the throwable's message as a long toast.
     */
    private static void showPayError(Throwable throwable) throws Exception {
        ToastUtils.showLong(throwable.getMessage());
    }

    @Override
    public String getTrackName() {
        return this.trackName;
    }

    /**
     * Binds each pay method to a row showing its name, its price prefixed with "$", and an icon
     * loaded with Glide from the URL that UrlUtil builds from the icon field.
     */
    static class RechargeChannelAdapter extends BaseViewBindingAdapter<RechargePayMethodBean, RechargeChannelAdapter.ChannelViewHolder> {
        @SuppressLint("SetTextI18n")
        @Override
        protected void bindView(ChannelViewHolder holder, RechargePayMethodBean data) {
            holder.binding.channelName.setText(data.getPayName());
            holder.binding.channelPrice.setText("$" + data.getPrice());
            GlideApp.with(mContext).load(UrlUtil.buildImageUrl(data.getIcon())).into(holder.binding.channelIcon);
        }

        public RechargeChannelAdapter(@NonNull Context context, List<RechargePayMethodBean> data) {
            super(context, data);
        }

        @Override
        protected ChannelViewHolder createHolder(ViewGroup parent, int viewType) {
            return new ChannelViewHolder(RechargeChannelItemBinding.inflate(LayoutInflater.from(mContext), parent, false));
        }

        /**
         * Keeps the row binding so bindView can reach the row's views directly.
         */
        static class ChannelViewHolder extends BaseViewHolder {
            private final RechargeChannelItemBinding binding;

            public ChannelViewHolder(RechargeChannelItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    /**
     * Receives the pay method code once a web pay order has been opened.
     */
    public interface RechargeResultListener {
        void onRechargeResult(int payMethod);
    }

    public void setCallback(RechargeResultListener callback) {
        this.callback = callback;
    }
}
