/*
 * Picks and starts a payment path and wraps the server's recharge APIs. startRechargeFlow hands
 * Google Play purchases to GooglePayRechargeManager. For the other supported type it creates a
 * server order and opens the returned redirect URL in the in-app web page. reportRechargeMark
 * sends purchase-stage marks to the server and stores the returned track id on
 * GooglePayRechargeManager. A single instance is reached through getInstance.
 */
package com.syrabex.libservice.manager.recharge;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.syrabex.libbase.base.activity.BaseActivity;
import com.syrabex.libbase.base.exceptions.ServerException;
import com.syrabex.libbase.helper.RxLifecycleBinder;
import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.entity.MockPicRechargeItemBean;
import com.syrabex.libservice.server.entity.RechargeBean;
import com.syrabex.libservice.server.entity.RechargeItemBean;
import com.syrabex.libservice.server.entity.RechargePayUrlBean;
import com.syrabex.libservice.server.request.CreateDLocalOrderRequest;
import com.syrabex.libservice.server.request.CreateLivPayOrderRequest;
import com.syrabex.libservice.server.request.RechargeMarkBean;
import com.syrabex.libservice.server.result.CreateDLocalOrderResult;
import com.syrabex.libservice.server.result.RechargeMarkResultBean;
import com.syrabex.libservice.utils.UserUtil;

import io.reactivex.Observable;

import java.util.List;

public class RechargeManager extends RxLifecycleBinder {

    private RechargeManager() {
    }

    public static RechargeManager getInstance() {
        return RechargeManagerHolder.instance;
    }

    /**
     * The holder creates the single instance on the first getInstance call.
     */
    private static class RechargeManagerHolder {
        private final static RechargeManager instance = new RechargeManager();
    }

    /**
     * Opens the "/service/web" route with the given URL and type 0.
     */
    public void openWebPage(String url) {
        ARouter.getInstance().build("/service/web")
                .withString("url", url)
                .withInt("type", 0)
                .navigation();
    }

    @SuppressLint("CheckResult")
    public void startRecharge(int payType, String sku, String extraInfo) {
        // Passes reserveExtras 0, so the match-card count for a Google recharge is set to 0.
        startRechargeFlow(payType, sku, extraInfo, 0);
    }


    /**
     * 拉起充值流程
     *
     * @param payType        支付流程
     * @param sku            商品
     */
    @SuppressLint("CheckResult")
    public void startRechargeFlow(int payType, String sku, String callbackExtras, long reserveExtras) {
        // 1 goes to Google Play with reserveExtras as the match-card count; 3 creates a server
        // order and opens its redirect URL, toasting any error; any other value does nothing.
        switch (payType) {
            case 1: // google pay
                GooglePayRechargeManager manager = GooglePayRechargeManager.getInstance();
                manager.setMatchCardCount(reserveExtras);
                manager.startRecharge(sku, callbackExtras);
                break;
            case 3:  // dlocal pay
                createDLocalOrder2(sku).subscribe(result -> openRedirectUrl(result), e -> showError(e));
                break;
            default:
                break;
        }
    }

    /**
     * Display name for each pay mode, using the same cases as startRechargeFlow; any other mode
     * gives "Unknown".
     */
    public String getPayModeName(int payMode) {
        switch (payMode) {
            case 1:
                return "Google Pay";
            case 3:
                return "More Top up mode";
            default:
                return "Unknown";
        }
    }

    public Observable<List<RechargeItemBean>> getRechargePrices() {
        return ServiceApiRepo.get().requestRechargePrice();
    }

    public Observable<MockPicRechargeItemBean> getMockPicRechargePrices() {
        return ServiceApiRepo.get().requestMockPicRechargePrice();
    }

    public Observable<List<RechargeBean>> getQuickRechargeList() {
        return ServiceApiRepo.get().requestQuickRechargeList();
    }

    @Deprecated
    public int getAllowedRechargeType() {
        return UserUtil.getCurrentUser().getAllowRechargeType();
    }

    /**
     * Error handler of the order flow: prints the stack trace and toasts the message.
     */
    private static void showError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.getMessage());
    }

    /**
     * Runs through doOnError before the subscriber's error handler, so for a ServerException with
     * code 1000705 the info route opens and the message is still toasted afterwards.
     */
    private static void onCreateDLocalError(Throwable throwable) throws Exception {
        if (throwable instanceof ServerException) {
            if (((ServerException) throwable).getErrorCode() == 1000705) {
                ARouter.getInstance().build("/user/recharge/dLocal/info")
                        .navigation();
            }
        }
    }

    /**
     * Stores the id from the mark response on the Google manager's public trackId field.
     */
    private static void saveTrackId(RechargeMarkResultBean result) throws Exception {
        GooglePayRechargeManager.getInstance().trackId = result.getTrackId();
    }

    /**
     * Creates the server order for the SKU; errors pass through onCreateDLocalError first and
     * still reach the subscriber.
     */
    public Observable<CreateDLocalOrderResult> createDLocalOrder2(String productSku) {
        CreateDLocalOrderRequest request = new CreateDLocalOrderRequest(productSku);
        return ServiceApiRepo.get().createDLocalOrder(request)
                .doOnError(throwable -> onCreateDLocalError(throwable));
    }

    public Observable<RechargePayUrlBean> createLivPayOrder2(String sku, int payWay, int vip_buy_way ) {
        CreateLivPayOrderRequest request = new CreateLivPayOrderRequest(sku, payWay, vip_buy_way );
        return ServiceApiRepo.get().createLivPayOrder(request);
    }

    /**
     * 打开充值支付页面
     *
     * @param result 后台返回的url
     */
    private static void openRedirectUrl(CreateDLocalOrderResult result) throws Exception {
        getInstance().openWebPage(result.getRedirectUrl());
    }

    /**
     * Reports a purchase stage for a SKU. The flag sent is 1 unless some BaseActivity in the stack
     * has activityTitle "/user/rechargeDiamond", in which case it is 0. For stage
     * "recharge_action" the stored trackId is reset to 0 before the request, and saveTrackId
     * stores the id from the response.
     */
    public void reportRechargeMark(String stage, String productSku) {
        boolean fromRecharge = true;
        for (Activity activity: ActivityUtils.getActivityList()){
            if (activity instanceof BaseActivity) {
                BaseActivity baseActivity = (BaseActivity) activity;
                if ("/user/rechargeDiamond".equals(baseActivity.activityTitle)){
                    fromRecharge = false;
                    break;
                }
            }
        }
        RechargeMarkBean request = new RechargeMarkBean(stage, fromRecharge ? 1 : 0, productSku, 0);
        if (stage.equals("recharge_action")) {
            GooglePayRechargeManager.getInstance().trackId = 0;
        }
        ServiceApiRepo.get().rechargeMark(request).subscribe(RechargeManager::saveTrackId);
    }
}
