/*
 * Runs Google Play in-app purchases through one process-wide instance. It connects a
 * BillingClient, looks up the requested SKU and opens the purchase sheet, then sends each returned
 * purchase to the server for verification. The result goes out as toasts, RxBus posts and
 * analytics events. startRecharge stores the pending SKU, then either connects first or queries
 * details directly, and each successful connection also re-queries owned purchases so they are
 * verified again. The callbacks run asynchronously and read shared fields, so values such as the
 * match-card count must be set before startRecharge for them to see it.
 */
package com.syrabex.libservice.manager.recharge;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.syrabex.libbase.base.activity.BaseActivity;
import com.syrabex.libbase.base.application.BaseApplication;
import com.syrabex.libbase.utils.ActivityCollector;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libbase.utils.ListUtil;
import com.syrabex.libbase.utils.NumberUtil;
import com.syrabex.libbase.utils.logger.L;
import com.syrabex.libbase.utils.view.ActivityUtil;
import com.syrabex.libservice.R;
import com.syrabex.libservice.component.dialog.RechargeFailDialog;
import com.syrabex.libservice.manager.app.FacebookEventManager;
import com.syrabex.libservice.manager.app.EventTracker;
import com.syrabex.libservice.manager.app.TrackingManager;
import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.entity.CustomEvent;
import com.syrabex.libservice.server.entity.PurchaseCacheBean;
import com.syrabex.libservice.server.entity.VerifyGooglePayBean;
import com.syrabex.libservice.server.request.GooglePayRequest;
import com.syrabex.libservice.utils.UserUtil;
import com.symeto.tracker.HcTracker;
import com.symeto.tracker.bean.TrackExtBean;
import com.symeto.tracker.utils.TrackUtils;
import com.dalrivel.rxbus.RxBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * @des Google pay recharge manager
 */
public class GooglePayRechargeManager {
    private final String TAG = GooglePayRechargeManager.class.getSimpleName();
    /**
     * Created once by initBillingClient in the constructor; every connection, query and launch
     * uses this client, so it must exist before startConnection runs.
     */
    private BillingClient billingClient;


    /**
     * Read by onVerifySuccess to pick the toast (2 shows the match-card text) and posted on RxBus;
     * reset to 0 by clearPendingRecharge after each verification ends.
     */
    private int rechargeType;

    /**
     * 充值产品的 PRODUCT ID
     */
    private String productSku;

    /**
     * Number inserted into the match-card toast when rechargeType is 2; RechargeManager passes its
     * reserveExtras here before each Google recharge.
     */
    private long matchCardCount;

    /**
     * Copied into every verification request built by verifyPurchases.
     */
    private long guidedRechargeId;

    /**
     * 充值时的额外参数
     */
    private String extraParam;

    /**
     * 是否正在连接中
     */
    private boolean connecting;

    /**
     * 是否已连接
     */
    private boolean billingConnected;

    /**
     * Set from the server's recharge-mark response by RechargeManager, and reset to 0 there when a
     * "recharge_action" mark is reported.
     */
    public int trackId = 0;

    private String extraInfo;

    /**
     * Re-read from key-value storage on each startRecharge (default 0), sent as fromType in
     * verification requests, and compared with 52 in onVerifySuccess.
     */
    private int callSource;

    public boolean canRecharge = true;

    public boolean rechargeInProgress = false;

    /**
     * Sends one verified purchase to analytics: fixed success events, a price event built from the
     * SKU, event names listed by the server, and a one-time first-recharge event. If the SKU
     * yields 19.99, it logs "price_19.99" and, since 19.99 > 9.9, "recharge_big_value"; at 4.99
     * only "price_4.99" is logged.
     */
    private void trackRechargeSuccess(VerifyGooglePayBean result, PurchaseCacheBean purchaseCacheBean) {
        EventTracker.getInstance().logEvent("recharge_success");
        EventTracker.getInstance().logEvent(UserUtil.getSex2() == 1 ? "recharge_success_female" : "recharge_success_male");
        EventTracker.getInstance().trackRechargeSuccess();
        double price = NumberUtil.getPriceFromSku(purchaseCacheBean.getSku());
        EventTracker.getInstance().logEvent("price_" + price);

        // The purchase value goes to FacebookEventManager only when the server flags it.
        if (result.isAllRechargeEvent()) {
            FacebookEventManager.getInstance().logPurchase(price);
        }

        if (result.getCustomEvent() != null) {
            for (CustomEvent customEvent : result.getCustomEvent()) {
                FacebookEventManager.getInstance().logEvent(customEvent.getEventName());
                EventTracker.getInstance().logEvent(customEvent.getEventName());
            }
        }
        // Extra click event, sent only while the chat route is in the activity stack.
        if (ActivityUtil.isContainActivity("/message/chat")) {
            HcTracker.get().trackAllFinalClick("PrivateChatActivity", "chatpay_succe_official");
        }
        if (price > 9.9) {
            // 大额消费
            FacebookEventManager.getInstance().logEvent("recharge_big_value");
            EventTracker.getInstance().logEvent("recharge_big_value");
        }

        List<String> eventList = result.getAccumulativeEvents();
        for (String event : eventList) {
            FacebookEventManager.getInstance().logEvent(event);
            EventTracker.getInstance().logEvent(event);
        }

        List<String> list = result.getFirebaseEvents();
        if (list != null) {
            for (String eventStr : list) {
                EventTracker.getInstance().logEvent(eventStr);
            }
        }

        // Sets the cached user's flag, so later successes in this session skip the first-recharge
        // events.
        if (!UserUtil.getCurrentUser().isRecharged()) {
            // 已完成首充
            FacebookEventManager.getInstance().logFirstRechargeEvent();
            EventTracker.getInstance().logEvent("first_recharge");
            UserUtil.getCurrentUser().setRecharged(true);
        }
    }

    public void setMatchCardCount(long matchCardCount) {
        this.matchCardCount = matchCardCount;
    }

    public void setGuidedRechargeId(long guidedRechargeId) {
        this.guidedRechargeId = guidedRechargeId;
    }

    public void setRechargeType(int rechargeType) {
        this.rechargeType = rechargeType;
    }

    /**
     * Holder class: its static field runs the private constructor once, on the first getInstance
     * call.
     */
    private static class GooglePayManagerHolder {
        private static final GooglePayRechargeManager instance = new GooglePayRechargeManager();
    }


    @SuppressLint("CheckResult")
    private void verifyPurchases(List<Purchase> purchases) {
        // Each purchase is verified by its own server call; a null or empty list does nothing.
        if (ListUtil.isEmpty(purchases)) {
            return;
        }

        for (final Purchase purchase : purchases) {
            GooglePayRequest request = new GooglePayRequest();
            request.setDeveloperPayload(purchase.getDeveloperPayload());
            request.setOrderId(purchase.getOrderId());
            request.setPackageName(purchase.getPackageName());
            // Only the first SKU of a purchase is reported.
            request.setProductId(purchase.getSkus().get(0));
            request.setPurchaseTime(String.valueOf(purchase.getPurchaseTime()));
            request.setPurchaseToken(purchase.getPurchaseToken());
            request.setPurchaseState(purchase.getPurchaseState());
            request.setFromType(callSource);

            request.setGuidedRechageId(guidedRechargeId);

            trackInteraction("pay_check_order", purchase.getOrderId(), null, null);

            // doFinally runs after the subscriber's callback, so onVerifySuccess still reads
            // rechargeType before clearPendingRecharge resets it; the pending state is cleared
            // after both success and failure.
            ServiceApiRepo.get().reportGooglePay(request)
                    .doFinally(this::clearPendingRecharge)
                    .subscribe(verifyGooglePayResult -> onVerifySuccess(purchase, verifyGooglePayResult),
                            throwable -> onVerifyFailure(purchase, throwable));
        }
    }

    /**
     * Clears the pending SKU so that the querySkuDetails call made after a later reconnect finds
     * nothing and launches nothing.
     */
    private void clearPendingRecharge() {
        productSku = null;
        rechargeType = 0;
    }

    /**
     * Opens the purchase sheet on the top activity. The account field gets the MD5 hex of
     * "userId-userNumber" (for example "42-1001"), and the profile field gets that plain string.
     * The launch code is only logged; the actual outcome arrives later in onPurchasesUpdated.
     */
    private void launchBillingFlow2(SkuDetails skuDetails) {
        TrackingManager.getInstance().trackEvent(20003);

        String obfuscatedProfileId = String.format(Locale.getDefault(), "%d-%d", UserUtil.getUserId2(), UserUtil.getUserNumber2());
        String obfuscatedProfileIdMD5 = EncryptUtils.encryptMD5ToString(obfuscatedProfileId);

        BillingFlowParams params = BillingFlowParams.newBuilder().setObfuscatedAccountId(obfuscatedProfileIdMD5)
                .setObfuscatedProfileId(obfuscatedProfileId)
                .setSkuDetails(skuDetails)
                .build();
        int responseCode = billingClient.launchBillingFlow(ActivityCollector.get().getLastActivity(), params).getResponseCode();
        // Reported whatever responseCode the launch returned.
        RechargeManager.getInstance().reportRechargeMark("recharge_alert", productSku);
        L.e(TAG, "launchBillingFlow() : " + responseCode);
    }

    /**
     * Called for billing errors other than cancel; the dialog is skipped when no activity is
     * tracked, but the failure mark is still reported.
     */
    private void onRechargeFailed() {
        BaseActivity baseActivity = ActivityCollector.get().getLastActivity();
        if (baseActivity != null) {
            new RechargeFailDialog(baseActivity).show();
        }
        RechargeManager.getInstance().reportRechargeMark("recharge_fail", productSku);
    }


    /**
     * Allows one connection attempt at a time: while one is open, further calls return at once.
     * Both callbacks clear connecting, so after a setup result or a disconnect a new attempt can
     * start.
     */
    private void startConnection() {
        if (connecting) {
            // 如果正在连接，则不再连接
            return;
        }
        connecting = true;
        billingClient.startConnection(new BillingClientStateListener() {

            @Override
            public void onBillingSetupFinished(@NonNull @NotNull BillingResult billingResult) {
                connecting = false;
                int responseCode = billingResult.getResponseCode();
                L.d(TAG, "startConnection -> onBillingSetupFinished() : " + responseCode);
                // 0 is the billing library's OK code. On success the pending SKU, if startRecharge
                // set one, is looked up, and owned purchases are sent for verification again.
                if (responseCode == 0) {
                    billingConnected = true;

                    querySkuDetails();

                    // 查询用户的购买记录
                    queryPurchases();

                } else {
                    billingConnected = false;

                    // On setup failure billingConnected stays false, so the next startRecharge
                    // tries to connect again.
                    ToastUtils.showShort(billingResult.getDebugMessage());
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                L.e(TAG, "startConnection -> onBillingServiceDisconnected()");
                connecting = false;
                billingConnected = false;
            }

        });
    }

    /**
     * Builds the client only once; its listener receives the result of every launchBillingFlow.
     */
    private void initBillingClient() {
        if (billingClient != null) {
            return;
        }
        billingClient = BillingClient.newBuilder(BaseApplication.getInstance())
                .setListener(new PurchasesUpdatedListener() {
                    @Override
                    public void onPurchasesUpdated(@NonNull @NotNull BillingResult billingResult, @Nullable @org.jetbrains.annotations.Nullable List<Purchase> purchases) {
                        int responseCode = billingResult.getResponseCode();
                        L.e(TAG, "onPurchasesUpdated() : " + responseCode);
                        // An OK result with no purchases is tracked as a failure and nothing is
                        // verified.
                        if (responseCode == 0) {
                            // 支付成功
                            if (ListUtil.isEmpty(purchases)) {
                                trackInteraction("pay_response_fail", null, String.valueOf(responseCode), null);
                                return;
                            }
                            for (Purchase purchase : purchases) {
                                trackInteraction("pay_response_success", purchase.getOrderId(), null, null);
                            }
                            verifyPurchases(purchases);

                            RechargeManager.getInstance().reportRechargeMark("recharge_call_back", productSku);
                            HcTracker.get().trackAllFinalClick("google_recharge_window", "confirm_payment");

                        } else if (responseCode == 1) {
                            // 支付取消
                            trackInteraction("pay_response_cancel", null, String.valueOf(responseCode), "user cancel");
                        } else {
                            // 支付异常
                            trackInteraction("pay_response_fail", null, String.valueOf(responseCode), null);
                            onRechargeFailed();
                        }
                    }
                })
                .enablePendingPurchases()
                .build();
    }

    /**
     * Purchases returned by queryPurchasesAsync go through the same server verification as new
     * ones; a non-OK result is only logged.
     */
    private void handlePurchaseHistory(BillingResult result, List<Purchase> purchases) {
        L.e(TAG, "提取购买的交易：" + result.getResponseCode());
        if (result.getResponseCode() == 0) {
            verifyPurchases(purchases);
        }
    }


    /**
     * Runs when the server accepts a purchase: toasts on the top activity, posts rechargeType and
     * the server result on RxBus, then logs analytics. With rechargeType 2 and matchCardCount 3,
     * the match-card string is formatted with "3".
     */
    private void onVerifySuccess(Purchase purchase, VerifyGooglePayBean accepted) throws Exception {
        trackInteraction("pay_check_success", purchase.getOrderId(), null, null);

        // 通知前端，充值成功
        Activity lastActivity = ActivityCollector.get().getLastActivity();
        if (lastActivity != null) {
            if (rechargeType == 2) {
                ToastUtils.showShort(String.format(Locale.getDefault(), lastActivity.getString(R.string.live_get_match_cards), String.valueOf(matchCardCount)));
            } else {
                ToastUtils.showShort(lastActivity.getString(R.string.success));
            }
        }

        RxBus.get().post(rechargeType, "tagPaySuccessOfGoogle");

        RxBus.get().post(accepted, "tag_pay_success_info");
        // The purchased SKU is posted as well only when callSource is 52.
        if (callSource == 52) {
            RxBus.get().post(purchase.getSkus().get(0), "tag_recharge_package_success_info");
        }

        if (accepted.getVipRechargeNotice().isShow() == 1) {
            RxBus.get().post(accepted.getVipRechargeNotice(), "tagPopupVipNotice");
        }

        PurchaseCacheBean purchaseCacheBean = new PurchaseCacheBean(purchase);
        trackRechargeSuccess(accepted, purchaseCacheBean);
    }

    /**
     * A rejected or failed verification is only tracked; no dialog is shown.
     */
    private void onVerifyFailure(Purchase purchase, Throwable throwable) throws Exception {
        trackInteraction("pay_check_fail", purchase.getOrderId(), null, throwable.getMessage());
    }

    /**
     * Puts only the non-null details into the ext JSON; for example, a cancel passes errorCode "1"
     * and errorDesc "user cancel" with no order key.
     */
    private void trackInteraction(String action, String orderId, String errorCode, String errorMsg) {
        List<TrackExtBean> list = new ArrayList<>();
        if (orderId != null) {
            list.add(new TrackExtBean("key", orderId));
        }
        if (errorCode != null) {
            list.add(new TrackExtBean("errorCode", errorCode));
        }
        if (errorMsg != null) {
            list.add(new TrackExtBean("errorDesc", errorMsg));
        }
        String extJson = TrackUtils.getTrackExtJsonStr(list.toArray(new TrackExtBean[0]));
        HcTracker.get().track("RechargeInteraction"
                , action, "click", -1L, extJson);
    }

    /**
     * Looks up the single pending in-app SKU and launches billing for the matching result; with no
     * pending SKU it does nothing.
     */
    private void querySkuDetails() {
        if (TextUtils.isEmpty(productSku)) {
            return;
        }

        List<String> skuList = Collections.singletonList(productSku);
        SkuDetailsParams params =
                SkuDetailsParams
                        .newBuilder()
                        .setSkusList(skuList)
                        .setType("inapp")
                        .build();
        billingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(@NonNull @NotNull BillingResult billingResult, @Nullable List<SkuDetails> skuDetailsList) {
                int responseCode = billingResult.getResponseCode();
                L.e(TAG, "onSkuDetailsResponse() : " + responseCode);
                switch (responseCode) {
                    case 0:
                        if (!ListUtil.isEmpty(skuDetailsList)) {
                            for (SkuDetails skuDetails : skuDetailsList) {
                                // Launches only for an entry whose SKU equals the pending one.
                                if (!TextUtils.isEmpty(productSku) && productSku.equals(skuDetails.getSku())) {
                                    launchBillingFlow2(skuDetails);
                                }
                            }

                            // Cleared after an OK, non-empty response so that a later reconnect
                            // does not reopen the sheet; if the OK list is empty, the SKU stays
                            // pending.
                            productSku = null;
                        }
                        break;
                    case 6:
                        ToastUtils.showShort(billingResult.getDebugMessage());
                        break;
                    // The SKU is still set here, so once the reconnect succeeds,
                    // onBillingSetupFinished queries it again and the launch is retried.
                    case -1:
                        // SERVICE_DISCONNECTED, 与支付服务断开了，重新连接
                        billingConnected = false;
                        startConnection();
                        break;
                }
            }
        });
    }

    /**
     * extraParam is read only by hasPendingRecharge.
     */
    public void setRechargeParams(int rechargeType, String extraParam) {
        this.rechargeType = rechargeType;
        this.extraParam = extraParam;
    }

    /**
     * Entry point for a Google purchase; an empty SKU is ignored. The SKU is stored before
     * connecting because the setup callback reads it to start the lookup.
     */
    public void startRecharge(String productSku, String extraInfo) {
        if (TextUtils.isEmpty(productSku)) {
            return;
        }
        this.productSku = productSku;
        this.extraInfo = extraInfo;

        EventTracker.getInstance().logEventWithParam("recharge", "recharge", productSku);
        EventTracker.getInstance().trackRecharge(productSku);

        trackInteraction("pay_request_initiation", null, null, null);

        // Read again on every call, so the latest stored source goes into the verification
        // request.
        callSource = KVUtil.get("baseTagCallSource", 0);

        if (!billingConnected) {
            startConnection();
        } else {
            querySkuDetails();
        }
    }

    /**
     * Connects when the instance is first used, so a later startRecharge may find the client
     * already connected.
     */
    private GooglePayRechargeManager() {
        initBillingClient();

        startConnection();
    }

    public static GooglePayRechargeManager getInstance() {
        return GooglePayManagerHolder.instance;
    }

    /**
     * True only when rechargeType is non-zero and extraParam is non-empty.
     */
    private boolean hasPendingRecharge() {
        return rechargeType != 0 && !TextUtils.isEmpty(extraParam);
    }

    /**
     * Lists owned in-app purchases and passes them to handlePurchaseHistory.
     */
    private void queryPurchases() {
        billingClient.queryPurchasesAsync("inapp", (result, purchases) -> {
            handlePurchaseHistory(result, purchases);
        });
    }
}
