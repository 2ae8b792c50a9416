package com.syrabex.applive.ui.presenter;

import android.annotation.SuppressLint;

import com.syrabex.libbase.base.presenter.BasePresenter;
import com.syrabex.libbase.utils.ListUtil;
import com.syrabex.libservice.manager.app.TrackingManager;
import com.syrabex.libservice.server.entity.MatchDetailBean;
import com.syrabex.libservice.server.entity.UserCommonBean;

import app.listdata.DataSource;

import io.reactivex.Observable;

import java.util.List;

import contract.MatchContract;

import party.MatchApiImpl;

/**
 * Presenter for the match screen. As a list source it refreshes from the match list and has no
 * paging.
 */
public class MatchPresenter extends BasePresenter<MatchContract.MatchView, MatchContract.MatchModel> implements DataSource<UserCommonBean> {

    public MatchPresenter(MatchContract.MatchView view) {
        super(view, new MatchApiImpl());
    }

    public MatchPresenter(MatchContract.MatchView view, MatchContract.MatchModel model) {
        super(view, model);
    }

    private void onMatchDetailLoaded(MatchDetailBean matchDetailBean) throws Exception {
        // A null detail is dropped silently, so the view neither updates nor shows an error.
        if (matchDetailBean == null) {
            return;
        }
        getView().iViewQueryMatchInfoSuccess(matchDetailBean);
    }

    private void onMatchDetailError(Throwable throwable) throws Exception {
        getView().iBaseViewShowToast(throwable.getMessage());
    }

    private void onMatchListLoaded(List<UserCommonBean> list) throws Exception {
        // An empty or null list is not passed on, so the view keeps whatever it showed before.
        if (ListUtil.isEmpty(list)) {
            return;
        }
        getView().iViewQueryMatchListSuccess(list);
    }

    private void onMatchListError(Throwable throwable) throws Exception {
        getView().iBaseViewShowToast(throwable.getMessage());
    }

    @SuppressLint("CheckResult")
    public void loadMatchDetail() {
        getModel().getMatchDetail()
                .compose(transformer())
                .subscribe(this::onMatchDetailLoaded, this::onMatchDetailError);
    }

    @SuppressLint("CheckResult")
    public void loadMatchList() {
        getModel().getMatchList()
                .compose(transformer())
                .subscribe(this::onMatchListLoaded, this::onMatchListError);
    }

    @SuppressLint("CheckResult")
    public void trackEvent(int id){
        TrackingManager.getInstance().trackEvent(id);
    }

    @Override
    public Observable<List<UserCommonBean>> refresh() {
        return getModel().getMatchList();
    }

    /**
     * Returns null instead of an observable, so callers must not subscribe to loadMore.
     */
    @Override
    public Observable<List<UserCommonBean>> loadMore() {
        return null;
    }
}
