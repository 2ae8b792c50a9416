/*
 * Routes a treasure-chest announcement to the room screen that is currently open. The object keeps
 * weak references to the live room and party room activities, which the two bind calls set.
 * showTreasureChestWithCallback passes a non-null bean to both dispatch methods in turn, and each
 * returns early unless its activity is still alive. If the chest's anchor is the current party, it
 * only posts an RxBus event. Otherwise it asks the server whether the target room is running; if
 * so, it invokes the callback and either changes page in the open screen or hands off to the call
 * route service, so a bind must come before any dispatch.
 */
package com.syrabex.applive.business.treasurechest.immesage

import android.annotation.SuppressLint
import com.syrabex.applive.databinding.LiveActivityLiveRoomBinding
import com.syrabex.applive.databinding.LiveActivityPartyRoomBinding
import com.syrabex.applive.server.entiey.JoinPartyBean
import com.syrabex.applive.server.result.TreasureChestItemBean
import com.syrabex.applive.ui.activity.LiveRoomActivity
import com.syrabex.applive.ui.activity.PartyRoomActivity
import com.syrabex.applive.ui.fragments.PartyRoomFragment
import com.syrabex.libbase.base.activity.BaseRxActivity
import com.syrabex.libbase.utils.gson.GsonUtil
import com.syrabex.libservice.manager.party.PartyManager
import com.syrabex.libservice.router.RouterNavigator
import com.syrabex.libservice.server.api.ServiceApiRepo
import com.syrabex.libservice.server.request.LiveRoomAliveRequest
import com.syrabex.libservice.utils.UserUtil
import com.dalrivel.rxbus.RxBus
import java.lang.ref.WeakReference

object TreasureChestDispatcher {

    /**
     * Values for the from argument. Only SOURCE_FLOAT_SCREEN is tested, so any other number, 1
     * included, selects the public-screen tag.
     */
    const val SOURCE_FLOAT_SCREEN = 0
    const val SOURCE_PUBLIC_SCREEN = 1

    /**
     * Weak references, so this long-lived object does not keep a finished activity in memory. A
     * later bind replaces the earlier reference.
     */
    private var liveRoomRef: WeakReference<LiveRoomActivity>? = null
    private var partyRoomRef: WeakReference<PartyRoomActivity>? = null

    fun bindLiveRoom(activity: LiveRoomActivity) {
        liveRoomRef = WeakReference(activity)
    }

    fun bindPartyRoom(activity: PartyRoomActivity) {
        partyRoomRef = WeakReference(activity)
    }

    /**
     * 显示宝箱宣传
     */
    @JvmStatic
    @SuppressLint("CheckResult")
    @JvmOverloads
    fun showTreasureChest(from: Int, bean: TreasureChestItemBean?) {
        // Same as the callback variant, with no callback.
        showTreasureChestWithCallback(from, bean)
    }

    @JvmStatic
    @SuppressLint("CheckResult")
    @JvmOverloads
    fun showTreasureChestWithCallback(from: Int, bean: TreasureChestItemBean?, callback: ((TreasureChestItemBean) -> Unit)? = null) {
        // A null bean is ignored, so callers need no null check.
        if (bean == null) {
            return
        }
        // Both screens are tried in turn; each returns early when its activity is not bound, has
        // been collected or has been destroyed.
        dispatchPartyRoom(from, bean, callback)
        dispatchLiveRoom(from, bean, callback)
    }

    private fun dispatchPartyRoom(from: Int, bean: TreasureChestItemBean, callback: ((TreasureChestItemBean) -> Unit)?) {
        val activity = partyRoomRef?.get()?.takeIf { !it.isDestroyed } ?: return
        // Own room: let the room open the chest dialog itself
        if (bean.anchorId == PartyManager.getInstance().partyId) {
            // The bean id is posted, with 0 in place of null, under a tag chosen by source. Each
            // tag string must match its subscriber exactly.
            RxBus.get().post(bean.id ?: 0L, if (from == SOURCE_FLOAT_SCREEN) "tagShowTreasureChestDialogFromFloatScreen" else "tagShowTreasureChestDialogFromPublicScreen")
        } else {
            // If the user id from getUserId2 equals the current party id, the chest is dropped
            // without a server check.
            if (UserUtil.getUserId2() == PartyManager.getInstance().partyId) {
                return
            }
            // A party chest is shown in place by paging the party screen. A live chest goes
            // through prepareCall instead, and its completion block passes the anchor id on.
            if (bean.isPartyRoom) {
                checkPartyRoomAlive(activity, bean.anchorId ?: 0) { exist ->
                    if (exist) {
                        // The callback runs only after the server confirms the room exists, and
                        // before the screen changes.
                        callback?.invoke(bean)
                        showInPartyRoom(bean)
                    }
                }
            } else {
                checkLiveRoomAlive(activity, bean.anchorId ?: 0) { exist ->
                    if (exist) {
                        callback?.invoke(bean)
                        RouterNavigator.getCallRouteService().prepareCall(null) {
                            RouterNavigator.getCallRouteService().setDuration(bean.anchorId ?: 0)
                        }
                    }
                }
            }
        }
    }

    private fun dispatchLiveRoom(from: Int, bean: TreasureChestItemBean, callback: ((TreasureChestItemBean) -> Unit)?) {
        val activity = liveRoomRef?.get()?.takeIf { !it.isDestroyed } ?: return
        // Own room: let the room open the chest dialog itself
        if (bean.anchorId == PartyManager.getInstance().partyId) {
            RxBus.get().post(bean.id ?: 0L, if (from == SOURCE_FLOAT_SCREEN) "tagShowTreasureChestDialogFromFloatScreen" else "tagShowTreasureChestDialogFromPublicScreen")
        } else {
            if (UserUtil.getUserId2() == PartyManager.getInstance().partyId) {
                return
            }
            // Mirrors the party path. A live chest pages the live screen, while a party chest goes
            // through requestPermission and then setCallStatus, with the anchor id narrowed to
            // Int; the id and the party type each default to 0.
            if (bean.isLiveRoom) {
                checkLiveRoomAlive(activity, bean.anchorId ?: 0) { exist ->
                    if (exist) {
                        callback?.invoke(bean)
                        showInLiveRoom(bean)
                    }
                }
            } else {
                checkPartyRoomAlive(activity, bean.anchorId ?: 0) { exist ->
                    if (exist) {
                        callback?.invoke(bean)
                        RouterNavigator.getCallRouteService().requestPermission(null) {
                            RouterNavigator.getCallRouteService().setCallStatus(bean.anchorId?.toInt() ?: 0, bean.partyType ?: 0)
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun checkPartyRoomAlive(activity: BaseRxActivity<*>?, anchorId: Long, callback: (Boolean) -> Unit) {
        // The loading view is shown on subscribe and hidden in doFinally, so it goes away after
        // success, error or disposal. bindUntilDestroy ties the request to the activity's
        // lifetime.
        ServiceApiRepo.get().ifStartParty(LiveRoomAliveRequest(anchorId))
                .doOnSubscribe {
                    activity?.iBaseViewShowLoading()
                }
                .doFinally {
                    activity?.iBaseViewHideLoading()
                }
                .compose(activity?.bindUntilDestroy())
                .subscribe({
                    // The server's Boolean is passed through unchanged. Any error counts as the
                    // room not started.
                    callback.invoke(it)
                }, {
                    callback.invoke(false)
                })
    }

    @SuppressLint("CheckResult")
    private fun checkLiveRoomAlive(activity: BaseRxActivity<*>?, anchorId: Long, callback: (Boolean) -> Unit) {
        ServiceApiRepo.get().liveRoomAlive(LiveRoomAliveRequest(anchorId))
                .doOnSubscribe {
                    activity?.iBaseViewShowLoading()
                }
                .doFinally {
                    activity?.iBaseViewHideLoading()
                }
                .compose(activity?.bindUntilDestroy())
                .subscribe({
                    // Only a non-null reply with existed equal to 1 counts as alive. For example,
                    // existed 0 or 2 gives false, and so does an error.
                    callback.invoke(it != null && it.existed == 1)
                }, {
                    callback.invoke(false)
                })
    }

    private fun showInPartyRoom(bean: TreasureChestItemBean?) {
        val ref = partyRoomRef ?: return
        val activity = ref.get() ?: return
        bean ?: return
        // The party list is rebuilt from the activity's JSON on each call. The first entry whose
        // partyId matches the anchor wins, because of the break.
        val beans: MutableList<JoinPartyBean?> = GsonUtil.fromJsonArray(activity.dataJson, JoinPartyBean::class.java)!!
        var find = -1
        for (i in beans.indices) {
            if (bean.anchorId == beans[i]?.partyId) {
                find = i
                break
            }
        }
        if (find >= 0) {
            // The page switches without animation.
            activity.binding.partyViewPager.setCurrentItem(find, false)
        } else {
            // With no match, a new non-host fragment for the anchor is appended, the adapter is
            // told of the one inserted position, and the pager moves there. With three fragments,
            // the new one lands at index 3.
            val fragment = PartyRoomFragment()
            fragment.userId = bean.anchorId ?: 0
            fragment.isNineSeatView = bean.isNineSeatViewPartyRoom
            fragment.setPartyHost(false)
            activity.fragments.add(fragment)
            activity.binding.partyViewPager.adapter?.notifyItemInserted(activity.fragments.size - 1)
            activity.binding.partyViewPager.setCurrentItem(activity.fragments.size - 1, false)
        }
    }

    private fun showInLiveRoom(bean: TreasureChestItemBean?) {
        val ref = liveRoomRef ?: return
        val activity = ref.get() ?: return
        bean ?: return
        // The last matching room wins
        var find = -1
        // The scan has no break, so for roomIds [5, 9, 5] and anchor 5 the result is index 2.
        for (i in activity.roomIds.indices) {
            if (bean.anchorId == activity.roomIds[i]) {
                find = i
            }
        }
        if (find >= 0) {
            activity.scrollToRoom(find)
        } else {
            // An unknown anchor is appended, with null mapped to 0. The adapter is told of the new
            // last position before scrolling, so the item exists when scrollToRoom runs.
            activity.roomIds.add(bean.anchorId ?: 0)
            activity.binding.rvRoom.adapter?.notifyItemInserted(activity.roomIds.size - 1)
            activity.scrollToRoom(activity.roomIds.size - 1)
        }
    }
}
