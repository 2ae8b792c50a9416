/*
 * Shows a two-column, paged grid of recommended anchors and keeps each visible card's call state
 * and video price up to date. Pull-to-refresh and load-more both call viewModel.loadData with a
 * page number. Content and Error states come back through viewModel.state and are applied in
 * handleState, which also stores the returned page in currentPage. On resume, the user ids of the
 * visible rows go to fetchUserStates. The map that viewModel.priceStates emits is then written
 * into those rows by applyPriceStates, which skips the first banner row it finds.
 */
package com.syrabex.applive.business.recommendanchor

import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.syrabex.applive.R
import com.syrabex.applive.databinding.ActivityCallCardRecommendBinding
import com.syrabex.applive.ui.adapter.MainListAdapter
import com.syrabex.common.network.Errors
import com.syrabex.libservice.manager.call.LiveRoomNavigator
import com.syrabex.libservice.router.AppRouter
import com.syrabex.libservice.server.entity.MainListBean
import com.syrabex.libservice.server.result.UserCallPriceStateBean
import com.symeto.tracker.HcTracker
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrivel.rxbus.RxBus
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 呼叫卡 → 推荐主播列表入口。
 *
 * UI 状态由 [CallCardRecommendViewModel] 通过 Flow 驱动，
 * 本 Activity 负责 View 绑定、SmartRefresh 回调接线和可见区状态拉取。
 */
@AndroidEntryPoint
@Route(path = "/live/callCardRecommend")
class CallCardRecommendActivity : Hilt_CallCardRecommendActivity<ActivityCallCardRecommendBinding>() {

    private val viewModel: CallCardRecommendViewModel by viewModels()

    // 当前页码，由 UiState 回写
    private var currentPage = 1

    private lateinit var anchorAdapter: MainListAdapter
    private lateinit var anchorGridLayoutManager: GridLayoutManager

    private fun getTrackName(): String {
        return "CallCardRecommendPage"
    }

    override fun getCallSource(): Int {
        return 44
    }

    override fun initViews() {
        HcTracker.get().trackAllFinalClick("LimitCardAnchor_page", "enter_page")
        binding.barView.setTitle(getString(R.string.title_home_recommend))
        binding.srlAnchor.setPrimaryColors(resources.getColor(R.color.gray_3))
        binding.srlAnchor.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // With currentPage at 3 this asks for page 4, and currentPage becomes 4 only once
                // that page's Content state arrives.
                viewModel.loadData(currentPage + 1)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.loadData(1)
            }
        })
        anchorGridLayoutManager = GridLayoutManager(this@CallCardRecommendActivity, 2)
        anchorAdapter = MainListAdapter(this@CallCardRecommendActivity)
        anchorAdapter.setPageType("recommend")
        anchorAdapter.setTrackSource(getTrackName())
        anchorAdapter.setCallType(9)
        anchorAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.layoutItemView -> {
                    // If getItem gives null for this position, the click does nothing.
                    val itemBean = anchorAdapter.getItem(position) ?: return@setOnItemChildClickListener
                    // An anchor in state 1 opens the call room directly; any other state opens the
                    // user's home page, logs the click and sets isClickUser on that item.
                    if (itemBean.state == 1) {
                        LiveRoomNavigator.joinCallRoom(itemBean.userId)
                    } else {
                        AppRouter.openUserHome(itemBean.userId)
                        HcTracker.get().trackFinalClick(getTrackName(), "item_user")
                        itemBean.isClickUser = true
                    }
                }
            }
        }
        binding.rvAnchor.layoutManager = anchorGridLayoutManager
        binding.rvAnchor.adapter = anchorAdapter
        binding.tvMoreRecommend.setOnClickListener {
            ARouter.getInstance().build("/home/home").navigation()
            // Posts an empty-string event under the "/live/liveHome/recommend" tag after opening
            // the home route.
            RxBus.get().post("", "/live/liveHome/recommend")
        }

        // UI 状态：生命周期处于 CREATED 及以上时收集
        lifecycleScope.launch {
            // The collection is cancelled when the lifecycle drops below CREATED, which happens
            // when the activity is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.state.collect { state -> handleState(state) }
            }
        }

        // 首次加载 + 价格 state 订阅
        viewModel.loadData(1)
        // Updates are applied only while this activity's lifecycle lets the LiveData deliver them.
        viewModel.priceStates.observe(this) { priceStates ->
            applyPriceStates(priceStates)
        }
    }

    override fun onResume() {
        super.onResume()
        // 回到前台时按可见区拉一次主播状态
        loadVisibleAnchorStates()
    }

    /**
     * 把 ViewModel 推回来的 UiState 映射到 UI 指令。
     * 错误分支弹 Toast 并结束刷新 / 加载动画，列表渲染维持原状。
     */
    private fun handleState(uiState: CallCardUiState) {
        when (uiState) {
            is CallCardUiState.Content -> {
                // Stored before anything is rendered so that the next load-more counts from this
                // page.
                currentPage = uiState.page
                val list = uiState.results?.list.orEmpty()
                // Page 1 replaces the whole list and closes the refresh animation; any later page
                // is appended and closes the load-more animation.
                if (uiState.page == 1) {
                    if (list.isNotEmpty()) {
                        binding.llEmpty.visibility = View.INVISIBLE
                        anchorAdapter.replaceData(list)
                    } else {
                        binding.llEmpty.visibility = View.VISIBLE
                        anchorAdapter.replaceData(emptyList())
                    }
                    binding.srlAnchor.finishRefresh()
                } else {
                    anchorAdapter.addData(list)
                    binding.srlAnchor.finishLoadMore()
                }
                // <6 条视为本页为末页，阻止下一轮上拉触发
                binding.srlAnchor.setEnableLoadMore(list.size >= 6)
            }
            is CallCardUiState.Error -> {
                val cause = uiState.error
                // A NetworkError supplies its desc and any other error supplies its message; if
                // that text is null or empty, the generic server-exception string is shown
                // instead.
                val desc = if (cause is Errors.NetworkError) {
                    cause.desc
                } else {
                    cause.message
                }
                ToastUtils.showShort(if (TextUtils.isEmpty(desc)) getString(R.string.server_exception_unknown) else desc)
                // Both animations are finished with a failure flag because the state does not say
                // which one is running. The current list stays unchanged.
                binding.srlAnchor.finishRefresh(false)
                binding.srlAnchor.finishLoadMore(false)
            }
            else -> {}
        }
    }

    /** 按可见区批量拉一次主播状态。 */
    private fun loadVisibleAnchorStates() {
        val anchorList = anchorAdapter.data
        // There is nothing to query until the first page has loaded.
        if (anchorList.isEmpty()) return
        val firstVisibleItemPosition = anchorGridLayoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = anchorGridLayoutManager.findLastVisibleItemPosition()
        // This skips the fetch when there are no visible positions (first is -1) or the layout
        // still shows positions past the end of the adapter's data.
        if (firstVisibleItemPosition < 0 || lastVisibleItemPosition > anchorList.size - 1) {
            return
        }
        val userIds = ArrayList<Long>()
        for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
            userIds.add(anchorList[i].userId)
        }
        if (userIds.isNotEmpty()) {
            viewModel.fetchUserStates(userIds)
        }
    }

    /**
     * 应用主播价格 / 状态更新到 adapter，只刷新可见区。
     * 滚动中不刷新。
     */
    private fun applyPriceStates(priceStates: Map<Long, UserCallPriceStateBean>) {
        val anchorList = anchorAdapter.data
        // Updates that arrive during a scroll or fling are dropped rather than queued, and the
        // next onResume asks for them again.
        if (anchorList.isNotEmpty() && binding.rvAnchor.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            val firstVisibleItemPosition = anchorGridLayoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = anchorGridLayoutManager.findLastVisibleItemPosition()
            // Only the first banner row in the visible range is found, so any later banner row in
            // that range is still refreshed like an anchor row.
            val bannerPosition = findBannerPosition(anchorList, firstVisibleItemPosition, lastVisibleItemPosition)
            if (firstVisibleItemPosition >= 0 && lastVisibleItemPosition <= anchorAdapter.data.size - 1) {
                for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
                    if (i == bannerPosition) continue
                    val mainListBean = anchorList[i]
                    // Anchors missing from the map keep their current values; a null state or
                    // price in the map is stored as 0.
                    val priceBean = priceStates[mainListBean.userId] ?: continue
                    mainListBean.state = priceBean.state ?: 0
                    mainListBean.callVideoPrice = priceBean.callVideoPrice ?: 0
                }
                // With no banner, a single range notification covers every visible row.
                if (bannerPosition < 0) {
                    anchorAdapter.notifyItemRangeChanged(
                        firstVisibleItemPosition,
                        lastVisibleItemPosition - firstVisibleItemPosition + 1
                    )
                } else {
                    // 跳过 Banner 位置，分两段刷新
                    anchorAdapter.notifyItemRangeChanged(
                        firstVisibleItemPosition,
                        bannerPosition - 1 - firstVisibleItemPosition + 1
                    )
                    anchorAdapter.notifyItemRangeChanged(
                        bannerPosition + 1,
                        lastVisibleItemPosition - (bannerPosition + 1) + 1
                    )
                }
            }
        }
    }

    /** 找到可见区内第一个带 banner 的位置；未命中返回 -1 */
    private fun findBannerPosition(anchorList: List<MainListBean>, first: Int, last: Int): Int {
        // An empty or invalid visible range, or one that runs past the list, returns -1 without
        // scanning.
        if (first < 0 || first > last || last > anchorList.size - 1) return -1
        for (i in first..last) {
            val bannerBeans = anchorList[i].bannerBeans
            // A row counts as a banner only when its bannerBeans is non-null and has at least one
            // entry.
            if (bannerBeans != null && bannerBeans.isNotEmpty()) {
                return i
            }
        }
        return -1
    }
}
