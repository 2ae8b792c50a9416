package com.syrabex.appmessage.ui.presenter;

import android.annotation.SuppressLint;

import com.syrabex.libbase.base.presenter.BasePresenter;
import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.entity.MainListBean;
import com.syrabex.libservice.server.request.BasePagerRequest;
import com.syrabex.libservice.server.request.UserStateRequest;
import com.syrabex.libservice.server.result.UserCallPriceStateBean;

import app.listdata.DataSource;

import messaging.UserStateContract.RankStateListener;
import messaging.UserStateContract.UserStatePresenter;

import app.message.UserListDataSource;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Paged presenter for the main list; pageIndex tracks the last page requested.
 */
public class MainListPresenter extends BasePresenter<RankStateListener, UserStatePresenter> implements DataSource<MainListBean> {

    private int pageIndex;

    public MainListPresenter(RankStateListener view) {
        super(view, new UserListDataSource());
    }

    @Override
    public Observable<List<MainListBean>> loadMore() {
        // The page number is increased before the request, so after refresh the next page is 2; a
        // failed request still moves the index forward.
        return getModel().loadUserStateList(new BasePagerRequest(++pageIndex))
                .compose(bindToLifecycle());
    }

    @Override
    public Observable<List<MainListBean>> refresh() {
        // Refresh resets paging to page 1 so a following loadMore asks for page 2.
        pageIndex = 1;
        return getModel().loadUserStateList(new BasePagerRequest(pageIndex))
                .compose(bindToLifecycle());
    }

    @SuppressLint("CheckResult")
    public void loadUserStates(List<Long> recipientIdList) {
        ServiceApiRepo.get().requestUserStateList(new UserStateRequest(recipientIdList))
                .compose(bindToLifecycle())
                .observeOn(Schedulers.io())
                .map(stateList -> toUserStateMap(stateList))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userStateMap ->
                        showRefreshedUserStates(userStateMap), MainListPresenter::ignoreError);
    }

    private static Map toUserStateMap(List objectData) throws Exception {
        Map<Long, UserCallPriceStateBean> result = new HashMap<>();
        // The list is cast unchecked; a non UserCallPriceStateBean element fails here and is
        // dropped by ignoreError.
        for (UserCallPriceStateBean bean : (List<UserCallPriceStateBean>) objectData) {
            // Null and zero user ids are skipped so they never become map keys.
            if (bean.getUserId() != null && bean.getUserId() != 0) {
                result.put(bean.getUserId(), bean);
            }
        }
        return result;
    }


    private void showRefreshedUserStates(Map<Long, UserCallPriceStateBean> userStateMap) throws Exception {
        getView().onRefreshUserState(userStateMap);
    }

    private static void ignoreError(Throwable throwable) throws Exception {
    }
}
