/*
 * Serves paged detail records from one of two sources chosen by mode: mode 1 queries coin details,
 * and any other value queries bonus details. refresh and loadMore share pageNumber. refresh resets
 * it to 1, and loadMore advances it only after a page arrives. Each request asks for 15 items,
 * filtered by the view's type and title. Only refresh checks the result and tells the view when
 * the first page is empty. setMode should be called before refresh, because mode starts at 0 and
 * so selects the bonus query. loadFirstPage is a separate one-shot fetch of consumptions that goes
 * straight to the view.
 */
package com.syrabex.appuser.ui.presenter;

import com.syrabex.appuser.server.entity.CoinDetailBean;
import com.syrabex.appuser.server.request.TokenBonusDetailRequest;
import com.syrabex.libbase.base.presenter.BasePresenter;
import com.syrabex.libbase.utils.ListUtil;
import com.syrabex.libservice.server.impl.bean.ListResult;

import app.contract.CoinDetailContract;
import app.datasource.BillApiImpl;
import app.listdata.PagedDataSource;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;

public class CoinDetailPresenter extends BasePresenter<CoinDetailContract.CoinDetailView, CoinDetailContract.CoinDetailModel> implements PagedDataSource<CoinDetailBean> {

    /**
     * Number of the last page that loaded successfully; it is 1 again after each refresh.
     */
    private int pageNumber = 1;
    /**
     * 1 selects coin details; the default 0, or any other value, selects bonus details.
     */
    private int mode;

    public CoinDetailPresenter(CoinDetailContract.CoinDetailView view) {
        this(view, new BillApiImpl());
    }

    public CoinDetailPresenter(CoinDetailContract.CoinDetailView view, CoinDetailContract.CoinDetailModel model) {
        super(view, model);
    }

    public void loadFirstPage() {
        // No error callback is given, so a failed consumption query never reaches the view.
        getModel().queryConsumptions()
                .compose(getTransformer())
                .subscribe(this::showCoinList);
    }

    private void showCoinList(List list) throws Exception {
        getView().showConsumptions(list);
    }

    @Override
    public Observable<ListResult<CoinDetailBean>> refresh() {
        Integer type = getView().getType();
        String title = getView().getDetailTitle();
        // Reset before the request is built, so a refresh after several loadMore calls starts
        // again from page 1.
        pageNumber = 1;
        TokenBonusDetailRequest request = new TokenBonusDetailRequest(type,
                title,
                pageNumber,
                15);
        if (mode == 1) {
            return getModel().queryCoinDetails(request)
                    .compose(getTransformer())
                    .flatMap(this::handleFundsPage);
        } else {
            return getModel().queryBonusDetails(request)
                    .compose(getTransformer())
                    .flatMap(this::handleBonusPage);
        }
    }

    @Override
    public Observable<ListResult<CoinDetailBean>> loadMore() {
        Integer type = getView().getType();
        String title = getView().getDetailTitle();
        // loadMore asks for the page after the last one loaded, so page 2 is the first one it asks
        // for; the page only advances when it arrives. refresh resets the page back to 1.
        final int nextPage = pageNumber + 1;
        TokenBonusDetailRequest request = new TokenBonusDetailRequest(type,
                title,
                nextPage,
                15);
        if (mode == 1) {
            // Unlike refresh, loadMore makes no empty check, so an empty later page is passed on
            // without a call to showDetailEmpty.
            return getModel().queryCoinDetails(request)
                    .compose(getTransformer())
                    .doOnNext(result -> pageNumber = nextPage);
        }

        return getModel().queryBonusDetails(request)
                .compose(getTransformer())
                .doOnNext(result -> pageNumber = nextPage);
    }

    private ObservableSource handleFundsPage(ListResult result) throws Exception {
        // The empty-state call is only a side effect; the result is still emitted, so the list
        // source receives it either way.
        if (ListUtil.isEmpty(result.getList())) {
            getView().showDetailEmpty();
        }
        return Observable.just(result);
    }

    private ObservableSource handleBonusPage(ListResult result) throws Exception {
        if (ListUtil.isEmpty(result.getList())) {
            getView().showDetailEmpty();
        }
        return Observable.just(result);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
