/*
 * Listens for party-room messages from ImManager, keeps the shared PartyRoomBean and the current
 * user's bean in step with the room and user variables, and passes each message on to
 * LiveRoomFragment callbacks. register() adds a single stored listener, and each PartyMessage then
 * goes through dispatchMessage. For action "partyMessage", room variables are synced first and the
 * message type then picks the audience or variable update. For action "partyMessagePublic", the
 * ext JSON is parsed into a bean, its display fields are set, and the matching fragment callback
 * is called. Every message, whatever its action or type, is then sent to the handlers added
 * through addMessageHandler.
 */
package com.syrabex.applive.helper

import com.syrabex.applive.ui.activity.LiveRoomFragment
import com.syrabex.libbase.utils.ListUtil
import com.syrabex.libbase.utils.NumberUtil
import com.syrabex.libbase.utils.gson.GsonUtil
import com.syrabex.libbase.utils.logger.L
import com.syrabex.libservice.manager.database.entity.GamePushBean
import com.syrabex.libservice.manager.database.entity.GiftBean
import com.syrabex.libservice.manager.message.core.entity.message.PartyMessage
import com.syrabex.libservice.manager.message.im.ImManager
import com.syrabex.libservice.manager.message.im.helper.LivePartyMessageProcess
import com.syrabex.libservice.server.entity.PartyBasicChatBean
import com.syrabex.libservice.server.entity.PartyGiftBean
import com.syrabex.libservice.server.entity.PartyH5ContentChatBean
import com.syrabex.libservice.server.entity.PartyNoticeChatBean
import com.syrabex.libservice.server.entity.PartyNoticeDialogBean
import com.syrabex.libservice.server.entity.PartyResultBean
import com.syrabex.libservice.server.entity.PartyRoomBean
import com.syrabex.libservice.server.entity.PartyRoomUserBean
import com.syrabex.libservice.utils.PartyRoomVariableMapper
import app.party.message.MessageDispatcher
import app.party.message.MessageHandler
import sfs2x.client.entities.Room
import sfs2x.client.entities.User
import sfs2x.client.entities.variables.RoomVariable
import sfs2x.client.entities.variables.UserVariable

/**
 * Both beans are held by reference and changed in place by the sync methods, so whoever passed
 * them in sees every update.
 */
class PartyMessageHelper(lifecycle: LiveRoomFragment, private val mPartyRoomBean: PartyRoomBean, private val mMyUserRoomBean: PartyRoomUserBean) {

    private val fragment: LiveRoomFragment = lifecycle
    /**
     * Gets every incoming message as the last step of dispatchMessage, after the fragment
     * callbacks have run.
     */
    private val messageBus = MessageDispatcher()
    /**
     * Built once and kept in a field, so unregister removes the same listener instance that
     * register added.
     */
    private val messageListener = LivePartyMessageProcess.LivePartyListener { message -> dispatchMessage(this, message) }

    /**
     * Builds a bean from the user's variables. On join it appends to the audience list, in place of
     * any entry with the same userId, unless the user is the anchor (partyId). On leave it removes
     * the first entry with the same userId. It returns null only when user is null; otherwise it
     * returns the bean built from the message, even on leave.
     */
    private fun updateAudience(user: User?, join: Boolean): PartyRoomUserBean? {
        if (user == null) return null
        // The bean is filled before the branch because both the join path and the leave path match
        // entries by its userId.
        val userBean = PartyRoomUserBean()
        copyUserVariables(userBean, user)
        if (!join) {
            var existUser: PartyRoomUserBean? = null
            // Only the first entry with the matching userId is removed here, while a join removes
            // every entry with that userId.
            for (item in mPartyRoomBean.roomAudiences) {
                if (item.userId == userBean.userId) {
                    existUser = item
                    break
                }
            }
            if (existUser != null) mPartyRoomBean.roomAudiences.remove(existUser)
        } else {
            if (mPartyRoomBean.partyId == userBean.userId) {
                //主播不加入观众列表
                return userBean
            }
            // A repeated join notice replaces the entry for the same userId.
            mPartyRoomBean.roomAudiences.removeAll { it.userId == userBean.userId }
            mPartyRoomBean.roomAudiences.add(userBean)
        }
        return userBean
    }

    /**
     * A null room or a null user list counts as no anchor, so onAnchorLeaveRoom is called in that
     * case.
     */
    private fun checkAnchorInRoom(room: Room?) {
        var haveAnchor = false
        room?.userList?.let {
            for (user in it) {
                if (user.name.toLong() == mPartyRoomBean.partyId) {
                    haveAnchor = true
                    break
                }
            }
        }
        if (haveAnchor) {
            fragment?.onAnchorInRoom()
        } else {
            fragment?.onAnchorLeaveRoom()
        }
    }

    /**
     * The helper parameter is always this, as passed by messageListener.
     */
    private fun dispatchMessage(helper: PartyMessageHelper, message: PartyMessage) {
        val room = message.getRoom()
        val user = message.getUser()
        val params = message.getChangeVars()
        L.print(message.getAction() + "   " + message.getType())
        if ("partyMessage" == message.getAction()) {
            // Runs before any type branch, so callbacks such as onLiveRoomParamsUpdate read the
            // updated bean; null or empty params copy every room variable.
            helper.syncRoomVariables(room, params)
            when (message.getType()) {
                // The audience list is rebuilt from the room's full user list and the own bean is
                // refreshed before any callback, and onMyJoin comes last so the fragment sees the
                // complete state.
                1 -> {
                    helper.syncAudiences(room)
                    helper.copyUserVariables(helper.mMyUserRoomBean, user)
                    helper.fragment.onLiveRoomParamsUpdate()
                    helper.checkAnchorInRoom(room)
                    helper.fragment.onMyJoin()
                }
                3 -> {
                    // userBean is null only when the message has no user, and chatBean.from
                    // receives it as it is.
                    val userBean = helper.updateAudience(user, true)
                    helper.checkAnchorInRoom(room)
                    helper.fragment.updateAudienceData()
                    val chatBean = PartyBasicChatBean(1)
                    chatBean.from(userBean)
                    helper.fragment.onAudienceJoin(chatBean)
                }
                4 -> {
                    // The returned bean is not used, since nothing is shown for a leave.
                    helper.updateAudience(user, false)
                    helper.checkAnchorInRoom(room)
                    helper.fragment.updateAudienceData()
                }
                5 -> {
                    // Relies only on the room-variable sync done above this when block.
                    helper.fragment.onLiveRoomParamsUpdate()
                }
                6 -> {
                    helper.onUserVariablesChanged(user, params)
                }
            }
        } else if ("partyMessagePublic" == message.getAction()) {
            // None of these branches touch room state; apart from type 32, each one skips its
            // callback when the ext JSON parses to null.
            when (message.getType()) {
                32 -> {
                    val dataBean = GsonUtil.fromJson(message.getExt(), PartyResultBean::class.java)
                    helper.fragment.onRoomClose(dataBean)
                }
                2 -> {
                    val dataBean = GsonUtil.fromJson(message.getExt(), PartyNoticeChatBean::class.java)
                    // Notices with msgSourceType 95 are dropped. Otherwise a null or empty game
                    // gives showType 4 and any other value gives 7, so game = "" results in 4.
                    if (dataBean != null && dataBean.msgSourceType != 95) {
                        if (dataBean.game.isNullOrEmpty()) {
                            dataBean.showType = 4
                        } else {
                            dataBean.showType = 7
                        }
                        dataBean.content = message.getContent()
                        helper.fragment.onSystemNoticeText(dataBean)
                    }
                }
                1024 -> {
                    val dataBean = GsonUtil.fromJson(message.getExt(), PartyBasicChatBean::class.java)
                    if (dataBean != null) {
                        dataBean.content = message.getContent()
                        dataBean.showType = 2
                        helper.fragment.addChatMessage(dataBean)
                    }
                }
                16 -> {
                    val dataBean = GsonUtil.fromJson(message.getExt(), PartyGiftBean::class.java)
                    if (dataBean != null) {
                        dataBean.content = message.getContent()
                        dataBean.showType = 3
                        helper.fragment.onSendGift(dataBean)
                    }
                }
                64 -> {
                    // PUSH_IM礼物消息
                    val dataBean = GsonUtil.fromJson(message.getExt(), PartyGiftBean::class.java)
                    if (dataBean != null) {
                        // Types 64, 32768 and 134217728 copy msgId from the message, while types
                        // 16 and 4194304 set showType 3 instead.
                        dataBean.content = message.getContent()
                        dataBean.msgId = message.getMsgId()
                        helper.fragment.onImGiftLight(dataBean)
                    }
                }
                128 -> {
                    // IMPUSH 游戏消息
                    val dataBean = GsonUtil.fromJson(message.getExt(), GamePushBean::class.java)
                    if (dataBean != null) {
                        helper.fragment.onImGameLight(dataBean)
                    }
                }
                65536 -> {
                    val dataBean = GsonUtil.fromJson(message.getExt(), GamePushBean::class.java)
                    if (dataBean != null) {
                        helper.fragment.onImFloatGame(dataBean)
                    }
                }
                16384 -> {
                    // 房间漂浮 礼物消息
                    val dataBean = GsonUtil.fromJson(message.getExt(), GiftBean::class.java)
                    if (dataBean != null) {
                        helper.fragment.onRoomFloatGift(dataBean)
                    }
                }
                131072 -> {
                    // 房间内漂浮 游戏消息
                    val dataBean = GsonUtil.fromJson(message.getExt(), GamePushBean::class.java)
                    if (dataBean != null) {
                        helper.fragment.onRoomGameAnima(dataBean)
                    }
                }
                32768 -> {
                    // PUSH礼物消息
                    val dataBean = GsonUtil.fromJson(message.getExt(), PartyGiftBean::class.java)
                    if (dataBean != null) {
                        dataBean.content = message.getContent()
                        dataBean.msgId = message.getMsgId()
                        helper.fragment.onRoomGiftAnima(dataBean)
                    }
                }
                4194304 -> {
                    val dataBean = GsonUtil.fromJson(message.getExt(), PartyGiftBean::class.java)
                    if (dataBean != null) {
                        dataBean.content = message.getContent()
                        dataBean.showType = 3
                        helper.fragment.onOtherRoomGiftAnima(dataBean)
                    }
                }
                134217728 -> {
                    // IMPUSH 横幅消息
                    val dataBean = GsonUtil.fromJson(message.getExt(), PartyGiftBean::class.java)
                    if (dataBean != null) {
                        dataBean.content = message.getContent()
                        dataBean.msgId = message.getMsgId()
                        helper.fragment.onImBanner(dataBean)
                    }
                }
                1 -> {
                    // APP PUSH弹窗消息
                    val dataBean = GsonUtil.fromJson(message.getExt(), PartyNoticeDialogBean::class.java)
                    if (dataBean != null) {
                        dataBean.content = message.getContent()
                    }
                }
                2097152 -> {
                    val dataBean = GsonUtil.fromJson(message.getExt(), PartyNoticeChatBean::class.java)
                    if (dataBean != null) {
                        dataBean.showType = 4
                        helper.fragment.onLocalClient(dataBean)
                    }
                }
                1073741824 -> {
                    val dataBean = GsonUtil.fromJson(message.getExt(), PartyH5ContentChatBean::class.java)
                    if (dataBean != null) {
                        dataBean.showType = 8
                        dataBean.content = message.getContent()
                        // Copying h5Url into linkUrl lets this bean go through the same
                        // onSystemNoticeText path as plain notices, with showType 8.
                        dataBean.linkUrl = dataBean.h5Url
                        helper.fragment.onSystemNoticeText(dataBean)
                    }
                }
            }
        }
        // Reached for every message, including actions and types that no branch above matches.
        helper.messageBus.dispatch(message)
    }

    /**
     * Builds a new list and assigns it, so other holders of the old roomAudiences list do not see
     * the change. Because copyUserVariables also refreshes mMyUserRoomBean when a user matches it,
     * this pass updates the own bean too.
     */
    private fun syncAudiences(room: Room?) {
        if (room == null) return
        val audiences = arrayListOf<PartyRoomUserBean>()
        val list = room.userList
        for (user in list) {
            val userBean = PartyRoomUserBean()
            copyUserVariables(userBean, user)
            // The anchor is left out here, so with an anchor and three viewers the list holds
            // three entries.
            if (mPartyRoomBean?.partyId == userBean.userId) {
                // 主播不用将自己添加到观众列表中
                continue
            }
            audiences.add(userBean)
        }
        mPartyRoomBean.roomAudiences = audiences
    }

    private fun syncRoomVariables(room: Room?, params: List<String>? = null) {
        if (room == null) return
        // An empty or missing key list means a full sync; otherwise only the named keys are passed
        // to fillRoom.
        if (params == null || params.isEmpty()) {
            for (i in 0 until room.variables.size) {
                val v = room.variables[i] as RoomVariable
                PartyRoomVariableMapper.fillRoom(mPartyRoomBean, v?.name, v, room)
            }
        } else {
            for (key in params) {
                val v = room.getVariable(key)
                PartyRoomVariableMapper.fillRoom(mPartyRoomBean, key, v, room)
            }
        }
        // Counts every user in the room, the anchor included, unlike roomAudiences; with an anchor
        // and three viewers viewNum is 4.
        mPartyRoomBean.viewNum = room.getUserList().size.toLong()
    }

    /**
     * Applies only the listed keys and returns null only when userBean is null. For the key "ban",
     * onMessageBan runs after fillUser, so it receives the isBan value just written.
     */
    private fun updateUserVariables(userBean: PartyRoomUserBean?,  user: User, params: List<String>): PartyRoomUserBean? {
        userBean?.let { vipBean ->
            for (key in params) {
                val v = user!!.getVariable(key)
                PartyRoomVariableMapper.fillUser(vipBean, key, v)
                // The ban callback fires once for each "ban" key in params.
                if (key == "ban") {
                    fragment.onMessageBan(vipBean.userId, vipBean.isBan)
                }
            }
            return vipBean
        } ?: return null
    }

    /**
     * Copies every variable of user into userBean and returns null when either argument is null.
     * When the user's name, as a Long, equals mMyUserRoomBean.userId, each variable is also
     * written into the own bean, which fires onMessageBan for "ban".
     */
    private fun copyUserVariables(userBean: PartyRoomUserBean?, user: User?): PartyRoomUserBean? {
        userBean?.let { vipBean ->
            user?.let { info ->
                for (v in user.variables) {
                    PartyRoomVariableMapper.fillUser(vipBean, v?.name, v)
                    // Checked once per variable, so the own bean is updated key by key together
                    // with userBean.
                    if (mMyUserRoomBean.userId == info.name.toLong()) {
                        // 需要更新自己的参数
                        updateUserVariables(mMyUserRoomBean, info, listOf((v as UserVariable).name))
                    }
                }
                return vipBean
            } ?: return null
        } ?: return null
    }

    /**
     * Updates only the named keys, first for the first audience entry whose userId matches and
     * then for the own bean.
     */
    private fun onUserVariablesChanged(user: User?, params: List<String>?) {
        if (user == null || params == null || ListUtil.isEmpty(params)) return
        val uid = NumberUtil.parseLong(user.name)
        // A negative parsed id ends the handling before any bean is touched.
        if (uid < 0) return
        for (vipBean in mPartyRoomBean.roomAudiences) {
            if (vipBean.userId == uid) {
                // 遍历所有观众，找到匹配的用户变量申明
                updateUserVariables(vipBean, user, params)
                break
            }
        }
        // Checked separately from the audience loop, so if the current user is also in
        // roomAudiences both beans are updated and a "ban" key calls onMessageBan twice.
        if (mMyUserRoomBean.userId == uid) {
            updateUserVariables(mMyUserRoomBean, user, params)
        }
    }

    /**
     * Handlers added here get each message after the fragment has been notified, in the order set
     * by MessageDispatcher.
     */
    fun addMessageHandler(handler: MessageHandler): Unit = messageBus.register(handler)

    /**
     * Detaches the handlers only; the ImManager listener stays in place until unregister is
     * called.
     */
    fun clearMessageHandlers(): Unit = messageBus.detachAll()

    /**
     * Until this runs, no messages reach dispatchMessage, and the beans are not synced.
     */
    fun register(): Unit = ImManager.getInstance().addPartyNoticeListener(messageListener)

    fun unregister(): Unit = ImManager.getInstance().removePartyNoticeListener(messageListener)
}
