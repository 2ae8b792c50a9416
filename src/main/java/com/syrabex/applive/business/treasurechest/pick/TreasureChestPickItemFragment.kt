/*
 * Shows one treasure chest card inside a chest picker dialog. It draws the owner's avatar,
 * nickname, amounts, the chest image and an action button from the chest's status and bag type,
 * and runs two countdowns: a delay before the chest can be picked, then an expiry. The
 * TreasureChestItemBean arrives through the arguments. updateData redraws everything from that
 * bean, and runs again each time a timer finishes, after the timer has changed the bean's
 * countdownDuration, delayCountdownOver or status. The host sets a left, middle or right position,
 * and only the middle card keeps its full controls. setTreasureChestPickDialogFragment must be
 * called before any button is tapped, because most click handlers use that dialog.
 */
package com.syrabex.applive.business.treasurechest.pick

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Service
import android.os.CountDownTimer
import android.os.Vibrator
import android.text.SpannableStringBuilder
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.setPadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.syrabex.applive.R
import com.syrabex.applive.business.treasurechest.record.TreasureChestPickRecordActivity
import com.syrabex.applive.databinding.LiveTreasureChestFragmentPickItemBinding
import com.syrabex.applive.server.result.TreasureChestItemBean
import com.syrabex.baishungame.api.EntranceHolder
import com.syrabex.baishungame.api.GameEntrance
import com.syrabex.libbase.utils.image.glide.GlideApp
import com.syrabex.libbase.utils.rx.RxUtil
import com.syrabex.libservice.manager.party.PartyManager
import com.syrabex.libservice.router.AppRouter
import com.syrabex.libservice.router.RouterNavigator
import com.syrabex.libservice.server.entity.PartyBasicUserBean
import com.syrabex.libservice.utils.GlideImageUtils
import com.syrabex.libservice.utils.UrlUtil
import com.syrabex.libservice.utils.UserUtil
import com.syrabex.modernize.api.interfaces.WebGameSourceType
import com.syrabex.modernize.api.interfaces.setCurrentWebGameSourceType
import com.dalrivel.rxbus.RxBus
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TreasureChestPickItemFragment :
    Hilt_TreasureChestPickItemFragment<LiveTreasureChestFragmentPickItemBinding>() {
    /**
     * newInstance puts the bean into the arguments, and initData reads it back under the same key.
     * The getters expose the private position values so the host can pass them to updatePosition.
     */
    companion object Factory {
        private const val EXTRA_DATA = "extra_data"
        fun newInstance(data: TreasureChestItemBean) = TreasureChestPickItemFragment().apply {
            arguments = bundleOf(EXTRA_DATA to data)
        }


        fun getPositionLeft() = POSITION_LEFT

        fun getPositionMid() = POSITION_MID

        fun getPositionRight() = POSITION_RIGHT

        /**
         * Position codes: 0 is the left side card, 1 is the centred full card and 2 is the right
         * side card.
         */
        private val POSITION_LEFT = 0
        private val POSITION_MID = 1
        private val POSITION_RIGHT = 2

    }

    /**
     * Only one of the two timers is meant to run at a time: delayTimer during the delay phase,
     * expireTimer after it. onDestroyView cancels both.
     */
    private var delayTimer: CountDownTimer? = null
    private var expireTimer: CountDownTimer? = null
    /**
     * Stored only so that completeTask can pass it to AppRouter.openUrl when it opens a game link.
     */
    private var onGameShowInterceptListener: ((Int) -> Boolean)? = null
    /**
     * A lateinit field that the pick-success, send-gift, record and task handlers dereference. A
     * tap before the setter has run throws UninitializedPropertyAccessException.
     */
    private lateinit var treasureChestPickDialogFragment: TreasureChestPickDialogFragment

    private val viewModel: TreasureChestPickItemViewModel by viewModels()
    /**
     * Can be set before the view exists, because updatePosition stores the value even when it
     * returns early. initData applies it afterwards.
     */
    internal var position: Int = POSITION_MID

    /**
     * A mutable bean shared with both timers. Each tick writes the remaining seconds back into it,
     * so a later updateData restarts a timer from the time still left rather than from the
     * original duration.
     */
    internal lateinit var data: TreasureChestItemBean


    override fun initData() {
        super.initData()
        // Throws if the fragment was created without newInstance or without a bean under this key.
        data = requireArguments().getParcelable(EXTRA_DATA)!!
        // The bean is drawn first, and updatePosition runs only for side cards. For the middle
        // card, updatePosition would only call updateData a second time.
        updateData()
        if (position != POSITION_MID) {
            updatePosition(position)
        }

        // React to the pick and follow results from the view model
        val pickResultFlow = viewModel.pickResultFlow
        // Both collectors receive the CREATED state together with their flow and this fragment.
        val state = Lifecycle.State.CREATED
        lifecycleScope.launch(block = PickLifecycleCollector(this, state, pickResultFlow, this))
        val pickedFlow = viewModel.pickedFlow
        lifecycleScope.launch(block = FollowLifecycleCollector(this, state, pickedFlow, this))
    }

    override fun initView() {
        super.initView()
    }

    override fun onDestroyView() {
        clearDelayTimer()
        clearExpireTimer()
        super.onDestroyView()
    }

    fun setOnGameShowInterceptListener(onGameShowInterceptListener: (Int) -> Boolean) {
        this.onGameShowInterceptListener = onGameShowInterceptListener
    }

    fun setTreasureChestPickDialogFragment(treasureChestPickDialogFragment: TreasureChestPickDialogFragment) {
        this.treasureChestPickDialogFragment = treasureChestPickDialogFragment
    }

    /**
     * The Disposables returned by the throttled click subscriptions are not kept, so the
     * CheckResult lint warning is suppressed.
     */
    @SuppressLint("CheckResult")
    internal fun updateData() {
        // Normalises the phase. If the delay is not marked over but no positive delay is left, the
        // chest moves straight to the expiry phase. Example: countdownDuration 0 and
        // expireDuration 300 become delayCountdownOver true and countdownDuration 300, and the
        // expiry timer further down then starts at 05:00.
        if (data.delayCountdownOver != true) {
            if ((data.countdownDuration ?: 0L) <= 0) {
                data.delayCountdownOver = true
                data.countdownDuration = data.expireDuration
            }
        }
        GlideImageUtils.loadImageWithPlaceholder(binding.ivAvatar, data.headUrl)
        binding.tvNickname.text = data.nickname?.let {
            // Caps the displayed name. A 12-character nickname shows its first 10 characters
            // followed by "...".
            if (it.length > 10) it.substring(0, 10) + "..." else it
        }

        // status: 0 = can pick, 1 = task to complete first, 2 = picked, 3 = expired, 4 = all picked
        val isCompleteStatus = data.status == 1
        val isStatusPickAble = data.status == 0
        val isExpired = data.status == 3
        val isPickOver = data.status == 4
        val isPickSuccess = data.status == 2

        // The offered amount appears only while the chest can still be claimed (status 0 or 1). A
        // null amount shows 0.
        if (!isCompleteStatus && !isStatusPickAble) {
            binding.tvToken.visibility = View.GONE
            binding.ivToken.visibility = View.GONE
        } else {
            binding.tvToken.visibility = View.VISIBLE
            binding.ivToken.visibility = View.VISIBLE
            binding.tvToken.text = (data.amount ?: 0).toString()
        }


        // Statuses 2, 3 and 4 each get their own chest image, and the expired image ignores the
        // bag type. Everywhere else, bagType 1 picks the diamond image and any other value picks
        // gold. The diamond background shows only for a claimable diamond chest.
        if (!isCompleteStatus && !isStatusPickAble) {
            when {
                isExpired -> {
                    binding.ivBox.setImageResource(R.drawable.live_treasure_chest_big_box_expired)
                    binding.ivBgDiamondChest.visibility = View.GONE
                }

                isPickOver -> {
                    binding.ivBox.setImageResource(
                        if (data.bagType == 1) R.drawable.live_treasure_chest_big_diamond_box_empty else R.drawable.live_treasure_chest_big_gold_box_empty
                    )
                    binding.ivBgDiamondChest.visibility = View.GONE
                }

                isPickSuccess -> {
                    binding.ivBox.setImageResource(
                        if (data.bagType == 1) R.drawable.live_treasure_chest_big_diamond_box_pick_success else R.drawable.live_treasure_chest_big_gold_box_pick_success
                    )
                    binding.ivBgDiamondChest.visibility = View.GONE
                }

                else -> {
                    binding.ivBox.setImageResource(
                        if (data.bagType == 1) R.drawable.live_treasure_chest_big_diamond_box else R.drawable.live_treasure_chest_big_gold_box
                    )
                    binding.ivBgDiamondChest.visibility = View.GONE
                }
            }
        } else {
            binding.ivBox.setImageResource(
                if (data.bagType == 1) R.drawable.live_treasure_chest_big_diamond_box else R.drawable.live_treasure_chest_big_gold_box
            )
            binding.ivBgDiamondChest.visibility =
                if (data.bagType == 1) View.VISIBLE else View.GONE
        }

        // The delay countdown label and timer run only while the chest is claimable and still in
        // the delay phase. Every other case hides the label and cancels the timer.
        if (isCompleteStatus || isStatusPickAble) {

            if (data.delayCountdownOver != true) {
                if ((data.countdownDuration ?: 0) > 0) {
                    binding.tvDelayTime.visibility = View.VISIBLE
                    startDelayTimer(data.countdownDuration!!)
                } else {
                    binding.tvDelayTime.visibility = View.GONE
                    clearDelayTimer()
                }
            } else {
                binding.tvDelayTime.visibility = View.GONE
                clearDelayTimer()
            }
        } else {
            binding.tvDelayTime.visibility = View.GONE
            clearDelayTimer()
        }




        // After a successful pick, the received amount replaces the offered amount. A null
        // receiveAmount shows 0.
        if (isPickSuccess) {
            binding.tvPickToken.visibility = View.VISIBLE
            binding.ivPickToken.visibility = View.VISIBLE
            binding.tvPickToken.text = (data.receiveAmount ?: 0).toString()
        } else {
            binding.tvPickToken.visibility = View.GONE
            binding.ivPickToken.visibility = View.GONE
        }



        // For claimable chests, the tip depends on receiveCondition, and completeTask handles the
        // same codes. The format argument is 0 while the task is still pending (status 1) and 1
        // when the chest is pickable (status 0). Conditions 0 and unknown values show no tip.
        if (!isCompleteStatus && !isStatusPickAble) {
            binding.tvPickTip.visibility = View.GONE
        } else {
            binding.tvPickTip.visibility = View.VISIBLE
            when (data.receiveCondition ?: 0) {
                0 -> {
                    binding.tvPickTip.text = null
                }

                1 -> {
                    binding.tvPickTip.text = String.format(
                        getString(R.string.live_treasure_chest_task_follow_anchor),
                        if (isCompleteStatus) 0 else 1
                    )
                }

                2 -> {
                    // The plain text is shown first. Glide then loads the gift icon at 28dp,
                    // centre-cropped with 6dp rounded corners, and hands the same builder and this
                    // fragment to the target. A null icon URL is passed as an empty string.
                    val builder = SpannableStringBuilder(
                        String.format(
                            getString(R.string.live_treasure_chest_task_send_gift),
                            if (isCompleteStatus) 0 else 1
                        )
                    )
                    binding.tvPickTip.text = builder
                    GlideApp.with(requireActivity()).asBitmap()
                        .load(UrlUtil.buildImageUrl(data.giftIconUrl ?: ""))
                        .override(
                            binding.tvPickTip.context.resources.getDimensionPixelSize(R.dimen.dp_28),
                            binding.tvPickTip.context.resources.getDimensionPixelSize(R.dimen.dp_28)
                        )
                        .centerCrop()
                        .round(resources.getDimensionPixelSize(R.dimen.dp_6))
                        .into(PickTipImageTargetAlt(builder, this))
                }

                3 -> {
                    // Same flow as the gift tip, using the game icon and a different target class.
                    val builder = SpannableStringBuilder(
                        String.format(
                            getString(R.string.live_treasure_chest_task_play_game),
                            if (isCompleteStatus) 0 else 1
                        )
                    )
                    binding.tvPickTip.text = builder
                    GlideApp.with(requireActivity()).asBitmap()
                        .load(UrlUtil.buildImageUrl(data.gameIconUrl ?: ""))
                        .override(
                            binding.tvPickTip.context.resources.getDimensionPixelSize(R.dimen.dp_28),
                            binding.tvPickTip.context.resources.getDimensionPixelSize(R.dimen.dp_28)
                        )
                        .centerCrop()
                        .round(resources.getDimensionPixelSize(R.dimen.dp_6))
                        .into(PickTipImageTarget(builder, this))
                }

                else -> {
                    binding.tvPickTip.text = null
                }
            }
        }

        // Button setup by status. The task, pickable and picked states are clickable and styled by
        // bag type, while the expired and all-picked states are disabled with a grey background
        // and get no click handler.
        if (isCompleteStatus) {
            binding.llPick.isEnabled = true
            binding.llPick.setBackgroundResource(
                if (data.bagType == 1
                ) R.drawable.live_treasure_chest_bg_btn_diamond_chest
                else R.drawable.live_treasure_chest_bg_btn_gold_chest
            )
            binding.tvPick.text = getString(R.string.live_treasure_chest_btn_go_complete)

            RxUtil.throttle(binding.llPick, 1).subscribe {
                completeTask()
            }
        } else if (isStatusPickAble) {
            binding.llPick.isEnabled = true
            binding.llPick.setBackgroundResource(
                if (data.bagType == 1
                ) R.drawable.live_treasure_chest_bg_btn_diamond_chest
                else R.drawable.live_treasure_chest_bg_btn_gold_chest
            )
            binding.tvPick.text = getString(R.string.live_treasure_chest_btn_pick_chest)
            RxUtil.throttle(binding.llPick, 1).subscribe {
                // During the delay phase a tap does not pick. Instead it vibrates for 500 ms and
                // shakes the countdown label. Once the delay is over, the tap calls openChest and
                // the result arrives through pickResultFlow.
                if (data.delayCountdownOver != true) {
                    if ((data.countdownDuration ?: 0) > 0) {
                        val vibrator =
                            activity?.getSystemService(Service.VIBRATOR_SERVICE) as? Vibrator
                        vibrator?.vibrate(500)
                        startDelayTimerViewAnim()
                        return@subscribe
                    }
                }
                openChest()
            }
        } else if (isExpired) {
            binding.llPick.isEnabled = false
            binding.llPick.setBackgroundResource(R.drawable.live_treasure_chest_bg_btn_disable_click)
            binding.tvPick.text = getString(R.string.live_treasure_chest_btn_expired)

        } else if (isPickOver) {
            binding.llPick.isEnabled = false
            binding.llPick.setBackgroundResource(R.drawable.live_treasure_chest_bg_btn_disable_click)
            binding.tvPick.text = getString(R.string.live_treasure_chest_btn_chest_end)
        } else if (isPickSuccess) {
            binding.llPick.isEnabled = true
            binding.llPick.setBackgroundResource(
                if (data.bagType == 1
                ) R.drawable.live_treasure_chest_bg_btn_diamond_chest
                else R.drawable.live_treasure_chest_bg_btn_gold_chest
            )
            binding.tvPick.text = getString(R.string.live_treasure_chest_i_also_create_a_chest)
            // Calls the host's create-a-chest callback, if one is set, and then closes the whole
            // picker dialog.
            RxUtil.throttle(binding.llPick, 1).subscribe {
                treasureChestPickDialogFragment.onTreasureChestSetListener?.invoke()
                treasureChestPickDialogFragment.dismissAllowingStateLoss()
            }

        }



        // The expiry countdown shows only in the expiry phase with time remaining. After the
        // expiry timer finishes it sets status 3, so this branch then takes the outer else.
        if (isCompleteStatus || isStatusPickAble) {
            if (data.delayCountdownOver == true) {
                if ((data.countdownDuration ?: 0) > 0) {
                    binding.tvExpireTime.visibility = View.VISIBLE
                    startExpireTimer(data.countdownDuration!!)
                } else {
                    binding.tvExpireTime.visibility = View.GONE
                    clearExpireTimer()
                }
            } else {
                binding.tvExpireTime.visibility = View.GONE
                clearExpireTimer()
            }
        } else {
            binding.tvExpireTime.visibility = View.GONE
            clearExpireTimer()
        }

        if (isPickSuccess) {
            binding.tvBackSendGift.visibility = View.VISIBLE
            RxUtil.throttle(binding.tvBackSendGift, 1).subscribe {
                // Blocks sending a gift back to oneself. A null userId is compared as 0.
                if ((data.userId ?: 0) == UserUtil.getUserId2()) {
                    ToastUtils.showShort(getString(R.string.base_can_not_send_gift_to_yourself))
                    return@subscribe
                }
                // This local value shadows the field, so the bean is reached through this.data
                // inside the block.
                val data = PartyBasicUserBean().also {
                    it.userId = this.data.userId ?: 0
                    it.nickname = this.data.nickname
                    it.headUrl = this.data.headUrl
                }
                // The user is posted under one or both event tags, depending on the call route
                // service state. Both posts happen if both checks return true.
                if (RouterNavigator.getCallRouteService().isAvailable()) {
                    RxBus.get().post(data, "tagPartyUserInfoDialogGift")
                }
                if (RouterNavigator.getCallRouteService().isRinging()) {
                    RxBus.get().post(data, "tagLiveRoomUserInfoDialogGift")
                }
                treasureChestPickDialogFragment.dismissAllowingStateLoss()
            }
        } else {
            binding.tvBackSendGift.visibility = View.GONE
        }

        if (isExpired || isPickOver || isPickSuccess) {
            binding.tvLookPickRecord.visibility = View.VISIBLE
            RxUtil.throttle(binding.tvLookPickRecord, 1).subscribe {
                // A null chest id opens the record screen with 0.
                TreasureChestPickRecordActivity.start(requireActivity(), data.id ?: 0L)
                treasureChestPickDialogFragment.dismissAllowingStateLoss()
            }
        } else {
            // INVISIBLE rather than GONE keeps the link's space, so the card layout does not shift
            // between states.
            binding.tvLookPickRecord.visibility = View.INVISIBLE
        }


    }

    /**
     * Dispatches on receiveCondition. A follow task only asks the view model and leaves the dialog
     * open for the result flow. Gift and game tasks close the dialog. A follow task with anchorId
     * 0, or a gift task with giftId 0, does nothing.
     */
    private fun completeTask() {
        val type = data.receiveCondition ?: 0
        if (type == 1) {
            val anchorId = data.anchorId ?: 0
            if (anchorId != 0L) {
                viewModel.updateRelation(anchorId)
                return
            }
        }

        if (type == 2) {
            val giftId = data.giftId ?: 0
            if (giftId != 0L) {
                // The gift goes to the anchor, so a user who is the anchor gets a toast instead.
                // The Long giftId is converted to Int for the event.
                if ((data.anchorId ?: 0) == UserUtil.getUserId2()) {
                    ToastUtils.showShort(getString(R.string.base_can_not_send_gift_to_yourself))
                } else {
                    RxBus.get().post(giftId.toInt(), "tagShowGiftDialog")
                }
                treasureChestPickDialogFragment.dismissAllowingStateLoss()
                return
            }
        }
        // Before opening the link, records where the game was launched from. The isRinging check
        // comes first and wins over isAvailable when both are true. The party case is split by
        // whether the room has scalableGameInfoBean.
        if (type == 3) {
            if (data.gameExist != true) {
                ToastUtils.showShort(getString(R.string.live_treasure_chest_toast_game_not_exist))
                return
            }
            if (RouterNavigator.getCallRouteService().isRinging()) {
                EntranceHolder.setCurrentEntrance(GameEntrance.LIVE)
                setCurrentWebGameSourceType(WebGameSourceType.LIVE)
            } else if (RouterNavigator.getCallRouteService().isAvailable()) {
                val entrance =
                    if (PartyManager.getInstance().room.scalableGameInfoBean != null) {
                        GameEntrance.GAME_PARTY
                    } else {
                        GameEntrance.NORMAL_PARTY
                    }
                EntranceHolder.setCurrentEntrance(entrance)
                setCurrentWebGameSourceType(if (PartyManager.getInstance().room.scalableGameInfoBean != null) WebGameSourceType.GAME_PARTY else WebGameSourceType.NORMAL_PARTY)
            } else {
                EntranceHolder.setCurrentEntrance(GameEntrance.UNKNOWN)
                setCurrentWebGameSourceType(WebGameSourceType.UNKNOWN)
            }
            // A null gameLink is passed as an empty string. The delay value and the intercept
            // listener go to the router unchanged.
            AppRouter.openUrl(
                data.gameLink ?: "",
                1000L,
                onGameShowInterceptListener
            )
            treasureChestPickDialogFragment.dismissAllowingStateLoss()
        }
    }

    /**
     * time is in seconds, and the timer ticks every second. onTick floors the milliseconds to
     * seconds and formats them as mm:ss, so 124,600 ms gives 124 s, which shows as "02:04". Any
     * previous delay timer is cancelled first, so two never run together.
     */
    private fun startDelayTimer(time: Long) {
        clearDelayTimer()
        delayTimer = object : CountDownTimer(time * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000
                val minutes = String.format("%02d", seconds / 60)
                val remainingSeconds = String.format("%02d", seconds % 60)
                val text = "$minutes:$remainingSeconds"
                binding.tvDelayTime.text =
                    String.format(getString(R.string.live_treasure_chest_delay_time_tip), text)
                data.countdownDuration = seconds
            }

            // When the delay ends, the chest switches to the expiry phase. updateData then starts
            // the expiry timer from expireDuration, and updatePosition reapplies the side-card
            // layout over the fresh drawing.
            override fun onFinish() {
                clearDelayTimerViewAnim()
                binding.tvDelayTime.visibility = View.GONE
                data.countdownDuration = data.expireDuration
                data.delayCountdownOver = true
                updateData()
                updatePosition(position)
            }
        }.also {
            it.start()
        }
    }

    /**
     * Rotates the label through 0, -5, 0, 5 and 0 degrees in 200 ms. repeatCount 3 gives four
     * runs, about 800 ms in all.
     */
    private fun startDelayTimerViewAnim() {
        clearDelayTimerViewAnim()
        val animator = ObjectAnimator.ofFloat(
            binding.tvDelayTime,
            View.ROTATION.name,
            0f,-5f,0f,5f, 0f
        ).apply {
            repeatCount = 3
            repeatMode = ValueAnimator.RESTART
            duration = 200
        }
        animator.start()
    }

    private fun clearDelayTimerViewAnim() {
        binding.tvDelayTime.clearAnimation()
    }


    /**
     * Uses the same seconds-based mm:ss countdown as the delay timer. When it finishes, it marks
     * the chest expired (status 3) with no time left and redraws it in the expired state.
     */
    private fun startExpireTimer(time: Long) {
        clearExpireTimer()
        expireTimer = object : CountDownTimer(time * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000
                val minutes = String.format("%02d", seconds / 60)
                val remainingSeconds = String.format("%02d", seconds % 60)
                val text = "$minutes:$remainingSeconds"
                binding.tvExpireTime.text =
                    String.format(getString(R.string.live_treasure_chest_expire_time_tip), text)
                data.countdownDuration = seconds
            }

            override fun onFinish() {
                binding.tvExpireTime.visibility = View.GONE
                data.countdownDuration = 0
                data.status = 3
                updateData()
                updatePosition(position)
            }
        }.also {
            it.start()
        }
    }


    /**
     * Only cancels the timer, and a cancelled CountDownTimer delivers no more ticks. The reference
     * is kept and is replaced by the next start.
     */
    private fun clearDelayTimer() {
        delayTimer?.cancel()
    }

    private fun clearExpireTimer() {
        expireTimer?.cancel()
    }

    /**
     * A null chest id is sent as 0.
     */
    private fun openChest() {
        viewModel.pickChest(data.id ?: 0)
    }


    /**
     * The position is stored before the created check, so a value set early is applied later by
     * initData. In every layout, startToStart and endToEnd set to 0 bind the box to the parent.
     * The middle card centres a 140dp box. Side cards bind only one edge, so a left card's box
     * hugs its end edge and a right card's box hugs its start edge, both next to the middle card.
     */
    fun updatePosition(position: Int) {
        this.position = position
        if (!isCreated()) {
            return
        }
        if (position == POSITION_MID) {
            // Makes every child visible except the placeholder. The following updateData call then
            // hides again whatever the current status does not show.
            binding.root.children.forEach {
                if (it.id == R.id.clPlaceHolder) {
                    it.visibility = View.INVISIBLE
                } else {
                    it.visibility = View.VISIBLE
                }
            }
            updateData()
            val layoutParams = binding.ivBox.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = resources.getDimensionPixelSize(R.dimen.dp_140)
            layoutParams.height = resources.getDimensionPixelSize(R.dimen.dp_140)
            layoutParams.startToStart = 0
            layoutParams.endToEnd = 0
            binding.ivBox.layoutParams = layoutParams
            binding.ivBox.setPadding(0)
        } else if (position == POSITION_LEFT) {
            // Only the chest box stays visible. The button and record link keep their space as
            // INVISIBLE, and all other views collapse to GONE.
            binding.root.children.forEach {
                if (it.id == R.id.clPlaceHolder) {
                    it.visibility = View.INVISIBLE
                } else if (it.id == R.id.ivBox) {
                    it.visibility = View.VISIBLE
                } else if (it.id == R.id.llPick || it.id == R.id.tvLookPickRecord) {
                    it.visibility = View.INVISIBLE
                } else {
                    it.visibility = View.GONE
                }
            }
            val layoutParams = binding.ivBox.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = resources.getDimensionPixelSize(R.dimen.dp_100)
            layoutParams.height = resources.getDimensionPixelSize(R.dimen.dp_140)
            layoutParams.startToStart = ConstraintLayout.LayoutParams.UNSET
            layoutParams.endToEnd = 0
            binding.ivBox.layoutParams = layoutParams
            // The 20dp top and bottom padding shrinks the image inside its 100x140dp bounds, so
            // side chests look smaller.
            binding.ivBox.setPadding(
                0,
                resources.getDimensionPixelSize(R.dimen.dp_20),
                0,
                resources.getDimensionPixelSize(R.dimen.dp_20)
            )
        } else if (position == POSITION_RIGHT) {
            binding.root.children.forEach {
                if (it.id == R.id.clPlaceHolder) {
                    it.visibility = View.INVISIBLE
                } else if (it.id == R.id.ivBox) {
                    it.visibility = View.VISIBLE
                } else if (it.id == R.id.llPick || it.id == R.id.tvLookPickRecord) {
                    it.visibility = View.INVISIBLE
                } else {
                    it.visibility = View.GONE
                }
            }
            val layoutParams = binding.ivBox.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = resources.getDimensionPixelSize(R.dimen.dp_100)
            layoutParams.height = resources.getDimensionPixelSize(R.dimen.dp_140)
            layoutParams.startToStart = 0
            // Mirror of the left layout: the box is bound only to the parent's start edge.
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET
            binding.ivBox.layoutParams = layoutParams
            binding.ivBox.setPadding(
                0,
                resources.getDimensionPixelSize(R.dimen.dp_20),
                0,
                resources.getDimensionPixelSize(R.dimen.dp_20)
            )
        }
    }


}
