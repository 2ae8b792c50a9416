/*
 * Loads a list of recommended parties by asking the model for the party home list with type 4 and
 * the party id PartyManager currently holds. The list goes to the view, and on failure the error
 * message is shown as a toast. The second constructor accepts a model in place of the default
 * PartyApiImpl.
 */
package com.syrabex.applive.ui.presenter;

import android.annotation.SuppressLint;

import com.syrabex.applive.server.request.PartyCommonListRequest;
import com.syrabex.libbase.base.presenter.BasePresenter;
import com.syrabex.libservice.manager.party.PartyManager;
import com.syrabex.libservice.server.impl.bean.ListResult;

import java.util.List;

import app.presenter.RecommendPartyContract;

import party.PartyApiImpl;

public class RecommendPartyPresenter extends BasePresenter<RecommendPartyContract.RecommendPartyView, RecommendPartyContract.RecommendPartyModel> {


    public RecommendPartyPresenter(RecommendPartyContract.RecommendPartyView view) {
        super(view, new PartyApiImpl());
    }

    public RecommendPartyPresenter(RecommendPartyContract.RecommendPartyView view, RecommendPartyContract.RecommendPartyModel model) {
        super(view, model);
    }

    @SuppressLint("CheckResult")
    public void loadRecommendParties() {
        PartyCommonListRequest request = new PartyCommonListRequest();
        request.setType(4);
        // The party id is read from PartyManager when the request is built, so it reflects
        // whichever party it holds at that moment.
        request.setCurrentPartyId(PartyManager.getInstance().getPartyId());
        getModel().getPartyHomeList(request)
                .compose(transformer())
                .subscribe(this::onListLoaded, this::onListError);
    }

    private void onListLoaded(ListResult listResult) throws Exception {
        List list = listResult.getList();
        getView().iViewRecommendLikeParty(list);
    }


    private void onListError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        getView().iBaseViewShowToast(throwable.getMessage());
    }


}
