/*
 * Drives a live-room fragment: it sends party commands over the IM channel through ImManager and
 * makes REST calls through LiveApiRepo, ServiceApiRepo and InfoApiRepo. Most streams are tied to
 * the fragment's destroy event with bindUntilEventDestroy. Results reach the caller in one of
 * three ways: through callbacks passed into each method, through the shared menuItems and gameList
 * lists, or through PartyManager, which joinParty and startParty fill before their callbacks run.
 * isAnchor is fixed at construction and decides which menu entries appear. Most failures end in a
 * toast, but a failed join or start also finishes the fragment.
 */
package com.syrabex.applive.helper

import android.annotation.SuppressLint
import com.blankj.utilcode.util.ToastUtils
import com.syrabex.applive.R
import com.syrabex.applive.server.api.LiveApiRepo
import com.syrabex.applive.server.entiey.message.LiveRoomDisturbBean
import com.syrabex.applive.server.request.InitLuckyDiscGameRequest
import com.syrabex.applive.server.request.JoinLuckyDiscGameRequest
import com.syrabex.applive.server.request.LiveMyGiftRequest
import com.syrabex.applive.server.request.TreasureChestSetRequest
import com.syrabex.applive.server.result.PartySendGiftResult
import com.syrabex.applive.ui.activity.LiveRoomFragment
import com.syrabex.applive.ui.dialog.LiveRoomMenuAdapter
import com.syrabex.libbase.base.exceptions.BalanceException
import com.syrabex.libbase.utils.gson.GsonUtil
import com.syrabex.libbase.utils.logger.L
import com.syrabex.libservice.component.dialog.RechargeDialog
import com.syrabex.libservice.manager.call.CallManager
import com.syrabex.libservice.manager.database.entity.GiftBean
import com.syrabex.libservice.manager.message.core.entity.message.PartyMessage
import com.syrabex.libservice.manager.message.im.entity.chat.ChatCallMessage
import com.syrabex.libservice.manager.message.im.ImManager
import com.syrabex.libservice.manager.party.PartyManager
import com.syrabex.libservice.manager.upload.UploadFile
import com.syrabex.libservice.manager.upload.UploadManager
import com.syrabex.libservice.server.api.InfoApiRepo
import com.syrabex.libservice.server.api.ServiceApiRepo
import com.syrabex.libservice.server.entity.BannerBean
import com.syrabex.libservice.server.entity.CallAnswerRequest
import com.syrabex.libservice.server.entity.CallBean
import com.syrabex.libservice.server.entity.GameBean
import com.syrabex.libservice.server.entity.PartyBasicChatBean
import com.syrabex.libservice.server.entity.PartyBasicUserBean
import com.syrabex.libservice.server.entity.PartyNoticeChatBean
import com.syrabex.libservice.server.entity.ShortVideoBean
import com.syrabex.libservice.server.entity.UserPhotoBean
import com.syrabex.libservice.server.impl.bean.ListResult
import com.syrabex.libservice.server.request.BannerRequestEnum
import com.syrabex.libservice.server.request.GameListRequest
import com.syrabex.libservice.server.request.LiveRoomAliveRequest
import com.syrabex.libservice.server.request.LiveRoomCmdRequest
import com.syrabex.libservice.server.request.SnapshotReportRequest
import com.syrabex.libservice.server.request.UpdateRelationRequest
import com.syrabex.libservice.server.request.UserPhotoQueryRequest
import com.syrabex.libservice.server.request.UserStateRequest
import com.syrabex.libservice.server.request.VideoListRequest
import com.syrabex.libservice.server.result.PartyStartResult
import com.syrabex.libservice.server.result.UserCallPriceStateBean
import com.syrabex.libservice.utils.CallFlowTracker
import com.syrabex.libservice.utils.UserUtil
import com.symeto.tracker.HcTracker
import com.symeto.tracker.bean.TrackExtBean
import com.symeto.tracker.utils.TrackUtils
import com.dalrivel.rxbus.RxBus
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList

/**
 * The Disposable returned by each subscribe is discarded rather than kept, which is what
 * CheckResult would otherwise warn about.
 */
@SuppressLint("CheckResult", "WrongConstant")
class LiveRoomPresenter(
    private val lifecycle: LiveRoomFragment,
    private val isAnchor: Boolean
) {
    /**
     * refreshMenu clears and refills this same list object and never replaces it, so anyone
     * holding this reference sees the new entries.
     */
    var menuItems: MutableList<LiveRoomMenuAdapter.LiveRoomMenuBean> = ArrayList()
    /**
     * Filled asynchronously by loadGameList, so it stays empty until that response arrives.
     */
    var gameList: MutableList<GameBean> = ArrayList()
    
    /**
     * 刷新菜单
     */
    fun refreshMenu(menuState: Int) {
        // Clearing first means repeated calls rebuild the menu instead of appending duplicates.
        // Example: an anchor with menuState 0 gets Recharge, Disturb(false), Beauty, Message,
        // while a viewer gets only Recharge and Message.
        menuItems.clear()
        menuItems.add(LiveRoomMenuAdapter.LiveRoomMenuBean.Recharge)
        // The Disturb entry needs both conditions; for an anchor, any menuState other than 0
        // leaves it out.
        if (isAnchor && menuState == 0) {
            menuItems.add(LiveRoomMenuAdapter.LiveRoomMenuBean.Disturb(false))
        }
        // 仅主播有美颜功能
        if (isAnchor) {
            menuItems.add(LiveRoomMenuAdapter.LiveRoomMenuBean.Beauty)
        }
        menuItems.add(LiveRoomMenuAdapter.LiveRoomMenuBean.Message)
    }
    /**
     * 加入直播间
     */
    fun joinParty(roomId: Long, onSuccess: (PartyStartResult) -> Unit) {
        // The join command goes over the IM channel and its reply is parsed as PartyStartResult.
        // Loading is shown on subscribe and hidden in doFinally, which runs on success, error or
        // disposal.
        sendPartyCmdWithResult(
            LiveRoomCmdRequest.createPartyJoinRequest(roomId, false),
            PartyStartResult::class.java
        )
            .doOnSubscribe { lifecycle.iBaseViewShowLoading() }
            .doFinally { lifecycle.iBaseViewHideLoading() }
            .compose(lifecycle.bindUntilEventDestroy())
            .subscribe({
                // The party info is stored before onSuccess runs, so the callback can already read
                // the party and channel data from PartyManager.
                PartyManager.getInstance().setPartyInfo(
                    it.partyId,
                    it.agoraToken,
                    it.channelId,
                    it.audioRoomToken,
                    it.audioRoomChannelId,
                    it.car,
                    it.partyType,
                    it.pushUrl,
                    it.callWaitingId,
                )
                onSuccess.invoke(it)
            }, {
                // A failed join is treated as fatal for the screen: the error is printed, its
                // message is toasted and the fragment finishes.
                it.printStackTrace()
                ToastUtils.showShort(it.message)
                lifecycle.finish()
            })
    }

    /**
     * 拒绝通话
     */
    fun refuseCall(message: ChatCallMessage) {
        // The call is registered with CallManager from the incoming message's fields before the
        // answer request is sent.
        val bean = CallBean(
            message.callId,
            message.callType,
            message.price,
            message.earnings,
            message.userToken,
            message.channelId,
            message.isFree,
            message.discount,
            message.otherUser
        )
        CallManager.getInstance().updateCallBean(bean)
        // The second argument false is the answer sent for this call id; the response itself is
        // ignored.
        val request = CallAnswerRequest(message.callId, false)
        ServiceApiRepo.get().callAnswer(request)
            .compose(lifecycle.bindUntilEventDestroy())
            .subscribe {
            }
    }

    /**
     * 关注/取消关注用户
     */
    fun setFollowState(follow: Boolean, toUserId: Long) {
        // 请求接口
        val request = UpdateRelationRequest()
        // getUserId2 supplies the current user as the relation's owner, and toUserId is the other
        // side.
        request.setUserId(UserUtil.getUserId2())
        request.setOtherId(toUserId)
        // A relation option of 1 is sent for follow and 0 for unfollow.
        if (follow) {
            request.setRelationOption(1)
        } else {
            request.setRelationOption(0)
        }
        ServiceApiRepo.get().updateRelation(request)
            .compose(lifecycle.bindUntilEventDestroy())
            .subscribe {
                // The toast shows after either option succeeds, but only a follow posts toUserId
                // on RxBus under "tagPartyFollowSuccess"; an unfollow posts nothing.
                ToastUtils.showShort(lifecycle.getString(R.string.success))
                // 发送关注成功通知
                if (follow) {
                    RxBus.get().post(toUserId, "tagPartyFollowSuccess")
                }
            }
    }
    /**
     * 开始直播
     */
    fun startParty(liveMode: Int, onSuccess: (PartyStartResult) -> Unit) {
        // 开播打点
        CallFlowTracker.trackCallFlowState(0L, "agora_sfs_live_start_ing", null)
        // Follows the same pattern as joinParty, adding tracking events for in-progress, success
        // and failure, each with a call id of 0L.
        sendPartyCmdWithResult(
            LiveRoomCmdRequest.createPartyStartRequest(liveMode),
            PartyStartResult::class.java
        )
            .doOnSubscribe { lifecycle.iBaseViewShowLoading() }
            .doFinally { lifecycle.iBaseViewHideLoading() }
            .compose(lifecycle.bindUntilEventDestroy())
            .subscribe({
                // 开播成功打点
                CallFlowTracker.trackCallFlowState(
                    0L,
                    "agora_sfs_live_start_success",
                    mapOf(
                        "channelId" to it.channelId,
                        "audioRoomChannelId" to it.audioRoomChannelId
                    )
                )
                // 绑定直播间信息
                PartyManager.getInstance().setPartyInfo(
                    it.partyId,
                    it.agoraToken,
                    it.channelId,
                    it.audioRoomToken,
                    it.audioRoomChannelId,
                    it.car,
                    it.partyType,
                    it.pushUrl,
                    it.callWaitingId,
                )
                
                // onSuccess runs only after PartyManager holds the new party's tokens and channel
                // ids.
                onSuccess.invoke(it)
            }, {
                // it.message may be null; toString() on a null String? yields the text "null", so
                // the err field is never missing.
                CallFlowTracker.trackCallFlowState(
                    0L,
                    "agora_sfs_live_start_fail",
                    mapOf(
                        "err" to it.message.toString(),
                    )
                )
                it.printStackTrace()
                ToastUtils.showShort(it.message)
                // As in joinParty, a failed start finishes the fragment after the toast.
                lifecycle.finish()
            })
    }
    
    /**
     * 关闭直播间
     */
    fun stopParty(reason: Int, onFinally: () -> Unit) {
        // onFinally sits in doFinally after hiding the loading view, so it runs whether the stop
        // command succeeds, fails or is disposed.
        sendPartyCmd(LiveRoomCmdRequest.createPartyStopRequest(reason))
            .doOnSubscribe { lifecycle.iBaseViewShowLoading() }
            .doFinally {
                lifecycle.iBaseViewHideLoading()
                onFinally.invoke()
            }
            .compose(lifecycle.bindUntilEventDestroy())
            .subscribe {
            }
    }
    
    /**
     * 退出直播间
     */
    fun quitParty(partyId: Long, onFinally: () -> Unit) {
        // The quit command's reply is ignored; the caller relies only on onFinally, which follows
        // the same rule as in stopParty.
        sendPartyCmd(LiveRoomCmdRequest.createPartyQuitRequest(partyId))
            .compose(lifecycle.bindUntilEventDestroy())
            .doOnSubscribe { lifecycle.iBaseViewShowLoading() }
            .doFinally {
                lifecycle.iBaseViewHideLoading()
                onFinally.invoke()
            }
            .subscribe {
            }
    }

    /**
     * 截屏上传鉴黄
     */
    fun saveAndUploadSnapshot(filePath: String) {
        // Each step of the snapshot pipeline emits a tracker event and a debug log with the same
        // step name plus a numeric suffix, so a run can be followed step by step.
        HcTracker.get().track("LiveRoomFragment", "saveAndUploadSnapshot", "null", -1, TrackUtils.getTrackExtJsonStr(
            TrackExtBean("filePath",filePath), TrackExtBean("roomId",lifecycle.roomId)
        ))
        L.d("LiveRoomFragment", "saveAndUploadSnapshot : filePath=$filePath roomId=${lifecycle.roomId}")
        // The party id is read once here, so the upload path and the report both use the same id
        // even if PartyManager changes mid-pipeline.
        val partyId = PartyManager.getInstance().getPartyId()
        // 1. 上传截图
        Observable.just(filePath)
            .subscribeOn(Schedulers.io())
            .flatMap {
                // 上传鉴黄
                HcTracker.get().track("LiveRoomFragment", "saveAndUploadSnapshot1", "null", -1, TrackUtils.getTrackExtJsonStr(
                    TrackExtBean("filePath",filePath), TrackExtBean("roomId",lifecycle.roomId)
                ))
                L.d("LiveRoomFragment", "saveAndUploadSnapshot1 : filePath=$filePath roomId=${lifecycle.roomId}")
                // The remote path is built from the captured id; for partyId 42 it is
                // "/party/snapshot/42".
                val uploadBean = UploadFile(it, "/party/snapshot/${partyId}")
                // Only upload emissions whose isDone is true pass through, and each is mapped to
                // the bean's remotePath, which becomes the input of the report step.
                UploadManager.getInstance().uploadFile(uploadBean)
                    .filter { it.isDone }
                    .map { uploadBean.remotePath }
            }.subscribeOn(Schedulers.io())
            .flatMap {
                // 上报鉴黄结果
                HcTracker.get().track("LiveRoomFragment", "saveAndUploadSnapshot2", "null", -1, TrackUtils.getTrackExtJsonStr(
                    TrackExtBean("remoteUrl",it), TrackExtBean("roomId",lifecycle.roomId)
                ))
                L.d("LiveRoomFragment", "saveAndUploadSnapshot2 : remoteUrl=$it roomId=${lifecycle.roomId}")
                // The remote URL of the uploaded file is reported with the captured party id
                // through createPorn.
                ServiceApiRepo.get().screenshotReport(
                    SnapshotReportRequest.createPorn(
                        partyId,
                        it,
                        7
                    )
                )
            }.subscribeOn(Schedulers.io())
            .compose(lifecycle.bindUntilEventDestroy())
            .subscribe({
                // The handlers only track and log, so a successful report changes nothing visible
                // in the UI.
                HcTracker.get().track("LiveRoomFragment", "saveAndUploadSnapshot3", "null", -1, TrackUtils.getTrackExtJsonStr(
                    TrackExtBean("result","success"), TrackExtBean("roomId",lifecycle.roomId)
                ))
                L.d("LiveRoomFragment", "saveAndUploadSnapshot3 : result=success roomId=${lifecycle.roomId}")
            }, {
                // 上报失败只记录日志
                it.printStackTrace()
                // A failed upload or report is not surfaced to the user; it is printed, logged and
                // tracked with the party id and the exception message.
                L.print("鉴黄上报失败: ${it.message}")
                
                HcTracker.get().track("LiveRoomFragment", "saveAndUploadSnapshot4", "null", -1, TrackUtils.getTrackExtJsonStr(
                    TrackExtBean("detailId", partyId), TrackExtBean("exception",it.message),
                    TrackExtBean("roomId",lifecycle.roomId)
                ))
                L.d("LiveRoomFragment", "saveAndUploadSnapshot4 : detailId=$partyId exception=${it.message} roomId=${lifecycle.roomId}")
            })
    }
    
    /**
     * 禁言指定用户
     */
    fun muteUser(partyId: Long, basicUserBean: PartyBasicUserBean, mute: Boolean) {
        // Mute maps to notice subType 4 and command type 1; unmute maps to subType 5 and type 0.
        val type: Int
        val muteType: Int
        if (mute) {
            muteType = 4
            type = 1
        } else {
            muteType = 5
            type = 0
        }

        // A public notice built from the target user's chat bean is sent first, serialized with
        // Gson, so the room sees the mute change.
        val chatBean = PartyBasicChatBean.create(basicUserBean)
        val partyNoticeChatBean = PartyNoticeChatBean()
        partyNoticeChatBean.from(chatBean)
        partyNoticeChatBean.subType = muteType
        sendPartyCmd(
            LiveRoomCmdRequest.createPublicMessageRequest(
                GsonUtil.toJson(
                    partyNoticeChatBean
                )
            ),
        ).subscribe {
        }
        // The mute command is sent on its own stream after the notice; the toast depends only on
        // this command's emission.
        sendPartyCmd(
            LiveRoomCmdRequest.createChatMuteRequest(partyId, basicUserBean.userId, type),
        ).subscribe {
            if (mute) {
                ToastUtils.showShort(lifecycle.getString(R.string.live_room_ban_msg))
            } else {
                ToastUtils.showShort(lifecycle.getString(R.string.live_room_resend_ban))
            }
        }
    }
    
    /**
     * 发送公聊
     */
    fun sendChatMessage(content: String?, otherUser: PartyBasicUserBean?): PartyBasicChatBean {
        // The chat bean is built with type 2 and serialized as the command payload alongside the
        // raw content.
        val chatBean = PartyBasicChatBean.create(2, content, otherUser)
        val messageRequest = LiveRoomCmdRequest.createChatRequest(content, GsonUtil.toJson(chatBean))
        sendPartyCmd(messageRequest)
            .compose(lifecycle.bindUntilEventDestroy())
            .subscribe({
            }, {
                ToastUtils.showShort(it.message)
            })
        // The bean is returned at once, before the send completes; a failed send still returns it
        // and only shows a toast.
        return chatBean
    }
    
    /**
     * 发送礼物
     */
    fun sendGift(
        giftBean: GiftBean,
        followed: Int,
        collectIds: List<Long>,
        sourceType: Int,
        onSuccess: (GiftBean) -> Unit
    ) {
        // The gift id is converted to Long for the command, and the reply is parsed as
        // PartySendGiftResult.
        sendPartyCmdWithResult(
            LiveRoomCmdRequest.createSendGiftRequest(
                giftBean.id.toLong(),
                followed,
                collectIds,
                sourceType
            ),
            PartySendGiftResult::class.java
        )
            .compose(lifecycle.bindUntilEventDestroy())
            .subscribe({ coinResult ->
                if (giftBean.isMyGift()) {
                    // Only gifts marked as the user's own take their count from the reply, and a
                    // null count leaves the old value in place.
                    coinResult.getCount()?.let {
                        giftBean.setCount(it.toInt())
                    }
                }
                // The callback receives the same giftBean instance, mutated in place when its
                // count was updated.
                onSuccess.invoke(giftBean)
            }, {
                ToastUtils.showShort(it.message)
            })
    }
    
    /**
     * 加载直播间浮动Banner
     */
    fun loadBanners(onSuccess: (List<BannerBean>) -> Unit) {
        // Requests the banners for the FloatLiveRoom slot; there is no error handler, so onSuccess
        // runs only when banners arrive.
        ServiceApiRepo.get().requestBanners(BannerRequestEnum.FloatLiveRoom)
            .compose(lifecycle.bindUntilEventDestroy())
            .subscribe {
                onSuccess.invoke(it)
            }
    }
    
    /**
     * 加载用户通话价格状态
     */
    fun loadCallPriceState(userId: Long, onSuccess: (UserCallPriceStateBean) -> Unit) {
        // Queries a one-element id list, takes the first result on the io scheduler and delivers
        // it on the main thread.
        ServiceApiRepo.get().requestUserStateList(UserStateRequest(listOf(userId)))
            .compose(lifecycle.bindUntilEventDestroy())
            .observeOn(Schedulers.io())
            .map { userCallPriceStateBeans -> userCallPriceStateBeans.first() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // An empty reply makes first() throw; the empty error handler then swallows it, so
                // onSuccess is never called.
                onSuccess.invoke(it)
            }, {})
    }
    
    /**
     * The reply is ignored and errors are only printed.
     */
    fun loadAnchorBackListRoom(toUserId: Long) {
        LiveApiRepo.get().anchorBackListRoom(LiveRoomAliveRequest(toUserId))
            .compose(lifecycle.bindUntilEventDestroy())
            .subscribe({

            }, {
                it.printStackTrace()
            })
    }


    /**
     * Fire-and-observe form: the reply stays a raw PartyMessage, and request.type is passed as the
     * fourth createMessage argument.
     */
    private fun sendPartyCmd(request: LiveRoomCmdRequest): Observable<PartyMessage> {
        return ImManager.getInstance()
            .sendPartyMessage(
                PartyMessage.createMessage(
                    request.requestType,
                    request.cmd,
                    request,
                    request.type
                )
            )
    }

    /**
     * Typed form: createMessage is called without request.type, and sendPartyMessageAs converts
     * the reply to the given class.
     */
    private fun <T> sendPartyCmdWithResult(request: LiveRoomCmdRequest, result: Class<T>): Observable<T> {
        return ImManager.getInstance()
            .sendPartyMessageAs(
                PartyMessage.createMessage(request.requestType, request.cmd, request),
                result
            )
    }

    /**
     * 初始化彩池游戏
     */
    fun initLuckyDiscGame(partyId: Long, playNum: Int, moneyType: Int) {
        // Each lucky-disc call passes 2 as its last request argument; success is ignored, and
        // failures go to a per-action handler.
        LiveApiRepo.get().initLuckyDiscGame(
            InitLuckyDiscGameRequest(partyId, playNum, moneyType, 2)
        ).compose(lifecycle.bindUntilEventDestroy())
            .subscribe({ }, { showInitLuckyDiscGameError(it) })
    }
    
    /**
     * The four lucky-disc error handlers have the same body: print the stack trace and toast the
     * message.
     */
    private fun showInitLuckyDiscGameError(it: Throwable) {
        it.printStackTrace()
        ToastUtils.showShort(it.message)
    }

    /**
     * 开启彩池游戏
     */
    fun startLuckyDiscGame(partyId: Long) {
        LiveApiRepo.get().startLuckyDiscGame(
            JoinLuckyDiscGameRequest(partyId, 2)
        ).compose(lifecycle.bindUntilEventDestroy())
            .subscribe({ }, { showStartLuckyDiscGameError(it) })
    }
    
    private fun showStartLuckyDiscGameError(it: Throwable) {
        it.printStackTrace()
        ToastUtils.showShort(it.message)
    }

    /**
     * 结束彩池游戏
     */
    fun endLuckyDiscGame(partyId: Long) {
        LiveApiRepo.get().endLuckyDiscGame(
            JoinLuckyDiscGameRequest(partyId, 2)
        ).compose(lifecycle.bindUntilEventDestroy())
            .subscribe({ }, { showEndLuckyDiscGameError(it) })
    }
    
    private fun showEndLuckyDiscGameError(it: Throwable) {
        it.printStackTrace()
        ToastUtils.showShort(it.message)
    }

    /**
     * 参与彩池游戏
     */
    fun joinLuckyDiscGame(partyId: Long) {
        LiveApiRepo.get().joinLuckyDiscGame(
            JoinLuckyDiscGameRequest(partyId, 2)
        ).compose(lifecycle.bindUntilEventDestroy())
            .subscribe({ }, { showJoinLuckyDiscGameError(it) })
    }
    
    private fun showJoinLuckyDiscGameError(it: Throwable) {
        it.printStackTrace()
        ToastUtils.showShort(it.message)
    }

    /**
     * 关闭消息通道
     */
    fun releaseMessageChannel() {

        // Does nothing besides calling ImManager.startPartyMessage; no state in this class
        // changes.
        ImManager.getInstance().startPartyMessage()
    }
    
    /**
     * 设置直播间勿扰
     */
    fun setLiveRoomDisturb(partyId: Long, onSuccess: (LiveRoomDisturbBean) -> Unit) {
        // The party id goes into the same LiveRoomAliveRequest type that loadAnchorBackListRoom
        // fills with a user id; the resulting setting is handed to onSuccess.
        LiveApiRepo.get().setLiveRoomDisturb(LiveRoomAliveRequest(partyId))
            .compose(lifecycle.bindUntilEventDestroy())
            .subscribe {
                onSuccess.invoke(it)
            }
    }
    
    /**
     * 获取直播间勿扰设置
     */
    fun getLiveRoomDisturb(partyId: Long, onSuccess: (LiveRoomDisturbBean) -> Unit) {
        // Reads the current setting for the party; with no error handler, onSuccess runs only on
        // success.
        LiveApiRepo.get().getLiveRoomDisturb(LiveRoomAliveRequest(partyId))
            .compose(lifecycle.bindUntilEventDestroy())
            .subscribe {
                onSuccess.invoke(it)
            }
    }

    
    /**
     * 设置宝箱
     */
    fun setTreasureChest(request: TreasureChestSetRequest) {
        // Tracking is sent only after the server accepts the chest; the request's own tracking
        // fields are extended with the reply's values.
        LiveApiRepo.get().setTreasureChest(request)
            .compose(lifecycle.bindUntilEventDestroy())
            .subscribe({
                // 统计送出宝箱
                val extBeans = request.convert2TrackExtBeanList()
                // A null id is tracked as 0.
                extBeans.add(TrackExtBean("box_id", it.id ?: 0L))
                // A bagType of 1 is tracked as "diamond" and every other value as "gold"; for
                // example, bagType 2 gives "gold".
                extBeans.add(TrackExtBean("boxs_type", if (it.bagType == 1) {
                    // 钻石
                    "diamond"
                } else {
                    "gold"
                }))
                HcTracker.get().track("box_editorial_popup", "box_sent_treasure", "click", -1, TrackUtils.getTrackExtJsonStr(*extBeans.toTypedArray()))
            }, {
                // A balance error opens the recharge dialog instead of a toast, but only while the
                // fragment has an activity, because requireActivity throws when it has none.
                if (it is BalanceException && lifecycle.activity != null) {
                    RechargeDialog(lifecycle.requireActivity()).show()
                    return@subscribe
                }
                ToastUtils.showShort(it.message)
            })
    }
    
    /**
     * 加载我的赠送礼物
     */
    fun loadMyGifts(onSuccess : (ArrayList<GiftBean>) -> Unit) {
        // 获取我的赠送礼物
        val request = LiveMyGiftRequest().apply {
            // Source type 23 is fixed for this query.
            this.setSourceType(23)
        }
        LiveApiRepo.get().partyMyGift(request)
            .compose(lifecycle.bindUntilEventDestroy())
            .subscribe { partyGame ->
            val data = ArrayList<GiftBean>()
            // Each entry's giftVo is marked as the user's own and given the entry's count; the
            // same objects are collected and passed on, so an empty reply gives an empty list.
            for (i in partyGame.indices) {
                val giftVo = partyGame[i].giftVo
                // 标记为我的礼物
                giftVo.setMyGift(true)
                giftVo.setCount(partyGame[i].count)
                data.add(giftVo)
            }
                onSuccess.invoke(data)
            }
    }
    
    /**
     * 加载用户照片
     */
    fun loadUserPhotos(userId: Long, onSuccess: (List<UserPhotoBean>) -> Unit) {
        // The photo list is passed straight through, and no error handler is given.
        InfoApiRepo.get().requestUserPhotoList(UserPhotoQueryRequest(userId))
            .compose(lifecycle.bindUntilEventDestroy())
            .subscribe({ list->
                onSuccess.invoke(list)
            })
    }
    
    /**
     * 加载用户的短视频列表
     */
    fun loadUserVideos(userId: Long, onSuccess: (ListResult<ShortVideoBean>) -> Unit) {
        // Only the first page, of up to 10 videos, is requested.
        val request = VideoListRequest().apply {
            otherId = userId
            pageNumber = 1
            pageSize = 10
        }
        ServiceApiRepo.get().getUserVideoList(request)
            .compose(lifecycle.bindUntilEventDestroy())
            .subscribe {
                onSuccess.invoke(it)
            }
    }
    
    /**
     * 加载直播间游戏列表
     */
    fun loadGameList() {
        // Requests the game list for the LIVE_ENTER entry point.
        LiveApiRepo.get().requestGameList(GameListRequest.LIVE_ENTER)
            .compose(lifecycle.bindUntilEventDestroy())
            .subscribe {
                gameList.clear()
                // Each response replaces gameList's contents, and a null list leaves it empty.
                gameList.addAll(it ?: listOf())
            }
    }

}
