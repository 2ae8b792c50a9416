/*
 * Backs the prop backpack list and the actions on it. refresh and loadMore fetch 20-item pages of
 * the prop type set by setPropType. They use the renewal query when setListType gave 1 and the
 * plain query otherwise. fillPropNames fills in each item's localized prop name, tracked name and
 * gain-type text before the page reaches the list. buyProp, renewProp and switchPropState each
 * send one request and report the outcome to the view with the ids they were called with. Run both
 * setters before refresh, because each request reads the fields when it is built.
 */
package com.syrabex.appuser.ui.presenter;

import android.annotation.SuppressLint;

import account.UserManager;

import app.contract.TreasureBoxContract;

import app.datasource.PropApiImpl;

import app.listdata.PagedDataSource;

import com.syrabex.appuser.server.entity.TreasureBoxBean;
import com.syrabex.appuser.server.request.BuyPropRequest;
import com.syrabex.appuser.server.request.SwitchPropStateRequest;
import com.syrabex.appuser.server.request.TreasureBoxRequest;
import com.syrabex.appuser.server.result.PayPropResult;
import com.syrabex.libbase.base.presenter.BasePresenter;
import com.syrabex.libservice.manager.language.LanguageManager;
import com.syrabex.libservice.server.entity.LanguageBean;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.impl.bean.ListResult;
import com.syrabex.libservice.server.impl.bean.NullResult;

import io.reactivex.Observable;

import java.util.List;

public class TreasureBoxPresenter extends BasePresenter<TreasureBoxContract.TreasureBoxView, TreasureBoxContract.TreasureBoxModel>
        implements PagedDataSource<TreasureBoxBean> {
    /**
     * Holds the last loaded page; refresh resets it to 1 and each loadMore moves it up one when
     * its page arrives.
     */
    private int pageNumber = 1;

    public void setPropType(int propType) {
        this.propType = propType;
    }

    /**
     * Stays 0 until setPropType runs, and its value is copied into each page request when that
     * request is built.
     */
    private int propType;

    public void setListType(int listType) {
        this.listType = listType;
    }

    /**
     * Only the value 1 selects the renewal query; every other value, including the default 0, uses
     * the plain query.
     */
    private int listType;

    public TreasureBoxPresenter(TreasureBoxContract.TreasureBoxView view) {
        super(view, new PropApiImpl());
    }

    public TreasureBoxPresenter(TreasureBoxContract.TreasureBoxView view, TreasureBoxContract.TreasureBoxModel model) {
        super(view, model);
    }

    @SuppressLint("CheckResult")
    public void buyProp(int priceId, TreasureBoxBean bean) {
        BuyPropRequest request = new BuyPropRequest();
        request.setPriceId(priceId);
        getModel()
                .buyProp(request)
                .compose(bindToLifecycle())
                .subscribe(result -> onPropBought(priceId, bean, result), this::onBuyPropError);
    }

    /**
     * Starts a new request for user home data, ignoring its result and errors, and tells the view
     * about the purchase right away without waiting for that request.
     */
    private void onPropBought(int priceId, TreasureBoxBean bean, PayPropResult result) throws Exception {
        UserManager.getInstance().requestUserHome()
                .compose(bindToLifecycle())
                .subscribe(TreasureBoxPresenter::ignoreUser,TreasureBoxPresenter::ignoreBuyPropError);
        getView().IViewBuyProp(result.getBackpackId(), priceId, bean);
    }

    private static void ignoreBuyPropError(Throwable throwable) throws Exception {

    }

    private static void ignoreUser(UserBean userBean) throws Exception {
    }

    private void onBuyPropError(Throwable throwable) throws Exception {
        getView().iBaseViewShowToast(throwable.getMessage());
    }

    @SuppressLint("CheckResult")
    public void renewProp(final int priceId, final TreasureBoxBean bean) {
        // Sends the same buy request as buyProp for the price id. Only the success path differs:
        // it skips the user home request and calls the renewal callback.
        BuyPropRequest request = new BuyPropRequest();
        request.setPriceId(priceId);
        getModel()
                .buyProp(request)
                .compose(bindToLifecycle())
                .subscribe(result -> onRenewSuccess(priceId, bean, result), this::onRenewError);
    }

    private void onRenewSuccess(int priceId, TreasureBoxBean bean, PayPropResult result) throws Exception {
        getView().IViewRenewalSuccess(priceId, bean);
    }

    private void onRenewError(Throwable throwable) throws Exception {
        getView().iBaseViewShowToast(throwable.getMessage());
    }

    /**
     * Pages hold 20 items. The request asks for the page after the counter, so after refresh
     * (page 1) the first loadMore asks for page 2; the counter only advances when the page arrives.
     */
    @Override
    public Observable<ListResult<TreasureBoxBean>> loadMore() {
        final int nextPage = pageNumber + 1;
        TreasureBoxRequest request = new TreasureBoxRequest();
        request.setPageNumber(nextPage);
        request.setPropType(propType);
        request.setPageSize(20);
        // fillPropNames runs before bindToLifecycle and before the counter update, so each page is
        // renamed before it reaches the list, and the counter moves only after a page has come
        // through.
        if (listType == 1) {
            return getModel()
                    .queryTreasureBoxRenewal(request)
                    .doOnNext(result -> {
                        fillPropNames(result);
                    })
                    .compose(bindToLifecycle())
                    .doOnNext(result -> pageNumber = nextPage);
        }
        return getModel()
                .queryTreasureBox(request)
                .doOnNext(result -> {
                    fillPropNames(result);
                })
                .compose(bindToLifecycle())
                .doOnNext(result -> pageNumber = nextPage);
    }

    @Override
    public Observable<ListResult<TreasureBoxBean>> refresh() {
        TreasureBoxRequest request = new TreasureBoxRequest();
        // The counter is reset as soon as refresh is called, before any reply, so even after a
        // failed refresh the next loadMore asks for page 2.
        pageNumber = 1;
        request.setPageNumber(pageNumber);
        request.setPropType(propType);
        request.setPageSize(20);
        if (listType == 1) {
            return getModel()
                    .queryTreasureBoxRenewal(request)
                    .doOnNext(result -> {
                        fillPropNames(result);
                    })
                    .compose(bindToLifecycle());
        }
        return getModel()
                .queryTreasureBox(request)
                .doOnNext(result -> {
                    fillPropNames(result);
                })
                .compose(bindToLifecycle());
    }

    @SuppressLint("CheckResult")
    public void switchPropState(int backpackId, int useStatusCode) {
        SwitchPropStateRequest request = new SwitchPropStateRequest();
        request.setId(backpackId);
        request.setUseStatusCode(useStatusCode);
        // The view gets back the backpack id and status code it was called with, so it can update
        // that one item.
        getModel()
                .switchPropState(request)
                .compose(bindToLifecycle())
                .subscribe(result -> onSwitchPropSuccess(backpackId, useStatusCode, result), this::onSwitchPropError);
    }

    private void onSwitchPropSuccess(int backpackId, int useStatusCode, NullResult result) throws Exception {
        getView().iViewSwitchPropSuccess(backpackId, useStatusCode);
    }

    private void onSwitchPropError(Throwable throwable) throws Exception {
        getView().iBaseViewShowToast(throwable.getMessage());
    }

    /**
     * 国际化，填入道具名和获取方式描述
     *
     * @param result 道具列表
     */
    private void fillPropNames(ListResult<TreasureBoxBean> result) {
        // The page's list is changed in place; with an empty page the language lists are still
        // fetched but the loops do nothing.
        List<TreasureBoxBean> listTreasureBoxPropBeans = result.getList();
        String displayText;
        int size = listTreasureBoxPropBeans.size();

        // Entries from listLanguages(8) are matched against each item's prop id, and entries from
        // listLanguages(10) against its gain type.
        List<LanguageBean> propBeans = LanguageManager.getInstance().listLanguages(8);
        int propBeansSize = propBeans.size();

        List<LanguageBean> gainsTimeBeans = LanguageManager.getInstance().listLanguages(10);
        int gainsBeansSize = gainsTimeBeans.size();

        for (int i = 0; i < size; i++) {
            for (int j = 0; j < propBeansSize; j++) {
                // Because of the break, the first entry whose code equals the prop id is used, and
                // an item with no match keeps the name and tracked name it had. For example, an
                // item with prop id 5 gets the display text of the entry whose code is 5 as its
                // name, and that entry's English text as its tracked name.
                if (listTreasureBoxPropBeans.get(i).getPropId() == propBeans.get(j).getCode()) {
                    displayText = LanguageManager.getInstance().getDisplayText(propBeans.get(j));
                    listTreasureBoxPropBeans.get(i).setPropName(displayText);
                    listTreasureBoxPropBeans.get(i).setTrackedName(propBeans.get(j).getEn());
                    break;
                }
            }
            for (int k = 0; k < gainsBeansSize; k++) {
                // The gain-type lookup runs for every item even when the name lookup found
                // nothing, since the two loops are independent.
                if (gainsTimeBeans.get(k).getCode() == listTreasureBoxPropBeans.get(i).getGainType()) {
                    displayText = LanguageManager.getInstance().getDisplayText(gainsTimeBeans.get(k));
                    listTreasureBoxPropBeans.get(i).setGainTypeDescribe(displayText);
                    break;
                }
            }
        }
    }
}
