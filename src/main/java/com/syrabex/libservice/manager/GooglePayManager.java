/*
 * Wraps the Play Billing client in one process-wide instance. init builds the client and connects.
 * purchase queries the SKU and opens the billing flow, and each completed purchase goes to
 * handlePurchase, which consumes it. After a successful consume the purchase is cached in the
 * ObjectBox store and sent to the server for verification. When verification succeeds, the cache
 * entry is removed and listeners are told. When it fails, a missed-order report is sent and the
 * entry stays cached. Failed connects and consumes are retried on a 3-second timer, each up to
 * three times, using static counters. init must run before any call that uses the client or the
 * box, since both are set only there.
 */
package com.syrabex.libservice.manager;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleObserver;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.blankj.utilcode.util.ToastUtils;
import com.syrabex.libbase.base.activity.BaseActivity;
import com.syrabex.libbase.helper.RxLifecycleBinder;
import com.syrabex.libbase.utils.ActivityCollector;
import com.syrabex.libbase.utils.log.LogUtils;
import com.syrabex.libbase.utils.rx.RxUtil;
import com.syrabex.libservice.R;
import com.syrabex.libservice.component.dialog.RechargeFailDialog;
import com.syrabex.libservice.manager.app.EventTracker;
import com.syrabex.libservice.manager.app.TrackingManager;
import com.syrabex.libservice.manager.database.BoxManager;
import com.syrabex.libservice.manager.recharge.RechargeManager;
import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.entity.PurchaseCacheBean;
import com.syrabex.libservice.server.entity.PurchaseCacheBean_;
import com.syrabex.libservice.server.entity.RechargeItemBean;
import com.syrabex.libservice.server.request.GooglePayMissOrderRequest;
import com.syrabex.libservice.server.request.GooglePayRequest;
import com.syrabex.libservice.server.request.OrderCreateRequest;
import com.syrabex.libservice.server.result.OrderCreateResult;
import com.syrabex.libservice.utils.UserUtil;
import com.syrabex.libservice.utils.UserUtils;
import com.dalrivel.rxbus.RxBus;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.objectbox.QueryWrapper;
import app.objectbox.RxBox;
import app.time.DateFormatter;

public class GooglePayManager implements LifecycleObserver {
    public static final String TAG = GooglePayManager.class.getSimpleName();
    /**
     * Set by setSourceInfo and attached to the verification request only when sourceType is
     * non-zero and objectId is non-empty. resetPendingOrder clears both when each verification
     * call ends.
     */
    private int sourceType;
    private String objectId;
    /**
     * Null until init. Some methods return early on null, but startConnection, handlePurchase and
     * launchBillingFlow use it directly, so they need init first.
     */
    private BillingClient billingClient;
    private RxBox<PurchaseCacheBean> purchaseCacheBox;
    private ConnectionListener connectionListener;
    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully
     * constructed instance.
     */
    private volatile static GooglePayManager instance;
    private static final int MAX_RETRY_COUNT = 3;
    // 充值列表
    private List<RechargeItemBean> rechargeItems = new ArrayList<>();
    /**
     * Timers and requests are bound under CONSUME_TAG, CONNECT_TAG or REPORT_TAG, so unbindEvent
     * with a tag cancels the pending work for that group.
     */
    private final RxLifecycleBinder lifecycle = new RxLifecycleBinder();
    private static final String CONSUME_TAG = "tagRxConsume";
    private static final String CONNECT_TAG = "tagRxConnect";
    private static final String REPORT_TAG = "tagRxReport";
    /**
     * Static and shared by every purchase, so consume failures on different purchases add to one
     * count. It is reset to 0 only by a successful consume.
     */
    private static int consumeRetryCount = 0;
    private static int connectRetryCount = 0;


    private GooglePayManager() {

    }


    /**
     * 补漏单
     */
    private void reportMissedOrder(PurchaseCacheBean purchaseCacheBean) {
        if (purchaseCacheBean == null) return;
        // Built from the cached SKU and token. The call is started without any handling of its
        // result.
        GooglePayMissOrderRequest googlePayMissOrderRequest = new GooglePayMissOrderRequest(purchaseCacheBean.getSku(), purchaseCacheBean.getPurchaseToken(), 2);
        RxUtil.runNotObservable(ServiceApiRepo.get()
                .googlePayMiss(googlePayMissOrderRequest)
                .compose(RxUtil.applyScheduler()));
    }

    /**
     * 进行订单预处理
     */
    private void preProcessPurchase(Purchase purchase) {
        if (purchase == null) return;
        // Only the first SKU of the purchase is sent. Success and error are both ignored, so a
        // failed pre-process does not stop the consume that follows in onPurchasesUpdated.
        GooglePayRequest request = new GooglePayRequest(purchase.getDeveloperPayload(), purchase.getOrderId(), purchase.getPackageName(), purchase.getSkus().get(0), String.valueOf(purchase.getPurchaseTime()), purchase.getPurchaseToken(), purchase.getPurchaseState());
        ServiceApiRepo.get().googlePayPreProcess(request)
                .compose(RxUtil.applyScheduler())
                .subscribe(ignore -> {
                }, ignore -> {
                });
    }

    /**
     * 输出购物历史记录
     */
    private void logPurchaseHistory() {
        if (billingClient == null) return;
        // Runs asynchronously and only logs records whose first SKU is the fixed test product id.
        // Nothing else is done with the history.
        billingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.INAPP, (billingResult, list) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
                for (PurchaseHistoryRecord purchase : list) {
                    if (purchase.getSkus().get(0).equals("android.test.purchased")) {
                        LogUtils.i(TAG, "historyRecord network json:" + purchase.getOriginalJson() + "\nhistoryRecord network time:" + DateFormatter.formatWithPattern(purchase.getPurchaseTime(), "yyyy-MM-dd HH:mm:ss"));
                    }
                }
            }
        });
    }

    /**
     * 缓存
     */
    private void restoreCachedPurchases() {
        // Loads every cached purchase for the current user id and sends each to reportRecharge.
        // Each report runs on its own, with its own success and failure handling.
        new QueryWrapper<>(purchaseCacheBox.query()
                .equal(PurchaseCacheBean_.userId, UserUtils.getUserId())
                .build())
                .findAll()
                .compose(RxUtil.applyScheduler())
                .subscribe(purchaseCacacheBeans -> {
                    if (!purchaseCacacheBeans.isEmpty()) {
                        for (PurchaseCacheBean purchaseCacacheBean : purchaseCacacheBeans) {
                            reportRecharge(purchaseCacacheBean);
                        }
                    }
                });
    }

    public static GooglePayManager getInstance() {
        // Checked again inside the lock, so two threads racing past the first check still create
        // only one instance.
        if (instance == null) {
            synchronized (GooglePayManager.class) {
                if (instance == null) {
                    instance = new GooglePayManager();
                }
            }
        }
        return instance;
    }

    /**
     * 查询SkuDetail
     */
    private void querySkuDetails(String sku) {
        if (billingClient == null) return;
        List<String> skuList = new ArrayList<>();
        skuList.add(sku);
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList)
                .setType(BillingClient.SkuType.INAPP);
        // On OK, the flow opens for the SKU that matches the request. On SERVICE_DISCONNECTED only
        // a reconnect is started and this SKU query is not repeated. Any other code shows the
        // debug message as a toast.
        billingClient.querySkuDetailsAsync(params.build(), (billingResult, skuDetailsList) -> {
            LogUtils.i(TAG, "skuResult result : " + billingResult.getDebugMessage() + "\nskuResult response code :" + billingResult.getResponseCode());
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                TrackingManager.getInstance().trackEvent(20003);
                for (SkuDetails skuDetails : skuDetailsList) {
                    // 获取商品id
                    String sku1 = skuDetails.getSku();
                    // 获取商品价格
                    String price = skuDetails.getPrice();
                    LogUtils.i(TAG, "sku price:" + price + "\nsku product id:" + sku1);
                    // The query asked for a single SKU, but the flow is launched only for a detail
                    // whose id matches it exactly.
                    if (sku.equals(sku1)) {
                        // 唤起谷歌支付的弹框
                        launchBillingFlow(skuDetails);
                    }
                }
            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED) {
                startConnection();
            } else {
                ToastUtils.showShort(billingResult.getDebugMessage());
            }
        });
    }


    /**
     * 上报已获取订单信息到服务器，充值成功
     */
    private void reportRecharge(PurchaseCacheBean bean) {
        if (bean == null) return;
        EventTracker.getInstance().logEventWithParam("recharge_report", "recharge_report", String.valueOf(UserUtils.getUserId()));
        // The top activity is taken before the request starts, so the toasts later use the screen
        // that was showing when the report began.
        BaseActivity activity = ActivityCollector.get().getLastActivity();
        // The request carries the current source info and is bound to REPORT_TAG, then retried
        // through RxUtil.retry. doFinally clears the source info after either outcome, so it never
        // carries over to a later purchase.
        ServiceApiRepo.get().googlePayVerify(buildGooglePayRequest(bean))
                .compose(RxUtil.applyScheduler())
                .compose(lifecycle.bindUntilEvent(REPORT_TAG))
                .compose(RxUtil.retry(2, 3500))
                .doFinally(this::resetPendingOrder)
                .subscribe(ignore -> {
                    if (activity != null) {
                        ToastUtils.showShort(activity.getString(R.string.success));
                    }
                    if (payCallback != null) {
                        payCallback.onPaySuccess();
                    }
                    EventTracker.getInstance().logEvent("recharge_success");
                    EventTracker.getInstance().logEvent(UserUtil.getSex2() == 1 ? "recharge_success_female" : "recharge_success_male");
                    EventTracker.getInstance().trackRechargeSuccess();
                    // 移除缓存订单
                    removeCachedOrder(bean);
                    // 通知谷歌支付成功
                    RxBus.get().post(1, "tagPaySuccessOfGoogle");
                }, error -> {
                    if (payCallback != null) {
                        payCallback.onPayFail();
                    }
                    if (activity != null) {
                        ToastUtils.showShort(activity.getString(R.string.error_server_request_date_fail));
                    }
                    // After the retries are used up, the failure path shows the dialog and files a
                    // missed-order report. The cached bean is left in place.
                    showErrorDialog();
                    // 上报补偿单
                    reportMissedOrder(bean);
                });
    }

    /**
     * 重置订单信息
     */
    private void resetPendingOrder() {
        objectId = null;
        sourceType = 0;
    }

    /**
     * 重试连接
     */
    private void retryConnect() {
        // With the counter at 0, 1 or 2, a reconnect is scheduled 3 s later and the counter is
        // raised right away, so the log shows the raised value. At 3 nothing is scheduled until a
        // successful setup resets it.
        if (connectRetryCount < MAX_RETRY_COUNT) {
            Observable.timer(3000, TimeUnit.MILLISECONDS)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .compose(lifecycle.bindUntilEvent(CONNECT_TAG))
                    .subscribe(t -> {
                        startConnection();
                        LogUtils.i(TAG, "Google pay connect fail retry: " + connectRetryCount + " times");
                    });
            connectRetryCount++;
        }
    }

    class ConnectionListener implements BillingClientStateListener {

        @Override
        public void onBillingSetupFinished(BillingResult billingResult) {
            LogUtils.i(TAG, "google pay connect result : " + billingResult.getDebugMessage() + "\ngoogle pay connect response code :" + billingResult.getResponseCode());
            // Once connected, owned purchases that were never consumed are handled again, pending
            // reconnect timers are cancelled and the retry count starts over.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                // 查询之前是否有未处理的订单
                queryCachedPurchases();
                // 连接成功
                lifecycle.unbindEvent(CONNECT_TAG);
                connectRetryCount = 0;
            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED) {
                retryConnect();
            } else {
                ToastUtils.showShort(billingResult.getDebugMessage());
            }
        }

        @Override
        public void onBillingServiceDisconnected() {
            // 连接失败，进行重试
            LogUtils.i(TAG, "google pay connect fail");
            // Disconnects share the retry counter with failed setups, so together they get at most
            // three timed reconnects between successful setups.
            retryConnect();
        }
    }

    /**
     * 消耗结果回调
     */
    class ConsumeListener implements ConsumeResponseListener {
        /**
         * Kept so a retry can run handlePurchase again and a successful consume can cache this
         * purchase.
         */
        private Purchase purchase;

        public ConsumeListener(Purchase purchase) {
            this.purchase = purchase;
        }

        @Override
        public void onConsumeResponse(BillingResult billingResult, String s) {
            // On success, the counter is reset and pending consume retries are cancelled before
            // the purchase is cached and reported.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                LogUtils.i(TAG, "Google pay consume:" + s);
                consumeRetryCount = 0;
                lifecycle.unbindEvent(CONSUME_TAG);
                // 服务端验证并插入订单Id
                EventTracker.getInstance().logEventWithParam("recharge_consume", "recharge_consume", String.valueOf(UserUtils.getUserId()));
                // The bean is returned right away while the put runs asynchronously, so the report
                // does not wait for the save to finish.
                PurchaseCacheBean bean = saveConsumeOrder(purchase);
                reportRecharge(bean);
            } else {
                // Each retry runs handlePurchase again, which sends a new consume. After three
                // failed retries the dialog is shown and the purchase stays owned, so
                // queryCachedPurchases will find it on the next connect or restore.
                if (consumeRetryCount < MAX_RETRY_COUNT) {
                    Observable.timer(3000, TimeUnit.MILLISECONDS)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .compose(lifecycle.bindUntilEvent(CONSUME_TAG))
                            .subscribe(t -> {
                                handlePurchase(purchase);
                                LogUtils.i(TAG, "Google pay consume fail retry: " + consumeRetryCount + " times");
                            });
                    consumeRetryCount++;
                } else {
                    showErrorDialog();
                }
            }
        }
    }

    /**
     * 支付结果回调
     */
    class PurchasesUpdateListener implements PurchasesUpdatedListener {

        @Override
        public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {
            // Each purchase is pre-processed and then consumed. The pre-process request is not
            // awaited before the consume starts.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                for (Purchase purchase : purchases) {
                    // 进行预处理
                    preProcessPurchase(purchase);
                    handlePurchase(purchase);
                }
                LogUtils.i(TAG, "Google pay success");
            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                LogUtils.i(TAG, "Google pay cancel");
                if (payCallback != null) {
                    payCallback.onPayCancel();
                }
            } else {
                LogUtils.i(TAG, "Google pay error");
                if (payCallback != null) {
                    payCallback.onPayFail();
                }
                showErrorDialog();
            }
        }
    }

    private void showErrorDialog() {
        // The dialog opens on the top activity and is skipped when there is none.
        BaseActivity activity = ActivityCollector.get().getLastActivity();
        if (activity != null) {
            RechargeFailDialog dialog = new RechargeFailDialog(activity);
            dialog.show();
        }
    }

    // 处理购买结果
    private void handlePurchase(Purchase purchase) {
        // 获取支付状态
        int state = purchase.getPurchaseState();
        LogUtils.i(TAG, "Google pay purchase state:" + state + "\nGoogle pay purchase token:" + purchase.getPurchaseToken() + "\nGoogle pay purchase packageName:" + purchase.getPackageName());
        // Only purchases that are PURCHASED and not yet acknowledged are consumed. Pending
        // purchases and already acknowledged ones are ignored here.
        if (state == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged()) {
                // 已付款但未确认，调用消耗接口
                ConsumeParams.Builder builder = ConsumeParams.newBuilder();
                builder.setPurchaseToken(purchase.getPurchaseToken());
                // The consume result goes to a new ConsumeListener that carries this purchase for
                // retries and caching.
                billingClient.consumeAsync(builder.build(), new ConsumeListener(purchase));
            }
        }
    }


    /**
     * Replaces the shared list with the fetched prices. On error the list is left as it was.
     */
    private void refreshRechargeItems() {
        RechargeManager.getInstance().getRechargePrices()
                .subscribe(rechargeItemBeans -> {
                    rechargeItems.clear();
                    rechargeItems.addAll(rechargeItemBeans);
                }, ignore -> {
                });
    }

    /**
     * 保存消耗订单
     */
    private PurchaseCacheBean saveConsumeOrder(Purchase purchase) {
        // The put runs in the background and its outcome is only logged, so callers get the bean
        // even if storing it fails.
        PurchaseCacheBean bean = new PurchaseCacheBean(purchase);
        purchaseCacheBox.put(bean)
                .compose(RxUtil.applyScheduler())
                .subscribe(ignore -> {
                    LogUtils.i(TAG, "Google pay save Consume order success");
                }, ignore -> {
                    LogUtils.i(TAG, "Google pay save Consume order fail");
                });
        return bean;
    }

    /**
     * 连接MarketBilling
     */
    private void startConnection() {
        // The same listener gets both the setup result and later disconnects, which is how
        // reconnect retries start.
        billingClient.startConnection(connectionListener);
    }

    /**
     * 唤起谷歌支付的弹框
     */
    private void launchBillingFlow(SkuDetails productDetail) {
        BillingFlowParams build = BillingFlowParams.newBuilder().setSkuDetails(productDetail).build();
        // Opens on the top activity. The returned result is only logged, and the payment outcome
        // arrives later in PurchasesUpdateListener.
        BillingResult test_buy = billingClient.launchBillingFlow(ActivityCollector.get().getLastActivity(), build);
        LogUtils.i(TAG, "Test buy code: " + test_buy.getResponseCode() + "\nTest buy message: " + test_buy.getDebugMessage());
    }

    /**
     * 获取 Google pay 请求参数
     */
    private GooglePayRequest buildGooglePayRequest(PurchaseCacheBean bean) {
        GooglePayRequest request = new GooglePayRequest(bean.getDeveloperPayload(), bean.getOrderId(), bean.getPackageName(), bean.getSku(), String.valueOf(bean.getPurchaseTime()), bean.getPurchaseToken(), bean.getPurchaseState());
        // For example, sourceType 2 with objectId "x" adds both fields, while sourceType 0 or an
        // empty objectId adds neither.
        if (hasSourceInfo()) {
            request.setSourceType(sourceType);
            request.setObjectId(objectId);
        }
        return request;
    }

    private void removeCachedOrder(PurchaseCacheBean bean) {
        if (bean == null) return;
        // Deletes only the entries that match on all five fields. The removed count is subscribed
        // to but only used to trigger a log line.
        new QueryWrapper<>(purchaseCacheBox.query()
                .equal(PurchaseCacheBean_.sku, bean.getSku())
                .equal(PurchaseCacheBean_.purchaseToken, bean.getPurchaseToken())
                .equal(PurchaseCacheBean_.purchaseTime, bean.getPurchaseTime())
                .equal(PurchaseCacheBean_.orderId, bean.getOrderId())
                .equal(PurchaseCacheBean_.userId, bean.getUserId())
                .build())
                .removeCount()
                .compose(RxUtil.applyScheduler())
                .subscribe(result -> {
                    LogUtils.i(TAG, "Google pay remove fail order sdk :" + bean.getSku());
                });
    }

    private boolean hasSourceInfo() {
        // For example, sourceType 2 with a null or empty objectId gives false.
        return sourceType != 0 && !TextUtils.isEmpty(objectId);
    }

    //==================================OPEN API =======================================//

    /**
     * 创建订单
     */
    public Observable<OrderCreateResult> createOrder(String productId) {
        // Returns the order request with schedulers applied. Nothing is sent until the caller
        // subscribes.
        return ServiceApiRepo.get().orderCreate(new OrderCreateRequest(productId, 3))
                .compose(RxUtil.applyScheduler());
    }

    /**
     * 查询之前是否有未处理的订单
     */
    public void queryCachedPurchases() {
        if (billingClient == null) return;
        // Asks the client for owned in-app purchases. Each one is logged and passed to
        // handlePurchase, which consumes those still unacknowledged.
        Purchase.PurchasesResult queryAlreadyPurchasesResult = billingClient.queryPurchases(BillingClient.SkuType.INAPP);
        if (queryAlreadyPurchasesResult.getResponseCode() == BillingClient.BillingResponseCode.OK && queryAlreadyPurchasesResult.getPurchasesList() != null) {
            for (Purchase purchase : queryAlreadyPurchasesResult.getPurchasesList()) {
                LogUtils.i(TAG, "historyRecord cache json:" + purchase.getOriginalJson() + "\nhistoryRecord cache time:" + DateFormatter.formatWithPattern(purchase.getPurchaseTime(), "yyyy-MM-dd HH:mm:ss"));
                handlePurchase(purchase);
            }
        }
    }

    /**
     * 恢复购买
     */
    public void restorePurchases() {
        // 检查本地缓存的订单，重试上报
        restoreCachedPurchases();
        // 获取系统缓存里的
        queryCachedPurchases();
    }

    private PayCallback payCallback;

    /**
     * Holds a single callback, so a new one replaces the old. It serves every purchase outcome and
     * verification result.
     */
    public void setPayCallback(PayCallback payCallback) {
        this.payCallback = payCallback;
    }

    // 购买接口
    public void purchase(String productId) {
        // This only starts the asynchronous SKU query. The two tracking events are logged at once,
        // before the flow opens or any payment result comes in.
        querySkuDetails(productId);
        EventTracker.getInstance().logEventWithParam("recharge", "recharge", productId);
        EventTracker.getInstance().trackRecharge(productId);
    }

    /**
     * Call before purchase so the verification request carries these values. They are cleared when
     * that verification ends.
     */
    public void setSourceInfo(int sourceType, String objectId) {
        this.sourceType = sourceType;
        this.objectId = objectId;
    }

    // 获取充值列表
    public Observable<List<RechargeItemBean>> fetchRechargeItemsByType(int rechargeType) {
        // Refills the shared list as a side effect and emits the fetched list itself.
        return RechargeManager.getInstance().getRechargePrices()
                .map(rechargeItemBeans -> {
                    rechargeItems.clear();
                    rechargeItems.addAll(rechargeItemBeans);
                    return rechargeItemBeans;
                });
    }

    public Observable<List<RechargeItemBean>> fetchRechargeItems() {
        // Emits the shared field rather than the fetched list, so any later fetch clears and
        // refills the same list the caller is holding.
        return RechargeManager.getInstance().getRechargePrices()
                .map(rechargeItemBeans -> {
                    rechargeItems.clear();
                    rechargeItems.addAll(rechargeItemBeans);
                    return rechargeItems;
                });
    }

    public int getRechargeType() {
        // 允许的充值类型为 0 或 1 时返回 0，否则返回 3
        int type = UserUtil.getCurrentUser().getAllowRechargeType();
        // For example, an allowed type of 0 or 1 returns 0, and 2 returns 3.
        if (type == 1 || type == 0) {
            return 0;
        } else {
            return 3;
        }
    }


    public void init(Application application) {
        // The listener must exist before startConnection passes it in. The purchases listener is
        // set at build time so every payment result reaches PurchasesUpdateListener.
        this.purchaseCacheBox = BoxManager.get().getBoxRx(PurchaseCacheBean.class);
        this.connectionListener = new ConnectionListener();
        this.billingClient = BillingClient.newBuilder(application)
                .enablePendingPurchases()
                .setListener(new PurchasesUpdateListener())
                .build();
        startConnection();
    }

    /**
     * Implementations receive success after server verification, cancel when the user backs out of
     * the flow, and fail on flow errors or failed verification.
     */
    public interface PayCallback {

        void onPaySuccess();

        void onPayCancel();

        void onPayFail();

    }
}
