/*
 * Shows a full-screen transparent dialog where the user sets up a treasure chest: entrance fee,
 * number, receive condition, an optional gift or game item, and a pick time. The result is handed
 * to a registered listener as a TreasureChestSetRequest. Arguments packed by newInstance feed lazy
 * fields. onViewCreated starts a coroutine over the view model's config, requests that config, and
 * wires each label to a popup whose selection comes back through the set*Item methods, which
 * update both the field and the view. Every popup opener hides the soft keyboard first and shows
 * the popup only when the keyboard-change callback fires.
 */
package com.syrabex.applive.business.treasurechest.set

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.syrabex.applive.R
import com.syrabex.applive.databinding.LiveTreasureChestDialogfragmentSetBinding
import com.syrabex.applive.server.request.TreasureChestSetRequest
import com.syrabex.applive.server.result.TreasureChestReceiveConditionBean
import com.syrabex.common.utils.viewBinding
import com.syrabex.libbase.utils.rx.RxUtil
import com.syrabex.libservice.component.gift.GiftPageDialog
import com.syrabex.libservice.manager.database.entity.GiftBean
import com.syrabex.libservice.router.RouterNavigator
import com.syrabex.libservice.server.entity.GameBean
import com.syrabex.libservice.utils.GlideImageUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TreasureChestSetDialogFragment : Hilt_TreasureChestSetDialogFragment() {

    private val viewModel by viewModels<TreasureChestSetViewModel>()

    private val binding by viewBinding(LiveTreasureChestDialogfragmentSetBinding::bind)
    /**
     * requireArguments throws when no arguments bundle is set, so the fragment must be created
     * through newInstance or with arguments; the room type falls back to 1 when the key is absent.
     */
    private val roomType by lazy { requireArguments().getInt(EXTRA_ROOM_TYPE, 1) }
    private val anchorId by lazy { requireArguments().getLong(EXTRA_ANCHOR_ID, 0L) }
    /**
     * The safe cast yields null when the key is missing or the value is not a List, and the elvis
     * operator then supplies an empty list.
     */
    private val gameList by lazy {
        arguments?.getSerializable(EXTRA_GAME_LIST) as? List<GameBean> ?: listOf()
    }
    private val myGiftList by lazy {
        arguments?.getParcelableArrayList<GiftBean>(EXTRA_MY_GIFT_LIST) ?: listOf()
    }
    /**
     * Consulted before myGiftList when getGiftItem falls back to a default gift.
     */
    private val giftList by lazy { AllGiftsProvider() }
    /**
     * Built once on first use and then reused, so it always shows the gameList read from the
     * arguments; the condition and pick-time popups are instead rebuilt on each tap.
     */
    private val gameChoosePopupWindow by lazy {
        TreasureChestGameChooseDialog(requireContext()).apply {
            submitGameList(gameList)
            setItemClickListener(GameItemSetter(this@TreasureChestSetDialogFragment))
        }
    }
    /**
     * Created on first access, so the ringing check that picks show type 6 or 3 and sets
     * isLiveRoom is evaluated only once; later changes in ringing state do not reach the dialog.
     */
    internal val giftDialog by lazy {
        GiftPageDialog(requireActivity()).apply {
            setDialogStyle(0)
            setDialogShowType(
                if (RouterNavigator.getCallRouteService().isRinging()) {
                    6
                } else {
                    3
                }
            )
            isLiveRoom = RouterNavigator.getCallRouteService().isRinging()
            this.setOperationType(1)
            setMyGiftData(myGiftList)
            setOnGiftSelectListener(GiftItemSetter(this@TreasureChestSetDialogFragment))
        }
    }

    /**
     * The condition popup is rebuilt from this list on every tap, and an empty list makes the
     * condition tap do nothing; pickTimeList has no such guard.
     */
    internal val receiveConditionList = mutableListOf<TreasureChestReceiveConditionBean>()
    internal val pickTimeList = mutableListOf<Int>()

    internal var receiveConditionItem: TreasureChestReceiveConditionBean? = null
        private set
    internal var gameItem: GameBean? = null
        private set
    internal var giftItem: GiftBean? = null
        private set
    /**
     * Unlike the other selections this has a writable setter; assigning it directly skips the
     * label update done by setPickTimeItem.
     */
    internal var pickTimeItem: Int? = null
    /**
     * When no listener is set, a valid confirm still dismisses the dialog but sends nothing
     * anywhere.
     */
    private var onDetermineListener: OnDetermineListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.live_treasure_chest_dialogfragment_set, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate because the dialog itself is created after this point.
        setStyle(STYLE_NORMAL, R.style.transparentDialogStyle)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.let {
            val params = it.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            it.attributes = params
            it.setGravity(Gravity.CENTER)
            // A transparent window background lets the layout's own background image define the
            // visible card.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        isCancelable = true
    }

    /**
     * The Rx subscription returned below is not stored, which is what this suppression covers.
     */
    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val config = viewModel.config
        val state = Lifecycle.State.CREATED
        // Launched before the config request on the next line is made.
        lifecycleScope.launch(block = ObserveConditionsCoroutine(this, state, config, this))
        viewModel.getTreasureChestSetConfig()
        binding.ivClose.setOnClickListener { dismissAllowingStateLoss() }
        binding.tvReceivingCondition.setOnClickListener {
            if (receiveConditionList.isEmpty()) return@setOnClickListener
            if (!KeyboardUtils.isSoftInputVisible(requireActivity())) {
                // The popup is placed at the label's window coordinates and shifted down by dp_40
                // so it opens just below the label.
                getReceiveConditionPopupWindow()
                    .showAtLocation(
                        binding.tvReceivingCondition,
                        Gravity.START or Gravity.TOP,
                        getReceiveConditionLocation()[0],
                        getReceiveConditionLocation()[1] + binding.root.context.resources.getDimensionPixelOffset(R.dimen.dp_40)
                    )
                return@setOnClickListener
            }
            // Show the popup once the soft keyboard has been hidden
            KeyboardUtils.registerSoftInputChangedListener(dialog!!.window!!) { height ->
                getReceiveConditionPopupWindow()
                    .showAtLocation(
                        binding.tvReceivingCondition,
                        Gravity.START or Gravity.TOP,
                        getReceiveConditionLocation()[0],
                        getReceiveConditionLocation()[1] + binding.root.context.resources.getDimensionPixelOffset(R.dimen.dp_40)
                    )
                // Unregistering makes the callback run only once; otherwise every later keyboard
                // change would open another popup.
                KeyboardUtils.unregisterSoftInputChangedListener(dialog!!.window!!)
            }
            // Hiding the keyboard is what triggers the change callback registered just above, so
            // the registration has to come first.
            KeyboardUtils.hideSoftInput(dialog!!.window)
        }
        binding.tvPickTime.setOnClickListener {
            if (!KeyboardUtils.isSoftInputVisible(requireActivity())) {
                getPickTimePopupWindow()
                    .showAtLocation(
                        binding.tvPickTime,
                        Gravity.START or Gravity.TOP,
                        getPickTimeLocation()[0],
                        getPickTimeLocation()[1] + binding.root.context.resources.getDimensionPixelOffset(R.dimen.dp_40)
                    )
                return@setOnClickListener
            }
            // Show the popup once the soft keyboard has been hidden
            KeyboardUtils.registerSoftInputChangedListener(dialog!!.window!!) { height ->
                getPickTimePopupWindow()
                    .showAtLocation(
                        binding.tvPickTime,
                        Gravity.START or Gravity.TOP,
                        getPickTimeLocation()[0],
                        getPickTimeLocation()[1] + binding.root.context.resources.getDimensionPixelOffset(R.dimen.dp_40)
                    )
                KeyboardUtils.unregisterSoftInputChangedListener(dialog!!.window!!)
            }
            KeyboardUtils.hideSoftInput(dialog!!.window)
        }
        // Clicks on the confirm button pass through RxUtil.throttle before validation runs.
        RxUtil.throttle(binding.tvDetermine, 1)
            .subscribe {
                val entranceFee = binding.etToken.text?.trim()?.toString()
                if (TextUtils.isEmpty(entranceFee)) {
                    ToastUtils.showShort(getString(R.string.live_treasure_chest_token_empty_tip))
                    return@subscribe
                }
                // Non-numeric or overflowing text falls back to 0. For example, "abc" or
                // "99999999999" both become 0 and then fail the check below with the range message
                // rather than a format message.
                val entranceFeeInt =
                    try {
                        entranceFee?.toInt() ?: 0
                    } catch (e: Exception) {
                        0
                    }
                // Only a lower bound of 1000 is enforced; any larger value that fits in an Int
                // passes.
                if (entranceFeeInt < 1000) {
                    ToastUtils.showShort(getString(R.string.live_treasure_chest_token_range_invalid_tip))
                    return@subscribe
                }
                val number = binding.etNumber.text?.trim()?.toString()
                if (TextUtils.isEmpty(number)) {
                    ToastUtils.showShort(getString(R.string.live_treasure_chest_number_empty_tip))
                    return@subscribe
                }
                val numberInt =
                    try {
                        number?.toInt() ?: 0
                    } catch (e: Exception) {
                        0
                    }
                // The accepted range is 7 to 77 inclusive, so 6 is rejected and 77 is accepted.
                if (numberInt < 7 || numberInt > 77) {
                    ToastUtils.showShort(getString(R.string.live_treasure_chest_number_range_invalid_tip))
                    return@subscribe
                }
                // With no condition picked the code is 0, and with no pick time the lock time is
                // 0.
                val conditionType = receiveConditionItem?.code ?: 0
                val lockTime = pickTimeItem ?: 0
                onDetermineListener?.let { listener ->
                    val param =
                        TreasureChestSetRequest(
                            roomType,
                            anchorId,
                            entranceFeeInt,
                            numberInt,
                            conditionType,
                            null,
                            null,
                            lockTime
                        )
                    // Only code 2 fills giftId and only code 3 fills gameId; every other code
                    // leaves both null. The ids come from the fallback getters, so a user who
                    // never opened a chooser still sends the first available item, or 0 when there
                    // is none.
                    when (conditionType) {
                        2 -> {
                            param.giftId = getGiftItem()?.id?.toLong() ?: 0L
                        }
                        3 -> {
                            param.gameId = getGameItem()?.id?.toLong() ?: 0L
                        }
                        else -> {}
                    }
                    listener.onDetermine(param)
                }
                // Dismisses whether or not a listener received the request.
                dismissAllowingStateLoss()
            }

    }

    /**
     * A null bean falls into the else branch, which clears the label and hides the item chooser.
     * Codes 2 and 3 also auto-open their chooser.
     */
    internal fun setReceiveConditionItem(bean: TreasureChestReceiveConditionBean?) {
        receiveConditionItem = bean
        binding.tvReceivingCondition.text = bean?.name
        when (bean?.code) {
            2 -> {
                showGiftChooseOption()
            }
            3 -> {
                showGameChooseOption()
            }
            else -> {
                clearChooseOption()
            }
        }
    }

    /**
     * The game and gift choosers share one image and one label, so whichever setter ran last is
     * what is shown until the condition changes and the row is re-rendered.
     */
    internal fun setGameItem(bean: GameBean?) {
        gameItem = bean
        GlideImageUtils.loadImageWithPlaceholder(binding.ivChooseItem, bean?.thumbnail)
        binding.tvChooseItem.text = bean?.name
    }

    internal fun setGiftItem(bean: GiftBean?) {
        giftItem = bean
        GlideImageUtils.loadImageWithPlaceholder(binding.ivChooseItem, bean?.pic)
        binding.tvChooseItem.text = bean?.name
    }

    private fun setPickTimeItem(time: Int?) {
        pickTimeItem = time
        // Uses the adapter's formatter so the label matches the rows in the popup; a null time is
        // shown as 0.
        binding.tvPickTime.text = TreasureChestPickTimeAdapter.ViewHolder.formatMinutes(time ?: 0)
    }

    /**
     * Previously chosen gameItem and giftItem are kept; the confirm step ignores them unless the
     * condition code selects them.
     */
    private fun clearChooseOption() {
        updateChestSetBackground(true)
        binding.tvChooseItemTitle.visibility = View.GONE
        binding.llChooseItem.visibility = View.GONE
    }

    /**
     * Called on every condition change; setOnClickListener replaces any earlier listener on the
     * row, including a gift listener.
     */
    private fun showGameChooseOption() {
        updateChestSetBackground(false)
        binding.tvChooseItemTitle.visibility = View.VISIBLE
        binding.tvChooseItemTitle.text = getString(R.string.live_treasure_chest_choose_game)
        binding.llChooseItem.visibility = View.VISIBLE
        // Shows the picked game, or the first game from the arguments when none was picked.
        GlideImageUtils.loadImageWithPlaceholder(binding.ivChooseItem, getGameItem()?.thumbnail)
        binding.tvChooseItem.text = getGameItem()?.name
        binding.llChooseItem.setOnClickListener {
            if (!KeyboardUtils.isSoftInputVisible(requireActivity())) {
                gameChoosePopupWindow
                    .showAtLocation(
                        binding.llChooseItem,
                        Gravity.START or Gravity.TOP,
                        getGameLocation()[0],
                        getGameLocation()[1] + binding.root.context.resources.getDimensionPixelOffset(R.dimen.dp_40)
                    )
                return@setOnClickListener
            }
            // Show the popup once the soft keyboard has been hidden
            KeyboardUtils.registerSoftInputChangedListener(dialog!!.window!!) { height ->
                gameChoosePopupWindow
                    .showAtLocation(
                        binding.llChooseItem,
                        Gravity.START or Gravity.TOP,
                        getGameLocation()[0],
                        getGameLocation()[1] + binding.root.context.resources.getDimensionPixelOffset(R.dimen.dp_40)
                    )
                KeyboardUtils.unregisterSoftInputChangedListener(dialog!!.window!!)
            }
            KeyboardUtils.hideSoftInput(dialog!!.window)
        }
        // The click is posted so the chooser opens automatically only after the visibility change
        // above has been processed, and the row's window location is read after that.
        binding.llChooseItem.post {
            binding.llChooseItem.performClick()
        }
    }

    private fun showGiftChooseOption() {
        updateChestSetBackground(false)
        binding.tvChooseItemTitle.visibility = View.VISIBLE
        binding.tvChooseItemTitle.text = getString(R.string.live_treasure_chest_choose_gift)
        binding.llChooseItem.visibility = View.VISIBLE
        GlideImageUtils.loadImageWithPlaceholder(binding.ivChooseItem, getGiftItem()?.pic)
        binding.tvChooseItem.text = getGiftItem()?.name
        binding.llChooseItem.setOnClickListener {
            if (!KeyboardUtils.isSoftInputVisible(requireActivity())) {
                giftDialog.show()
                // Each opening launches a fresh SelectGiftCoroutine scoped to the fragment's
                // lifecycle.
                lifecycleScope.launch(block = SelectGiftCoroutine(this))
                return@setOnClickListener
            }
            // Show the gift dialog once the soft keyboard has been hidden
            KeyboardUtils.registerSoftInputChangedListener(dialog!!.window!!) { height ->
                giftDialog.show()
                lifecycleScope.launch(block = SelectGiftCoroutine(this))
                KeyboardUtils.unregisterSoftInputChangedListener(dialog!!.window!!)
            }
            KeyboardUtils.hideSoftInput(dialog!!.window)
        }
        binding.llChooseItem.post {
            binding.llChooseItem.performClick()
        }
    }

    /**
     * isMinimize selects the small background with no item row; otherwise the taller background is
     * used. The top margin centres the image in the screen height minus the status bar; for
     * example, a 2000 px screen, an 80 px bar and a 1554 px image give (2000 − 80 − 1554) / 2 =
     * 183 px.
     */
    private fun updateChestSetBackground(isMinimize: Boolean) {
        if (isMinimize) {
            binding.ivBg.setImageResource(R.drawable.live_bg_treasure_chest_small)
            val params = (binding.ivBg.layoutParams as ConstraintLayout.LayoutParams).apply {
                height = resources.getDimensionPixelSize(R.dimen.dp_518)
                // height here is the params field assigned on the line above, not the view's
                // current height.
                topMargin = (ScreenUtils.getScreenHeight() - BarUtils.getStatusBarHeight() - height) / 2
            }
            binding.ivBg.layoutParams = params
            return
        }
        binding.ivBg.setImageResource(R.drawable.live_bg_treasure_chest_big)
        val params = (binding.ivBg.layoutParams as ConstraintLayout.LayoutParams).apply {
            height = resources.getDimensionPixelSize(R.dimen.dp_585)
            topMargin = (ScreenUtils.getScreenHeight() - BarUtils.getStatusBarHeight() - height) / 2
        }
        binding.ivBg.layoutParams = params
    }

    /**
     * Built fresh on each call, so it lists whatever receiveConditionList holds at the moment of
     * the tap.
     */
    private fun getReceiveConditionPopupWindow(): TreasureChestReceiveConditionDialog {
        return TreasureChestReceiveConditionDialog(requireContext()).apply {
            submitConditions(receiveConditionList)
            setItemClickListener { setReceiveConditionItem(it) }
        }
    }

    /**
     * getLocationInWindow fills index 0 with x and index 1 with y; callers invoke this twice per
     * show, once for each coordinate.
     */
    private fun getReceiveConditionLocation(): IntArray {
        val location = IntArray(2)
        binding.tvReceivingCondition.getLocationInWindow(location)
        return location
    }

    private fun getPickTimePopupWindow(): TreasureChestPickTimeDialog {
        return TreasureChestPickTimeDialog(requireContext()).apply {
            submitPickTimes(pickTimeList)
            setItemClickListener { setPickTimeItem(it) }
        }
    }

    private fun getPickTimeLocation(): IntArray {
        val location = IntArray(2)
        binding.tvPickTime.getLocationInWindow(location)
        return location
    }

    private fun getGameLocation(): IntArray {
        val location = IntArray(2)
        binding.llChooseItem.getLocationInWindow(location)
        return location
    }

    /**
     * Falls back to the first game from the arguments, or null when that list is empty.
     */
    private fun getGameItem(): GameBean? {
        return this.gameItem ?: gameList.firstOrNull()
    }

    /**
     * Resolution order: the explicit pick, then the first entry of giftList, then the first of
     * myGiftList; null when all three are empty.
     */
    private fun getGiftItem(): GiftBean? {
        return this.giftItem ?: giftList.firstOrNull() ?: myGiftList.firstOrNull()
    }

    /**
     * The listener lives only in a field and is not in the arguments, so a fragment recreated by
     * the system has none until this is called again.
     */
    fun setOnDetermineListener(onDetermineListener: OnDetermineListener) {
        this.onDetermineListener = onDetermineListener
    }

    interface OnDetermineListener {

        fun onDetermine(param: TreasureChestSetRequest)
    }

    companion object {
        const val EXTRA_ROOM_TYPE = "extra_room_type"
        const val EXTRA_GAME_LIST = "extra_game_list"
        const val EXTRA_MY_GIFT_LIST = "extra_my_gift_list"
        const val EXTRA_ANCHOR_ID = "extra_anchor_id"

        /**
         * Packs all inputs into the arguments bundle that the lazy fields read back, using the
         * same keys.
         */
        @JvmStatic
        fun newInstance(
            roomType: Int,
            anchorId: Long,
            myGiftList: List<GiftBean>,
            gameList: List<GameBean>
        ): TreasureChestSetDialogFragment {
            val args =
                bundleOf(
                    EXTRA_ROOM_TYPE to roomType,
                    EXTRA_ANCHOR_ID to anchorId,
                    EXTRA_MY_GIFT_LIST to myGiftList,
                    EXTRA_GAME_LIST to gameList
                )
            return TreasureChestSetDialogFragment().apply {
                arguments = args
            }
        }
    }
}
