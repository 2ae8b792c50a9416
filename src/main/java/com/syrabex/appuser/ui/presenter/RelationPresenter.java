/*
 * Serves a paged relation list to a PagedDataSource consumer and updates one relation at a time.
 * refresh resets the page counter to 1. loadMore requests the following page and advances the
 * counter only when that page's data arrives. updateRelation is a separate action that sends the
 * current user's id and the target id, then reports the list position back to the view.
 */
package com.syrabex.appuser.ui.presenter;

import android.annotation.SuppressLint;

import com.syrabex.libbase.base.presenter.BasePresenter;
import com.syrabex.libservice.server.entity.RelationBean;
import com.syrabex.libservice.server.impl.bean.ListResult;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.RelationRequest;
import com.syrabex.libservice.server.request.UpdateRelationRequest;
import com.syrabex.libservice.utils.UserUtil;

import app.contract.RelationContract;
import app.datasource.BlacklistApiImpl;
import app.listdata.PagedDataSource;

import io.reactivex.Observable;

public class RelationPresenter extends BasePresenter<RelationContract.RelationView, RelationContract.RelationModel> implements PagedDataSource<RelationBean> {
    /**
     * The last page known to have loaded. It starts at 1 and is shared by refresh and loadMore;
     * calls should not overlap, or both would request the same next page.
     */
    private int pageNumber = 1;

    public RelationPresenter(RelationContract.RelationView baseView, RelationContract.RelationModel model) {
        super(baseView, model);
    }

    public RelationPresenter(RelationContract.RelationView baseView) {
        super(baseView, new BlacklistApiImpl());
    }

    @Override
    public Observable<ListResult<RelationBean>> refresh() {
        pageNumber = 1;
        // The counter is reset before the request is built, so a refresh always asks for page 1.
        // The first constructor argument is the fixed value 4 on both paged calls.
        RelationRequest relationRequest = new RelationRequest(4, pageNumber);
        return getModel().queryRelationList(relationRequest)
                .compose(bindToLifecycle());
    }

    @Override
    public Observable<ListResult<RelationBean>> loadMore() {
        // The next page is one past the counter, so the first loadMore after a refresh asks for
        // page 2; the counter only advances once that page has arrived.
        final int nextPage = pageNumber + 1;
        RelationRequest relationRequest = new RelationRequest(4, nextPage);
        return getModel().queryRelationList(relationRequest)
                .doOnNext(result -> pageNumber = nextPage)
                .compose(bindToLifecycle());
    }

    @SuppressLint("CheckResult")
    public void updateRelation(final long userId, final int position) {
        // Loading is shown before the request starts and hidden through doFinally, on both success and
        // error paths.
        getView().iBaseViewShowLoading();

        // The request pairs the signed-in user's id from UserUtil.getUserId2 with the target
        // userId, and always uses relation option 2.
        final UpdateRelationRequest request = new UpdateRelationRequest();
        request.setUserId(UserUtil.getUserId2());
        request.setOtherId(userId);
        request.setRelationOption(2);

        // The stream is bound to the lifecycle before doFinally. Either way, loading shown just
        // above is hidden after success or error.
        getModel().updateRelation(request)
                .compose(bindToLifecycle())
                .doFinally(RelationPresenter.this::hideLoadingView)
                .subscribe(result -> onRelationUpdated(position, result), RelationPresenter.this::onRelationUpdateError);
    }

    private void hideLoadingView() throws Exception {
        getView().iBaseViewHideLoading();
    }

    private void onRelationUpdated(int position, NullResult result) throws Exception {
        getView().showRelationChanged(position);
    }

    private void onRelationUpdateError(Throwable throwable) throws Exception {
        getView().iViewShowErrorMessage(throwable.getMessage());
    }
}
