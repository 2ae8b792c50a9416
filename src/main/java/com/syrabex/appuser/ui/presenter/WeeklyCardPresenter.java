/*
 * Loads weekly-card data and banners for a reward view. Weekly-card data comes from a service
 * obtained through an ARouter route, wrapped in an Observable. A null result becomes an error.
 * Both loads discard any error silently, so on failure the view is simply not updated.
 */
package com.syrabex.appuser.ui.presenter;

import android.annotation.SuppressLint;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.libbase.base.presenter.BasePresenter;
import com.syrabex.libbase.utils.rx.RxUtil;
import com.syrabex.modernize.api.interfaces.WeeklyCardDataService;
import com.syrabex.modernize.api.model.WeeklyCardData;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import app.contract.RewardContract;
import app.datasource.UserInfoDataSource;

import java.util.List;

/**
 * 周卡的视图控制器
 */
public class WeeklyCardPresenter extends BasePresenter<RewardContract.View2, RewardContract.Api> {

    public WeeklyCardPresenter(RewardContract.View2 baseView, RewardContract.Api model) {
        super(baseView, model);
    }

    public WeeklyCardPresenter(RewardContract.View2 baseView) {
        this(baseView, new UserInfoDataSource());
    }

    @SuppressLint("CheckResult")
    public void loadWeeklyCard() {
        // The service is resolved through ARouter by route path and cast to WeeklyCardDataService.
        // The cast assumes that route yields an implementation of this interface.
        WeeklyCardDataService weeklyCardDelegate = (WeeklyCardDataService) ARouter.getInstance()
                .build("/app/weeklycard/RechargeWithWeeklyCard").navigation();
        // getWeeklyCardData runs inside the Observable body on each subscription, and the
        // scheduler RxUtil.applyScheduler supplies applies to it.
        Observable.create((ObservableEmitter<WeeklyCardData> emitter) -> {
                    WeeklyCardData weeklyCardData = weeklyCardDelegate.getWeeklyCardData();
                    if (weeklyCardData != null) {
                        emitter.onNext(weeklyCardData);
                        emitter.onComplete();
                    } else {
                        // A null result is turned into an error rather than an empty completion.
                        // ignoreWeeklyCardError then swallows it, so updateWeeklyCard is never
                        // called.
                        emitter.onError(new NullPointerException());
                    }
                })
                .compose(RxUtil.applyScheduler())
                .compose(bindToLifecycle())
                .subscribe(this::onWeeklyCardLoaded, WeeklyCardPresenter::ignoreWeeklyCardError);
    }

    private void onWeeklyCardLoaded(WeeklyCardData weeklyCardData) throws Exception {
        getView().updateWeeklyCard(weeklyCardData);
    }

    private static void ignoreWeeklyCardError(Throwable throwable) throws Exception {
        // 错误被忽略
    }

    @SuppressLint("CheckResult")
    public void loadBanners() {
        // The result is treated as a raw Object and cast to List before it reaches the view;
        // errors are dropped by ignoreBannersError.
        getModel().getBanners()
                .compose(bindToLifecycle())
                .subscribe((Object o) -> onBannersLoaded((List) o), WeeklyCardPresenter::ignoreBannersError);
    }

    private void onBannersLoaded(List banners) throws Exception {
        getView().iViewRequestBannersSuccess(banners);
    }

    private static void ignoreBannersError(Throwable throwable) throws Exception {
        // 错误被忽略
    }
}
