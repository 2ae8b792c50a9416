/*
 * Loads a list of discover users through the model and hands it to the view, and also serves as
 * the list's data source, where refresh and loadMore return the same model stream. loadUserStates
 * turns the server's list of call-price states into a map keyed by user id, building it on an io
 * thread and delivering it on the main thread. checkFakeCall is a throttled poll: it returns early
 * when FakeCallLimiter allows it, or while a request is in flight, and otherwise requests only on
 * every third qualifying call. A non-null result is recorded in the limiter, shown by the view and
 * tracked.
 */
package com.syrabex.applive.ui.presenter;

import android.annotation.SuppressLint;

import com.syrabex.applive.utils.FakeCallLimiter;
import com.syrabex.libbase.base.presenter.BasePresenter;
import com.syrabex.libservice.manager.app.TrackingManager;
import com.syrabex.libservice.server.entity.DiscoverBean;
import com.syrabex.libservice.server.entity.UserCommonBean;
import com.syrabex.libservice.server.request.UserStateRequest;
import com.syrabex.libservice.server.result.UserCallPriceStateBean;

import app.listdata.DataSource;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Function;

import app.presenter.DiscoverContract;

import party.DiscoverDataSource;

public class DiscoverPresenter extends BasePresenter<DiscoverContract.View2, DiscoverContract.Presenter> implements DataSource<DiscoverBean> {

    /**
     * Set by doOnSubscribe and cleared by doFinally in checkFakeCall, so at most one loadFakeCall
     * request from this presenter runs at a time.
     */
    private boolean loading;
    private final int pollInterval = 3;
    /**
     * Counts only the calls that get past the limiter and loading checks. With pollInterval 3,
     * calls 1 and 2 return early and call 3 sends a request.
     */
    private int tickCount = 0;

    public DiscoverPresenter(DiscoverContract.View2 view) {
        super(view, new DiscoverDataSource());
    }

    public DiscoverPresenter(DiscoverContract.View2 view, DiscoverContract.Presenter model) {
        super(view, model);
    }

    @SuppressLint("CheckResult")
    public void loadDiscover() {
        getModel().loadDiscover()
                .compose(bindToLifecycle())
                .subscribe(users -> showDiscoverList(users));
    }

    @SuppressLint("CheckResult")
    public void loadUserStates(final List<Long> userIds) {
        getModel().loadUserStates(new UserStateRequest(userIds))
                .compose(bindToLifecycle())
                .observeOn(Schedulers.io())
                .map((Function<List<UserCallPriceStateBean>, Map<Long, UserCallPriceStateBean>>) list -> {
                    Map<Long, UserCallPriceStateBean> map = new HashMap<Long, UserCallPriceStateBean>();
                    for (UserCallPriceStateBean bean : list) {
                        // The null test must come first, because comparing the Long with 0 unboxes
                        // it and would throw on null.
                        if (bean.getUserId() != null && bean.getUserId() != 0) {
                            map.put(bean.getUserId(), bean);
                        }
                    }
                    return map;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(map -> showUserStates(map),
                        throwable -> onUserStateError(throwable));
    }

    private void showDiscoverList(List<DiscoverBean> users) throws Exception {
        getView().iViewDiscoverSuccess(users);
    }

    /**
     * Supplying this consumer means a failed request ends quietly here and the view is not told.
     */
    private static void onUserStateError(Throwable throwable) throws Exception {
        // 请求失败，闲处理
    }

    @Override
    public Observable<List<DiscoverBean>> loadMore() {
        // Sends no page or offset, so every loadMore asks for the same list that refresh does.
        return getModel().loadDiscover()
                .compose(bindToLifecycle());
    }

    @Override
    public Observable<List<DiscoverBean>> refresh() {
        return getModel().loadDiscover()
                .compose(bindToLifecycle());
    }

    @SuppressLint("CheckResult")
    public void checkFakeCall() {
        // This check runs before tickCount++, so calls skipped here don't move the
        // every-third-call schedule.
        if (FakeCallLimiter.shouldUseFakeCall()) {
            return;
        }

        if (loading) {
            return;
        }
        // 计数器：每轮+1，每3轮才请求一次
        tickCount++;
        if (tickCount % pollInterval != 0) {
            return;
        }

        // doFinally runs on success, on error and on disposal, so loading can't stay true after
        // the stream ends.
        getModel().loadFakeCall()
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> onLoadingStart(disposable))
                .doFinally(() -> onLoadingEnd())
                .subscribe(user -> onFakeCalled(user),
                        throwable -> onFakeCallError(throwable));
    }

    private static void onFakeCallError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    private void onFakeCalled(UserCommonBean userBean) throws Exception {
        // A null user skips the limiter record, the view callback and the tracking event.
        if (userBean == null){
            return;
        }
        // The call is recorded in the limiter before the view is notified.
        FakeCallLimiter.recordFakeCall();
        getView().iViewFakeCalled(userBean);
        TrackingManager.getInstance().trackEvent(60004);
    }

    private void onLoadingStart(Disposable disposable) throws Exception {
        loading = true;
    }

    private void onLoadingEnd() throws Exception {
        loading = false;
    }

    private void showUserStates(Map<Long, UserCallPriceStateBean> map) throws Exception {
        // An empty map, for example when every returned bean had id 0, is not passed to the view.
        if (null == map || map.isEmpty()) {
            return;
        }
        getView().iViewRequestUserStateListSuccess(map);
    }

}
