/*
 * Routes treasure-chest party messages to chat notices, a float-screen queue, banners and pick
 * dialogs for whichever of the two room fragments is present. Incoming messages go through three
 * bit filters in a fixed order, and their JSON ext is parsed into one of the nested message types.
 * Set notices are kept in a bounded list so that later expire, empty or pick events can change
 * their flags in place and redraw the chat. Server lookups start in the top activity's lifecycle
 * scope and report back through callbacks. RxBus pick events reach the handler only between
 * onAttach and onDetach.
 */
package com.syrabex.applive.business.treasurechest.immesage

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.syrabex.applive.R
import com.syrabex.applive.business.treasurechest.banner.TreasureChestBannerBean
import com.syrabex.applive.component.live.party.MarginImageSpan
import com.syrabex.applive.component.live.party.PartyRewardBundle
import com.syrabex.applive.databinding.LiveTreasureChestItemPickBinding
import com.syrabex.applive.databinding.LiveTreasureChestItemSetBinding
import com.syrabex.applive.server.api.LiveApiRepoKt
import com.syrabex.applive.server.result.RoomExistTreasureChestBean
import com.syrabex.applive.server.result.TreasureChestItemBean
import com.syrabex.applive.server.result.TreasureChestPickRecordBean
import com.syrabex.applive.ui.activity.LiveRoomFragment
import com.syrabex.applive.ui.fragments.PartyRoomFragment
import com.syrabex.libbase.base.adapter.holder.BaseViewBindingHolder
import com.syrabex.libbase.utils.gson.GsonUtil
import com.syrabex.libbase.utils.logger.L
import com.syrabex.libservice.manager.message.core.entity.message.PartyMessage
import com.syrabex.libservice.manager.party.PartyManager
import com.syrabex.libservice.server.entity.PartyBasicChatBean
import app.party.message.MessageHandler
import com.dalrivel.rxbus.RxBus
import com.dalrivel.rxbus.Subscribe
import com.dalrivel.rxbus.ThreadMode
import kotlinx.coroutines.launch

/**
 * Either fragment may be null. Every room-id lookup below uses the party fragment when it is
 * present and otherwise dereferences liveRoomFragment with !!, so at least one of the two must be
 * non-null.
 */
class TreasureChestMessageHandler(
    internal val liveRoomFragment: LiveRoomFragment?,
    internal val partyRoomFragment: PartyRoomFragment?
) : MessageHandler {

    companion object {
        private const val TAG = "TreasureChestMessageHandler"

        /**
         * These flags equal 0x01000000, 0x02000000 and 0x04000000, the bit values named in the
         * matcher comments below.
         */
        private const val FLAG_SCOPE_LOCAL = 1 shl 24
        private const val FLAG_SCOPE_OTHER = 1 shl 25
        private const val FLAG_SCOPE_ALL = 1 shl 26

        const val TAG_TREASURE_CHEST_PICK_SUCCESS = "tag_treasure_chest_pick_success"
        const val TAG_TREASURE_CHEST_PICK_FAIL_EMPTY = "tag_treasure_chest_pick_fail_empty"
        const val TAG_TREASURE_CHEST_PICK_FAIL_EXPIRE = "tag_treasure_chest_pick_fail_expire"
    }

    /**
     * Set notices that have already been shown in chat. Expire, empty and pick events find entries
     * here by bagId and change their flags in place.
     */
    private val setNotices = mutableListOf<TreasureChestSetNoticeChatBean>()

    @JvmField
    val items = mutableListOf<TreasureChestItemBean>()

    // 设置宝箱 0x01000000
    private val setMatcher = TreasureChestBit24MessageFilter()

    // 飞屏 0x02000000
    private val floatMatcher = TreasureChestBit25MessageFilter()

    // 宝箱过期、宝箱空了  0x04000000
    private val expireMatcher = TreasureChestBit26MessageFilter()


    /**
     * The first filter that matches wins, so a message carrying more than one of these bits is
     * handled only as the earliest branch. A message that matches none of them is dropped without
     * any effect.
     */
    override fun handleMessage(msg: PartyMessage) {
        if (setMatcher(msg)) {
            handleSetPickMessage(msg)
        } else if (floatMatcher(msg)) {
            handleFloatMessage(msg)
        } else if (expireMatcher(msg)) {
            handleExpireOrEmptyMessage(msg)
        }
    }


    /**
     * Decides from msgScope and anchorId whether a set or pick message concerns this room, then
     * updates the banner, the dialogs and the chat. If the ext cannot be parsed, the method
     * returns before doing anything.
     */
    private fun handleSetPickMessage(msg: PartyMessage) {
        L.d(TAG, "onChatMessage")
        val treasureChestSetPickMessageExt = GsonUtil.fromJson<TreasureChestSetPickMessageExt>(msg.ext, TreasureChestSetPickMessageExt::class.java)
            ?: return

        val currentRoomId = if (partyRoomFragment != null) {
            PartyManager.getInstance().partyId
        } else {
            liveRoomFragment!!.roomId
        }

        val msgScope = treasureChestSetPickMessageExt.msgScope
        val anchorId = treasureChestSetPickMessageExt.anchorId

        // For example, with currentRoomId 7: scope 1 with anchor 7 counts as local; scope 2 with
        // anchor 5 or a null anchor counts as other; scope 0 counts as all whatever the anchor is.
        // Scope 1 with anchor 5 matches none of these and is ignored.
        val isLocalRoom = msgScope == TreasureChestSetPickMessageExt.MSG_SCOPE_LOCAL_ROOM && anchorId != null && anchorId == currentRoomId
        val isOtherRoom = msgScope == TreasureChestSetPickMessageExt.MSG_SCOPE_OTHER_ROOM && (anchorId == null || anchorId != currentRoomId)
        val isAllRoom = msgScope == TreasureChestSetPickMessageExt.MSG_SCOPE_ALL

        if (!isLocalRoom && !isOtherRoom && !isAllRoom)  return

        // 设置宝箱消息
        if (treasureChestSetPickMessageExt.bagOperationType == TreasureChestSetPickMessageExt.BAG_OPERATION_TYPE_SET) {
            val treasureChestSetNoticeBean = treasureChestSetPickMessageExt.convert2TreasureChestSetNoticeChatBean()

            // Only a chest set in this room, either local-scoped or all-scoped with a matching
            // anchor, refreshes the banner and touches the pick dialog. Set messages for other
            // rooms only reach the chat.
            if (isLocalRoom || (isAllRoom && anchorId == currentRoomId)) {
                refreshBannerData()

                if (partyRoomFragment != null) {
                    // If the dialog is already showing, the new chest is found by bagId in a fresh
                    // list and appended. Otherwise the dialog opens with source "pop_up", and a
                    // null bagId becomes 0.
                    if (partyRoomFragment.treasureChestPickDialogFragment?.isResumed == true) {
                        fetchChestList {
                            val data = it?.firstOrNull { item -> item.id == treasureChestSetPickMessageExt.bagId } ?: return@fetchChestList
                            // isResumed is checked again inside the callback because the fetch is
                            // asynchronous and the dialog may have closed before the result
                            // arrives.
                            partyRoomFragment.treasureChestPickDialogFragment?.let { dialog ->
                                if (dialog.isResumed) {
                                    dialog.addData(data)
                                }
                            }
                        }
                    } else {
                        partyRoomFragment.showTreasureChestPickDialogFragment("pop_up", treasureChestSetNoticeBean.bagId ?: 0, false)
                    }
                }

                if (liveRoomFragment != null) {
                    if (liveRoomFragment.treasureChestPickDialogFragment?.isResumed == true) {
                        fetchChestList {
                            val data = it?.firstOrNull { item -> item.id == treasureChestSetPickMessageExt.bagId } ?: return@fetchChestList
                            liveRoomFragment.treasureChestPickDialogFragment?.let { dialog ->
                                if (dialog.isResumed) {
                                    dialog.addData(data)
                                }
                            }
                        }
                    } else {
                        liveRoomFragment.showTreasureChestPickDialogFragment("pop_up", treasureChestSetNoticeBean.bagId ?: 0, false)
                    }
                }
            }

            // The check runs before the add, so the list holds at most 101 notices. At 101 entries
            // the oldest is removed and the new one takes its place.
            if (setNotices.size > 100) {
                setNotices.removeAt(0)
            }
            setNotices.add(treasureChestSetNoticeBean)

            partyRoomFragment?.binding?.partyChatView?.addData(treasureChestSetNoticeBean)
            liveRoomFragment?.binding?.partyChatView?.addData(treasureChestSetNoticeBean)
        } else if (treasureChestSetPickMessageExt.bagOperationType == TreasureChestSetPickMessageExt.BAG_OPERATION_TYPE_PICK) { // 领取宝箱消息
            // Pick messages are shown in chat only for the local room scope. Pick messages with
            // scope 0 or 2 are dropped.
            if (isLocalRoom) {
                val pickNoticeBean = treasureChestSetPickMessageExt.convert2TreasureChestPickNoticeChatBean()
                partyRoomFragment?.binding?.partyChatView?.addData(pickNoticeBean)
                liveRoomFragment?.binding?.partyChatView?.addData(pickNoticeBean)
            }
        }
    }

    override fun onDetach() {
        RxBus.get().unregister(this)
    }

    override fun onAttach() {
        RxBus.get().register(this)
    }

    /**
     * Accepts every message. The real filtering happens inside handleMessage.
     */
    override fun canHandle(msg: PartyMessage): Boolean {
        return true
    }

    /**
     * Each fragment gets its own TreasureChestItemBean built from the same parsed message. Both
     * are passed to addQueue with 0 as its first argument.
     */
    private fun handleFloatMessage(msg: PartyMessage) {
        val treasureChestFloatMessageBean = GsonUtil.fromJson<TreasureChestFloatMessageBean>(msg.ext, TreasureChestFloatMessageBean::class.java)
            ?: return
        partyRoomFragment?.binding?.floatScrollView?.addQueue(0, PartyRewardBundle(null, null, treasureChestFloatMessageBean.convert2TreasureItemBean()))
        liveRoomFragment?.binding?.floatScrollView?.addQueue(0, PartyRewardBundle(null, null, treasureChestFloatMessageBean.convert2TreasureItemBean()))
    }

    /**
     * The banner refresh runs before the null check, so it happens even when the ext cannot be
     * parsed. Every set notice with the same bagId is redrawn. Only bagExcludeType 0, the expire
     * case, changes a flag, while type 1, the empty case, just triggers the redraw.
     */
    private fun handleExpireOrEmptyMessage(msg: PartyMessage) {
        val treasureChestExpireOrEmptyMessageExt = GsonUtil.fromJson<TreasureChestExpireOrEmptyMessageExt>(msg.ext, TreasureChestExpireOrEmptyMessageExt::class.java)
        refreshBannerData()
        if (treasureChestExpireOrEmptyMessageExt == null) return

        for (setNotice in setNotices) {
            if (setNotice.bagId == treasureChestExpireOrEmptyMessageExt.bagId) {
                // bagExcludeType: 过期和抢空  0.宝箱过期, 1.宝箱空了
                if (treasureChestExpireOrEmptyMessageExt.bagExcludeType == 0) {
                    setNotice.isExpired = true
                }
                partyRoomFragment?.binding?.partyChatView?.adapter?.notifyDataSetChanged()
                liveRoomFragment?.binding?.partyChatView?.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Asynchronously asks the server whether the current room has a chest and then rebuilds the
     * banners from the answer.
     */
    fun refreshBannerData() {
        fetchChestExistence {
            updateBanners(it)
        }
    }

    /**
     * Builds a list of zero or one banner. A null result, or an exist value that is not true,
     * sends an empty list to the banner view.
     */
    internal fun updateBanners(data: RoomExistTreasureChestBean?) {
        val bannerList = arrayListOf<TreasureChestBannerBean>()
        if (data != null && data.exist == true) {
            bannerList.add(TreasureChestBannerBean(data))
        }
        partyRoomFragment?.binding?.bannerViewClientSpecial?.setTreasureChestData(bannerList)
        liveRoomFragment?.binding?.bannerViewTreasureChest?.setTreasureChestData(bannerList)
    }

    // 进入房间自动弹出宝箱领取
    fun showPickDialogOnEnter() {
        // && binds tighter than ||, so this passes when either fragment is non-null and created.
        // The dialog opens with source "enter_room" and bagId 0.
        if (partyRoomFragment != null && partyRoomFragment.isCreated || liveRoomFragment != null && liveRoomFragment.isCreated) {
            refreshBannerData()
            partyRoomFragment?.showTreasureChestPickDialogFragment("enter_room", 0, false)
            liveRoomFragment?.showTreasureChestPickDialogFragment("enter_room", 0, false)
        }
    }

    /**
     * Nothing is launched when the top activity is not an AppCompatActivity, and in that case the
     * callback is never called. The collector receives the room id that was read before the
     * launch.
     */
    private fun fetchChestExistence(callback: (RoomExistTreasureChestBean?) -> Unit) {
        L.d(TAG, "onChestExistDataInit")

        val currentRoomId = if (partyRoomFragment != null) {
            PartyManager.getInstance().partyId
        } else {
            liveRoomFragment!!.roomId
        }

        val activity = ActivityUtils.getTopActivity() as? AppCompatActivity
        activity?.lifecycleScope?.launch {
            // Party rooms query with scope type 2 and live rooms with 0. fetchChestList uses the
            // same rule.
            val scopeType = if (partyRoomFragment != null) {
                2
            } else {
                0
            }
            LiveApiRepoKt.get().isRoomExistTreasureChest(scopeType, currentRoomId).collect(
                TreasureChestExistCollector(
                    this@TreasureChestMessageHandler,
                    currentRoomId,
                    callback
                )
            )
        }
    }

    /**
     * Loads the room's chest list and delivers it to the callback through
     * TreasureChestListCollector. The room id and activity rules are the same as in
     * fetchChestExistence.
     */
    fun fetchChestList(callback: (data: List<TreasureChestItemBean>?) -> Unit) {
        L.d(TAG, "onChestListDataInit")

        val currentRoomId = if (partyRoomFragment != null) {
            PartyManager.getInstance().partyId
        } else {
            liveRoomFragment!!.roomId
        }

        val activity = ActivityUtils.getTopActivity() as? AppCompatActivity
        activity?.lifecycleScope?.launch {
            val scopeType = if (partyRoomFragment != null) {
                2
            } else {
                0
            }
            LiveApiRepoKt.get().getTreasureChestList(scopeType, currentRoomId).collect(
                TreasureChestListCollector(
                    this@TreasureChestMessageHandler,
                    currentRoomId,
                    callback
                )
            )
        }
    }

    /**
     * Loads the pick records for one chest. The launched block is a
     * TreasureChestPickDetailCoroutine instance that holds the chest id, this handler, the room id
     * and the callback.
     */
    fun fetchPickRecords(chestId: Long, callback: (data: TreasureChestPickRecordBean?) -> Unit) {
        L.d(TAG, "onChestListDataInit")

        val currentRoomId = if (partyRoomFragment != null) {
            PartyManager.getInstance().partyId
        } else {
            liveRoomFragment!!.roomId
        }

        val activity = ActivityUtils.getTopActivity() as? AppCompatActivity
        activity?.lifecycleScope?.launch(
            block = TreasureChestPickDetailCoroutine(
                chestId,
                this,
                currentRoomId,
                callback
            )
        )
    }

    /**
     * An empty chest marks the matching notices as picked, not as expired. The adapter is notified
     * once for each matching notice.
     */
    @Subscribe(mode = ThreadMode.MAIN, tag = TAG_TREASURE_CHEST_PICK_FAIL_EMPTY)
    fun onPickFailEmpty(chestId: Long?) {
        refreshBannerData()
        for (setNotice in setNotices) {
            if (setNotice.bagId == chestId) {
                setNotice.isPicked = true
                partyRoomFragment?.binding?.partyChatView?.adapter?.notifyDataSetChanged()
                liveRoomFragment?.binding?.partyChatView?.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Refreshes the banner and marks every notice with this chest id as expired. A null chestId
     * matches only notices whose bagId is also null.
     */
    @Subscribe(mode = ThreadMode.MAIN, tag = TAG_TREASURE_CHEST_PICK_FAIL_EXPIRE)
    fun onPickFailExpire(chestId: Long?) {
        refreshBannerData()
        for (setNotice in setNotices) {
            if (setNotice.bagId == chestId) {
                setNotice.isExpired = true
                partyRoomFragment?.binding?.partyChatView?.adapter?.notifyDataSetChanged()
                liveRoomFragment?.binding?.partyChatView?.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Refreshes the banner and marks matching notices as picked, which switches their icon to the
     * empty box and their status text to already picked.
     */
    @Subscribe(mode = ThreadMode.MAIN, tag = TAG_TREASURE_CHEST_PICK_SUCCESS)
    fun onPickSuccess(chestId: Long?) {
        refreshBannerData()
        for (setNotice in setNotices) {
            if (setNotice.bagId == chestId) {
                setNotice.isPicked = true
                partyRoomFragment?.binding?.partyChatView?.adapter?.notifyDataSetChanged()
                liveRoomFragment?.binding?.partyChatView?.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Renders a set notice. roomId is compared with the item's anchorId to choose between the
     * click-to-pick and go-to-pick status texts. Tapping anywhere on the row passes the item to
     * onPickListener.
     */
    class TreasureChestSetViewHolder(
        parent: ViewGroup,
        private val roomId: Long,
        private val onPickListener: (data: TreasureChestSetNoticeChatBean) -> Unit
    ) : BaseViewBindingHolder<LiveTreasureChestItemSetBinding>(LiveTreasureChestItemSetBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {

        private val parentView = parent

        fun bindSetItem(item: TreasureChestSetNoticeChatBean) {
            val rootView = binding.root
            val imgChest = binding.ivChest

            // bagType 1 selects the diamond drawables and strings. Any other value, including
            // null, selects the gold ones.
            val itemBagType = item.bagType
            rootView.setBackgroundResource(
                if (itemBagType == 1) {
                    R.drawable.live_treasure_chest_bg_item_diamond_chest_set
                } else {
                    R.drawable.live_treasure_chest_bg_item_gold_chest_set
                }
            )
            imgChest.setImageResource(
                if (itemBagType == 1) {
                    if (item.isPicked == true) {
                        R.drawable.live_treasure_chest_medium_diamond_box_empty
                    } else {
                        R.drawable.live_treasure_chest_medium_diamond_box
                    }
                } else {
                    if (item.isPicked == true) {
                        R.drawable.live_treasure_chest_medium_gold_box_empty
                    } else {
                        R.drawable.live_treasure_chest_medium_gold_box
                    }
                }
            )

            val roomNickname = item.nickname ?: ""
            // Names longer than 10 characters are cut. For example, "ABCDEFGHIJKL" (12 characters)
            // becomes "ABCDEFGHIJ...".
            val nicknameDisplay = if (roomNickname.length > 10 ) {
                roomNickname.substring(0, 10) + "..."
            } else {
                roomNickname
            }

            val itemDelay = item.duration ?: 0
            val chatText: String
            // A positive duration selects the delayed template, which is formatted with the name
            // and the duration. A null or zero duration uses the template that takes only the
            // name.
            if (itemDelay > 0) {
                val messageText = parentView.context.getString(
                    if (itemBagType == 1)
                        R.string.live_treasure_chest_diamond_set_chat_content_delay
                    else R.string.live_treasure_chest_gold_set_chat_content_delay
                )
                chatText = String.format(messageText, nicknameDisplay, itemDelay)
            } else {
                val messageText = parentView.context.getString(
                    if (itemBagType == 1)
                        R.string.live_treasure_chest_diamond_set_chat_content
                    else R.string.live_treasure_chest_gold_set_chat_content
                )
                chatText = String.format(messageText, nicknameDisplay)
            }
            val builder = SpannableStringBuilder(chatText)
            if (!TextUtils.isEmpty(nicknameDisplay)) {
                // The color span covers the first place where the display name occurs in the
                // formatted text.
                var start = builder.indexOf(nicknameDisplay)
                var end = start + nicknameDisplay.length
                builder.setSpan(ForegroundColorSpan(Color.parseColor("#FF2794")), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            binding.tvContent.text = builder

            // The branches are checked in order, so a notice that is both picked and expired shows
            // the picked text.
            binding.tvPickStatus.text = when {
                item.isPicked == true -> parentView.context.getString(R.string.live_treasure_chest_already_picked)
                item.isExpired == true -> parentView.context.getString(R.string.live_treasure_chest_already_expired)
                item.anchorId == this.roomId -> parentView.context.getString(R.string.live_treasure_chest_click_pick)
                else -> parentView.context.getString(R.string.live_treasure_chest_forward_pick)
            }
            binding.root.setOnClickListener {
                onPickListener.invoke(item)
            }
        }
    }

    /**
     * Renders a pick notice. It colors both nicknames and the amount, and draws a chest icon in
     * the formatted text.
     */
    class TreasureChestPickViewHolder(
        parent: ViewGroup
    ) : BaseViewBindingHolder<LiveTreasureChestItemPickBinding>(LiveTreasureChestItemPickBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {

        private val parentView = parent

        fun bindPickItem(item: TreasureChestPickNoticeChatBean) {
            val context = parentView.context

            // Both nicknames are cut to 10 characters plus "..." in the same way as in the set
            // row.
            var rnickname = item.rnickname ?: ""
            if (rnickname.length > 10) {
                rnickname = rnickname.substring(0, 10) + "..."
            }
            var snickname = item.snickname ?: ""
            if (snickname.length > 10) {
                snickname = snickname.substring(0, 10) + "..."
            }
            val amount = item.amount ?: 0

            val contentView = binding.tvContent

            val bagType = item.bagType
            val best = item.best
            // best == 1 selects the best-pick template. Within each branch, bagType 1 selects the
            // diamond text and any other value selects gold.
            val chatContentResId = when {
                best == 1 -> {
                    if (bagType == 1) R.string.live_treasure_chest_best_pick_chat_content_diamond
                    else R.string.live_treasure_chest_best_pick_chat_content_gold
                }
                else -> {
                    if (bagType == 1) R.string.live_treasure_chest_pick_chat_content_diamond
                    else R.string.live_treasure_chest_pick_chat_content_gold
                }
            }
            // The template receives the receiver name, the sender name and the amount, in that
            // order.
            val chatContent = String.format(context.getString(chatContentResId), rnickname, snickname, amount)
            val builder = SpannableStringBuilder(chatContent)

            if (!TextUtils.isEmpty(rnickname)) {
                val start = builder.indexOf(rnickname)
                val end = start + rnickname.length
                builder.setSpan(ForegroundColorSpan(Color.parseColor("#8EFFDF")), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            if (!TextUtils.isEmpty(snickname)) {
                // The sender name is found with lastIndexOf, while the receiver name uses indexOf,
                // so two identical names still get separate spans.
                val start = builder.lastIndexOf(snickname)
                val end = start + snickname.length
                builder.setSpan(ForegroundColorSpan(Color.parseColor("#8EFFDF")), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            // The chest drawable replaces the last U+FFFC (object replacement character) in the
            // formatted text. Its bounds are a dp_20 square.
            val start = builder.lastIndexOf("\uFFFC")
            val end = start + 1
            val drawable = context.resources.getDrawable(
                if (bagType == 1) R.drawable.live_treasure_chest_small_diamond_box
                else R.drawable.live_treasure_chest_small_gold_box
            )
            drawable.setBounds(0, 0,
                context.resources.getDimensionPixelSize(R.dimen.dp_20),
                context.resources.getDimensionPixelSize(R.dimen.dp_20))
            builder.setSpan(
                MarginImageSpan(drawable),
                start,
                end,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            // The amount's decimal text is found at its last occurrence. For example, an amount of
            // 50 colors the last "50" in the message.
            val amountStr = amount.toString()
            val amountStart = builder.lastIndexOf(amountStr)
            val amountEnd = amountStart + amountStr.length
            builder.setSpan(ForegroundColorSpan(Color.parseColor("#FFFD89")), amountStart, amountEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            contentView.text = builder
        }
    }

    /**
     * Parsed from the ext of float-screen messages. The conversion copies every field into an item
     * bean, with bagId becoming id.
     */
    @Keep
    data class TreasureChestFloatMessageBean(
        val anchorId: Long?,
        val bagId: Long?,
        val bagType: Int?,
        val duration: Int?,
        val nickname: String?,
        val roomType: Int?,
        val partyType: Int?
    ) {
        fun convert2TreasureItemBean() : TreasureChestItemBean {
            val treasureItemBean = TreasureChestItemBean()
            treasureItemBean.anchorId = this.anchorId
            treasureItemBean.id = this.bagId
            treasureItemBean.bagType = this.bagType
            treasureItemBean.duration = this.duration
            treasureItemBean.nickname = this.nickname
            treasureItemBean.roomType = this.roomType
            treasureItemBean.partyType = this.partyType
            return treasureItemBean
        }
    }

    /**
     * Parsed from expire and empty messages. Of all its fields, the handler reads only bagId and
     * bagExcludeType.
     */
    @Keep
    data class TreasureChestExpireOrEmptyMessageExt(
        val anchorId: Long?,
        val bagExcludeType: Int?,
        val bagId: Long?,
        val bagType: Int?,
        val nickname: String?,
        val roomType: Int?,
        val partyType: Int?
    ) {
        companion object {
            const val BAG_EXCLUDE_TYPE_EXPIRE = 0
            const val BAG_EXCLUDE_TYPE_EMPTY = 1
        }
    }

    /**
     * Parsed from the shared set and pick message. bagOperationType selects the branch in
     * handleSetPickMessage, and msgScope together with anchorId decides which room it concerns.
     */
    @Keep
    data class TreasureChestSetPickMessageExt(
        val anchorId: Long?,
        val bagId: Long?,
        val bagType: Int?,
        val roomType: Int?,
        val partyType: Int?,
        val bagOperationType: Int?,
        val msgScope: Int?,
        val amount: Int?,
        val nickname: String?,
        val snickname: String?,
        val rnickname: String?,
        val best: Int?,
        val duration: Int?
    ) {
        /**
         * Copies only the fields a pick row displays. bagId and anchorId are left out.
         */
        fun convert2TreasureChestPickNoticeChatBean() : TreasureChestPickNoticeChatBean {
            return TreasureChestPickNoticeChatBean(
                msgScope,
                roomType,
                partyType,
                bagType,
                snickname,
                rnickname,
                amount,
                best
            )
        }

        /**
         * anchorId and nickname are set after construction, and a null anchorId is stored as 0.
         */
        fun convert2TreasureChestSetNoticeChatBean(): TreasureChestSetNoticeChatBean {
            val setNoticeChatBean = TreasureChestSetNoticeChatBean(
                msgScope,
                roomType,
                partyType,
                bagId,
                bagType,
                duration
            )
            setNoticeChatBean.anchorId = this.anchorId ?: 0
            setNoticeChatBean.nickname = this.nickname
            return setNoticeChatBean
        }

        companion object {
            /**
             * 0 means all rooms, 1 means the local room and 2 means other rooms, matching the
             * checks in handleSetPickMessage.
             */
            const val MSG_SCOPE_ALL = 0
            const val MSG_SCOPE_LOCAL_ROOM = 1
            const val MSG_SCOPE_OTHER_ROOM = 2

            const val BAG_OPERATION_TYPE_SET = 0
            const val BAG_OPERATION_TYPE_PICK = 1
        }
    }

    /**
     * isPicked and isExpired are changed in place by the handler's event methods and then read
     * when the row is bound. showType is set to 9 on creation.
     */
    @Keep
    data class TreasureChestSetNoticeChatBean(
        val msgScope: Int?,
        val roomType: Int?,
        val partyType: Int?,
        val bagId: Long?,
        val bagType: Int?,
        val duration: Int?,

        var isPicked: Boolean? = false,
        var isExpired: Boolean? = false,
    ) : PartyBasicChatBean() {
        init {
            showType = 9
        }

        /**
         * Reads anchorId and nickname from the inherited fields set in
         * convert2TreasureChestSetNoticeChatBean. duration is not copied.
         */
        fun convert2TreasureItemBean(): TreasureChestItemBean {
            val item = TreasureChestItemBean()
            item.roomType = this.roomType
            item.partyType = this.partyType
            item.anchorId = this.anchorId
            item.id = this.bagId
            item.bagType = this.bagType
            item.nickname = this.nickname
            return item
        }
    }

    /**
     * Chat entry for a pick notice, with showType set to 10. It carries no bagId, so the handler's
     * expire and pick events never update it.
     */
    @Keep
    data class TreasureChestPickNoticeChatBean(
        val msgScope: Int?,
        val roomType: Int?,
        val partyType: Int?,
        val bagType: Int?,
        val snickname: String?,
        val rnickname: String?,
        val amount: Int?,
        val best: Int?,
    ) : PartyBasicChatBean() {
        init {
            showType = 10
        }
    }
}
