/*
 * Pages the main user list for one tab and, on the recommend tab, merges a banner row into the
 * first page. refresh resets the page to 1 and loadMore pre-increments it; both pass each page
 * through applyUniqueFilter, which drops users already seen since the last refresh by keeping
 * userIds in a TreeSet. Separately, onScrolled asks the model for a fake call once the user
 * scrolls far enough, with a loading flag that blocks overlapping requests. loadUserStates and
 * loadHotGuide fetch side data and hand it to the view. country, languageCode and tabType must be
 * set before refresh, since they shape every request.
 */
package com.syrabex.applive.ui.presenter;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.syrabex.applive.utils.FakeCallLimiter;
import com.syrabex.libbase.base.presenter.BasePresenter;
import com.syrabex.libbase.utils.ListUtil;
import com.syrabex.libservice.manager.app.TrackingManager;
import com.syrabex.libservice.server.entity.BannerBean;
import com.syrabex.libservice.server.entity.HotGuideBean;
import com.syrabex.libservice.server.entity.MainListBean;
import com.syrabex.libservice.server.entity.UserCommonBean;
import com.syrabex.libservice.server.impl.bean.ListResult;
import com.syrabex.libservice.server.request.BannerRequestEnum;
import com.syrabex.libservice.server.request.BasePagerRequest;
import com.syrabex.libservice.server.request.UserStateRequest;
import com.syrabex.libservice.server.result.UserCallPriceStateBean;
import com.syrabex.libservice.utils.StringCache;
import com.syrabex.libservice.utils.UserUtil;
import com.dalrivel.rxbus.RxBus;

import app.listdata.PagedDataSource;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import io.reactivex.annotations.NonNull;

import io.reactivex.functions.Function;

import app.presenter.LiveContract;

import party.MainListDataSource;

public class MainListPresenter extends BasePresenter<LiveContract.LiveView2, LiveContract.Presenter> implements PagedDataSource<MainListBean> {

    /**
     * A non-empty country is sent in place of languageCode, never both; tabType picks the refresh
     * branch and the unique-filter rule.
     */
    private String country, languageCode, tabType;
    /**
     * Set to 1 by refresh and pre-incremented by loadMore; applyUniqueFilter may set it to 0 so
     * the next loadMore asks for page 1 again.
     */
    private int pageNumber;
    /**
     * True from subscribe until doFinally of a fake-call request; onScrolled ignores scrolls while
     * it is set.
     */
    private boolean loading;
    private final int pageSize = 10;
    /**
     * Index of the last visible item that started a fake-call request; the next request needs the
     * list scrolled 10 items past it.
     */
    private int lastRequestIndex = 0;
    /**
     * Ordered by userId, so a user is kept once per refresh cycle whatever their other fields
     * contain. Created by both constructors.
     */
    private Set<MainListBean> uniqueUsers;
    /**
     * Orders users only by userId, so two beans with the same id count as one in uniqueUsers.
     */
    private Comparator<MainListBean> userIdComparator;
    /**
     * Filled once from the first non-empty recommend page and posted as a sticky event; its size
     * check stops later refreshes from adding to it.
     */
    private List<String> avatarUrls = new ArrayList<>();

    public MainListPresenter(LiveContract.LiveView2 view) {
        super(view, new MainListDataSource());
        this.userIdComparator = new Comparator<MainListBean>() {
            @Override
            public int compare(MainListBean user1, MainListBean user2) {
                // Comparar por userId
                return Long.compare(user1.getUserId(), user2.getUserId());
            }
        };
        uniqueUsers = new TreeSet<>(userIdComparator);
    }

    public MainListPresenter(LiveContract.LiveView2 view, LiveContract.Presenter model) {
        super(view, model);
        this.userIdComparator = (user1, user2) -> Long.compare(user1.getUserId(), user2.getUserId());
        uniqueUsers = new TreeSet<>(userIdComparator);
    }

    private void onLoadStarted(io.reactivex.disposables.Disposable disposable) throws Exception {
        loading = true;
    }

    private void onLoadFinished() throws Exception {
        loading = false;
    }

    @SuppressLint("CheckResult")
    public void onScrolled(int lastVisibleItem) {
        // The limiter is checked first, so a blocked fake call changes neither loading nor
        // lastRequestIndex.
        if (FakeCallLimiter.shouldUseFakeCall()) {
            return;
        }
        if (loading) {
            return;
        }

        int pageSize = 10;

        // Example: with lastRequestIndex 0, items up to 9 return here and item 12 sends a request;
        // the next one then needs item 22 or later.
        if (lastVisibleItem < lastRequestIndex + pageSize) {
            return;
        }
        // Moved before the request runs, so a failed request still raises the threshold.
        lastRequestIndex = lastVisibleItem;

        getModel().loadFakeCall().compose(transformer())
                .doOnSubscribe(this::onLoadStarted)
                .doFinally(this::onLoadFinished)
                .subscribe(this::onFakeCallResult, MainListPresenter::logError);
    }

    private static void logError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    /**
     * A null item is dropped before recordFakeCall, so it does not count toward the limiter.
     */
    private void onFakeCallResult(UserCommonBean item) throws Exception {
        if (item == null) {
            return;
        }

        FakeCallLimiter.recordFakeCall();

        getView().iViewFakeCalled(item);
        TrackingManager.getInstance().trackEvent(60001);
    }

    private void onUserStatesLoaded(Map<Long, UserCallPriceStateBean> map) throws Exception {
        // A null or empty map leaves the view untouched.
        if (map == null || map.isEmpty()) {
            return;
        }
        getView().iViewRequestUserStateListSuccess(map);
    }

    private static void onUserStatesError(Throwable throwable) throws Exception {
    }

    private boolean isRecommendTab() {
        // Comparing against the literal keeps this false when tabType is null.
        return "recommend".equals(tabType);
    }

    @Override
    public Observable<ListResult<MainListBean>> refresh() {
        BasePagerRequest request = new BasePagerRequest();
        pageNumber = 1;
        request.setPageNumber(pageNumber);

        if (!TextUtils.isEmpty(country)) {
            request.setCountry(country);
        } else {
            request.setLanguageCode(languageCode);
        }

        // Any other tab gets the filtered page alone; filtering runs in map before transformer()
        // is applied.
        if (!isRecommendTab()) {
            return getModel().loadMainList(request, tabType)
                    .map(this::onRefreshPage)
                    .compose(transformer());
        } else {
            Observable<ListResult<MainListBean>> listDataSourceObser = getModel().loadMainList(request, tabType)
                    .compose(transformer());
            BannerRequestEnum pos = BannerRequestEnum.BannerHomePage.INSTANCE;
            if (TextUtils.equals(tabType, "recommend")) {
                pos = BannerRequestEnum.BannerRecommendPage.INSTANCE;
            }
            Observable<List<BannerBean>> listBannerObser = getModel().loadBanners(pos).compose(transformer());
            // The lambda's first argument is the page result and the second the banner list. The
            // page is filtered as a fresh page before its users feed the avatar lists and the
            // banner row.
            return Observable.zip(listDataSourceObser, listBannerObser, ((listBanners, userListDataSource) -> {
                applyUniqueFilter(listBanners, true);
                List<MainListBean> userDatas = listBanners.getList();
                // Only runs while avatarUrls is still empty, so later refreshes post no new avatar
                // list.
                if (userDatas.size() > 0 && avatarUrls.size() == 0) {
                    for (MainListBean userBean : userDatas) {
                        avatarUrls.add(userBean.getHeadUrl());
                    }
                    RxBus.get().postSticky(avatarUrls, "tagQuickAvatar");
                }
                // Checked once before the loop, so the cache can pass 10: with 8 entries, a page
                // of 10 users with head URLs brings it to 18.
                if (StringCache.stringList.size() < 10) {
                    for (int i = 0; i < userDatas.size(); i++) {
                        if (!TextUtils.isEmpty(userDatas.get(i).getHeadUrl())) {
                            StringCache.stringList.add(userDatas.get(i).getHeadUrl());
                        }
                    }
                }
                // No banner row is added when the filtered page or the banner list is empty.
                if (ListUtil.isEmpty(userDatas)) {
                    return listBanners;
                }
                if (ListUtil.isEmpty(userListDataSource)) {
                    return listBanners;
                }
                // Insert the banner row at position 0, 2 or 4 depending on list length
                int listSize = listBanners.getList().size();
                MainListBean userItem = new MainListBean();
                userItem.setBannerBeans(userListDataSource);
                // Example: a filtered page of 1 user gets the row at index 0, 3 users at index 2,
                // and 10 users at index 4.
                if (listSize < 2) {
                    listBanners.getList().add(0, userItem);
                } else if (listSize < 4) {
                    listBanners.getList().add(2, userItem);
                } else {
                    listBanners.getList().add(4, userItem);
                }
                return listBanners;
            }));
        }
    }

    /**
     * On the recommend tab, for a male user who has not recharged, a last page is marked as having
     * more and pageNumber drops to 0, so the next loadMore requests page 1 again; that page keeps
     * its list unfiltered. Every other page goes through filterUnique, and fresh clears the seen
     * users first.
     */
    public void applyUniqueFilter(ListResult<MainListBean> result, boolean fresh) {
        if (TextUtils.equals(tabType, "recommend")
                && !UserUtil.getCurrentUser().isRecharged()
                && UserUtil.isMaleUser()
                && !result.isHasMore()) {
            // Keep paging by starting again from the first page
            result.setHasMore(true);
            pageNumber = 0;
        } else {
            List<MainListBean> list = filterUnique(fresh, result.getList(), result.getPageNumber());
            result.setList(list);
        }
    }

    private ListResult<MainListBean> onRefreshPage(ListResult<MainListBean> listResult) {
        applyUniqueFilter(listResult, true);
        return listResult;
    }

    /**
     * The set is cleared before the empty check, so an empty fresh page still resets it.
     * TreeSet.add returns false for a known userId, so the first bean for each id wins: a page
     * with ids 5, 7, 5 gives 5, 7, and a later page with 7, 9 gives only 9.
     */
    private List<MainListBean> filterUnique(boolean fresh, List<MainListBean> userDataSource, int pageNumber) {
        List<MainListBean> list = new ArrayList<>();
        if (fresh) {
            uniqueUsers.clear();
        }
        if (ListUtil.isEmpty(userDataSource)) {
            return list;
        }
        int listSize = userDataSource.size();
        for (int i = 0; i < listSize; i++) {
            if (uniqueUsers.add(userDataSource.get(i))) {
                list.add(userDataSource.get(i));
            }
        }
        return list;
    }

    private ListResult<MainListBean> onLoadMorePage(ListResult<MainListBean> listResult) {
        applyUniqueFilter(listResult, false);
        return listResult;
    }

    @Override
    public Observable<ListResult<MainListBean>> loadMore() {
        BasePagerRequest request = new BasePagerRequest();
        request.setPageNumber(++pageNumber);
        if (!TextUtils.isEmpty(country)) {
            request.setCountry(country);
        } else {
            request.setLanguageCode(languageCode);
        }

        return getModel().loadMainList(request, tabType)
                .map(this::onLoadMorePage)
                .compose(transformer());
    }

    @SuppressLint("CheckResult")
    public void loadUserStates(List<Long> userIds) {
        UserStateRequest request = new UserStateRequest(userIds);
        getModel().loadUserStates(request)
                .compose(transformer())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<List<UserCallPriceStateBean>, Map<Long, UserCallPriceStateBean>>() {
                    @Override
                    public Map<Long, UserCallPriceStateBean> apply(@NonNull List<UserCallPriceStateBean> userCallPriceStateBeans) throws Exception {
                        Map<Long, UserCallPriceStateBean> maps = new HashMap<>();
                        for (UserCallPriceStateBean bean : userCallPriceStateBeans) {
                            if (bean.getUserId() == null || bean.getUserId() == 0) {
                                continue;
                            }
                            maps.put(bean.getUserId(), bean);
                        }
                        return maps;
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onUserStatesLoaded, MainListPresenter::onUserStatesError);
    }

    @SuppressLint("CheckResult")
    public void loadHotGuide() {
        // A failed hot-guide request ends in onHotGuideError, which sends nothing to the view.
        getModel().loadHotGuide()
                .compose(transformer())
                .subscribe(this::onHotGuideLoaded, MainListPresenter::onHotGuideError);
    }

    private void onHotGuideLoaded(HotGuideBean hotGuideBean) throws Exception {
        getView().iViewOnRequestHotGuide(hotGuideBean);
    }

    private static void onHotGuideError(Throwable throwable) throws Exception {
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    /**
     * Must be set before refresh: "recommend" selects the banner branch and the unique-filter
     * exception.
     */
    public void setTabType(String tabType) {
        this.tabType = tabType;
    }

    public String getCountry() {
        return country;
    }

    public String getLanguageCode() {
        return languageCode;
    }
}
