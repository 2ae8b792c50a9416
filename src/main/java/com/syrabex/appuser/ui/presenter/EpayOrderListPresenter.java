package com.syrabex.appuser.ui.presenter;

import com.syrabex.appuser.server.entity.EpayOrderBean;
import com.syrabex.appuser.server.request.EpayOrderRequest;
import com.syrabex.libbase.base.presenter.BasePresenter;
import com.syrabex.libservice.server.impl.bean.ListResult;

import app.contract.EpayOrderContract;

import app.datasource.EpayOrderDataSource;

import app.listdata.PagedDataSource;

import io.reactivex.Observable;

/**
 * Paged list of e-pay orders with 10 items per page.
 */
public class EpayOrderListPresenter extends BasePresenter<EpayOrderContract.EpayOrderView, EpayOrderContract.EpayOrderModel>
        implements PagedDataSource<EpayOrderBean> {
    /**
     * Starts at 0, so a loadMore before any refresh asks for page 1; refresh sets it to 1 and
     * loadMore then asks for 2, 3 and so on, advancing it only when the page arrives.
     */
    private int pageNumber;

    public EpayOrderListPresenter(EpayOrderContract.EpayOrderView view) {
        super(view, new EpayOrderDataSource());
    }

    @Override
    public Observable<ListResult<EpayOrderBean>> loadMore() {
        final int nextPage = pageNumber + 1;
        return getModel()
                .queryEpayOrders(new EpayOrderRequest(nextPage, 10))
                .doOnNext(result -> pageNumber = nextPage);
    }

    @Override
    public Observable<ListResult<EpayOrderBean>> refresh() {
        return getModel()
                .queryEpayOrders(new EpayOrderRequest(pageNumber = 1, 10));
    }
}
