/*
 * Shows a two-column grid of live rooms and plays short video previews in the visible cells.
 * LiveRoomListLoader supplies the list data and holds the country and language filters.
 * RecyclerDataHelper drives loading into the grid. A preview starts when a load succeeds or
 * scrolling settles, and any scroll or new load stops all previews. A repeating timer refreshes
 * the state and video price of visible users. Country picks arrive over the event bus, reset the
 * loader's filters and reload. initView must run before initData, which uses the popup and loader
 * it creates.
 */
package com.syrabex.applive.ui.fragments

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import app.refresh.AutoRefreshable

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.syrabex.applive.R
import com.syrabex.applive.databinding.LiveFragmentLiveRoomListBinding
import com.syrabex.applive.helper.LiveRoomListLoader
import com.syrabex.applive.server.entiey.CountryBean
import com.syrabex.applive.ui.adapter.LiveRoomListAdapter
import com.syrabex.applive.ui.dialog.CountrySelectPopup
import com.syrabex.libbase.base.fragment.BaseRxFragment
import com.syrabex.libbase.utils.LanguageUtil
import com.syrabex.libbase.utils.rx.RxUtil
import com.syrabex.libbase.widget.layoutManager.MyGridLayoutManager
import com.syrabex.libservice.component.image.CountryFlagHelper
import com.syrabex.libservice.component.recycler.helper.RecyclerDataHelper
import com.syrabex.libservice.manager.app.HawkConfigManager
import com.syrabex.libservice.manager.call.LiveRoomNavigator
import com.syrabex.libservice.manager.call.ScreenMessageSource
import com.syrabex.libservice.router.AppRouter
import com.syrabex.libservice.server.entity.MainListBean
import com.syrabex.libservice.server.result.UserCallPriceStateBean
import com.syrabex.libservice.utils.UserUtil
import com.symeto.tracker.HcTracker
import com.dalrivel.rxbus.Subscribe

import app.listdata.StateListener

/**
 * 热门界面
 *
 */
@SuppressLint("CheckResult")
@Route(path = "/live/home/liveRoom")
class LiveRoomListFragment : BaseRxFragment<LiveFragmentLiveRoomListBinding>(), AutoRefreshable {

    /**
     * Serves as the list result listener and also fetches the country list, batched user states
     * and the active country or language filter.
     */
    private var liveRoomListHelper: LiveRoomListLoader? = null
    private lateinit var popup: CountrySelectPopup
    private var mLiveRoomListAdapter: LiveRoomListAdapter? = null
    private var mRecyclerDataHelper: RecyclerDataHelper<MainListBean>? = null
    private lateinit var myGridLayoutManager: MyGridLayoutManager
    /**
     * Holds the adapter position whose preview was last started, or -1 after stopVideo. It keeps
     * the same cell from restarting on repeated idle events.
     */
    private var playPosition = -1

    override fun initData() {
        super.initData()
        // onSelectCountry ignores any bean whose showType is not 3, the same value passed to the
        // popup here.
        liveRoomListHelper?.fetchCountryLanguage {
            popup.setCountryList(it, 3)
            popup.setSharpMarginEnd(70, mBinding.imgCountry.measuredHeight)
        }
        mRecyclerDataHelper?.reloadData()

        autoRefreshUserState()
    }

    override fun initView() {

        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.clTitle)

        liveRoomListHelper = LiveRoomListLoader(this)
        popup = CountrySelectPopup(mContext)
        mLiveRoomListAdapter = LiveRoomListAdapter(mContext)

        // 创建一个2小格的GridLayoutManager
        myGridLayoutManager = MyGridLayoutManager(mContext, 2)

        // A row with banners takes both columns and any other row takes one. A position outside
        // the current data gives a null bean and so a span of 1.
        myGridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val bean = mLiveRoomListAdapter?.data?.getOrNull(position)
                return if (bean?.bannerBeans.isNullOrEmpty()) 1 else 2
            }
        }

        mRecyclerDataHelper = RecyclerDataHelper.Builder<MainListBean>()
            .bindView(mBinding.rvLive)
            .setLayoutManager2(myGridLayoutManager)
            .setAdapter2(mLiveRoomListAdapter)
            .setListResultDataListener(liveRoomListHelper)
            .setEmptyText(getString(R.string.data_empty))
            .setEmptyImage(R.drawable.live_empty_discover)
            .setLoadCallback(object : StateListener {

                // Previews are stopped before a load replaces the data, so no old view keeps
                // playing a stale URL.
                override fun onStart() {
                    stopVideo()
                }

                override fun onSuccess() {
                    // Posting waits for the new items to be laid out, so the completely-visible
                    // lookup sees the fresh rows rather than the old ones.
                    mBinding.rvLive.post {
                        playLastCompletelyVisible()
                    }
                }

                // stopVideo resets playPosition to -1, so after it the inequality check passes for
                // any laid-out position.
                private fun playLastCompletelyVisible() {
                    stopVideo()
                    val lastPos = myGridLayoutManager.findLastCompletelyVisibleItemPosition()
                    if (lastPos >= 0 && lastPos != playPosition) {
                        playVideo(lastPos)
                    }
                }

            })
            .build()

        mBinding.rvLive.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Only when scrolling settles is the last completely visible cell (and the one
                // before it, see playVideo) started, unless it is already playing.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val lastPos = myGridLayoutManager.findLastCompletelyVisibleItemPosition()
                    if (lastPos >= 0 && lastPos != playPosition) {
                        playVideo(lastPos)
                    }
                }
            }

            // This runs for every scroll step, so previews stay stopped the whole time the list is
            // moving.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                stopVideo()
            }
        })

        // Turning off change animations keeps the notifyItemRangeChanged calls from the state
        // refresh from cross-fading the cells.
        if (mBinding.rvLive.recyclerView.itemAnimator is SimpleItemAnimator) {
            (mBinding.rvLive.recyclerView.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
        }

        mLiveRoomListAdapter?.setOnItemChildClickListener { _, view, position ->
            val item = mLiveRoomListAdapter?.getItem(position) as MainListBean?
            if (item != null && view.id == R.id.clContent) {
                // The first callback records the list position as the screen message source and
                // logs an enter click. The second and third callbacks both open the user's home
                // page.
                LiveRoomNavigator.startLiveCall(
                    item.userId,
                    liveRoomListHelper?.country,
                    liveRoomListHelper?.languageCode,
                    {
                        LiveRoomNavigator.setCallManager(ScreenMessageSource.LiveList(position))
                        HcTracker.get().track("live", "enter", "click", -1L, null)
                    },
                    {
                        AppRouter.openUserHome(item.userId)
                    },
                    {
                        AppRouter.openUserHome(item.userId)
                    }
                )
            }
        }

        mBinding.imgCountry.setOnClickListener { showSelectPopup() }
    }

    /**
     * 每隔一段时间自动刷新用户状态
     */
    private fun autoRefreshUserState() {
        // Female users never start the periodic state refresh.
        if (UserUtil.isFemaleUser()) {
            return
        }
        // The timer is disposed on destroy. A tick refreshes only while the fragment is showing,
        // the grid is idle and the adapter has items.
        RxUtil.countUp(3)
            .compose(bindUntilEventDestroy())
            .subscribe {
                if (isFragmentShowing && mBinding.rvLive.recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (mLiveRoomListAdapter?.itemCount != 0) {
                        refreshUserState()
                    }
                }
            }

    }

    /**
     * 刷新用户状态
     */
    private fun refreshUserState() {

        val data = mRecyclerDataHelper?.adapter?.data
        if (data.isNullOrEmpty()) {
            return
        }

        val firstVisiblePosition = myGridLayoutManager.findFirstVisibleItemPosition()
        val lastVisiblePosition = myGridLayoutManager.findLastVisibleItemPosition()
        // A -1 first position means nothing is laid out. A last position past the data means the
        // layout is ahead of the list. Either way no request is made.
        if (firstVisiblePosition < 0 || lastVisiblePosition > data.size - 1) {
            return
        }
        val userIds = ArrayList<Long>()
        // Every visible row's userId is sent, banner rows included. refreshUserStateListSuccess
        // later skips the first banner it finds.
        for (i in firstVisiblePosition..lastVisiblePosition) {
            data[i].userId.let {
                userIds.add(it)
            }
        }
        if (userIds.isNotEmpty()) {
            // The callback receives a map keyed by userId. The visible range is measured again
            // there, because the list may have scrolled since the request.
            liveRoomListHelper?.loadUserStates(userIds) {
                refreshUserStateListSuccess(it)
            }
        }
    }

    private fun refreshUserStateListSuccess(userCallPriceStates: Map<Long, UserCallPriceStateBean>) {

        val data = mRecyclerDataHelper?.adapter?.data
        if (data.isNullOrEmpty()) {
            return
        }

        // 不是未拖拽状态
        if (mBinding.rvLive.recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            return
        }

        val firstVisiblePosition = myGridLayoutManager.findFirstVisibleItemPosition()
        val lastVisiblePosition = myGridLayoutManager.findLastVisibleItemPosition()
        // The bounds are checked before the banner scan indexes data over the visible range: a
        // range starting at -1 (nothing laid out) or past the current list (for example after a
        // refresh shrank it) skips the scan and the price and state writes.
        if (firstVisiblePosition < 0 || lastVisiblePosition > mRecyclerDataHelper!!.adapter!!.data.size - 1) {
            return
        }

        // 广告的位置
        var bannerPos = -1
        // Only the first banner row in the visible range is recorded, and the loop stops there.
        for (i in firstVisiblePosition..lastVisiblePosition) {
            if (!data[i].bannerBeans.isNullOrEmpty()) {
                bannerPos = i
                break
            }
        }

        // Only users present in the map are changed. A null state or price in the response is
        // stored as 0.
        for (i in firstVisiblePosition..lastVisiblePosition) {
            if (i != bannerPos) {
                val mainListBean = data[i]
                val userCallPriceState = userCallPriceStates[mainListBean.userId]
                if (userCallPriceState != null) {
                    mainListBean.state = userCallPriceState.state ?: 0
                    mainListBean.callVideoPrice = userCallPriceState.callVideoPrice ?: 0
                }
            }
        }

        // 跳过广告项，分段刷新
        if (bannerPos < 0) {
            // With positions 2 to 7 visible and no banner, one range starting at 2 with 6 items is
            // refreshed. With a banner at 4, ranges (2, count 2) and (5, count 3) leave item 4
            // untouched. A banner at the first position gives a first count of 0.
            mRecyclerDataHelper?.adapter?.notifyItemRangeChanged(firstVisiblePosition, lastVisiblePosition - firstVisiblePosition + 1)
        } else {
            mRecyclerDataHelper?.adapter?.notifyItemRangeChanged(firstVisiblePosition, bannerPos - 1 - firstVisiblePosition + 1)
            mRecyclerDataHelper?.adapter?.notifyItemRangeChanged(bannerPos + 1, lastVisiblePosition - (bannerPos + 1) + 1)
        }
    }

    override fun onAutoRefresh() {
        // A refresh request made while the fragment is not marked visible is dropped. No reload is
        // queued for later.
        if (!isVisibleHint) {
            return
        }
        mRecyclerDataHelper?.reloadData()
    }

    @Subscribe(tag = "tagBlackUser")
    fun onBlackUser(userId: String) {
        // The bus delivers the id as a String, so a non-numeric value makes toLong throw. A reload
        // happens only if that user is in the current list.
        val isExists = mLiveRoomListAdapter?.data?.any { it.userId == userId.toLong() } ?: false
        if (isExists) {
            mRecyclerDataHelper?.reloadData()
        }
    }

    override fun onFragmentAppear() {
        super.onFragmentAppear()
        // The config flag is true while this fragment is on screen and false once it disappears.
        HawkConfigManager.getInstance().setConfigReady(true)
    }

    override fun onFragmentDisappear() {
        super.onFragmentDisappear()
        HawkConfigManager.getInstance().setConfigReady(false)
    }

    @Subscribe(tag = "tagLiveSelectCountry")
    fun onSelectCountry(bean: CountryBean) {

        if (bean.showType != 3) {
            return
        }

        // On the first selection the plain country icon is swapped for the selection layout, which
        // then opens the same popup.
        if (mBinding.layoutSelectCountry.visibility == View.GONE) {
            mBinding.layoutSelectCountry.visibility = View.VISIBLE
            mBinding.imgCountry.visibility = View.GONE
            mBinding.layoutSelectCountry.setOnClickListener { showSelectPopup() }
        }

        // Type 0 filters by country and clears the language. Type 1 filters by language, hides the
        // flag and clears the country. Type 2 clears both filters and restores the icon. Any other
        // type keeps the filters but still reloads.
        if (bean.type == 0) {
            val countryResId = CountryFlagHelper.getInstance().getFlagRes(bean.country)
            mBinding.tvCountryIcon.setImageResource(countryResId)
            mBinding.tvCountryIcon.visibility = View.VISIBLE
            mBinding.tvCountryCode.text = bean.country
            liveRoomListHelper?.country = bean.country
            liveRoomListHelper?.languageCode = ""
        } else if (bean.type == 1) {
            mBinding.tvCountryIcon.visibility = View.GONE
            mBinding.tvCountryCode.text = bean.languageCode
            liveRoomListHelper?.country = ""
            liveRoomListHelper?.languageCode = bean.languageCode
        } else if (bean.type == 2) {
            mBinding.layoutSelectCountry.visibility = View.GONE
            mBinding.imgCountry.visibility = View.VISIBLE
            liveRoomListHelper?.country = ""
            liveRoomListHelper?.languageCode = ""
        }
        mRecyclerDataHelper?.reloadData()
    }

    /**
     * 显示选择弹框
     */
    private fun showSelectPopup() {
        HcTracker.get().trackClick(this, "popular_country")
        // The vertical offset is the status bar height plus 33dp, so the popup opens just under
        // the title bar.
        val height = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(33f)
        // When the current language is Arabic the popup is anchored to the start edge, otherwise
        // to the end edge.
        if (LanguageUtil.isCurrentAr()) {
            popup.showAtLocation(mBinding.imgCountry, Gravity.START or Gravity.TOP, 0, height)
        } else {
            popup.showAtLocation(mBinding.imgCountry, Gravity.END or Gravity.TOP, 0, height)
        }
    }

    /**
     * 播放第position项的视频
     * @param position Int
     */
    private fun playVideo(position: Int) {
        // 同时播放前一项的视频
        if (position > 0) {
            // The previous position is started together with the requested one. Only
            // LiveRoomViewHolder cells play, so banner rows and cells without a view holder are
            // skipped.
            val holderPre = mBinding.rvLive.recyclerView.findViewHolderForAdapterPosition(position - 1)
            if (holderPre is LiveRoomListAdapter.LiveRoomViewHolder) {
                mLiveRoomListAdapter?.data?.get(position - 1)?.playUrl?.let {
                    holderPre.binding.liveItemView.playVideo(it)
                }
            }
        }

        // 播放当前的
        val holder = mBinding.rvLive.recyclerView.findViewHolderForAdapterPosition(position)
        if (holder is LiveRoomListAdapter.LiveRoomViewHolder) {
            mLiveRoomListAdapter?.data?.get(position)?.playUrl?.let {
                holder.binding.liveItemView.playVideo(it)
            }
        }
        // The position is recorded even if neither view holder was found, so the idle check will
        // not retry it until stopVideo resets the value.
        playPosition = position
    }

    /**
     * 停止播放所有的视频
     */
    private fun stopVideo() {
        // Only holders in the currently visible range are stopped. A cell that scrolled out before
        // this call is not touched here.
        val firstPos = myGridLayoutManager.findFirstVisibleItemPosition()
        val lastPos = myGridLayoutManager.findLastVisibleItemPosition()
        var i = firstPos
        while (i <= lastPos) {
            val holder = mBinding.rvLive.recyclerView.findViewHolderForAdapterPosition(i)
            if (holder != null) {
                if (holder is LiveRoomListAdapter.LiveRoomViewHolder) {
                    holder.binding.liveItemView.stopVideo()
                }
            }
            i++
        }
        playPosition = -1
    }

    override fun getCallSource(): Int {
        return 41
    }

}
