package com.syrabex.appuser.mvp.presenter;

import com.syrabex.appuser.mvp.contract.VisitorContract;
import com.syrabex.appuser.server.entity.VisitorBean;
import com.syrabex.appuser.server.request.VisitorRequest;
import com.syrabex.libbase.base.presenter.BasePresenter;
import com.syrabex.libservice.server.impl.bean.ListResult;

import app.contract.RewardContract;
import app.datasource.UserInfoDataSource;
import app.listdata.PagedDataSource;

import io.reactivex.Observable;

/**
 * Loads the users who visited my profile (GET /v1/user/access), one page at a time. The presenter
 * keeps its own page counter, like RelationPresenter.
 */
public class VisitorPresenter extends BasePresenter<VisitorContract.View, RewardContract.Api> implements PagedDataSource<VisitorBean> {

    private int pageNumber = 1;

    public VisitorPresenter(VisitorContract.View view) {
        super(view, new UserInfoDataSource());
    }

    public VisitorPresenter(VisitorContract.View view, RewardContract.Api model) {
        super(view, model);
    }

    @Override
    public Observable<ListResult<VisitorBean>> refresh() {
        pageNumber = 1;
        return getModel().getVisitorList(new VisitorRequest(pageNumber))
                .compose(bindToLifecycle());
    }

    @Override
    public Observable<ListResult<VisitorBean>> loadMore() {
        final int nextPage = pageNumber + 1;
        return getModel().getVisitorList(new VisitorRequest(nextPage))
                .compose(bindToLifecycle())
                .doOnNext(result -> pageNumber = nextPage);
    }
}
