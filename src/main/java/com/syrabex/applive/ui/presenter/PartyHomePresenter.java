/*
 * Supplies the party home list and its side panels to the view. refresh and loadMore return
 * lifecycle-bound observables that the paging caller subscribes to, with fixed 10-item pages
 * filtered by the type, country and language fields. Banner, country, language, recommend,
 * quick-party and guide loaders subscribe themselves and push results to the view, some ignoring
 * errors. joinCountries or setCountry must run before a page request for the country filter to
 * apply.
 */
package com.syrabex.applive.ui.presenter;

import android.annotation.SuppressLint;

import com.syrabex.applive.server.entiey.PartyHomeBean;
import com.syrabex.applive.server.entiey.SelectCountryBean;
import com.syrabex.applive.server.request.PartyCommonListRequest;
import com.syrabex.applive.server.result.NewPersonGuideResult;
import com.syrabex.applive.ui.model.RecommendPartyInfoBean;
import com.syrabex.libbase.base.presenter.BasePresenter;
import com.syrabex.libbase.utils.ListUtil;
import com.syrabex.libservice.server.impl.bean.ListResult;
import com.syrabex.libservice.server.request.BannerRequestEnum;

import app.listdata.PagedDataSource;

import io.reactivex.Observable;

import java.util.List;

import contract.PartyContract;

import party.PartyHomeApiImpl;

public class PartyHomePresenter extends BasePresenter<PartyContract.View, PartyContract.PartyModel> implements PagedDataSource<PartyHomeBean> {

    /**
     * The last page loaded. refresh resets it to 1, and loadMore asks for the page after it and
     * advances it when that page arrives, so the first loadMore after a refresh asks for page 2.
     */
    private int pageNum;

    /**
     * 列表类型
     */
    private String type;

    /**
     * Sent with every page request; joinCountries replaces it with a comma-joined list.
     */
    private String country;

    private String language;

    public PartyHomePresenter(PartyContract.View view) {
        super(view, new PartyHomeApiImpl());
    }

    public PartyHomePresenter(PartyContract.View view, PartyContract.PartyModel model) {
        super(view, model);
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    @SuppressLint("CheckResult")
    public void loadBanner() {
        // Banner failures are swallowed, so the view gets no callback on error.
        getModel().getBanners(BannerRequestEnum.BannerPartyList.INSTANCE)
                .compose(bindLifecycle())
                .subscribe( this::showBanner, PartyHomePresenter::ignoreBannerError);
    }

    private void showBanner(List list) throws Exception {
        getView().IViewBannerData(list);
    }

    private static void ignoreBannerError(Throwable throwable) throws Exception {

    }

    @SuppressLint("CheckResult")
    public void loadCountryList() {
        getModel().getPartyCountries()
                .compose(bindLifecycle())
                .subscribe(this::showCountryList, this::onCountryListError);
    }

    private void showCountryList(List list) throws Exception {
        getView().IViewCountryList(list);
    }

    private void onCountryListError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        getView().IViewCountryListFail(throwable);
    }

    @SuppressLint("CheckResult")
    public void loadLanguageList(){
        getModel().getPartyLanguages()
                .compose(bindLifecycle())
                .subscribe(this::showLanguageList, this::onLanguageListError);
    }

    private void showLanguageList(List list) throws Exception {
        getView().IViewLanguageList(list);
    }

    private void onLanguageListError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        getView().IViewLanguageListFail(throwable);
    }

    @SuppressLint("CheckResult")
    public void loadRecommendParty(){
        getModel().getRecommendPartyInfo()
                .compose(bindLifecycle())
                .subscribe(this::showRecommendParty, this::showRecommendError);
    }

    private void showRecommendParty(RecommendPartyInfoBean recommendPartyInfoBean) throws Exception {
        getView().IViewRecommendPartyInfoSuccess(recommendPartyInfoBean);
    }

    private void showRecommendError(Throwable throwable) throws Exception {
        getView().IViewRecommendPartyInfoFail(throwable);
    }

    @SuppressLint("CheckResult")
    public void loadQuickParty() {
        getModel().getQuickJoinPartyList()
                .compose(bindLifecycle())
                .subscribe( this::showQuickParty, PartyHomePresenter::ignoreQuickPartyError);
    }

    private void showQuickParty(List list) throws Exception {
        // An empty or null list never reaches the view, so an earlier quick-party list stays
        // shown.
        if(!ListUtil.isEmpty(list)) {
            getView().IViewQuickParty(list);
        }
    }

    private static void ignoreQuickPartyError(Throwable throwable) throws Exception {

    }


    @SuppressLint("CheckResult")
    public void requestGuide() {
        getModel().getNewPersonGuide()
                .compose(bindLifecycle())
                .subscribe( this::showGuide, PartyHomePresenter::ignoreGuideError);
    }

    private void showGuide(NewPersonGuideResult result) throws Exception {
        // The guide is shown only when isShow() returns 1; any other value is ignored.
        if (result.isShow() == 1) {
            getView().IViewGuideSuccess(result);
        }
    }

    private static void ignoreGuideError(Throwable throwable) throws Exception {

    }

    public void joinCountries(List<SelectCountryBean> mCountryBeanList) {
        // An empty or null list leaves the current country filter unchanged.
        if(ListUtil.isEmpty(mCountryBeanList)){
            return;
        }
        StringBuilder sb = new StringBuilder();
        for(SelectCountryBean bean : mCountryBeanList){
            sb.append(bean.getCountry());
            sb.append(",");
        }
        // Drops the trailing comma; the non-empty check guarantees at least one was appended.
        // Example: ["US","IN"] gives "US,IN".
        sb.deleteCharAt(sb.length() - 1);
        country = sb.toString();
    }

    @Override
    public Observable<ListResult<PartyHomeBean>> loadMore() {
        final int nextPage = pageNum + 1;
        // The page counter advances only in doOnNext, so a failed load leaves pageNum unchanged
        // and a repeat asks for the same page.
        PartyCommonListRequest request = new PartyCommonListRequest(nextPage);
        request.setPageSize(10);
        return getModel().getPartyHomeList(request, type, country, language)
                .compose(bindLifecycle())
                .doOnNext(result -> pageNum = nextPage);
    }

    @SuppressLint("CheckResult")
    @Override
    public Observable<ListResult<PartyHomeBean>> refresh() {
        // Reset before the request is sent, so pageNum is 1 even if this refresh fails.
        pageNum = 1;
        if("party".equals(type)){
            // Quick parties load on their own subscription, in parallel with the list page
            // returned below.
            loadQuickParty();
        }
        PartyCommonListRequest request = new PartyCommonListRequest(pageNum);
        request.setPageSize(10);
        return getModel().getPartyHomeList(request, type, country, language)
                .compose(bindLifecycle());
    }
}
