/*
 * Drives a match screen: loadMatchDetail and loadMatchList fetch from the model through
 * transformer() and push results to the view, skipping a null detail or an empty list. A failure
 * from either shows its message as a toast. refresh exposes the raw loadMatchUsers stream for the
 * DataSource contract.
 */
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

import app.presenter.MatchContract;

import party.MatchDataSource;

public class MatchPresenter extends BasePresenter<MatchContract.View2, MatchContract.Presenter> implements DataSource<UserCommonBean> {

    public MatchPresenter(MatchContract.View2 view) {
        super(view, new MatchDataSource());
    }

    public MatchPresenter(MatchContract.View2 view, MatchContract.Presenter model) {
        super(view, model);
    }

    private void onMatchDetailLoaded(MatchDetailBean matchDetailBean) throws Exception {
        if (matchDetailBean == null) {
            return;
        }
        getView().iViewQueryMatchInfoSuccess(matchDetailBean);
    }

    private void onMatchDetailError(Throwable throwable) throws Exception {
        // The toast text is the throwable's message, which is null when the throwable carries
        // none.
        getView().iBaseViewShowToast(throwable.getMessage());
    }

    private void onMatchListLoaded(List<UserCommonBean> list) throws Exception {
        // A null or empty list leaves the view untouched, so the screen keeps what it already
        // showed.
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
        getModel().loadMatchDetail()
                .compose(transformer())
                .subscribe(this::onMatchDetailLoaded, this::onMatchDetailError);
    }

    @SuppressLint("CheckResult")
    public void loadMatchList() {
        getModel().loadMatchUsers()
                .compose(transformer())
                .subscribe(this::onMatchListLoaded, this::onMatchListError);
    }

    @SuppressLint("CheckResult")
    public void trackEvent(int id){
        // Forwards the id unchanged; this presenter adds no state of its own.
        TrackingManager.getInstance().trackEvent(id);
    }

    @Override
    public Observable<List<UserCommonBean>> refresh() {
        // Unlike loadMatchList, this stream is returned without transformer() applied.
        return getModel().loadMatchUsers();
    }

    @Override
    public Observable<List<UserCommonBean>> loadMore() {
        return null;
    }
}
