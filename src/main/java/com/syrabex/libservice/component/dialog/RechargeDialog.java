/*
 * A quick-recharge dialog that gathers several offers and starts payment for whichever one is
 * picked. Each show re-checks the locally cached off-recharge offer and refreshes the coin
 * balance. initData loads the weekly card and the quick price list, and the recharge action is
 * then loaded after the list arrives. Every pay path (price grid, offer list, weekly card) chooses
 * its route by pay method count: with none or one, payment starts directly through
 * RechargeManager; with several, RechargeChannelDialog opens. Methods subscribed to RxBus tags
 * refresh the balance, close the dialog after a Google pay success and re-check the offer when its
 * data arrives. hasClickedPay decides whether dismiss logs a cancel.
 */
package com.syrabex.libservice.component.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrabex.libbase.base.dialog.BaseLifecycleDialog;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libbase.utils.rx.RxUtil;
import com.syrabex.libbase.utils.view.ActivityUtil;
import com.syrabex.libbase.utils.view.DialogUtil;
import com.syrabex.libbase.widget.layoutManager.MyGridLayoutManager;
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager;
import com.syrabex.libservice.R;
import com.syrabex.libservice.databinding.DialogRechargeBinding;
import com.syrabex.libservice.manager.app.EventTracker;
import com.syrabex.libservice.manager.recharge.GooglePayRechargeManager;
import com.syrabex.libservice.manager.recharge.RechargeManager;
import com.syrabex.libservice.router.AppRouter;
import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.entity.ActiveRechargePrice;
import com.syrabex.libservice.server.entity.OffRechargeBean;
import com.syrabex.libservice.server.entity.RechargeActionBean;
import com.syrabex.libservice.server.entity.RechargeBean;
import com.syrabex.libservice.server.entity.RechargeItemBean;
import com.syrabex.libservice.server.entity.RechargePayMethodBean;
import com.syrabex.libservice.server.request.CoinRequest;
import com.syrabex.libservice.ui.adapter.FirstRechargeAdapter;
import com.syrabex.libservice.ui.adapter.RechargeAdapter;
import com.syrabex.libservice.utils.UserUtil;
import com.syrabex.modernize.api.interfaces.WeeklyCardDataService;
import com.syrabex.modernize.api.model.WeeklyCardData;
import com.symeto.tracker.HcTracker;
import com.dalrivel.rxbus.RxBus;
import com.dalrivel.rxbus.Subscribe;
import com.dalrivel.rxbus.ThreadMode;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class RechargeDialog extends BaseLifecycleDialog<DialogRechargeBinding> {

    /**
     * A static flag shared by all instances. show sets it and dismiss clears it, so other code can
     * tell whether a recharge dialog is open.
     */
    public static boolean isShowing = false;

    private RechargeAdapter rechargeAdapter;
    private FirstRechargeAdapter firstRechargeAdapter;

    /**
     * Set through setCallSource2 and returned by getCallSource.
     */
    private int callSource;
    /**
     * Passed to startRecharge for grid and offer items. It stays 0 until the quick price list
     * loads with a non-empty first list, and then becomes 1.
     */
    private int rechargeType;
    /**
     * Set by every pay click. dismiss reads it to decide whether to log a cancel, and isPayClicked
     * exposes it.
     */
    private boolean hasClickedPay;
    /**
     * 选中充值档位
     */
    private RechargeItemBean rechargeItemBean;
    /**
     * Kept only when the action type is 2. showRechargeToken shows the token row only while this
     * is non-null.
     */
    private RechargeActionBean rechargeAction;
    // 类型 余额不足 1
    private int type = 0;
    /**
     * The weekly card countdown. showWeeklyCard replaces it each time it starts one, and dismiss
     * cancels it.
     */
    private CountDownTimer countDownTimer;
    /**
     * 默认选择的支付渠道
     */
    private int defaultPayType = -1;

    public RechargeDialog(@NonNull Context context) {
        super(context, R.style.dialogStyle);
    }

    public RechargeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Re-fetches the balance when the money-update event arrives; the event payload is ignored.
     */
    @Subscribe(mode = ThreadMode.MAIN, tag = "tagUpdateUserMoney")
    public void onUserMoneyUpdated(Object event) {
        getCoin();
    }

    /**
     * Closes the dialog once a Google payment succeeds; the count passed with the event is not
     * read.
     */
    @Subscribe(mode = ThreadMode.MAIN, tag = "tagPaySuccessOfGoogle")
    public void onPaySuccess(Integer paySuccessCountByGoogle) {
        dismiss();
    }

    /**
     * Runs when the offer data response arrives, so checkOffRecharge can read the freshly cached
     * JSON.
     */
    @Subscribe(mode = ThreadMode.MAIN, tag = "tag_response_off_recharge_data")
    public void onOffRechargeDataResponse(String str) {
        checkOffRecharge();
    }

    public void setDefaultPayType(int defaultPayType) {
        this.defaultPayType = defaultPayType;
    }

    public void setCallSource2(int callSource) {
        this.callSource = callSource;
    }

    @Override
    protected int getCallSource() {
        return callSource;
    }

    /**
     * Passed to RechargeAdapter in findView, and also used for the channel dialogs opened from
     * here.
     */
    @Override
    public String getTrackName() {
        return "quick_recharge_window";
    }

    /**
     * Chooses the pay route by the item's pay method count. With none, it pays the item's own
     * price id and price. With exactly one, it pays that method's price id and price. With two or
     * more, it hands the item to RechargeChannelDialog, whose callback closes this dialog for any
     * status other than 2. Both direct routes set pay type 3 (or the default) and close at once.
     */
    @SuppressLint("CheckResult")
    private void startPayByItem(RechargeItemBean currentItem) {
        if (currentItem.getPayMethodList() == null || currentItem.getPayMethodList().size() == 0) {
            RechargeManager.getInstance().startRecharge(rechargeType, currentItem.getPriceId(), currentItem.getPrice());
            applyPayType(3);
            dismiss();
        } else if (currentItem.getPayMethodList().size() == 1) {
            RechargePayMethodBean payBean = currentItem.getPayMethodList().get(0);
            RechargeManager.getInstance().startRecharge(rechargeType, payBean.getPriceId(), "" + payBean.getPrice());
            applyPayType(3);
            dismiss();
        } else {
            RechargeChannelDialog rechargeChannelDialog = new RechargeChannelDialog(getContext(), currentItem, "quick_recharge_window",3);
            rechargeChannelDialog.setCallback(payStatus -> {
                if (2 != payStatus) {
                    dismiss();
                }
            });
            rechargeChannelDialog.show();
        }
    }

    /**
     * 支付周卡
     *
     * @param weeklyCardData
     */
    private void payWeeklyCard(WeeklyCardData weeklyCardData) {
        // The weekly card always uses recharge type 1 and pay type 0, and unlike the other direct
        // routes it does not dismiss. With several pay methods, the card is copied into a
        // RechargeItemBean, converting each method from the card's model class to this module's
        // class so that RechargeChannelDialog can take it.
        if (weeklyCardData.getPayMethodList() == null || weeklyCardData.getPayMethodList().size() == 0) {
            applyPayType(0);
            RechargeManager.getInstance().startRecharge(1, weeklyCardData.getPriceId(), "" + weeklyCardData.getPrice());
        } else if (weeklyCardData.getPayMethodList().size() == 1) {
            com.syrabex.modernize.api.model.RechargePayMethodBean payBean = weeklyCardData.getPayMethodList().get(0);
            applyPayType(0);
            RechargeManager.getInstance().startRecharge(1, payBean.getPriceId(), "" + payBean.getPrice());
        } else {
            RechargeItemBean currentItem = new RechargeItemBean();
            ArrayList<RechargePayMethodBean> rechargePayMethodBeans = new ArrayList<>();
            for (com.syrabex.modernize.api.model.RechargePayMethodBean payMethodBean : weeklyCardData.getPayMethodList()) {
                rechargePayMethodBeans.add(new RechargePayMethodBean(payMethodBean.getIcon(),
                        payMethodBean.getPayMethod(), payMethodBean.getPayName(),
                        payMethodBean.getPrice(), payMethodBean.getPriceId(),
                        payMethodBean.getCallCardCount()));
            }
            currentItem.setPayMethodList(rechargePayMethodBeans);
            currentItem.setPrice(weeklyCardData.getPrice() + "");
            currentItem.setPriceId(weeklyCardData.getPriceId());
            RechargeChannelDialog rechargeChannelDialog = new RechargeChannelDialog(getContext(), currentItem, "quick_recharge_window",3);
            rechargeChannelDialog.setCallback(payStatus -> {
                if (2 != payStatus) {
                    dismiss();
                }
            });
            rechargeChannelDialog.show();
        }
    }


    /**
     * Requests the DIAMOND balance and shows its recharge coin count. Errors are swallowed, so the
     * previous number stays on screen. The request is bound to the destroy event so a late reply
     * is dropped.
     */
    @SuppressLint("CheckResult")
    private void getCoin() {
        ServiceApiRepo.get().coin(new CoinRequest("DIAMOND"))
                .compose(bindUntilEventDestroy())
                .subscribe(data -> setTokenCount(data.getRechargeCoin()), throwable -> {

                });
    }

    //ignore error
    @SuppressLint("CheckResult")
    private void loadRechargeAction() {
        // Called only from onRechargeDataLoaded, after the price list is set, so
        // showRechargeAction can ask the adapter for its selected item.
        ServiceApiRepo.get().getRechargeAction()
                .compose(bindUntilEventDestroy())
                .subscribe(this::showRechargeAction, throwable -> {

                });
    }

    private void checkOffRecharge() {
        // Reads the offer JSON cached under first_active_recharge_data. When parsing gives null,
        // it posts a data request on the bus and stops; the response event then calls this method
        // again.
        String data = KVUtil.get("first_active_recharge_data", "");
        OffRechargeBean rechargeData = GsonUtil.fromJson(data, OffRechargeBean.class);
        if (rechargeData == null) {
            RxBus.get().post("", "tag_request_off_recharge_data");
            return;
        }

        // These are two user-scoped start times, one for the first-recharge offer and one for the
        // redo offer, where 0 means not started. When neither is set, a data request is posted
        // instead of showing anything.
        long firstTime = KVUtil.getUser("off_recharge_first_time", 0L);
        long redoTime = KVUtil.getUser("off_recharge_redo_time", 0L);
        if (firstTime != 0L || redoTime != 0L) {
            // When both times are set, the recharged flag keeps only one of them: a user who has
            // recharged keeps the redo time, and any other user keeps the first time.
            if (firstTime != 0L && redoTime != 0L) {
                if (UserUtil.getCurrentUser().getRecharged()) {
                    firstTime = 0L;
                } else {
                    redoTime = 0L;
                }
            }

            // The first-time offer shows only for a user who has not recharged, and only within
            // validSeconds of its start. For example, validSeconds 3600 with a start 10 minutes
            // ago passes, since 600000 < 3600000 ms. Casting to long before multiplying keeps a
            // large validSeconds from overflowing int.
            if (!UserUtil.getCurrentUser().getRecharged() && firstTime > 0L && System.currentTimeMillis() - firstTime < (long) rechargeData.validSeconds * 1000L) {
                this.showOffRecharge(rechargeData);
            }

            // The redo offer uses the same window but is blocked by the user flag
            // has_off_recharge. After the step above, at most one of the two times is non-zero, so
            // at most one of these two calls runs.
            if (redoTime > 0L && !KVUtil.getUser("has_off_recharge", false) && System.currentTimeMillis() - redoTime < (long) rechargeData.validSeconds * 1000L) {
                this.showOffRecharge(rechargeData);
            }

        } else {
            RxBus.get().post("", "tag_request_off_recharge_data");
        }
    }

    private void showOffRecharge(OffRechargeBean rechargeData) {
        // Does nothing when the offer has no prices. Otherwise it repeats the same choice between
        // the two start times, stamps every price with the time left and the list's highest price,
        // and then shows the offer list.
        if (rechargeData.getRechargePriceList() != null && rechargeData.getRechargePriceList().size() > 0) {
            List<ActiveRechargePrice> rechargePriceList = rechargeData.getRechargePriceList();
            long downTime = 0L;
            long firstTime = KVUtil.getUser("off_recharge_first_time", 0L);
            long redoTime = KVUtil.getUser("off_recharge_redo_time", 0L);
            if (firstTime != 0L && redoTime != 0L) {
                if (UserUtil.getCurrentUser().getRecharged()) {
                    firstTime = 0L;
                } else {
                    redoTime = 0L;
                }
            }

            // Time left is start + validSeconds*1000 − now. For example, a start 600000 ms ago
            // with validSeconds 3600 gives 3000000 ms. A validSeconds equal to Integer.MAX_VALUE
            // is stored unchanged as downTime rather than turned into a remaining time.
            if (firstTime != 0L && System.currentTimeMillis() - firstTime < (long) rechargeData.validSeconds * 1000L) {
                if (rechargeData.validSeconds == Integer.MAX_VALUE) {
                    downTime = Integer.MAX_VALUE;
                } else {
                    downTime = firstTime + (long) rechargeData.validSeconds * 1000L - System.currentTimeMillis();
                }
            }

            if (redoTime != 0L && System.currentTimeMillis() - redoTime < (long) rechargeData.validSeconds * 1000L) {
                if (rechargeData.validSeconds == Integer.MAX_VALUE) {
                    downTime = Integer.MAX_VALUE;
                } else {
                    downTime = redoTime + (long) rechargeData.validSeconds * 1000L - System.currentTimeMillis();
                }
            }

            // When neither window is open, downTime stays 0 and each item keeps its current
            // downtime.
            if (downTime != 0L) {
                for(int i = 0; i < rechargePriceList.size(); ++i) {
                    rechargePriceList.get(i).setDowntime(downTime);
                }
            }

            // Finds the highest price across the list and writes it as a string on every item. For
            // example, prices 0.99, 4.99 and 9.99 give "9.99" on all three.
            double maxPrice = 0.0D;
            List<ActiveRechargePrice> originList = (List<ActiveRechargePrice>) rechargeData.getRechargePriceList();
            int size = originList.size();
            for(int i = 0; i < size; ++i) {
                double price = originList.get(i).getPrice();
                if (maxPrice < price) {
                    maxPrice = price;
                }
            }

            for (ActiveRechargePrice item : originList) {
                item.setMaxPrice(String.valueOf(maxPrice));
            }

            firstRechargeAdapter.setNewData(originList);
            mBinding.rvFirstRecharge.setVisibility(View.VISIBLE);
        }
    }


    @SuppressLint("CheckResult")
    private void loadWeeklyCard() {
        // Gets the weekly card service from ARouter by path and calls it inside an Observable on
        // the scheduler from RxUtil.applyScheduler. A null card is turned into an error, and any
        // error, including one thrown inside create, hides the weekly card area.
        WeeklyCardDataService dataService = (WeeklyCardDataService) ARouter.getInstance().build("/app/weeklycard/RechargeWithWeeklyCard").navigation();
        Observable.<WeeklyCardData>create(emitter -> {
            WeeklyCardData weeklyCardData = dataService.getWeeklyCardData();
            if (weeklyCardData != null) {
                emitter.onNext(weeklyCardData);
                emitter.onComplete();
            } else {
                emitter.onError(new NullPointerException());
            }
        }).compose(RxUtil.applyScheduler()).compose(bindUntilEventDestroy())
                .subscribe(this::showWeeklyCard, throwable -> {
                    mBinding.weeklyInfo.setVisibility(View.GONE);
                });
    }

    private void showWeeklyCard(WeeklyCardData weeklyCardData) {
        // Shows the card's worth and price, and wires a throttled pay click that does nothing
        // while the card has no price id.
        mBinding.weeklyInfo.setVisibility(View.VISIBLE);
        mBinding.weeklyWorth.setText(weeklyCardData.getWorth());
        mBinding.weeklyPrice.setText("$" + weeklyCardData.getPrice());
        RxUtil.throttle(mBinding.weeklyPrice, 1).subscribe(o -> {
            if (weeklyCardData.getPriceId() == null) {
                return;
            }
            payWeeklyCard(weeklyCardData);
            hasClickedPay = true;
        });
        // For status 2 with a positive end time, the card stays visible only when the remaining
        // whole hours are between 1 and 23. For example, 30 hours left hides it, while 5 h 20 min
        // left counts as 5 and shows the renewal views with a countdown from the remaining
        // milliseconds. Under one hour, hours truncates to 0 and the card is hidden. Any other
        // status keeps the card visible with no countdown.
        if (weeklyCardData.getStatus() == 2 && weeklyCardData.getEndTime() != null && weeklyCardData.getEndTime() > 0) {
            mBinding.weeklyDesc.setText(R.string.weekly_card_renew_desc);
            long currentTime = TimeUtils.date2Millis(TimeUtils.getNowDate());
            long endTime = weeklyCardData.getEndTime() - currentTime;
            long hours = TimeUnit.MILLISECONDS.toHours(endTime);
            if (hours < 24 && hours > 0) {
                mBinding.renewal.setVisibility(View.VISIBLE);
                mBinding.weeklyCountdown.setVisibility(View.VISIBLE);
                StringBuilder stringBuilder = new StringBuilder();
                // Cancels any earlier timer so that two countdowns never write to the same view.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                countDownTimer = new WeeklyCountDownTimer(endTime, 1000, stringBuilder);
                countDownTimer.start();
            } else {
                mBinding.weeklyInfo.setVisibility(View.GONE);
            }
        }

    }


    // 已指定默认支付渠道时优先使用该渠道
    private void applyPayType(int defaultPayType) {
        // Passes the caller's pay type to GooglePayRechargeManager unless setDefaultPayType stored
        // something other than -1. For example, a default of 5 with a call of 3 sets 5.
        if (this.defaultPayType == -1) {
            GooglePayRechargeManager.getInstance().setRechargeType(defaultPayType);
        } else {
            GooglePayRechargeManager.getInstance().setRechargeType(this.defaultPayType);
        }
    }

    public void showMinPriceHint(int minPrice) {
        // The minimum price is followed by the R.string.min text, so 60 becomes "60" plus that
        // string. The insufficient-balance and hint views are shown along with it.
        String price = minPrice + mContext.getString(R.string.min);
        mBinding.tvPrice.setText(price);
        mBinding.tvInsufficientBalance.setVisibility(View.VISIBLE);
        mBinding.tvPrice.setVisibility(View.VISIBLE);
        mBinding.tvEnoughHint.setVisibility(View.VISIBLE);
    }

    public boolean isPayClicked() {
        return hasClickedPay;
    }


    private void setPriceList(List<RechargeBean> result) {
        // Only the first RechargeBean's price list is used. If that list is empty, the grid is
        // left unchanged.
        if (result == null || result.get(0).getRechargePriceList().size() == 0) {
            return;
        }
        List<RechargeItemBean> priceList = result.get(0).getRechargePriceList();

        rechargeAdapter.setNewData(priceList);
        rechargeAdapter.trackSelectedGear();
    }

    @Override
    protected void findView() {
        // initView and initListener read both adapters, so they are created here first.
        super.findView();
        rechargeAdapter = new RechargeAdapter(getContext(), 2, getTrackName());
        firstRechargeAdapter = new FirstRechargeAdapter(getContext());
    }

    @Override
    protected void initView() {
        DialogUtil.bottomToUp(getWindow());
        // The price grid has 3 columns, and both lists turn off their own scrolling.
        mBinding.recyclerPrice.setLayoutManager(new MyGridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        mBinding.recyclerPrice.setAdapter(rechargeAdapter);

        mBinding.rvFirstRecharge.setLayoutManager(new MyLinearLayoutManager(getContext(), 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        mBinding.rvFirstRecharge.setAdapter(firstRechargeAdapter);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initData() {
        // The weekly card and the price list load in parallel. The progress bar covers only the
        // price list request, whose result then leads into loadRechargeAction.
        HcTracker.get().trackClick(this, "enter_page");
        loadWeeklyCard();
        RechargeManager.getInstance().getQuickRechargeList()
                .doOnSubscribe(this::showLoading)
                .doFinally(this::hideLoading)
                .compose(bindUntilEventDestroy())
                .subscribe(this::onRechargeDataLoaded, this::onRechargeError);

        RechargeManager.getInstance().reportRechargeMark("click_recharge_page", "");
        // 私聊 点击充值页面 + 当前在私聊 (是否有私聊页面在栈里面 chatpay_click)
        if (ActivityUtil.isContainActivity("/message/chat") && ActivityUtil.isContainActivity("/message/chat")) {
            HcTracker.get().trackAllFinalClick("PrivateChatActivity", "chatpay_click");
        }
    }

    private void showLoading(Disposable disposable) throws Exception {
        mBinding.progressBar.setVisibility(View.VISIBLE);
    }

    private void hideLoading() throws Exception {
        mBinding.progressBar.setVisibility(View.GONE);
    }

    private void onRechargeError(Throwable throwable) throws Exception {
        // Any load failure shows the same empty-data toast, and the recharge action is not loaded.
        showToast(getContext().getString(R.string.data_empty));
    }

    private void onRechargeDataLoaded(List<RechargeBean> result) throws Exception {
        // rechargeType becomes 1 only when the first price list is non-empty. loadRechargeAction
        // runs in both branches.
        if (result == null || result.get(0).getRechargePriceList().size() == 0) {
            showToast(getContext().getString(R.string.data_empty));
        } else {
            rechargeType = 1;
            setPriceList(result);
        }
        loadRechargeAction();
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initListener() {
        RxUtil.throttle(mBinding.tvRecharge, 1)
                .subscribe(this::onRechargeClick);

        firstRechargeAdapter.setOnItemClickListener(this::onFirstRechargeItemClick);
        firstRechargeAdapter.setFinishCallBack(this::onFirstRechargeCancel);
        rechargeAdapter.setItemClickListener(this::onPriceItemClick);
    }

    @SuppressLint("CheckResult")
    private void onRechargeClick(Object o) throws Exception {
        // With no selected grid item the click is ignored, and hasClickedPay stays false.
        rechargeItemBean = rechargeAdapter.getSelectedBean();
        if (rechargeItemBean == null) {
            return;
        }
        HcTracker.get().trackClick(this, rechargeItemBean.getPriceId());
        startPayByItem(rechargeItemBean);
        hasClickedPay = true;
    }

    private void onFirstRechargeItemClick(BaseQuickAdapter adapter, View view, int position) {
        // applyPayType(3) runs again after payByActivePrice, so the pay type ends at 3 (or the
        // default) even when the channel dialog route is taken.
        payByActivePrice((ActiveRechargePrice) this.firstRechargeAdapter.getData().get(position));
        hasClickedPay = true;
        applyPayType(3);
    }

    /**
     * Called when the offer list finishes. It stops the list's timers and closes the dialog,
     * returning null as its Unit result.
     */
    private Unit onFirstRechargeCancel() {
        firstRechargeAdapter.cancelTimers();
        dismiss();
        return null;
    }

    private void onPriceItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Picking a grid item refreshes the token row for that item.
        showRechargeToken(((RechargeItemBean) this.rechargeAdapter.getData().get(position)));
    }

    private void payByActivePrice(ActiveRechargePrice currentItem) {
        // Works like startPayByItem, but on the direct routes it also reports a recharge_action
        // mark with the price id, and it does not dismiss by itself. With several methods, it
        // copies the offer's fields into a RechargeItemBean for RechargeChannelDialog.
        if (currentItem.getPayMethodList() == null || currentItem.getPayMethodList().size() == 0) {
            RechargeManager.getInstance().reportRechargeMark("recharge_action", currentItem.getPriceId());
            RechargeManager.getInstance().startRecharge(rechargeType, currentItem.getPriceId(), currentItem.getPrice() + "");
            applyPayType(3);
        } else if (currentItem.getPayMethodList().size() == 1) {
            RechargeManager.getInstance().reportRechargeMark("recharge_action", currentItem.getPriceId());
            RechargePayMethodBean payBean = currentItem.getPayMethodList().get(0);
            RechargeManager.getInstance().startRecharge(rechargeType, payBean.getPriceId(), "" + payBean.getPrice());
            applyPayType(3);
        } else {
            RechargeItemBean rechargeItemBean = new RechargeItemBean();
            rechargeItemBean.setPayMethodList(currentItem.getPayMethodList());
            rechargeItemBean.setPrice(currentItem.price + "");
            rechargeItemBean.setCoin(currentItem.coin);
            rechargeItemBean.setGiveAmount(currentItem.giveAmount);
            rechargeItemBean.setPriceId(currentItem.priceId);
            rechargeItemBean.setSortNum(currentItem.sortNum);
            rechargeItemBean.setIsDefault(currentItem.isDefault);
            rechargeItemBean.setCallCardCount(currentItem.callCardCount);
            rechargeItemBean.setBuyType(currentItem.buyType);

            RechargeChannelDialog rechargeChannelDialog = new RechargeChannelDialog(getContext(), rechargeItemBean, "quick_recharge_window",3);
            rechargeChannelDialog.setCallback(payStatus -> {
                if (2 != payStatus) {
                    dismiss();
                }
            });
            rechargeChannelDialog.show();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // In landscape, the dialog width is set to the screen height.
        Configuration mConfiguration = this.getContext().getResources().getConfiguration();
        int ori = mConfiguration.orientation;
        if (ori == Configuration.ORIENTATION_LANDSCAPE) {
            android.view.WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = ScreenUtils.getScreenHeight();
            getWindow().setAttributes(lp);
        }
    }

    @Override
    public void show() {
        // Each show re-checks the offer and refreshes the balance. A gender value of 1 logs
        // recharge_female; any other value logs recharge_male.
        super.show();
        isShowing = true;
        checkOffRecharge();
        getCoin();
        int gender = UserUtil.getSex2();
        EventTracker.getInstance().logEvent(gender == 1 ? "recharge_female"
                : "recharge_male");
    }

    @Override
    public void dismiss() {
        // Logs cancel only when no pay click happened, then stops the offer timers and the weekly
        // countdown. Only showWeeklyCard starts the countdown, so a later show does not restart
        // it.
        super.dismiss();
        isShowing = false;
        if (!hasClickedPay) {
            HcTracker.get().trackClick(this, "cancel");
        }
        firstRechargeAdapter.cancelTimers();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void showRechargeAction(RechargeActionBean recharge) throws Exception {
        // Only action type 2 fills and wires the token row and hides the offer list, then shows or
        // hides the row for the current selection. Any other type hides the row and leaves
        // rechargeAction unchanged.
        if (recharge.getRechargeActType() == 2) {
            rechargeAction = recharge;
            mBinding.tvRechargeTokenDes.setText(recharge.getDesc());
            mBinding.llRechargeToken.setOnClickListener(v -> openRechargeLink(recharge, v));
            if (mBinding.rvFirstRecharge.getVisibility() == View.VISIBLE) {
                mBinding.rvFirstRecharge.setVisibility(View.GONE);
            }
            showRechargeToken(rechargeAdapter.getSelectedBean());
        } else {
            mBinding.llRechargeToken.setVisibility(View.GONE);
        }
    }

    private void setTokenCount(long token) {
        mBinding.tvToken.setText(String.format("%s", token));
    }

    private static void openRechargeLink(RechargeActionBean recharge, View v) {
        AppRouter.openUrlQuick(recharge.getLinkUrl());
    }

    private void showRechargeToken(RechargeItemBean item) {
        // The row shows the coin count, then +giveAmount when that is positive, then
        // +rewardCoin(rewardRate). For example, coin 100, give 20, reward 10 and rate R give
        // "100+20+10(R)". The row is hidden when no action is kept or the reward is 0 or less.
        if (rechargeAction == null || item.getRewardCoin() <= 0) {
            mBinding.llRechargeToken.setVisibility(View.GONE);
        } else {
            mBinding.llRechargeToken.setVisibility(View.VISIBLE);
            StringBuilder text = new StringBuilder(item.getCoin() + "");
            if (item.getGiveAmount() > 0) {
                text.append("+").append(item.getGiveAmount());
            }
            text.append("+").append(item.getRewardCoin()).append("(").append(item.getRewardRate()).append(")");
            mBinding.tvRechargeTokenNum.setText(text.toString());
        }
    }

    public void setEnoughHintType(int enoughHintType) {
        // Only type 1 shows the hint; other values leave its visibility as it was.
        this.type = enoughHintType;
        if (this.type == 1) {
            mBinding.tvEnoughHint.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Countdown that reuses one StringBuilder to show the time left as HH:MM:SS, padding each part
     * below 10 with a leading 0. For example, 5400000 ms left shows 01:30:00. When it finishes,
     * the weekly card area is hidden.
     */
    private class WeeklyCountDownTimer extends CountDownTimer {
        private final StringBuilder stringBuilder;

        public WeeklyCountDownTimer(long millisInFuture, long countDownInterval, StringBuilder stringBuilder) {
            super(millisInFuture, countDownInterval);
            this.stringBuilder = stringBuilder;
        }

        @SuppressLint({"SetTextI18n"})
        public void onTick(long millisUntilFinished) {
            stringBuilder.setLength(0);
            stringBuilder.append("");
            if (String.valueOf(millisUntilFinished / 3600000L).length() == 1) {
                stringBuilder.append("0");
            }
            stringBuilder.append(millisUntilFinished / 3600000L).append(":");
            if (String.valueOf(millisUntilFinished / 60000L % 60L).length() == 1) {
                stringBuilder.append("0");
            }
            stringBuilder.append(millisUntilFinished / 60000L % 60L).append(":");
            if (String.valueOf(millisUntilFinished / 1000L % 60L).length() == 1) {
                stringBuilder.append("0");
            }

            stringBuilder.append(millisUntilFinished / 1000L % 60L);
            mBinding.weeklyCountdown.setText(stringBuilder.toString());
        }

        @Override
        public void onFinish() {
            mBinding.weeklyInfo.setVisibility(View.GONE);
        }
    }

}
