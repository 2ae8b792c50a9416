/*
 * Supplies anchor-ranking lists to a list data source: refresh asks the model for the page last
 * stored by setPage and binds that stream to the view's lifecycle, while loadMore emits one empty
 * list.
 */
package com.syrabex.applive.ui.presenter;

import com.syrabex.applive.server.entiey.AnchorRankingBean;
import com.syrabex.applive.server.request.AnchorRankingRequest;
import com.syrabex.libbase.base.presenter.BasePresenter;

import app.listdata.DataSource;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import party.AnchorRankingRepo;

import app.presenter.AnchorRankingContract;

public class AnchorRankingPresenter extends BasePresenter<AnchorRankingContract.AnchorRankingView, AnchorRankingContract.AnchorRankingModel> implements DataSource<AnchorRankingBean> {
    /**
     * Starts at 0 until setPage is called, and refresh reads it when called, so setPage must come
     * first to fetch another page.
     */
    private int page;

    public AnchorRankingPresenter(AnchorRankingContract.AnchorRankingView view) {
        // Uses an AnchorRankingRepo as the model when the caller supplies none.
        super(view, new AnchorRankingRepo());
    }

    public AnchorRankingPresenter(AnchorRankingContract.AnchorRankingView view, AnchorRankingContract.AnchorRankingModel model) {
        super(view, model);
    }

    @Override
    public Observable<List<AnchorRankingBean>> refresh() {
        return getModel().loadAnchorRanking(new AnchorRankingRequest(page)).compose(bindLifecycle());
    }

    @Override
    public Observable<List<AnchorRankingBean>> loadMore() {
        return Observable.just(new ArrayList<>());
    }

    public void setPage(int page) {
        this.page = page;
    }
}
