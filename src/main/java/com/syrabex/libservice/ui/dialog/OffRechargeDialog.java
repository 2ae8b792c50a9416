/*
 * Shows a limited-time recharge offer as a full-screen dialog and starts a purchase for the chosen
 * price. initView picks one of two layouts from the offer's purchase type: a swipeable pager with
 * a page indicator when it is 2, otherwise a horizontal list with a preselected default. In both
 * layouts a throttled tap on the buy button sends the chosen priceId and price to RechargeManager.
 * initData starts a countdown from a start time stored for each offer kind, which closes the
 * dialog when the offer runs out, and dismiss stops that countdown; a Google payment success event
 * also closes it.
 */
package com.syrabex.libservice.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.syrabex.libbase.base.dialog.BaseLifecycleDialog;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libbase.utils.rx.RxUtil;
import com.syrabex.libbase.utils.text.DateUtils;
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager;
import com.syrabex.libservice.R;
import com.syrabex.libservice.databinding.LiveDialogOffRechargeBinding;
import com.syrabex.libservice.manager.recharge.GooglePayRechargeManager;
import com.syrabex.libservice.manager.recharge.RechargeManager;
import com.syrabex.libservice.server.entity.ActiveRechargePrice;
import com.syrabex.libservice.server.entity.OffRechargeBean;
import com.syrabex.libservice.ui.adapter.OffRechargeItemAdapter;
import com.syrabex.libservice.ui.adapter.OffRechargeSpecialItemAdapter;
import com.syrabex.libservice.utils.UserUtil;
import com.symeto.tracker.HcTracker;
import com.symeto.tracker.bean.TrackExtBean;
import com.symeto.tracker.utils.TrackUtils;
import com.dalrivel.rxbus.Subscribe;
import com.dalrivel.rxbus.ThreadMode;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class OffRechargeDialog extends BaseLifecycleDialog<LiveDialogOffRechargeBinding> {

    /**
     * When set, an offer is shown without waiting out its delaySeconds.
     */
    public static boolean showImmediately;

    private OffRechargeBean offRechargeBean;//限时充值实体类
    private Disposable countdownDisposable;//限时充值定时器
    /**
     * Types 1 and 2 are first-recharge offers and 3 and 4 are repurchase offers; the value picks
     * the tracking page name, the stored start-time key and the call source.
     */
    private int type;//限时充值的类型

    public OffRechargeDialog(@NonNull Context context, OffRechargeBean offRechargeBean, int type) {
        super(context, R.style.transparentDialogStyle);
        this.offRechargeBean = offRechargeBean;
        this.type = type;
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initView() {
        // Stretch the window to fill the screen in both directions before either layout branch
        // sets up its views.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(attributes);

        // Purchase type 2 uses the swipe pager and hides the list; the else branch handles every
        // other value.
        if (offRechargeBean.getPurchaseType() == 2) {
            mBinding.rechargePager.setVisibility(View.VISIBLE);
            mBinding.rechargeIndicator.setVisibility(View.VISIBLE);
            mBinding.rvBuy.setVisibility(View.GONE);
            String page = "other_repurchase_window";
            HcTracker.get().trackFinalClick(page, "enter_page");


            OffRechargeSpecialItemAdapter adapter = new OffRechargeSpecialItemAdapter(offRechargeBean.rechargePriceList);
            mBinding.rechargePager.setAdapter(adapter);
            if (offRechargeBean.rechargePriceList.size() > 0) {
                // Log the first price as the initial selection; skipped when the list is empty.
                HcTracker.get().track(page, "select_gear", "click", -1, TrackUtils.getTrackExtJsonStr(new TrackExtBean("priceId", offRechargeBean.rechargePriceList.get(0).priceId)));
            }

            mBinding.rechargePager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // The pager position indexes rechargePriceList directly, so the buy label
                    // always shows the price of the page in view.
                    String price = "" + offRechargeBean.rechargePriceList.get(position).price;

                    mBinding.tvBuy.setText("$" + price);
                    HcTracker.get().track(page, "select_gear", "click", -1, TrackUtils.getTrackExtJsonStr(new TrackExtBean("priceId", offRechargeBean.rechargePriceList.get(position).priceId)));
                }
            });
            mBinding.rechargeIndicator.setViewPager2(mBinding.rechargePager);
            // Buy taps pass through RxUtil.throttle with 1 as its interval argument, then go to
            // onPagerBuyClick, which reads the pager's current page at tap time.
            RxUtil.throttle(mBinding.tvBuy, 1)
                    .subscribe(this::onPagerBuyClick);
        } else {
            //普通的限时充值界面
            mBinding.rechargePager.setVisibility(View.GONE);
            mBinding.rechargeIndicator.setVisibility(View.GONE);
            mBinding.rvBuy.setVisibility(View.VISIBLE);
            // Stays null for any type outside 1 to 4, and that null reaches both the tracker and
            // the adapter.
            String page = null;
            //首次充值
            if (type == 1 || type == 2) {
                page = "first_recharge_window";
            } else if (type == 3 || type == 4) {
                //重复充值
                page = "repurchase_window";
            }
            HcTracker.get().trackFinalClick(page, "enter_page");
            OffRechargeItemAdapter adapter = new OffRechargeItemAdapter(mContext, page);
            //设置背景
            if (0 == offRechargeBean.getPurchaseType()) {
                mBinding.liveTokenSale.setImageResource(R.drawable.live_token_sale);
            } else {
                mBinding.liveTokenSale.setImageResource(R.drawable.live_recharge_benefits);
            }
            // Preselect the entry flagged isDefault == 1; if several are flagged the last one
            // wins, and with none the adapter keeps its own initial selectedPosition.
            for (int i = 0; offRechargeBean.rechargePriceList != null && i < offRechargeBean.rechargePriceList.size(); i++) {
                if (offRechargeBean.rechargePriceList.get(i).isDefault == 1) {
                    adapter.selectedPosition = i;
                }
            }
            mBinding.rvBuy.setLayoutManager(new MyLinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL));
            if (offRechargeBean.getRechargePriceList() != null) {
                adapter.setNewData(offRechargeBean.getRechargePriceList());
            }
            mBinding.rvBuy.setAdapter(adapter);
            if (offRechargeBean.getRechargePriceList() != null) {
                // Logged only after the data is set, so the tracked selection refers to a loaded
                // item.
                adapter.trackSelection();
            }
            //购买事件
            RxUtil.throttle(mBinding.tvBuy, 1)
                    .subscribe(aVoid -> {
                        // Records the source from getCallSource before the purchase starts, so the
                        // purchase is attributed to this offer type.
                        setCallSource();

                        int position = adapter.selectedPosition;
                        ActiveRechargePrice rechargePrice = adapter.getItem(position);
                        HcTracker.get().trackClick(this, rechargePrice.priceId);
                        // Recharge type 3 is the same value onPaySuccess checks as its channel.
                        GooglePayRechargeManager.getInstance().setRechargeType(3);
                        RechargeManager.getInstance().startRecharge(1, rechargePrice.priceId, "" + rechargePrice.getPrice());
                    });

        }
    }

    /**
     * Pager counterpart of the list's buy handler: it takes the price at the pager's current item
     * and starts the same recharge flow with the same recharge type.
     */
    private void onPagerBuyClick(Object o) throws Exception {
        setCallSource();

        int currentItem = mBinding.rechargePager.getCurrentItem();
        ActiveRechargePrice rechargePrice = offRechargeBean.rechargePriceList.get(currentItem);
        HcTracker.get().trackClick(this, rechargePrice.priceId);
        GooglePayRechargeManager.getInstance().setRechargeType(3);
        RechargeManager.getInstance().startRecharge(1, rechargePrice.priceId, "" + rechargePrice.getPrice());
    }

    @Subscribe(tag = "tagPaySuccessOfGoogle", mode = ThreadMode.MAIN)
    public void onPaySuccess(Integer channel) {
        // Channel 3 matches the recharge type set by both buy handlers.
        if (channel == 3) {
            boolean recharged = UserUtil.getCurrentUser().getRecharged();
            // The has_off_recharge flag is set only when the user has recharged and a repurchase
            // start time is stored.
            if(recharged && KVUtil.getUser("off_recharge_redo_time",0l)>0){
                KVUtil.putUser("has_off_recharge",true);
            }
        }
        //支付成功 直接关闭
        dismiss();
    }

    @Override
    protected void initData() {
        long time = 0;
        // Same type grouping as the page name: first-recharge types read the first-offer start
        // time, repurchase types the repeat one; other types keep 0.
        if (type == 1 || type == 2) {
            time = KVUtil.getUser("off_recharge_first_time", 0l);
        } else if (type == 3 || type == 4) {
            //重复充值
            time = KVUtil.getUser("off_recharge_redo_time", 0l);
        }
        // The 1000L factor makes the product a long, so a large validSeconds does not overflow
        // int.
        startCountdown(offRechargeBean.validSeconds * 1000L, time);
    }

    @Override
    protected void initListener() {
        super.initListener();
        //关闭
        mBinding.ivClose.setOnClickListener(v -> {
            dismiss();
        });
    }

    /**
     * currMillis is the offer's validity length and serverTime its stored start in epoch
     * milliseconds; a start of 0 (none stored) starts no countdown, so the dialog never closes on
     * its own.
     */
    private void startCountdown(long currMillis, long serverTime) {
        if (serverTime > 0) {
            countdownDisposable = RxUtil.countUp(500, TimeUnit.MILLISECONDS)
                    .subscribe((aLong) -> {
                                // Remaining time is validity minus elapsed: with validSeconds 600
                                // and a start 120000 ms ago, 600000 − 120000 = 480000 ms, shown as
                                // secToTime(480).
                                long millis = currMillis - (System.currentTimeMillis() - serverTime);
                                if (millis > 0) {
                                    // The cast to int applies to millis before the division by
                                    // 1000.
                                    int duration = (int) millis / 1000;
                                    String secToTime = DateUtils.secToTime(duration);
                                    mBinding.tvTime.setText(secToTime);
                                } else {
                                    //到期即关闭
                                    dismiss();
                                }
                            }
                    );
        }

    }

    /**
     * 来源
     */
    @Override
    protected int getCallSource() {
        // Type 2 maps to 21, 3 to 22, 4 to 23, and type 1 or any other value keeps the default 20.
        int source = 20;
        switch (type) {
            case 3:
                source = 22;
                break;
            case 4:
                source = 23;
                break;
            case 2:
                source = 21;
        }
        return source;
    }

    @Override
    public void dismiss() {
        // Disposing stops the ticks from writing to tvTime or calling dismiss again after close;
        // nulling the field makes a second dismiss skip the dispose.
        super.dismiss();
        if (null != countdownDisposable) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }

}
