/*
 * Shows a vertical, paged list of live rooms and keeps a single LiveRoomFragment at a time inside
 * the item view of the page that has snapped into place. A PagerSnapHelper settles each swipe on
 * one page. When scrolling goes idle, the scroll listener finds the snapped position and its
 * holder, then calls closeRoom on the current fragment. In the failure callback passed there, it
 * releases and removes the old fragment and adds one for the new room id. The list starts with the
 * routed roomId, gets one page of rooms from the server, and a one-shot layout listener adds the
 * first fragment. Recharge package state from a view model can open a dialog, and finish only
 * completes once the current fragment's isFinishActivity flag is already true.
 */
package com.syrabex.applive.ui.activity

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.syrabex.applive.R
import com.syrabex.applive.business.treasurechest.immesage.TreasureChestDispatcher
import com.syrabex.applive.databinding.LiveActivityLiveRoomBinding
import com.syrabex.applive.helper.GiftJumpHelper
import com.syrabex.applive.helper.RechargePackageTipsViewModel
import com.syrabex.applive.helper.RechargeResult2
import com.syrabex.applive.server.api.LiveApiRepo
import com.syrabex.applive.server.result.RechargePackageBean
import com.syrabex.applive.ui.adapter.LiveRoomAdapter
import com.syrabex.applive.ui.dialog.RechargePackageDialog
import com.syrabex.libbase.base.activity.BaseActivity
import com.syrabex.libbase.utils.KVUtil
import com.syrabex.libbase.utils.view.ActivityUtil
import com.syrabex.libservice.manager.call.LiveRoomNavigator
import com.syrabex.libservice.manager.call.ScreenMessageSource
import com.syrabex.libservice.manager.state.CallStateManager
import com.syrabex.libservice.server.request.BasePagerRequest
import com.syrabex.libservice.utils.SwipeDetector
import com.syrabex.libservice.utils.UserUtil
import com.dalrivel.rxbus.RxBus
import com.dalrivel.rxbus.Subscribe
import com.dalrivel.rxbus.ThreadMode
import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/live/LiveRoomActivity")
@SuppressLint("CheckResult")
@AndroidEntryPoint
class LiveRoomActivity : Hilt_LiveRoomActivity<LiveActivityLiveRoomBinding>() {
    /**
     * Filled from the route extra "roomId"; it always becomes position 0 of roomIds.
     */
    @JvmField
    @Autowired(name = "roomId")
    var roomId: Long = 0

    private var currentFragment: LiveRoomFragment? = null
    /**
     * Adds the fragment for roomIds[position] into the container whose id is resId, which is the
     * snapped item view. The commit runs synchronously, so the fragment is attached before
     * currentFragment points to it and before callers dismiss the loading dialog.
     */
    private fun addRoomFragment(resId: Int, position: Int) {
        val fragment = createRoomFragment(roomIds[position], liveMode)
        supportFragmentManager.beginTransaction()
            .add(resId, fragment, "f$resId")
            .commitNowAllowingStateLoss()
        this.currentFragment = fragment
    }

    /**
     * Passed unchanged to every fragment that createRoomFragment builds.
     */
    @JvmField
    @Autowired(name = "backLiveRoom")
    var backLiveRoom = false

    /**
     * Copied as-is, possibly null, into the room list request, together with filterLanguageCode.
     */
    @JvmField
    @Autowired(name = "filterCountry")
    var filterCountry: String? = null

    @JvmField
    @Autowired(name = "filterLanguageCode")
    var filterLanguageCode: String? = null

    /**
     * Sent to each room fragment along with its room id.
     */
    @JvmField
    @Autowired(name = "liveMode")
    var liveMode = 0

    /**
     * Builds the fragment through its ARouter path; the cast throws if navigation returns anything
     * other than a LiveRoomFragment.
     */
    private fun createRoomFragment(roomId: Long, liveMode: Int): LiveRoomFragment {
        return ARouter.getInstance()
            .build("/live/LiveRoomFragment")
            .withLong("roomId", roomId)
            .withBoolean("backLiveRoom", backLiveRoom)
            .withInt("liveMode", liveMode)
            .navigation() as LiveRoomFragment
    }

    private lateinit var liveRoomAdapter: LiveRoomAdapter
    /**
     * Room ids in page order, shared with the adapter, so every addition needs a matching notify
     * call.
     */
    val roomIds = arrayListOf<Long>()
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var onScrollListener: RecyclerView.OnScrollListener
    private lateinit var snapHelper: PagerSnapHelper

    override fun initViews() {
        GiftJumpHelper.bindLiveRoom(this)
        TreasureChestDispatcher.bindLiveRoom(this)
        activityTitle = "/live/LiveRoomActivity"
        BarUtils.transparentStatusBar(this)
        ActivityUtil.keepScreen(this)
        liveRoomAdapter = LiveRoomAdapter(roomIds)
        binding.rvRoom.adapter = liveRoomAdapter
        linearLayoutManager = LinearLayoutManager(activityRef)
        binding.rvRoom.layoutManager = linearLayoutManager
        // Limits the off-screen view cache to a single item.
        binding.rvRoom.setItemViewCacheSize(1)

        // 初始化 PagerSnapHelper
        snapHelper = PagerSnapHelper()
        // Makes each fling settle on one full page, which findSnappedPosition depends on.
        snapHelper.attachToRecyclerView(binding.rvRoom)
        onScrollListener = object : RecyclerView.OnScrollListener() {

            // Runs when scrolling settles. A settle on the page already shown returns early.
            // currentPosition is updated before the swap starts, so later idle events for the same
            // page do not start a second one.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == SCROLL_STATE_IDLE) {
                    findSnappedPosition()?.let { position ->
                        if (currentPosition == position) {
                            return
                        }
                        LiveRoomNavigator.setCallManager(ScreenMessageSource.LiveList(position))
                        currentPosition = position
                        // When no bound holder exists for the position, no fragment is added for
                        // it.
                        findViewHolderAtPosition(position)?.let { holder ->
                            showLoadingDialog()
                            // The first page has no fragment yet, so it is added directly.
                            if (currentFragment == null) {
                                addRoomFragment(holder.itemView.id, position)
                                dismissLoadingDialog()
                            } else {
                                // For a later page, the old room is closed first; the new fragment
                                // is added only in the failure callback, after the old one has
                                // been released and removed.
                                currentFragment?.let { fragment ->
                                    fragment.closeRoom(isInit = true,
                                        failureCallback = {
                                            fragment.release()
                                            supportFragmentManager.beginTransaction()
                                                .remove(fragment).commitNowAllowingStateLoss()
                                            addRoomFragment(holder.itemView.id, position)
                                            dismissLoadingDialog()
                                        }
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        binding.rvRoom.addOnScrollListener(onScrollListener)
        // Adds the first fragment once the list has been laid out while idle. The listener removes
        // itself first, so later layout changes add no more fragments; a layout during a scroll is
        // skipped and it waits for the next one.
        binding.rvRoom.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                if (binding.rvRoom.scrollState == SCROLL_STATE_IDLE) {
                    binding.rvRoom.removeOnLayoutChangeListener(this)
                    findSnappedPosition()?.let { position ->
                        findViewHolderAtPosition(position)?.let { holder ->
                            currentPosition = position
                            addRoomFragment(holder.itemView.id, position)
                        }
                    }
                }
            }
        })

        // Other rooms are fetched only when the opened room differs from UserUtil.getUserId2().
        roomIds.add(roomId)
        if (roomId != UserUtil.getUserId2()) {
            requestRoomList()
        }

        initTouchEventHelper()
        // Opens the recharge dialog only for Success with open true and a non-null bean; every
        // other state is ignored.
        getRechargeViewModel().state.observe(this) { rechargeState ->
            when(rechargeState) {
                is RechargeResult2.Success -> {
                    // Destructures Success into its first two components, the bean and the open
                    // flag.
                    val (bean, open) = rechargeState
                    if (open && bean != null) {
                        showRechargeDialog(bean).show()
                    }
                }
                else -> {}
            }
        }
        // A countdown at or below 3600 opens the dialog only while the per-user flag is unset, and
        // the flag is stored before the dialog opens, so this path shows it once per user. For
        // example, 3600 qualifies and 3601 does not.
        getRechargeViewModel().countdown_.observe(this) { countdown ->
            val rechargeSade = KVUtil.getUser("recharge_package_last_key", false)
            if (countdown <= 3600 && !rechargeSade) {
                if (getRechargeViewModel().packageBean != null && getRechargeViewModel().packageBean != null) {
                    KVUtil.putUser("recharge_package_last_key", true)
                    showRechargeDialog(getRechargeViewModel().packageBean!!).show()
                }
            }
        }
        // Starts the load with argument 1; its results reach the two observers registered above.
        getRechargeViewModel().getLiveRechargeDetail(1)
    }

    /**
     * Dismissing the dialog calls refreshState on the view model.
     */
    private fun showRechargeDialog(bean: RechargePackageBean): RechargePackageDialog {
        val dialog =
            RechargePackageDialog(this, bean)
        dialog.setOnDismissListener {
            getRechargeViewModel().refreshState()
        }
        return dialog
    }

    /**
     * Scoped to this activity and created lazily on first access.
     */
    private val viewModel: RechargePackageTipsViewModel by viewModels()

    private fun getRechargeViewModel(): RechargePackageTipsViewModel {
        return viewModel
    }

    /**
     * Requests only page 1, with the country and language filters; bindUntilDestroy ties the
     * subscription to the activity's lifetime.
     */
    private fun requestRoomList() {
        val request = BasePagerRequest()
        request.pageNumber = 1
        request.country = filterCountry
        request.languageCode = filterLanguageCode
        LiveApiRepo.get().requestLiveRoomList(request).compose(bindUntilDestroy()).subscribe {
            val insertStart = roomIds.size
            for (mainListBean in it.list) {
                // Skips the opening room, the UserUtil.getUserId2() id and entries whose liveFlag
                // is not 1. For example, with roomIds [7] and a page of users 7, 9 (liveFlag 1)
                // and 11 (liveFlag 0), roomIds becomes [7, 9].
                if (mainListBean.userId != roomId && mainListBean.userId != UserUtil.getUserId2() && mainListBean.liveFlag == 1) {
                    roomIds.add(mainListBean.userId)
                }
            }
            // The insertion starts after the ids already held and leaves the opening room at
            // position 0 untouched. It uses the number of ids actually added, so entries that
            // were filtered out are not counted.
            liveRoomAdapter.notifyItemRangeInserted(insertStart, roomIds.size - insertStart)
        }
    }

    /**
     * Adapter position of the page whose fragment is shown; it is -1 until the first fragment is
     * placed, so the first idle settle is never taken as the same page.
     */
    var currentPosition = -1

    /**
     * Without a position it falls back to the snapped one. It returns null when no holder is
     * attached there or the holder is not a MyViewHolder.
     */
    private fun findViewHolderAtPosition(position: Int? = null): LiveRoomAdapter.MyViewHolder? {
        val targetPosition = position ?: findSnappedPosition()
        targetPosition?.let {
            val holder = binding.rvRoom.findViewHolderForAdapterPosition(it)
            if (holder is LiveRoomAdapter.MyViewHolder) {
                return holder
            }
        }
        return null
    }

    /**
     * Null when no view is snapped, such as before the first layout or when the list is empty.
     */
    private fun findSnappedPosition(): Int? {
        val snappedView = snapHelper.findSnapView(linearLayoutManager)
        return snappedView?.let { linearLayoutManager.getPosition(it) }
    }

    private lateinit var touchEventHelp: SwipeDetector

    /**
     * Passes the swipe direction to the current fragment's scrollContent; nothing happens while no
     * fragment exists.
     */
    private fun initTouchEventHelper() {
        touchEventHelp = SwipeDetector()
        touchEventHelp.listener = { up ->
            currentFragment?.scrollContent(up)
        }
    }

    /**
     * Every touch goes through the detector before normal dispatch, so swipes are seen even when a
     * child consumes the event; the dispatch result is returned unchanged.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        touchEventHelp.handleTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    /**
     * Releases the fragment, resets call states, emits the end event and finishes any BaseActivity
     * with restartPending. The activity itself finishes only when the fragment's isFinishActivity
     * is already true; otherwise this call just sets that flag.
     */
    override fun finish() {
        currentFragment?.release()
        CallStateManager.getInstance().resetCallStates()
        emitEvent("eventCallSnapshotEnd")
        ActivityUtils.getActivityList().forEach {
            if (it is BaseActivity<*>) {
                if (it.restartPending) {
                    it.finish()
                }
            }
        }
        if (currentFragment?.isFinishActivity == true) {
            super.finish()
        } else {
            currentFragment?.isFinishActivity = true
        }
    }

    override fun onBackPressed() {

    }

    /**
     * Only an explicit false shows the reconnecting message; true and null both clear it.
     */
    @Subscribe(mode = ThreadMode.MAIN, tag = "tagServiceNetWork")
    fun onNetworkStatusChanged(isConnected: Boolean?) {
        if (isConnected == false) {
            binding.viewNetwork.setContentMessage(getString(R.string.live_network_reconnecting))
        } else {
            binding.viewNetwork.setContentMessage(null)
        }
    }

    override fun getCallSource(): Int {
        return 38
    }

    override fun initListeners() {
        super.initListeners()
        // Posts an empty payload on the enter tag after the base listeners are set up.
        RxBus.get().post("", "tag_enter_live_room")
    }

    /**
     * Jumps without animation, then calls the idle handler directly, because this jump reports no
     * scroll state change. The call is posted so it runs after this method returns, giving the
     * list a chance to lay out the target page.
     */
    fun scrollToRoom(position: Int) {
        binding.rvRoom.scrollToPosition(position)

        binding.rvRoom.post {
            onScrollListener.onScrollStateChanged(binding.rvRoom, SCROLL_STATE_IDLE)
        }
    }

    /**
     * Animated scroll; the room swap happens through the scroll listener once scrolling goes idle.
     */
    fun smoothScrollToRoom(position: Int) {
        binding.rvRoom.smoothScrollToPosition(position)
    }

    /**
     * Does nothing when no fragment exists, and then neither callback runs.
     */
    fun closeRoomWithCallbacks(onSuccess: (() -> Unit)? = null, onFailure: (() -> Unit)? = null) {
        currentFragment?.closeRoom(successCallback = onSuccess, failureCallback = onFailure)
    }

}
