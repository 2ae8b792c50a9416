/*
 * Keeps the top daily and seven-day contribution rankings for the current party room and applies
 * them to three views: the audience rank strip, decorations on occupied seats, and badges plus
 * text colour on chat lines. Rankings come either from an initial load started by loadRankData or
 * from party messages passed to handleMessage. Both paths replace todayRankList and
 * sevenDayRankList, capped at RANK_COUNT entries, and then run a callback that refreshes the
 * views. Messages that only signal seat changes refresh the seat decorations from the lists
 * already held. decorateChatContent reads the same lists on demand, so chat styling follows
 * whatever ranking was last stored.
 */
package com.syrabex.applive.business.ranklist

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan

import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.syrabex.applive.R
import com.syrabex.applive.component.live.party.MarginImageSpan
import com.syrabex.applive.server.result.PartyContributionItemBean
import com.syrabex.applive.ui.adapter.PartyChatAdapter
import com.syrabex.applive.ui.fragments.PartyRoomFragment
import com.syrabex.applive.ui.widget.PartySeatItemView
import com.syrabex.libbase.base.application.BaseApplication
import com.syrabex.libbase.utils.gson.GsonUtil
import com.syrabex.libbase.utils.logger.L
import com.syrabex.libservice.manager.message.core.entity.message.PartyMessage
import com.syrabex.libservice.manager.party.PartyManager
import com.syrabex.libservice.server.entity.PartyBasicChatBean

import app.party.message.MessageHandler

import kotlinx.coroutines.launch

class PartyRankMessageHandler(private val partyRoomFragment: PartyRoomFragment) : MessageHandler {
    companion object {
        private const val MAX_BUFFER_SIZE = 8 * 1024 * 1024
        const val RANK_COUNT = 3
        internal val TAG = PartyRankMessageHandler::class.java.simpleName
        /**
         * Scores must be strictly greater than this to count: a score of 1000 gets no crown or
         * badge, while 1001 does.
         */
        private const val INTEGRAL_THRESHOLD = 1000
    }

    /**
     * RankDataCollector also writes to this list directly. Index 0 is treated as rank 1.
     */
    internal val todayRankList: MutableList<PartyContributionItemBean> = mutableListOf()
    internal val sevenDayRankList: MutableList<PartyContributionItemBean> = mutableListOf()

    private val dataChangeFilter = PublicPartyMessageFilter()

    /**
     * These per-seat keys are matched against changeVars of type 5 messages. Type 6 messages are
     * matched on the single key micSite instead.
     */
    internal val micSiteKeys = listOf("micSite1", "micSite2", "micSite3", "micSite4", "micSite5", "micSite6", "micSite7", "micSite8")

    /**
     * True when a partyMessage reports a seat change: type 5 with any of micSiteKeys in
     * changeVars, or type 6 with micSite. A null changeVars never matches.
     */
    private val micChangeFilter: ((PartyMessage) -> Boolean) = {
        var isMicChange = false
        if (TextUtils.equals(it.action, "partyMessage") && it.type == 5) {
            if (it.changeVars?.any { key -> micSiteKeys.contains(key) } == true) {
                isMicChange = true
            }
        }

        if (TextUtils.equals(it.action, "partyMessage") && it.type == 6) {
            if (it.changeVars?.any { key -> TextUtils.equals(key, "micSite") } == true) {
                isMicChange = true
            }
        }

        if (isMicChange) {
            true
        } else {
            false
        }
    }

    internal fun refreshRankList() {
        // Returns early when the fragment is not added, before binding is touched.
        if (!partyRoomFragment.isAdded) {
            return
        }
        // Works on a copy so that trimming or padding never changes todayRankList. The result
        // always has exactly RANK_COUNT slots, with null marking an empty slot: one ranked user
        // gives [user, null, null].
        var displayRankList: MutableList<PartyContributionItemBean?> = todayRankList.toMutableList()
        if (displayRankList.size > RANK_COUNT) {
            displayRankList = displayRankList.subList(0, RANK_COUNT)
        } else {
            val diff = RANK_COUNT - displayRankList.size
            for (i in 0 until diff) {
                displayRankList.add(null)
            }
        }
        partyRoomFragment.binding.partyAudienceView.updateRankUserList(displayRankList)
    }

    internal fun refreshSeatDecorations() {
        if (!partyRoomFragment.isAdded) {
            return
        }
        val seatItemViewList = partyRoomFragment.partySeatView.seatItemViewList
        seatItemViewList.forEach {
            applySeatDecoration(it)
        }
    }

    private fun applySeatDecoration(seatView: PartySeatItemView) {
        val partyRoomSeatBean = seatView.partyRoomSeatBean
        // Empty seats (no bean, or a null or non-positive micId) lose any decoration left by a
        // previous occupant.
        if (partyRoomSeatBean == null || partyRoomSeatBean.micId == null || partyRoomSeatBean.micId!! <= 0) {
            seatView.setBgDecoration(null)
            seatView.setTopDecoration(null, 0)
            return
        }

        // This is null when the list is empty. If the seat's user id is also null, the branch
        // below is entered, but the fallback score of 0 fails the threshold, so the decorations
        // are cleared.
        val todayNo1UserId = todayRankList.firstOrNull()?.userId
        val sevenDayNo1UserId = sevenDayRankList.firstOrNull()?.userId

        val currentSeatUserId = seatView.partyRoomSeatBean?.userId

        // The daily check runs first and the weekly check second. When the seat user leads both
        // lists, the weekly result, whether a decoration or a clearing, is what remains on the
        // seat.
        if (todayNo1UserId == currentSeatUserId || sevenDayNo1UserId == currentSeatUserId) {
            // === 每日/每周第一 坐席大框 ===
            if (todayNo1UserId == currentSeatUserId) {
                // 每日第一
                // 保底日榜第一数值
                if ((todayRankList.firstOrNull()?.integralNum ?: 0L) > INTEGRAL_THRESHOLD) {
                    // Nine-seat layouts use the small frame and others use the big one. The second
                    // argument to setTopDecoration differs between daily (dp_6) and weekly (dp_2).
                    if (seatView.isNineSeatViewStyle) {
                        // 9人坐席
                        seatView.setBgDecoration(R.drawable.live_ic_daily_rank_no1_bg_decoration_small)
                    } else {
                        seatView.setBgDecoration(R.drawable.live_ic_daily_rank_no1_bg_decoration_big)
                    }
                    // 设置头顶皇冠
                    seatView.setTopDecoration(R.drawable.live_ic_daily_rank_no1_top_decoration, seatView.resources.getDimensionPixelSize(R.dimen.dp_6))
                } else {
                    seatView.setBgDecoration(null)
                    seatView.setTopDecoration(null, 0)
                }
            }
            if (sevenDayNo1UserId == currentSeatUserId) {
                // 每周第一
                if ((sevenDayRankList.firstOrNull()?.integralNum ?: 0L) > INTEGRAL_THRESHOLD) {
                    if (seatView.isNineSeatViewStyle) {
                        // 9人坐席
                        seatView.setBgDecoration(R.drawable.live_ic_weekly_rank_no1_bg_decoration_small)
                    } else {
                        seatView.setBgDecoration(R.drawable.live_ic_weekly_rank_no1_bg_decoration_big)
                    }
                    // 设置头顶皇冠
                    seatView.setTopDecoration(R.drawable.live_ic_weekly_rank_no1_top_decoration, seatView.resources.getDimensionPixelSize(R.dimen.dp_2))
                } else {
                    seatView.setBgDecoration(null)
                    seatView.setTopDecoration(null, 0)
                }
            }
        } else {
            seatView.setBgDecoration(null)
            seatView.setTopDecoration(null, 0)
        }
    }

    /**
     * 处理麦位变化
     */
    private fun handleMicUpDown(it: PartyMessage, callback: () -> Unit) {
        // The message content is not read; any qualifying seat change just triggers the callback.
        L.d(TAG, "onMicUpDown")
        callback.invoke()
    }

    @Keep
    data class PartyRankChangeMessageExt(
        val todayList: List<PartyContributionItemBean>?,
        val sevenDayList: List<PartyContributionItemBean>?,
    )

    /**
     * 处理榜单变化
     */
    private fun handleDataChanged(it: PartyMessage, callback: () -> Unit) {
        L.d(TAG, "onDataChanged")
        /**
         * Both lists are cleared even if parsing yields null or a list is absent. A missing list
         * therefore ends up empty rather than keeping its earlier contents.
         */
        val partyRankChangeMessageExt = GsonUtil.fromJson(it.ext, PartyRankChangeMessageExt::class.java)
        todayRankList.clear()
        if (!partyRankChangeMessageExt?.todayList.isNullOrEmpty()) {
            partyRankChangeMessageExt?.todayList?.let {
                // Keeps at most RANK_COUNT entries, so five incoming entries become the first
                // three.
                todayRankList.addAll(it.subList(0, Math.min(it.size, RANK_COUNT)))
            }
        }
        sevenDayRankList.clear()
        if (!partyRankChangeMessageExt?.sevenDayList.isNullOrEmpty()) {
            partyRankChangeMessageExt?.sevenDayList?.let {
                sevenDayRankList.addAll(it.subList(0, Math.min(it.size, RANK_COUNT)))
            }
        }
        callback.invoke()
    }

    /**
     * 获取榜单信息
     */
    private fun fetchRankData(callback: () -> Unit) {
        L.d(TAG, "onDataInit")
        val partyId = PartyManager.getInstance().partyId
        // The launch only happens when the top activity is an AppCompatActivity; otherwise nothing
        // runs and the callback is never invoked. The job is tied to that activity's lifecycle,
        // not the fragment's.
        val activity = ActivityUtils.getTopActivity()
        val activityCompat = activity as? AppCompatActivity
        if (activityCompat != null) {
            activityCompat.lifecycleScope.launch(block = RankDataInitCoroutine(partyId, this, callback))
        }
    }

    override fun handleMessage(message: PartyMessage) {
        // Data-change messages are tested first, and the seat filter is consulted only when that
        // test fails. A data change already refreshes seat decorations as well.
        if (dataChangeFilter.invoke(message)) {
            handleDataChanged(message) {
                refreshRankList()
                refreshSeatDecorations()
            }
        } else if (micChangeFilter(message)) {
            handleMicUpDown(message) {
                refreshSeatDecorations()
            }
        }
    }

    /**
     * 处理聊天内容
     */
    fun decorateChatContent(wholeContentSpannableString: SpannableStringBuilder, start: Int, end: Int, chatItemBean: PartyBasicChatBean) {
        val resources = BaseApplication.getInstance().resources
        var drawableCount = 0

        // 计算 每日排名
        var todayRankNum = 1000
        run {
            // The first index whose user matches and whose score passes the threshold gives the
            // 1-based rank; return@run ends the scan there.
            todayRankList.forEachIndexed { index, item ->
                if (item.userId != null && item.userId == chatItemBean.userId) {
                    val integralNum = item.integralNum ?: 0L
                    if (integralNum > INTEGRAL_THRESHOLD) {
                        todayRankNum = index + 1
                        return@run
                    }
                }
            }
        }

        // 计算 每周排名
        var sevenDayRankNum = 1000
        run {
            sevenDayRankList.forEachIndexed { index, item ->
                if (item.userId != null && item.userId == chatItemBean.userId) {
                    val integralNum = item.integralNum ?: 0L
                    if (integralNum > INTEGRAL_THRESHOLD) {
                        sevenDayRankNum = index + 1
                        return@run
                    }
                }
            }
        }

        // 添加每日排名
        try {
            // The badge drawable is looked up by name from the rank number. Any exception while
            // building it is caught and logged, which leaves out the badge and leaves
            // drawableCount unchanged.
            val drawableTodayRank: Bitmap = BitmapFactory.decodeResource(
                resources,
                resources.getIdentifier("live_ic_chat_daily_rank_no$todayRankNum", "drawable", BaseApplication.getInstance().packageName)
            )
            val bitmapDrawableTodayRank = BitmapDrawable(resources, drawableTodayRank).apply {
                setBounds(0, 0, SizeUtils.dp2px(60f), SizeUtils.dp2px(15f))
            }
            val dailyRankSpan = MarginImageSpan(bitmapDrawableTodayRank, PartyChatAdapter.AttrViewHolder.SPACING)
            // An object-replacement character at index 0 carries the image span and shifts the
            // existing text right by one.
            wholeContentSpannableString.insert(0, "\uFFFC")
            wholeContentSpannableString.setSpan(dailyRankSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            drawableCount++
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }

        // 添加每周排名
        try {
            val drawableSevenDayRank: Bitmap = BitmapFactory.decodeResource(
                resources,
                resources.getIdentifier("live_ic_chat_weekly_rank_no$sevenDayRankNum", "drawable", BaseApplication.getInstance().packageName)
            )
            val bitmapDrawableSevenDayRank = BitmapDrawable(resources, drawableSevenDayRank).apply {
                setBounds(0, 0, SizeUtils.dp2px(62f), SizeUtils.dp2px(17f))
            }
            val sevenDaysRankSpan = MarginImageSpan(bitmapDrawableSevenDayRank, PartyChatAdapter.AttrViewHolder.SPACING)
            // This is inserted at index 0 after the daily badge, so the weekly badge ends up in
            // front of it.
            wholeContentSpannableString.insert(0, "\uFFFC")
            wholeContentSpannableString.setSpan(sevenDaysRankSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            drawableCount++
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }

        // 添加文本样式
        val minRankNum = minOf(sevenDayRankNum, todayRankNum)
        val contentColor = when (minRankNum) {
            1 -> {
                Color.parseColor("#FFE022")
            }
            2 -> {
                Color.parseColor("#22AAFF")
            }
            3 -> {
                Color.parseColor("#E97D35")
            }
            else -> Color.WHITE
        }
        // start and end refer to positions before the badges were inserted. With both badges
        // added, a range of 5..10 becomes 7..12.
        wholeContentSpannableString.setSpan(
            ForegroundColorSpan(contentColor),
            start + drawableCount,
            end + drawableCount,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }

    fun loadRankData() {
        // Only requires that the fragment has been created; the refresh steps check isAdded
        // themselves when the callback runs.
        if (!partyRoomFragment.isCreated) {
            return
        }
        fetchRankData {
            refreshRankList()
            refreshSeatDecorations()
        }
    }

    override fun onAttach() {

    }

    override fun onDetach() {

    }

    override fun canHandle(message: PartyMessage): Boolean {
        return true
    }

}
