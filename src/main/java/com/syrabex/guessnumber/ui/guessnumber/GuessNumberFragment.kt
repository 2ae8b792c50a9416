/*
 * Runs one number-guessing betting round, either as a full page inside an activity (pageType 0,
 * built by newInstance) or as a bottom dialog over a host activity (pageType 1, built by
 * showIfAbsent). onViewCreated reads the arguments, initView wires the clicks and the
 * pageType-dependent layout, and then the view model's state flow is collected into onNewState.
 * Content states hand a GameInfo to remoteGameIng, which picks the round phase by status, starts
 * the view model's countdown and drives GuessNumberWheel and BettingController. Countdown states
 * call loadData when the time reaches zero, which keeps the load, render and countdown cycle
 * going. RxBus events received between onStart and onStop close the screen or refresh coins after
 * a payment, and onDestroyView posts a game-end event.
 */
package com.syrabex.guessnumber.ui.guessnumber

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.syrabex.common.ext.clickWithTrigger
import com.syrabex.common.ext.toast
import com.syrabex.common.network.Errors
import com.syrabex.common.utils.viewBinding
import com.syrabex.guessnumber.R
import com.syrabex.guessnumber.databinding.GuessNumberFragmentBinding
import com.syrabex.guessnumber.entity.BettingEntity
import com.syrabex.guessnumber.entity.GameInfo
import com.syrabex.guessnumber.ext.flipImage
import com.syrabex.guessnumber.ext.formatThousands
import com.syrabex.guessnumber.ext.mirrorNavigationIconForRtl
import com.syrabex.guessnumber.ext.scaleFadeIn
import com.syrabex.guessnumber.ext.setVerticalMarginDp
import com.syrabex.guessnumber.ext.setVisibilityGoneIfOne
import com.syrabex.guessnumber.ext.setVisibilityGoneIfZero
import com.syrabex.guessnumber.ext.startRotation
import com.syrabex.guessnumber.ui.history.GuessNumberHistoryFragment
import com.syrabex.guessnumber.ui.rank.GuessNumberRankFragment
import com.syrabex.guessnumber.ui.rule.GuessNumberRuleFragment
import com.syrabex.guessnumber.ui.statistics.GuessNumberStatisticsFragment
import com.syrabex.guessnumber.widget.GuessNumberHistoryItemDecoration
import com.syrabex.libbase.base.activity.BaseActivity
import com.syrabex.libbase.utils.LanguageUtil
import com.syrabex.libbase.utils.view.ActivityUtil
import com.syrabex.libservice.component.dialog.RechargeDialog
import com.syrabex.libservice.utils.UserUtil
import com.syrabex.widget.stateview.StateView
import com.symeto.tracker.HcTracker
import com.dalrivel.rxbus.RxBus
import com.dalrivel.rxbus.Subscribe
import com.dalrivel.rxbus.ThreadMode
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GuessNumberFragment : Hilt_GuessNumberFragment(), ActivityUtil.IGamePage {

    companion object {
        /**
         * showIfAbsent looks up the fragment manager by this tag and also shows the dialog under
         * it, so the tag is what keeps a second dialog from being added.
         */
        private const val TAG = "GuessNumberFragment"
        private const val TRACK_TYPE = "track_type"
        private const val OBJECT_ID = "objectId"
        /**
         * Holds 0 for the embedded page and 1 for the dialog. onViewCreated reads it once, and
         * initView, dashboardState and the error path branch on the stored value.
         */
        private const val PAGE_TYPE: String = "page_type"
        private const val SOURCE_TYPE: String = "source_type"

        /**
         * Builds the embedded-page variant. It writes no TRACK_TYPE, so initTracker receives 0 and
         * reports nothing for this entry.
         */
        fun newInstance(sourceType: Int, objectId: Long): GuessNumberFragment {
            val fragment = GuessNumberFragment()
            val bundle = Bundle().apply {
                putInt(PAGE_TYPE, 0)
                putInt(SOURCE_TYPE, sourceType)
                putLong(OBJECT_ID, objectId)
            }
            fragment.arguments = bundle
            return fragment
        }

        /**
         * 在宿主 Activity 上打开弹窗。
         *
         * 若当前已存在则不重复显示；宿主进入 [androidx.lifecycle.Lifecycle.State.RESUMED] 后再 `show`。
         */
        fun showIfAbsent(
            activity: AppCompatActivity,
            sourceType: Int,
            trackType: Int,
            objectId: Long,
        ): AppCompatActivity {
            // The lookup runs now, but launchWhenResumed defers creating and showing the fragment
            // until the host is RESUMED. The activity is returned at once and the dialog appears
            // later.
            if (activity.supportFragmentManager.findFragmentByTag(TAG) == null) {
                activity.lifecycleScope.launchWhenResumed {
                    val fragment = GuessNumberFragment()
                    fragment.arguments = Bundle().apply {
                        // TRACK_TYPE is written only here, so entry tracking fires only for the
                        // dialog variant.
                        putInt(PAGE_TYPE, 1)
                        putInt(SOURCE_TYPE, sourceType)
                        putInt(TRACK_TYPE, trackType)
                        putLong(OBJECT_ID, objectId)
                    }
                    fragment.show(activity.supportFragmentManager, TAG)
                }
            }
            return activity
        }
    }

    /**
     * Attached in initView. It stays null if StateView.attach returns null, which is why every use
     * is a safe call.
     */
    private var mStateView: StateView? = null
    /**
     * Bound to the view inflated in onCreateView and usable only while that view exists. Delayed
     * callbacks such as the wheel's completion lambda therefore check it before rendering.
     */
    internal val binding: GuessNumberFragmentBinding by viewBinding(GuessNumberFragmentBinding::bind)
    private val viewModel: GuessNumberViewModel by viewModels()
    /**
     * sourceType and objectId are copied from the arguments and passed unchanged to
     * viewModel.startGame.
     */
    private var sourceType: Int = 0
    private var objectId: Long = 0
    private var historyAdapter: GuessNumberHistoryAdapter? = null
    private var pageType = 0

    @Inject
    lateinit var guessNumberWheel: GuessNumberWheel

    /**
     * 下注列表助手：负责下注列表的数据与界面。
     */
    @Inject
    lateinit var bettingListHelper: BettingController

    /**
     * Read when the fragment is constructed. It is compared only with "ar", to rotate the two
     * arrow icons in initView.
     */
    private val currentLanguage = LanguageUtil.getCurrentLanguage()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        // The view is inflated without attaching it to the container. The dialog window is sized
        // separately in onStart.
        return inflater.inflate(R.layout.guess_number_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The wheel observes the fragment's own lifecycle, not the view's, and is registered
        // before initView calls setupWheels on it.
        lifecycle.addObserver(guessNumberWheel)
        // Missing arguments fall back to 0, which gives the embedded-page layout and no entry
        // tracking.
        pageType = arguments?.getInt(PAGE_TYPE) ?: 0
        sourceType = arguments?.getInt(SOURCE_TYPE) ?: 0
        objectId = arguments?.getLong(OBJECT_ID) ?: 0L

        // 根据 trackType 上报入口埋点
        initTracker(arguments?.getInt(TRACK_TYPE) ?: 0)

        // initView must run before collection starts, because onNewState uses mStateView,
        // historyAdapter and the wheel slots that it sets up.
        initView()
        // 收集状态 Flow
        lifecycleScope.launch {
            // With State.CREATED the collection continues while the fragment is stopped and ends
            // only when the lifecycle is destroyed.
            viewModel.state.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
                .collect { state -> onNewState(state) }
        }
    }

    /**
     * A trackType of 0, or any value outside 1 to 4, reports nothing.
     */
    private fun initTracker(trackType: Int) {
        when (trackType) {
            1 -> HcTracker.get().trackClick(this, "party_game1_enter")
            2 -> HcTracker.get().trackClick(this, "live_game1_enter")
            3 -> HcTracker.get().trackClick(this, "party_push_enter")
            4 -> HcTracker.get().trackClick(this, "live_push_enter")
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        mStateView = StateView.attach(binding.loadingLayout)?.apply {
            setLoadingResource(R.layout.guess_number_default_loading)
        }
        // Toolbar navigation finishes the whole host activity, whereas guessNumberExit below only
        // dismisses this fragment.
        binding.toolbar.setNavigationOnClickListener {
            activity?.finish()
        }
        binding.toolbar.mirrorNavigationIconForRtl()
        binding.toolbar.setVisibilityGoneIfOne(pageType)
        binding.guessNumberFullBg.setVisibilityGoneIfOne(pageType)
        binding.topIcon.setVisibilityGoneIfOne(pageType)
        binding.guessNumberDialogBg.setVisibilityGoneIfZero(pageType)
        binding.guessNumberExit.setVisibilityGoneIfZero(pageType)
        binding.guessNumberHelp.setVerticalMarginDp(pageType, -19F)
        binding.guessNumberBettingList.setVerticalMarginDp(pageType, 8F)

        binding.guessNumberExit.clickWithTrigger {
            dismissAllowingStateLoss()
        }

        // In dialog mode each of these four entry buttons opens another fragment over the host;
        // the cast throws ClassCastException if the host is not an AppCompatActivity. In page mode
        // each one navigates by ARouter path instead.
        binding.guessNumberHelp.clickWithTrigger {
            if (pageType == 1) {
                activity?.let { GuessNumberRuleFragment.showAsDialog(it as AppCompatActivity) }
            } else {
                ARouter.getInstance()
                    .build("/guess_number/guess_number_rule_pager")
                    .navigation()
            }
        }
        binding.guessNumberRank.clickWithTrigger {
            if (pageType == 1) {
                activity?.let { GuessNumberRankFragment.show(it as AppCompatActivity) }
            } else {
                ARouter.getInstance()
                    .build("/guess_number/guess_number_rank_pager")
                    .navigation()
            }
        }
        binding.guessNumberHistory.clickWithTrigger {
            if (pageType == 1) {
                activity?.let { GuessNumberHistoryFragment.showIn(it as AppCompatActivity) }
            } else {
                ARouter.getInstance()
                    .build("/guess_number/guess_number_history_pager")
                    .navigation()
            }
        }
        binding.guessNumberBettingStatisticsMask.clickWithTrigger {
            if (pageType == 1) {
                activity?.let { GuessNumberStatisticsFragment.showIn(it as AppCompatActivity) }
            } else {
                ARouter.getInstance()
                    .build("/guess_number/guess_number_statistics_pager")
                    .navigation()
            }
        }
        // Opens the bet confirmation. It does nothing while betting is locked. With under 50 coins
        // it shows a toast and opens RechargeDialog. If the ADD-state total is more than the
        // coins, it shows a toast. Otherwise it shows the overlay with the current amount text.
        binding.guessNumberAmountLayout.clickWithTrigger {
            if (bettingListHelper.isLocked) {
                return@clickWithTrigger
            }
            if (UserUtil.getCurrentUser().rechargeCoin < 50) {
                toast(getString(R.string.guess_number_token_not_enough, "50"))
                context?.let { RechargeDialog(it).show() }
                return@clickWithTrigger
            }
            // Only entries in the ADD state are counted. For example, with 120 coins and ADD
            // entries of 50 and 100, the sum is 150, which is more than 120, so the confirmation
            // is refused.
            var sum = 0.0
            bettingListHelper.bettingList.forEach {
                if (it.state == BettingEntity.State.ADD) {
                    sum += it.amount.toInt()
                }
            }
            if (sum > UserUtil.getCurrentUser().rechargeCoin) {
                toast(getString(R.string.guess_number_maximun))
                return@clickWithTrigger
            }
            // scaleFadeIn gets a ConfirmDialogTint for the overlay. Cancel resets the background
            // colour to 0 (transparent) so that no tint stays behind.
            binding.confirmDialog.scaleFadeIn(this, 360L, ConfirmDialogTint(this))
            binding.confirmDialog.visibility = View.VISIBLE
            binding.confirmDialogLayout.amount.text = binding.guessNumberAmount.text
        }
        binding.confirmDialogLayout.cancel.clickWithTrigger {
            binding.confirmDialog.visibility = View.GONE
            binding.confirmDialog.setBackgroundColor(0)
        }
        // Passes the whole bettingList, not only the ADD entries summed above, together with
        // sourceType and objectId from the arguments.
        binding.confirmDialogLayout.sure.clickWithTrigger {
            binding.confirmDialog.visibility = View.GONE
            viewModel.startGame(
                bettingListHelper.bettingList,
                sourceType,
                objectId
            )
        }

        // Wheel rolling slots.
        val startView1 = binding.guessNumberStartNum
        val startView2 = binding.guessNumberCenterNum
        val startView3 = binding.guessNumberEndNum
        // setupWheels receives these three slot views, and spinTo later animates them. wheelReset
        // and wheelStart switch between them and the placeholder Default views.
        guessNumberWheel.setupWheels(startView1, startView2, startView3)
        // 绑定下注列表
        bettingListHelper.bind(this, viewModel, binding)
        // 关闭 item 动画
        binding.guessNumberBettingList.itemAnimator = null
        // The first coin value comes from the cached user. It is written again on content, join
        // and pay-success states.
        binding.userToken.text = UserUtil.getCurrentUser().rechargeCoin.formatThousands()
        // 历史统计
        historyAdapter = GuessNumberHistoryAdapter()
        val space = resources.getDimensionPixelSize(R.dimen.space_dimens_4)
        binding.guessNumberBettingStatistics.adapter = historyAdapter
        binding.guessNumberBettingStatistics.addItemDecoration(
            GuessNumberHistoryItemDecoration(
                space
            )
        )
        binding.userTokenLayout.clickWithTrigger {
            context?.let { RechargeDialog(it).show() }
        }
        // Arabic gets the two arrow icons turned 180 degrees. The toolbar icon is handled by
        // mirrorNavigationIconForRtl instead.
        if (currentLanguage == "ar") {
            binding.guessNumberBettingStatisticsMore.rotation = 180f
            binding.userTokenMore.rotation = 180f
        }
        // In dialog mode the help button is pinned to the top of guessNumberDialogBg; in page mode
        // it sits below guessNumberBg. The other anchor is set to UNSET so that the two never
        // apply together.
        binding.guessNumberHelp.updateLayoutParams<ConstraintLayout.LayoutParams> {
            if (pageType == 1) {
                topToTop = binding.guessNumberDialogBg.id
                topToBottom = ConstraintLayout.LayoutParams.UNSET
            } else {
                topToTop = ConstraintLayout.LayoutParams.UNSET
                topToBottom = binding.guessNumberBg.id
            }
            topMargin =
                resources.getDimensionPixelSize(if (pageType == 1) R.dimen.space_dimens_27 else R.dimen.space_dimens_19)
        }

        // The remaining blocks only pick a top-margin dimension per pageType.
        binding.guessNumberQuickBg.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin =
                resources.getDimensionPixelSize(if (pageType == 1) R.dimen.space_dimens_14 else R.dimen.space_dimens_30)
        }

        binding.guessNumberBetting.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = resources.getDimensionPixelSize(if (pageType == 1) R.dimen.space_dimens_1 else R.dimen.space_dimens_7)
        }

        // This margin equals the one dashboardState(0) sets; states 1 to 3 switch it to
        // space_dimens_8 or space_dimens_16.
        binding.guessNumberBettingList.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = resources.getDimensionPixelSize(if (pageType == 1) R.dimen.space_dimens_12 else R.dimen.space_dimens_16)
        }

        binding.guessNumberBettingAdd.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = resources.getDimensionPixelSize(if (pageType == 1) R.dimen.space_dimens_20 else R.dimen.space_dimens_28)
        }

        binding.guessNumberBettingStatisticsGroup.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = resources.getDimensionPixelSize(if (pageType == 1) R.dimen.space_dimens_8 else R.dimen.space_dimens_16)
        }
    }

    /**
     * 根据 [GuessNumberState] 更新界面。
     */
    internal fun onNewState(state: GuessNumberState) {
        try {
            if (binding == null) {
                return
            }
        } catch (e: Exception) {
            return
        }
        if (state is GuessNumberState.ContentState) {
            mStateView?.showContent()
            // 历史统计近 10 条
            if (!state.results.history.isNullOrEmpty()) {
                // For example, a 25-entry history shows subList(0, 10), which is entries 0 to 9.
                if (state.results.history!!.size > 10) {
                    historyAdapter?.setData(state.results.history?.subList(0, 10))
                } else {
                    historyAdapter?.setData(state.results.history)
                }
            }
            binding.userToken.text = UserUtil.getCurrentUser().rechargeCoin.formatThousands()

            // A null info updates only history and coins. Otherwise the round is rendered and its
            // id, or 0 when it is null, is posted on "tag_room_game_start".
            val info = state.results.info
            if (info != null) {
                remoteGameIng(info)

                RxBus.get().post(info.id ?: 0L, "tag_room_game_start")
            }
        }
        // Here results is the GameInfo itself. It is rendered like a content state, but no start
        // event is posted.
        if (state is GuessNumberState.JoinContentState) {
            binding.userToken.text = UserUtil.getCurrentUser().rechargeCoin.formatThousands()

            mStateView?.showContent()
            remoteGameIng(state.results)
        }
        // Status 1 puts the remaining time into the betting label; for example, 5 gives
        // guess_number_betting formatted with "5". Status 2 shows the drawing text instead.
        // Statuses 1, 2 and 3 each call loadData once the time reaches 0; other statuses never
        // reload from here.
        if (state is GuessNumberState.CountingDownState) {
            val compat = viewModel.gameInfo
            if (compat?.status == 1) {
                binding.guessNumberBetting.text =
                    getString(R.string.guess_number_betting, state.remainingTime.toString())
                if (state.remainingTime == 0L) {
                    viewModel.loadData()
                }
            }
            if (viewModel.gameInfo?.status == 2) {
                binding.guessNumberBetting.text = getString(R.string.guess_number_drawing)
                if (state.remainingTime == 0L) {
                    viewModel.loadData()
                }
            }
            if (viewModel.gameInfo?.status == 3 && state.remainingTime == 0L) {
                viewModel.loadData()
            }
        }
        // Hides any open bet confirmation and shows the loading layout.
        if (state is GuessNumberState.IdleState) {
            binding.confirmDialog.visibility = View.GONE
            mStateView?.showLoading()
        }
        // A NetworkError is shown by its desc and any other error by its message. The screen then
        // closes: the dialog is dismissed, or the embedded page finishes its activity.
        if (state is GuessNumberState.ErrorState) {
            mStateView?.showContent()
            if (state.error is Errors.NetworkError) {
                toast((state.error as Errors.NetworkError).desc)
            } else {
                toast(state.error.message)
            }
            if (pageType == 1) {
                dismissAllowingStateLoss()
            } else {
                activity?.finish()
            }
        }
        // Join errors only show a toast and leave the screen open.
        if (state is GuessNumberState.JoinErrorState) {
            if (state.error is Errors.NetworkError) {
                toast((state.error as Errors.NetworkError).desc)
            } else {
                toast(state.error.message)
            }
        }
        // Both pay states close the loading dialog that onBusPaySuccessGoogle opened, and this
        // does nothing if the host is not a BaseActivity. Only success refreshes the coins and the
        // betting total.
        if (state is GuessNumberState.PayErrorState) {
            (activity as? BaseActivity<*>)?.dismissLoadingDialog()
        }
        if (state is GuessNumberState.PayContentState) {
            (activity as? BaseActivity<*>)?.dismissLoadingDialog()
            binding.userToken.text = UserUtil.getCurrentUser().rechargeCoin.formatThousands()
            bettingListHelper.updateTotal()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun remoteGameEnd(info: GameInfo) {
        val stringBuilder = StringBuilder()
        stringBuilder.append("${info.number1}+${info.number2}+${info.number3}=${info.total}(")
        if (( info.total ?: 0) < 14) {
            stringBuilder.append("S")
        } else {
            stringBuilder.append("B")
        }
        stringBuilder.append("/")
        if ((info.total ?: 0) % 2 == 0) {
            stringBuilder.append("E")
        } else {
            stringBuilder.append("O")
        }
        stringBuilder.append(")")
        // Empty or null base means no bet, which is dashboard state 3. Otherwise a bet wins only
        // if some base entry's type equals the exact total; for example, types [7, 14] with total
        // 14 win. refreshFromGameInfo then runs in every case.
        if (info.base.isNullOrEmpty()) {
            dashboardState(3)
            // 没有参加游戏
            binding.guessNumberLoseResultDesc.text = stringBuilder
        } else {
            var isWinning = false
            // 刚才投注了什么，中奖没有
            info.base.forEach {
                if (it.type == info.total) {
                    isWinning = true
                }
            }
            if (isWinning) {
                dashboardState(1)
                binding.guessNumberResultDesc.text = stringBuilder
                binding.guessNumberResultAward.text =
                    getString(R.string.guess_number_earning) + " " + info.userReward.formatThousands()
            } else {
                dashboardState(2)
                binding.guessNumberLoseResultDesc.text = stringBuilder
            }
        }

        bettingListHelper.refreshFromGameInfo(info)
    }

    /**
     * 按 status 渲染远端 GameInfo：1 下注中，2 开奖中，3 已结束。
     */
    @SuppressLint("SetTextI18n")
    private fun remoteGameIng(gameInfo: GameInfo) {
        // Every phase derives its countdown the same way: a null nextTime gives 0, and a negative
        // difference is clamped to 0. For example, nextTime 1000 with serverTime 970 gives 30.
        if (gameInfo.status == 1) {
            // The wheel goes back to placeholders. BettingController gets lockBetting or
            // unlockBetting depending on base, and then applyGameInfo and refreshAdapters run
            // before the timer and the default dashboard.
            wheelReset()
            // base 为空：本局未下注
            if (gameInfo.base.isNullOrEmpty()) {
                bettingListHelper.lockBetting(gameInfo)
            } else {
                bettingListHelper.unlockBetting(gameInfo)
            }
            bettingListHelper.applyGameInfo(gameInfo)
            guessNumberWheel.refreshAdapters()

            val nextTime = gameInfo.nextTime ?: viewModel.serverTime()
            var countdown = nextTime - viewModel.serverTime()
            if (countdown < 0) countdown = 0
            viewModel.startCountDownTimer(countdown)
            dashboardState(0)
        }
        if (gameInfo.status == 2) {
            wheelStart()
            bettingListHelper.unlockBetting(gameInfo)
            bettingListHelper.applyGameInfo(gameInfo)

            val nextTime = gameInfo.nextTime ?: viewModel.serverTime()
            var countdown = nextTime - viewModel.serverTime()
            if (countdown < 0) countdown = 0
            // spinTo receives the drawn numbers and the countdown. Its completion lambda renders
            // the result and reloads, and it may run after the view is gone, so it checks binding
            // first.
            guessNumberWheel.spinTo(gameInfo.number1, gameInfo.number2, gameInfo.number3, countdown) {
                try {
                    if (binding == null) {
                        return@spinTo
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    return@spinTo
                }
                remoteGameEnd(gameInfo)
                viewModel.loadData()
            }
            dashboardState(0)
            viewModel.startCountDownTimer(countdown)
        }
        // The result is rendered at once. The award text is written again only when time remains
        // and a bet matched the total.
        if (gameInfo.status == 3) {
            bettingListHelper.unlockBetting(gameInfo)
            remoteGameEnd(gameInfo)

            val nextTime = gameInfo.nextTime ?: viewModel.serverTime()
            var countdown = nextTime - viewModel.serverTime()
            if (countdown < 0) countdown = 0

            if (countdown > 0 && gameInfo.base?.any { it.type == gameInfo.total } == true) {
                binding.guessNumberResultAward.text =
                    getString(R.string.guess_number_earning) + " " + gameInfo.userReward.formatThousands()
            }

            viewModel.startCountDownTimer(countdown)
        }
    }

    /**
     * The number views become INVISIBLE, which keeps their layout space, while the placeholders
     * show. wheelStart instead sets the placeholders to GONE.
     */
    private fun wheelReset() {
        binding.guessNumberStartDefault.visibility = View.VISIBLE
        binding.guessNumberCenterDefault.visibility = View.VISIBLE
        binding.guessNumberEndDefault.visibility = View.VISIBLE
        binding.guessNumberStartNum.visibility = View.INVISIBLE
        binding.guessNumberCenterNum.visibility = View.INVISIBLE
        binding.guessNumberEndNum.visibility = View.INVISIBLE
    }

    private fun wheelStart() {
        binding.guessNumberStartDefault.visibility = View.GONE
        binding.guessNumberCenterDefault.visibility = View.GONE
        binding.guessNumberEndDefault.visibility = View.GONE
        binding.guessNumberStartNum.visibility = View.VISIBLE
        binding.guessNumberCenterNum.visibility = View.VISIBLE
        binding.guessNumberEndNum.visibility = View.VISIBLE
    }

    /**
     * The codes are: 0 for betting, 1 for a win, 2 for a loss and 3 for no bet, as chosen by
     * remoteGameIng and remoteGameEnd.
     */
    private fun dashboardState(state: Int) {
        // 游戏状态
        // 默认：等待玩家下注
        if (state == 0) {
            binding.guessNumberBettingList.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = resources.getDimensionPixelSize(if (pageType == 1) R.dimen.space_dimens_12 else R.dimen.space_dimens_16)
            }
            // scaleFadeIn runs only when the group is not already visible, so repeated renders of
            // the same phase do not replay the animation.
            if (binding.guessNumberDefaultGroup.visibility != View.VISIBLE) {
                binding.guessNumberDefaultGroup.scaleFadeIn(this, 1000L)
            }
            binding.guessNumberBettingStatisticsGroup.visibility = View.VISIBLE // 下注面板
            binding.guessNumberWinGroup.visibility = View.GONE
            binding.guessNumberDefaultGroup.visibility = View.VISIBLE
            binding.guessNumberLoseGroup.visibility = View.GONE

            binding.guessNumberDashboard.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topToBottom = binding.guessNumberBg.id
                topToTop = ConstraintLayout.LayoutParams.UNSET
                // States 0, 2 and 3 anchor the dashboard below guessNumberBg. State 1 anchors it
                // to the top of guessNumberBg instead.
                topMargin = (0 * resources.displayMetrics.density).toInt()
            }
        }
        // 恭喜中奖
        if (state == 1) {
            binding.guessNumberBettingList.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = resources.getDimensionPixelSize(if (pageType == 1) R.dimen.space_dimens_8 else R.dimen.space_dimens_16)
            }
            if (binding.guessNumberWinGroup.visibility != View.VISIBLE) {
                binding.guessNumberWinGroup.scaleFadeIn(this, 1000L)
            }
            // In dialog mode states 1 to 3 hide the statistics group, and only state 0 shows it
            // again.
            if (pageType == 1) {
                binding.guessNumberBettingStatisticsGroup.visibility = View.GONE // 下注面板
            }
            binding.guessNumberWinGroup.visibility = View.VISIBLE
            binding.guessNumberDefaultGroup.visibility = View.GONE
            binding.guessNumberLoseGroup.visibility = View.GONE

            // 中奖时展示旋转与翻转动画。
            binding.guessNumberWinSun.startRotation(this)
            binding.guessNumberWinStart.flipImage(this, true)
            binding.guessNumberWinEnd.flipImage(this, false)


            binding.guessNumberDashboard.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topToTop = binding.guessNumberBg.id
                // Dp values are converted by display density; for example, 60 dp at density 3.0 is
                // 180 px.
                topMargin = (60 * resources.displayMetrics.density).toInt()

            }
        }

        // 未中奖
        if (state == 2) {
            binding.guessNumberBettingList.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = resources.getDimensionPixelSize(if (pageType == 1) R.dimen.space_dimens_8 else R.dimen.space_dimens_16)
            }
            if (binding.guessNumberLoseGroup.visibility != View.VISIBLE) {
                binding.guessNumberLoseGroup.scaleFadeIn(this, 1000L)
            }
            if (pageType == 1) {
                binding.guessNumberBettingStatisticsGroup.visibility = View.GONE // 下注面板
            }
            binding.guessNumberWinGroup.visibility = View.GONE
            binding.guessNumberDefaultGroup.visibility = View.GONE
            binding.guessNumberLoseGroup.visibility = View.VISIBLE
            binding.guessNumberLoseTopIcon.setImageResource(R.drawable.guess_number_lose_top_icon)

            binding.guessNumberDashboard.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topToBottom = binding.guessNumberBg.id
                // The negative margin pulls the dashboard up over guessNumberBg; for example, 12
                // dp at density 3.0 gives -36 px.
                topMargin = -(12 * resources.displayMetrics.density).toInt()

            }
        }

        // 未参加游戏
        if (state == 3) {
            binding.guessNumberBettingList.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = resources.getDimensionPixelSize(if (pageType == 1) R.dimen.space_dimens_8 else R.dimen.space_dimens_16)
            }
            if (binding.guessNumberLoseGroup.visibility != View.VISIBLE) {
                binding.guessNumberLoseGroup.scaleFadeIn(this, 1000L)
            }
            if (pageType == 1) {
                binding.guessNumberBettingStatisticsGroup.visibility = View.GONE // 下注面板
            }
            binding.guessNumberWinGroup.visibility = View.GONE
            binding.guessNumberDefaultGroup.visibility = View.GONE
            binding.guessNumberLoseGroup.visibility = View.VISIBLE
            // States 2 and 3 share the lose group and differ only in this top icon and in which
            // desc text remoteGameEnd fills.
            binding.guessNumberLoseTopIcon.setImageResource(R.drawable.guess_number_nojoin_top_icon)

            binding.guessNumberDashboard.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topToBottom = binding.guessNumberBg.id
                topMargin = -(12 * resources.displayMetrics.density).toInt()

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.transparentDialogStyle)
    }

    override fun onStart() {
        super.onStart()
        // Bus subscriptions are active only between onStart and onStop, so events posted while the
        // fragment is stopped are not received.
        RxBus.get().register(this)
        // dialog is non-null only when the fragment is shown as a dialog. The window then sits at
        // the bottom, full width, with a transparent background.
        dialog?.window?.let { window ->
            window.setGravity(Gravity.BOTTOM)
            window.setBackgroundDrawable(ColorDrawable(0))
            window.setWindowAnimations(R.style.Animation_Design_BottomSheetDialog)
            window.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onStop() {
        super.onStop()
        RxBus.get().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // An empty-string payload is posted on "tag_room_game_end" each time the view is
        // destroyed.
        RxBus.get().post("", "tag_room_game_end")
    }

    /**
     * Opens the host's loading dialog and refreshes the user info. The resulting pay state in
     * onNewState closes that dialog again.
     */
    @Subscribe(mode = ThreadMode.MAIN, tag = "tagPaySuccessOfGoogle")
    fun onBusPaySuccessGoogle(fromType: Int?) {
        (activity as? BaseActivity<*>)?.showLoadingDialog()
        viewModel.refreshUserInfo()
    }

    /**
     * A "tag_room_game_cancel" event dismisses this fragment.
     */
    @Subscribe(mode = ThreadMode.MAIN, tag = "tag_room_game_cancel")
    fun onRoomGameStart(o: Any) {
        dismissAllowingStateLoss()
    }
}
