/*
 * Supplies paged live-room list items and two side lookups, the country/language options and
 * users' call-price states. refresh resets pageNumber to 1 and loadMore raises it, and both then
 * build the same request, filtered by country when set or else by languageCode. For page 1 the
 * room list is zipped with a banner request, and any banners are inserted as one extra row. Every
 * request is composed with the fragment's bindUntilEventDestroy transformer.
 */
package com.syrabex.applive.helper

import android.annotation.SuppressLint
import android.text.TextUtils
import app.listdata.PagedDataSource
import com.syrabex.applive.server.api.LiveApiRepo
import com.syrabex.applive.server.entiey.CountryLanguageBean
import com.syrabex.applive.ui.fragments.LiveRoomListFragment
import com.syrabex.libbase.utils.ListUtil
import com.syrabex.libservice.server.api.ServiceApiRepo
import com.syrabex.libservice.server.entity.BannerBean
import com.syrabex.libservice.server.entity.MainListBean
import com.syrabex.libservice.server.impl.bean.ListResult
import com.syrabex.libservice.server.request.BannerRequestEnum
import com.syrabex.libservice.server.request.BasePagerRequest
import com.syrabex.libservice.server.request.UserStateRequest
import com.syrabex.libservice.server.result.UserCallPriceStateBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.HashMap

@SuppressLint("CheckResult")
class LiveRoomListLoader(private val fragment: LiveRoomListFragment) : PagedDataSource<MainListBean> {

    /**
     * An empty string means unset, and when country is set it wins over languageCode in
     * requestPage.
     */
    var country = ""
    var languageCode = ""
    /**
     * Page index starting at 1, changed only by refresh and loadMore before each request.
     */
    var pageNumber = 1

    fun fetchCountryLanguage(onSuccess: (CountryLanguageBean) -> Unit) {
        LiveApiRepo.get().countryLanguage.compose(fragment.bindUntilEventDestroy()).subscribe {
            onSuccess.invoke(it)
        }
    }

    @SuppressLint("CheckResult")
    fun loadUserStates(userIds: List<Long>, onSuccess: (Map<Long, UserCallPriceStateBean>) -> Unit) {
        // The response list is turned into a map on the io scheduler, and onSuccess is then
        // invoked on the main thread.
        ServiceApiRepo.get().requestUserStateList(UserStateRequest(userIds)).compose(fragment.bindUntilEventDestroy())
                .observeOn(Schedulers.io())
                .map {
                    toUserMap(it)
                }.observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    onSuccess.invoke(it)
                }
    }

    override fun loadMore(): Observable<ListResult<MainListBean>> {
        // Incremented before requesting, so after refresh (page 1) the first loadMore asks for
        // page 2.
        pageNumber++
        return requestPage()
    }

    override fun refresh(): Observable<ListResult<MainListBean>> {
        pageNumber = 1
        return requestPage()
    }

    private fun requestPage(): Observable<ListResult<MainListBean>> {
        val pagerRequest = BasePagerRequest()
        pagerRequest.pageNumber = pageNumber
        // Only one filter is sent: country if non-empty, otherwise languageCode, even when that is
        // also empty.
        if (!TextUtils.isEmpty(country)) {
            pagerRequest.country = country
        } else {
            pagerRequest.languageCode = languageCode
        }
        val listResultFlowable = LiveApiRepo.get().requestLiveRoomList(pagerRequest).compose(fragment.bindUntilEventDestroy())
        // Banners are only merged into the first page
        return if (pagerRequest.pageNumber == 1) {
            val bannerRequest = ServiceApiRepo.get().requestBanners(BannerRequestEnum.BannerLiveList).compose(fragment.bindUntilEventDestroy())
            // zip pairs the single list result with the banner result, so the page emits only
            // after both arrive, and an error in either fails the page.
            Observable.zip(listResultFlowable, bannerRequest) { result, bannerBeans ->
                mergeBanners(result, bannerBeans)
            }
        } else listResultFlowable
    }

    private fun mergeBanners(list: ListResult<MainListBean>, banners: List<BannerBean>): ListResult<MainListBean> {
        // With no banners the page is returned untouched.
        if (ListUtil.isEmpty(banners)) {
            return list
        }
        val bean = MainListBean()
        bean.bannerBeans = banners
        if (list.list == null) {
            // A null page list becomes an empty one, so the banner row can still be added at index
            // 0.
            list.list = ArrayList()
        }
        // Banner row goes at index 4, or at the top of shorter lists
        if (list.list.size < 4) {
            // For example, 3 rooms give the banner at index 0 and 4 items, while 10 rooms put it
            // at index 4, after the first four rooms.
            list.list.add(0, bean)
        } else {
            list.list.add(4, bean)
        }
        return list
    }

    private fun toUserMap(userStateBeans: List<UserCallPriceStateBean>): Map<Long, UserCallPriceStateBean> {
        val map = HashMap<Long, UserCallPriceStateBean>()
        userStateBeans.forEach {
            // Entries with a null or zero userId are dropped, and for a repeated id the later
            // entry overwrites the earlier one.
            if ((it.userId ?: 0L) != 0L) {
                map[it.userId!!] = it
            }
        }
        return map
    }

}
