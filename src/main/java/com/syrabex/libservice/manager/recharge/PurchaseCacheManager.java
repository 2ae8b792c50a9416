/*
 * Keeps Google Play purchases in a local database box through Rx wrappers: savePurchase stores one
 * record, removePurchase deletes the records that match one, and loadPurchases returns the current
 * user's records. Saves and removes are subscribed here and only log their outcome. Loads return
 * an Observable for the caller to subscribe to.
 */
package com.syrabex.libservice.manager.recharge;

import android.annotation.SuppressLint;

import com.syrabex.libbase.utils.logger.L;
import com.syrabex.libbase.utils.rx.RxUtil;
import com.syrabex.libservice.manager.database.BoxManager;
import com.syrabex.libservice.server.entity.PurchaseCacheBean;
import com.syrabex.libservice.server.entity.PurchaseCacheBean_;
import com.syrabex.libservice.utils.UserUtil;

import io.reactivex.Observable;

import java.util.List;

import app.objectbox.QueryWrapper;
import app.objectbox.RxBox;

/**
 * @des Google Pay Cache Manager
 */
public class PurchaseCacheManager {

    private static final String TAG = "e";
    private final RxBox<PurchaseCacheBean> purchaseBox;

    public PurchaseCacheManager() {
        // The box is fetched from BoxManager once per instance.
        purchaseBox = BoxManager.get().getBoxRx(PurchaseCacheBean.class);
    }

    @SuppressLint("CheckResult")
    public void removePurchase(final PurchaseCacheBean purchase) {
        // A null argument is ignored.
        if (purchase == null) {
            return;
        }

        // Deletes only the records equal to the argument on all five fields (SKU, token, time,
        // order id and user id); the subscriber logs the SKU.
        new QueryWrapper<>(purchaseBox.query().equal(PurchaseCacheBean_.sku, purchase.getSku())
                .equal(PurchaseCacheBean_.purchaseToken, purchase.getPurchaseToken())
                .equal(PurchaseCacheBean_.purchaseTime, purchase.getPurchaseTime())
                .equal(PurchaseCacheBean_.orderId, purchase.getOrderId())
                .equal(PurchaseCacheBean_.userId, purchase.getUserId())
                .build()).removeCount().compose(RxUtil.applyScheduler())
                .subscribe(e -> L.i(TAG, "Google pay remove fail order sdk :" + purchase.getSku()));

    }

    @SuppressLint("CheckResult")
    public void savePurchase(final PurchaseCacheBean purchase) {
        if (purchase == null) {
            return;
        }
        // Stored without a result for the caller; success and failure are only logged.
        purchaseBox.put(purchase)
                .compose(RxUtil.applyScheduler())
                .subscribe(aLong -> L.i(TAG, "Google pay save Consume order success"), throwable -> L.i(TAG, "Google pay save Consume order fail"));
    }

    /**
     * Filters by the current user's id, read at the time this method is called.
     */
    public Observable<List<PurchaseCacheBean>> loadPurchases() {
        return new QueryWrapper<>(purchaseBox.query()
                .equal(PurchaseCacheBean_.userId, UserUtil.getUserId2())
                .build()).findAll()
                .compose(RxUtil.applyScheduler());
    }


}
