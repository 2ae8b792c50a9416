/*
 * Loads invite statistics and a paged invite ranking, and serves as a PagedDataSource so a list
 * component can call refresh and loadMore. Each rank response carries summary figures (invitee
 * count, income, consumption) and a page of InviteRankBean entries. The convert methods push the
 * summary to the view as a side effect and repackage the page as a ListResult. The pageNumber
 * field is the only shared state: refresh resets it and loadMore advances it once a page arrives.
 * requestRankFirstPage and requestInviteScroll are standalone calls that feed the statistics
 * header and the scrolling invite list.
 */
package com.syrabex.appuser.ui.presenter;

import com.syrabex.appuser.server.entity.InviteRankBean;
import com.syrabex.appuser.server.request.InviteRankRequest;
import com.syrabex.appuser.server.request.InviteScrollRequest;
import com.syrabex.appuser.server.result.InviteRankListResult;
import com.syrabex.appuser.server.result.InviteRankResult;
import com.syrabex.libbase.base.presenter.BasePresenter;
import com.syrabex.libservice.server.impl.bean.ListResult;

import app.listdata.PagedDataSource;

import io.reactivex.Observable;

import app.contract.InviteRankContract;

import java.util.List;

import app.datasource.InviteApiImpl;

public class InviteRankPresenter extends BasePresenter<InviteRankContract.View2,InviteRankContract.Api>
        implements PagedDataSource<InviteRankBean> {
    /**
     * Last rank page loaded; refresh resets it to 1 and each successful loadMore advances it to
     * the page it received.
     */
    private int pageNumber;

    /**
     * Delegates to the two-argument constructor with InviteApiImpl as the model.
     */
    public InviteRankPresenter(InviteRankContract.View2 view) {
        this(view, new InviteApiImpl());
    }

    public InviteRankPresenter(InviteRankContract.View2 view, InviteRankContract.Api api) {
        super(view, api);
    }

    public void requestRankFirstPage(){
        // Requests page 1 with size 10 and the statistics type; only the summary figures of the
        // response are used, and the list part is ignored.
        InviteRankRequest request = new InviteRankRequest(1,10,InviteRankRequest.TYPE_STATISTICS);
        getModel().getInviteRank(request)
                .compose(this.bindLifecycle())
                .subscribe(this::onRankLoaded,this::onRankError);

    }

    public void requestInviteScroll(){
        InviteScrollRequest request = new InviteScrollRequest();
        getModel().getInviteScroll(request)
                .compose(this.bindLifecycle())
                .subscribe(this::onScrollLoaded,this::onScrollError);
    }

    private void onRankLoaded(InviteRankResult result) throws Exception {
        int inviteIncome = result.getInviteRechargeCoin();
        int inviteConsume = result.getInviteSendRechargeCoin();
        int inviteNum = result.getInvitees();
        // The view receives the count first, then income, then consumption.
        getView().showInviteRank(inviteNum, inviteIncome, inviteConsume);
    }

    private void onRankError(Throwable throwable) throws Exception {
        getView().showInviteMessage(throwable.getMessage());
    }

    private void onScrollLoaded(List list) throws Exception {
        getView().showInviteScroll(list);

    }

    private void onScrollError(Throwable throwable) throws Exception {
        getView().showInviteMessage(throwable.getMessage());

    }

    @Override
    public Observable<ListResult<InviteRankBean>> refresh() {
        // The counter is reset before the request is made, so a later loadMore asks for page 2
        // even if this refresh fails.
        pageNumber = 1;
        // Uses the two-argument request, without the statistics type that requestRankFirstPage
        // passes.
        InviteRankRequest request = new InviteRankRequest(1,10);
        // Only refresh maps through convertRankPageWithUrl, so the invite link is updated on
        // refresh and not on loadMore.
        return getModel().getInviteRank(request)
                .compose(bindLifecycle())
                .map(this::convertRankPageWithUrl);
    }

    @Override
    public Observable<ListResult<InviteRankBean>> loadMore() {
        // After refresh sets 1, the first loadMore requests page 2. The counter only advances
        // when the page arrives, so a retry after a failure asks for the same page.
        final int nextPage = pageNumber + 1;
        // The page size of 10 matches refresh, so pages line up with the first one.
        InviteRankRequest request = new InviteRankRequest(nextPage,10);
        return getModel().getInviteRank(request)
                .compose(bindLifecycle())
                .doOnNext(result -> pageNumber = nextPage)
                .map(this::convertRankPage);

    }

    private ListResult convertRankPage(InviteRankResult result) throws Exception {
        int inviteIncome = result.getInviteRechargeCoin();
        int inviteConsume = result.getInviteSendRechargeCoin();
        int inviteNum = result.getInvitees();
        // The summary is shown again for every page, so the header always reflects the latest
        // response.
        getView().showInviteRank(inviteNum, inviteIncome, inviteConsume);
        InviteRankListResult<InviteRankBean> rankListResult
                = result.getInviteList();
        ListResult<InviteRankBean> listResult = new ListResult<>();
        listResult.setHasMore(rankListResult.isHasMore());
        listResult.setList(rankListResult.getDtoList());
        // The page number comes from the server response, not from the pageNumber field.
        listResult.setPageNumber(rankListResult.getPage());
        listResult.setTotal(rankListResult.getTotalDto());
        listResult.setTotalPage(rankListResult.getTotalPage());
        return listResult;
    }

    // Same as convertRankPage, but also hands the invite link to the view.
    private ListResult convertRankPageWithUrl(InviteRankResult result) throws Exception {
        int inviteIncome = result.getInviteRechargeCoin();
        int inviteConsume = result.getInviteSendRechargeCoin();
        int inviteNum = result.getInvitees();
        getView().showInviteRank(inviteNum, inviteIncome, inviteConsume);
        InviteRankListResult<InviteRankBean> rankListResult
                = result.getInviteList();
        ListResult<InviteRankBean> listResult = new ListResult<>();
        listResult.setHasMore(rankListResult.isHasMore());
        listResult.setList(rankListResult.getDtoList());
        listResult.setPageNumber(rankListResult.getPage());
        listResult.setTotal(rankListResult.getTotalDto());
        listResult.setTotalPage(rankListResult.getTotalPage());
        String url = result.getInviteUrl();
        getView().showInviteLink(url);
        return listResult;
    }


}
