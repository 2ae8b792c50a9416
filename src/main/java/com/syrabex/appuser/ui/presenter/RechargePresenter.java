/*
 * Drives the recharge screen. Each load method fetches one piece of screen data (diamond price,
 * recharge items, recharge actions, VIP notice, banners, the mock-pic item, proxy users) and
 * passes it to its own view callback, and every request is tied to the view lifecycle through
 * bindToLifecycle. Price, payment and item failures show a toast. Failures of the actions, notice,
 * banner and proxy requests are dropped without telling the view. purchaseItem sends a payment
 * either to GooglePayRechargeManager or to a dLocal order, whose redirect URL is opened as a web
 * page.
 */
package com.syrabex.appuser.ui.presenter;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.syrabex.appuser.R;
import com.syrabex.libbase.base.presenter.BasePresenter;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libservice.manager.recharge.GooglePayRechargeManager;
import com.syrabex.libservice.manager.recharge.RechargeManager;
import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.entity.CoinBean;
import com.syrabex.libservice.server.entity.MockPicRechargeItemBean;
import com.syrabex.libservice.server.entity.RechargeActionBean;
import com.syrabex.libservice.server.entity.RechargeItemBean;
import com.syrabex.libservice.server.entity.VipRechargeNoticeBean;
import com.syrabex.libservice.server.request.CoinRequest;
import com.syrabex.libservice.server.result.CreateDLocalOrderResult;
import com.syrabex.libservice.utils.UserUtil;

import io.reactivex.disposables.Disposable;

import app.contract.RechargeContract;

import app.datasource.WalletDataSource;

import java.util.List;

public class RechargePresenter extends BasePresenter<RechargeContract.RechargeView, RechargeContract.RechargeModel> {
    public RechargePresenter(RechargeContract.RechargeView view) {
        this(view, new WalletDataSource());
    }

    public RechargePresenter(RechargeContract.RechargeView view,
                             RechargeContract.RechargeModel model) {
        super(view, model);
    }

    @SuppressLint("CheckResult")
    public void loadCoinBalance() {
        // The price is requested for the "DIAMOND" coin type, and a failure prints the stack trace
        // before toasting the message.
        getModel()
                .queryCoinPrice(new CoinRequest("DIAMOND"))
                .compose(bindToLifecycle())
                .subscribe(this::onCoinLoaded, this::onCoinLoadError);
    }

    private void onCoinLoaded(CoinBean bean) throws Exception {
        getView().showCoinPrice(bean);
    }

    private void onCoinLoadError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        getView().iBaseViewShowToast(throwable.getMessage());
    }

    @SuppressLint("CheckResult")
    public void createDLocalPayment(String priceId) {
        // Loading shows on subscribe and is hidden in doFinally, so it clears after the redirect
        // opens, after an error or on disposal.
        getModel()
                .createDLocalOrder(priceId)
                .doOnSubscribe(this::onPaymentStart)
                .doFinally(this::onPaymentFinish)
                .compose(bindToLifecycle())
                .subscribe(RechargePresenter::openPaymentUrl, this::onPaymentError);
    }

    private void onPaymentStart(Disposable disposable) throws Exception {
        getView().iBaseViewShowLoading();
    }

    private void onPaymentFinish() throws Exception {
        getView().iBaseViewHideLoading();
    }

    private static void openPaymentUrl(CreateDLocalOrderResult result) throws Exception {
        // On success this only opens the order's redirect URL; this presenter does nothing else
        // with the payment.
        RechargeManager.getInstance().openWebPage(result.getRedirectUrl());
    }

    private void onPaymentError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        getView().iBaseViewShowToast(throwable.getMessage());
    }

    @SuppressLint("CheckResult")
    public void loadProxyUsers() {
        // Proxy users come from ServiceApiRepo instead of this presenter's model, and errors are
        // dropped, so the view hears nothing when the request fails.
        ServiceApiRepo.get().getProxyUser()
                .compose(bindToLifecycle())
                .subscribe(this::onProxyUsersLoaded, RechargePresenter::ignoreProxyError);
    }

    private void onProxyUsersLoaded(List userBeans) throws Exception {
        getView().showProxyUsers(userBeans);
    }

    private static void ignoreProxyError(Throwable throwable) throws Exception {
    }

    @SuppressLint("CheckResult")
    public void loadRechargeActions() {
        getModel()
                .queryRechargeAction()
                .compose(bindToLifecycle())
                .subscribe(this::onRechargeActionLoaded, RechargePresenter::ignoreRechargeActionError);
    }

    private void onRechargeActionLoaded(RechargeActionBean rechargeActionBean) throws Exception {
        getView().showRechargeAction(rechargeActionBean);
    }

    private static void ignoreRechargeActionError(Throwable throwable) throws Exception {
    }

    @SuppressLint("CheckResult")
    public void loadVipNotice() {
        getModel()
                .queryVipRechargeNotice()
                .compose(bindToLifecycle())
                .subscribe(this::onVipNoticeLoaded, RechargePresenter::ignoreVipNoticeError);
    }

    private void onVipNoticeLoaded(VipRechargeNoticeBean vipRechargeNotice) throws Exception {
        getView().showVipRechargeNotice(vipRechargeNotice);
    }

    private static void ignoreVipNoticeError(Throwable throwable) throws Exception {
    }

    public void purchaseItem(int payType, RechargeItemBean bean) {
        // Pay type 1 starts a GooglePayRechargeManager recharge with the item's price id and
        // price, and 3 creates a dLocal order for the price id. Any other value, such as 2, only
        // shows the data-empty toast.
        if (payType == 1) {
            GooglePayRechargeManager.getInstance().startRecharge(bean.getPriceId(), bean.getPrice());
        } else if (payType == 3) {
            createDLocalPayment(bean.getPriceId());
        } else {
            getView().iBaseViewShowToast(R.string.data_empty);
        }
    }

    @SuppressLint("CheckResult")
    public void loadBanners() {
        getModel()
                .queryBanners()
                .compose(bindToLifecycle())
                .subscribe(this::onBannersLoaded, RechargePresenter::ignoreBannersError);
    }

    private void onBannersLoaded(List banners) throws Exception {
        getView().iViewRequestBannersSuccess(banners);
    }

    private static void ignoreBannersError(Throwable throwable) throws Exception {

    }

    @SuppressLint("CheckResult")
    public void loadMockPicRecharge() {
        getModel()
                .queryMockPicRecharge()
                .compose(bindToLifecycle())
                .subscribe(this::onMockPicLoaded);
    }

    private void onMockPicLoaded(MockPicRechargeItemBean mockPicRecharge) throws Exception {
        // The item is shown only when it exists and both its picture URL and skip URL are
        // non-empty; otherwise the view is not called.
        if (mockPicRecharge != null
                && !TextUtils.isEmpty(mockPicRecharge.getPicUrl())
                && !TextUtils.isEmpty(mockPicRecharge.getSkipUrl())) {
            getView().showMockPicRecharge(mockPicRecharge);
        }
    }

    @SuppressLint("CheckResult")
    public void loadRechargeItems() {
        // Here the loading hooks come after bindToLifecycle, unlike in createDLocalPayment. In
        // both methods doFinally hides the loading on success, on error or when the lifecycle ends
        // the stream.
        getModel()
                .queryRechargeItems()
                .compose(bindToLifecycle())
                .doOnSubscribe(this::showPaymentLoading)
                .doFinally(this::hidePaymentLoading)
                .subscribe(this::onRechargeItemsLoaded, this::onRechargeItemsError);
    }

    private void showPaymentLoading(Disposable disposable) throws Exception {
        getView().iBaseViewShowLoading();
    }

    private void hidePaymentLoading() throws Exception {
        getView().iBaseViewHideLoading();
    }

    private void onRechargeItemsError(Throwable throwable) throws Exception {
        getView().iBaseViewShowToast(throwable.getMessage());
    }

    private void onRechargeItemsLoaded(List rechargeItems) throws Exception {
        // A null list and an empty list are handled the same way: the data-empty toast is shown
        // and showRechargeItems is not called.
        if (rechargeItems == null || rechargeItems.size() == 0) {
            getView().iBaseViewShowToast(R.string.data_empty);
        } else {
            getView().showRechargeItems(rechargeItems);
        }
    }

    public void checkBindPhone() {
        // The view is prompted only when the current user has no phone number and the user-scoped
        // "tagUserBindPhoneNotRemind" flag, which defaults to false, is not set to true.
        String phoneNumber = UserUtil.getCurrentUser().getPhoneNumber();
        boolean tagUserBindPhoneNotRemindBoolean = KVUtil.getUser("tagUserBindPhoneNotRemind", false);
        if (TextUtils.isEmpty(phoneNumber) && !tagUserBindPhoneNotRemindBoolean) {
            getView().showRechargeLoading();
        }
    }
}
