/*
 * Loads the entries of one gift list for a list data source. setListId must be called before
 * refresh, because refresh builds its request from listId, which stays 0 until it is set. loadMore
 * always emits an empty list, so the first fetch is the whole list.
 */
package com.syrabex.appuser.ui.presenter;

import com.syrabex.appuser.server.entity.GiftListDetailBean;
import com.syrabex.appuser.server.request.GiftListDetailRequest;
import com.syrabex.libbase.base.presenter.BasePresenter;

import app.contract.GiftListContract;
import app.datasource.GiftListApiImpl;
import app.listdata.DataSource;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class GiftListDetailPresenter
        extends BasePresenter<GiftListContract.View2, GiftListContract.Api>
        implements DataSource<GiftListDetailBean> {

    private long listId;

    public GiftListDetailPresenter(GiftListContract.View2 view) {
        super(view, new GiftListApiImpl());
    }

    public void setListId(long listId) {
        this.listId = listId;
    }

    @Override
    public Observable<List<GiftListDetailBean>> refresh() {
        // listId is read each time refresh is called, so setting a new id and refreshing again
        // fetches the other list.
        return getModel().getGiftList(new GiftListDetailRequest(listId))
                .compose(getTransformer());
    }

    @Override
    public Observable<List<GiftListDetailBean>> loadMore() {
        return Observable.just(new ArrayList<>());
    }
}
