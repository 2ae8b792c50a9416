/*
 * Routes a gift to the room that owns it and opens the gift dialog there by posting the gift id
 * under "tagShowGiftDialog". A live or party room activity must first call bindLiveRoom or
 * bindPartyRoom, which store a weak reference and attach an observer that holds a pending gift and
 * a target index. When the gift belongs to another room, a server check runs first. On success the
 * room is found or appended in the activity's list and the list scrolls to it. When scrolling goes
 * idle on that index, the dialog is posted after 300 ms. All of this state sits in one object
 * shared by the whole process.
 */
package com.syrabex.applive.helper

import android.annotation.SuppressLint
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.syrabex.applive.databinding.LiveActivityLiveRoomBinding
import com.syrabex.applive.databinding.LiveActivityPartyRoomBinding
import com.syrabex.applive.server.entiey.JoinPartyBean
import com.syrabex.applive.ui.activity.LiveRoomActivity
import com.syrabex.applive.ui.activity.PartyRoomActivity
import com.syrabex.applive.ui.fragments.PartyRoomFragment
import com.syrabex.libbase.base.activity.BaseRxActivity
import com.syrabex.libbase.utils.gson.GsonUtil
import com.syrabex.libservice.manager.party.PartyManager
import com.syrabex.libservice.server.api.ServiceApiRepo
import com.syrabex.libservice.server.entity.PartyGiftBean
import com.syrabex.libservice.server.request.LiveRoomAliveRequest
import com.dalrivel.rxbus.RxBus
import java.lang.ref.WeakReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 礼物跳转帮助类
 *
 * 根据礼物信息切换到对应的语音房或直播间，并显示礼物面板
 */
object GiftJumpHelper {

    /**
     * 礼物跳转入口方法
     *
     * 根据礼物信息判断跳转类型：
     * 1. 当前房间直接显示礼物面板
     * 2. 其他房间检测状态后切换房间
     *
     * @param giftBean 礼物数据
     */
    @JvmStatic
    @SuppressLint("CheckResult")
    @JvmOverloads
    fun jumpToGift(giftBean: PartyGiftBean?, showCall: (() -> Unit)? = null) {
        // Each branch returns early when its room activity was never bound, has been collected or
        // has been destroyed, so calling both here lets whichever room type is bound handle the gift.
        if (giftBean == null) return

        // 1. 语音房
        jumpToPartyGift(giftBean, showCall)
        // 2. 直播间
        jumpToLiveGift(giftBean, showCall)
    }

    /**
     * 直播间
     */
    private var liveRoomRef: WeakReference<LiveRoomActivity>? = null

    /**
     * 声音房间
     */
    private var partyRoomRef: WeakReference<PartyRoomActivity>? = null

    /**
     * 声音房间生命周期管理
     */
    private var partyLifecycle: PartyActivityLifecycle? = null

    /**
     * Opens the dialog in place only when the gift's partyId is the current party and the config
     * is ready; otherwise it checks that a non-live party has started and switches to it.
     */
    private fun jumpToPartyGift(giftBean: PartyGiftBean, showCall: (() -> Unit)? = null) {
        val reference = partyRoomRef ?: return
        // Returns with no action when no party room is bound or it is destroyed, so a session that
        // has bound only a live room skips this branch.
        val activity = reference.get()?.takeIf { !it.isDestroyed } ?: return
        // The dialog is posted in place only when the gift belongs to the current party and the
        // party config is ready. Otherwise a room switch is tried.
        if (giftBean.partyId != PartyManager.getInstance().getPartyId() || !PartyManager.getInstance().isConfigReady()) {
            // partyType 2 is the live room case, which jumpToLiveGift handles, so it is skipped
            // here.
            if (giftBean.partyType != 2) {
                checkPartyStarted(activity, giftBean.partyId) { isStarted ->
                    if (isStarted) {
                        // showCall runs only after the server confirms the party has started, and
                        // before the pager moves.
                        showCall?.invoke()
                        locatePartyRoomGift(giftBean)
                    }
                }
            }
            // No dialog is posted here; the page callback posts it once the pager settles on the
            // target index.
            return
        }
        // 直接显示礼物弹窗
        RxBus.get().post(giftBean.giftId.toInt(), "tagShowGiftDialog")
    }

    /**
     * 直播间跳转禮物切换房間
     */
    private fun jumpToLiveGift(giftBean: PartyGiftBean, showCall: (() -> Unit)? = null) {
        val reference = liveRoomRef ?: return
        // Same guard as the party branch: a live room that was never bound, has been collected or
        // is destroyed ends the call.
        val activity = reference.get()?.takeIf { !it.isDestroyed } ?: return

        // 跳转直播間
        if (giftBean.partyId == PartyManager.getInstance().getPartyId()) {
            // 直接显示礼物弹窗
            RxBus.get().post(giftBean.giftId.toInt(), "tagShowGiftDialog")
        } else {
            // Only partyType 2 is treated as a live room; a mismatched party of any other type is
            // left unhandled by this branch.
            if (giftBean.partyType == 2) {
                // 通过接口检测直播间是否在线
                checkLiveRoomAlive(activity, giftBean.partyId) { isAlive ->
                    if (isAlive) {
                        showCall?.invoke()
                        locateLiveRoomGift(giftBean)
                    }
                }
            }
        }
    }

    /**
     * 直播间生命周期管理
     */
    private var liveLifecycle: LiveActivityLifecycle? = null

    /**
     * 初始化直播间生命周期管理
     */
    fun bindLiveRoom(activity: LiveRoomActivity) {
        liveRoomRef = WeakReference(activity)
        val lifecycle = LiveActivityLifecycle()
        activity.lifecycle.addObserver(lifecycle)
        liveLifecycle = lifecycle
        // bindScrollListener reads liveRoomRef, so the reference must be assigned before this call
        // or no listener is attached.
        lifecycle.bindScrollListener()
    }

    /**
     * Stores the gift that waits for scrolling to finish and the adapter index it targets, with -1
     * meaning no target.
     */
    class LiveActivityLifecycle : DefaultLifecycleObserver {

        var pendingGift: PartyGiftBean? = null

        var currentIndex: Int = -1

        /**
         * Drops any pending gift when the observed activity is destroyed.
         */
        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            currentIndex = -1
            pendingGift = null
        }

        fun bindScrollListener() {
            val reference = liveRoomRef ?: return
            val activity = reference.get() ?: return
            (activity.binding as LiveActivityLiveRoomBinding?)?.rvRoom?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val liveRoomReference = liveRoomRef ?: return
                        val liveRoomActivity = liveRoomReference.get() ?: return
                        // For example, with currentIndex 3, the dialog opens only when scrolling
                        // stops at position 3; stopping anywhere else keeps the gift pending.
                        if (liveRoomActivity.currentPosition == currentIndex) {
                            val giftBean = pendingGift ?: return
                            val roomReference = liveRoomRef ?: return
                            val roomActivity = roomReference.get() ?: return
                            // Runs in the activity's lifecycleScope, so the delayed post and reset
                            // are cancelled if the activity is destroyed within the 300 ms.
                            roomActivity.lifecycleScope?.launch {
                                delay(300)
                                RxBus.get().post(giftBean.giftId.toInt(), "tagShowGiftDialog")
                                currentIndex = -1
                                pendingGift = null
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * 初始化声音直播间生命周期管理
     */
    fun bindPartyRoom(activity: PartyRoomActivity) {
        this.partyRoomRef = WeakReference(activity)

        partyLifecycle = PartyActivityLifecycle()
        // partyRoomRef is set first because bindPageChangeCallback reads it to find the pager.
        activity.lifecycle.addObserver(partyLifecycle!!)
        partyLifecycle?.bindPageChangeCallback()
    }

    class PartyActivityLifecycle : DefaultLifecycleObserver {

        var pendingGift: PartyGiftBean? = null

        var currentIndex: Int = -1

        /**
         * One callback instance is kept so dispatchPendingScroll can call it directly after a page
         * change made in code.
         */
        val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // Only the idle state is checked, so dragging and settling do not trigger the
                // dialog.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    val liveRoomReference = partyRoomRef ?: return
                    val liveRoomActivity = liveRoomReference.get() ?: return
                    val binding = liveRoomActivity.binding as LiveActivityPartyRoomBinding?
                    // 切换到指定房间时
                    if (binding?.partyViewPager?.currentItem == currentIndex) {
                        val giftBean = pendingGift ?: return
                        val partyRoomActivity = partyRoomRef?.get()
                        partyRoomActivity?.lifecycleScope?.launch {
                            delay(300)
                            RxBus.get().post(giftBean.giftId.toInt(), "tagShowGiftDialog")
                        }
                        // Pending state is cleared at once, before the delayed post, so later idle
                        // events on the same page do not post the dialog again.
                        currentIndex = -1
                        pendingGift = null
                    }
                }
            }
        }

        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            currentIndex = -1
            pendingGift = null
        }

        fun bindPageChangeCallback() {
            val reference = partyRoomRef ?: return
            val activity = reference.get() ?: return
            val activityPartyRoomBinding = activity.binding as LiveActivityPartyRoomBinding?
            activityPartyRoomBinding?.partyViewPager?.registerOnPageChangeCallback(pageChangeCallback)
        }

        /**
         * Replays an idle event 300 ms after a page change made in code, so the pending gift is
         * checked against the new current item without waiting for a user scroll.
         */
        fun dispatchPendingScroll() {
            val reference = partyRoomRef ?: return
            val activity = reference.get() ?: return
            activity.lifecycleScope?.launch {
                delay(300)
                pageChangeCallback.onPageScrollStateChanged(ViewPager2.SCROLL_STATE_IDLE)
            }
        }
    }

    /**
     * Finds the gift's partyId in roomIds. The loop does not break, so the last match wins:
     * roomIds [5, 8, 5] with partyId 5 gives index 2. An absent id is appended and the list
     * scrolls to it.
     */
    private fun locateLiveRoomGift(giftBean: PartyGiftBean?) {
        val reference = liveRoomRef
        val originActivity = reference?.get()
        if (giftBean != null && originActivity != null) {
            var targetIndex = -1
            originActivity.roomIds.forEachIndexed { index, value ->
                if (giftBean.partyId == value) {
                    targetIndex = index
                }
            }
            // 记录待显示的礼物
            liveLifecycle?.pendingGift = giftBean
            // 已存在的房号，则直接切换过去
            if (targetIndex >= 0) {
                liveLifecycle?.currentIndex = targetIndex
                originActivity?.scrollToRoom(targetIndex)
            } else {
                // 新增房号
                originActivity.roomIds.add(giftBean.partyId)
                val activityLiveRoomBinding = originActivity.binding as LiveActivityLiveRoomBinding
                activityLiveRoomBinding.rvRoom.adapter?.notifyItemInserted(originActivity.roomIds.size - 1)
                // For example, with 4 rooms the new id lands at index 4, which becomes both
                // currentIndex and the scroll target.
                liveLifecycle?.currentIndex = originActivity.roomIds.size - 1
                originActivity.scrollToRoom(originActivity.roomIds.size - 1)
            }
        }
    }

    // 在语音房列表中定位礼物所在房间，不存在则追加到最后
    private fun locatePartyRoomGift(giftBean: PartyGiftBean?) {
        val reference = partyRoomRef
        val originActivity = reference?.get()
        if (giftBean == null || originActivity == null) return
        // dataJson is parsed on every call, and the index found in this list is used directly as
        // the pager position.
        val jsonArray = GsonUtil.fromJsonArray(originActivity.dataJson, JoinPartyBean::class.java)
        var targetIndex = -1
        for (index in 0 until jsonArray!!.size) {
            if (giftBean.partyId == jsonArray[index].partyId) {
                targetIndex = index
                // Here the first match wins, unlike the live room search.
                break
            }
        }
        // 记录待显示的礼物
        partyLifecycle?.pendingGift = giftBean

        // 已存在的房号，则直接切换过去
        if (targetIndex >= 0) {
            partyLifecycle?.currentIndex = targetIndex
            val activityPartyRoomBinding = originActivity.binding as LiveActivityPartyRoomBinding
            activityPartyRoomBinding.partyViewPager?.setCurrentItem(targetIndex, false)
            // setCurrentItem does not smooth-scroll, and the replayed idle event then checks the
            // new item against currentIndex.
            partyLifecycle?.dispatchPendingScroll()
        } else {
            // 新增房号
            val partyRoomFragment = PartyRoomFragment()
            partyRoomFragment.userId = giftBean.partyId
            // partyType 1 selects the nine-seat layout, and the new page is not a host view.
            partyRoomFragment.isNineSeatView = giftBean.partyType == 1
            partyRoomFragment.setPartyHost(false)
            // For example, after adding to 3 fragments the size is 4, so index 3 is notified,
            // stored as currentIndex and selected.
            originActivity.fragments.add(partyRoomFragment)
            (originActivity.binding as LiveActivityPartyRoomBinding).partyViewPager?.adapter?.notifyItemInserted(originActivity.fragments.size - 1)
            partyLifecycle?.currentIndex = originActivity.fragments.size - 1
            val partyViewPager = (originActivity.binding as LiveActivityPartyRoomBinding).partyViewPager
            partyViewPager?.setCurrentItem(originActivity.fragments.size - 1, false)
            partyLifecycle?.dispatchPendingScroll()
        }
    }

    /**
     * 检测声音房房主是否已经开播
     */
    @SuppressLint("CheckResult")
    private fun checkPartyStarted(activity: BaseRxActivity<*>?, partyId: Long, onSuccess: (Boolean) -> Unit) {
        // Loading is shown on subscribe and hidden in doFinally. bindUntilDestroy ends the request
        // with the activity, and an error reports false.
        ServiceApiRepo.get().ifStartParty(LiveRoomAliveRequest(partyId))
            .doOnSubscribe {
                activity?.iBaseViewShowLoading()
            }
            .doFinally {
                activity?.iBaseViewHideLoading()
            }
            .compose(activity?.bindUntilDestroy())
            .subscribe({ onSuccess.invoke(it) }, { onSuccess.invoke(false) })
    }

    /**
     * 检测直播间是否在线
     */
    @SuppressLint("CheckResult")
    private fun checkLiveRoomAlive(activity: BaseRxActivity<*>?, roomId: Long, onSuccess: (Boolean) -> Unit) {
        ServiceApiRepo.get().liveRoomAlive(LiveRoomAliveRequest(roomId))
            .doOnSubscribe {
                activity?.iBaseViewShowLoading()
            }
            .doFinally {
                activity?.iBaseViewHideLoading()
            }
            .compose(activity?.bindUntilDestroy())
            .subscribe({ onSuccess.invoke(it?.existed == 1) }, { onSuccess.invoke(false) })
    }
}
