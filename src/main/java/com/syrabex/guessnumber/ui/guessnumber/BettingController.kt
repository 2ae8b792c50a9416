/*
 * Keeps a fixed list of 28 numbered bets (0–27) in step with a betting grid, four quick-pick
 * buttons (small, big, even, odd), a double button, a halve button and a total label. bind must
 * run first; it stores the fragment, view model and binding and wires each click to a handler.
 * Each handler works the same way: it checks isBettingBlocked, changes the state and amount of
 * entries in the shared bettingList, refreshes the adapter, and then recomputes the total and the
 * enabled state of the double and halve buttons. Game info pushed from outside goes through
 * refreshFromGameInfo or applyGameInfo. The lock calls toggle the locked flag.
 */
package com.syrabex.guessnumber.ui.guessnumber

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.syrabex.common.ext.toast
import com.syrabex.guessnumber.R
import com.syrabex.guessnumber.databinding.GuessNumberFragmentBinding
import com.syrabex.guessnumber.entity.BettingEntity
import com.syrabex.guessnumber.entity.GameInfo
import com.syrabex.guessnumber.ext.applySelectedStyle
import com.syrabex.guessnumber.ext.formatThousands
import com.syrabex.guessnumber.widget.GridSpacingItemDecoration
import com.syrabex.guessnumber.widget.GuessNumberBgItemDecoration
import com.syrabex.libservice.utils.UserUtil
import javax.inject.Inject

/**
 * 投注控件管理器
 * 负责投注列表、快捷按钮、加注/减注按钮及投注总额显示等功能
 */
class BettingController @Inject constructor() {

    /**
     * Null until bind runs; the other UI fields are also null until then. All UI access uses safe
     * calls, so handlers that run before bind only change the list.
     */
    private var fragment: Fragment? = null
    private var viewModel: GuessNumberViewModel? = null
    private var binding: GuessNumberFragmentBinding? = null
    private var adapter: GuessNumberAdapter? = null
    
    // 投注权重
    private val baseWeights = listOf(
        0.001, 0.003, 0.006, 0.01, 0.015, 0.021, 0.028, 0.036, 0.045, 0.055, 0.063,
        0.069, 0.073, 0.075, 0.075, 0.073, 0.069, 0.063, 0.055, 0.045,
         0.036,
        0.028, 0.021, 0.015, 0.01, 0.006, 0.003, 0.001
    )

    /**
     * Reads the balance again on every call, so each cap below follows the current balance.
     */
    private fun getCoins() = UserUtil.getCurrentUser().rechargeCoin
    /**
     * Caps the balance used for fresh amounts at 1,000,000. For example, a balance of 2,000,000
     * gives 1,000,000, and a balance of 3,000 stays 3,000.
     */
    private fun getCoinsByMax() = if (getCoins() >= 1000000) 1000000L else getCoins()

    // 投注列表
    val bettingList =
        baseWeights.indices.mapTo(mutableListOf()) {
            // Runs once, at construction, with the balance at that moment. It relies on
            // baseWeights being declared earlier, so that it is already set up. With 1,000,000
            // coins, number 13 (weight 0.075) starts at 75,000.
            BettingEntity(
                number = it,
                amount = getCoinsByMax() * baseWeights[it],
                weight = baseWeights[it],
            )
        }
    /**
     * Starts false. Only unlockBetting and lockBetting change it, and while it is true
     * isBettingBlocked rejects every user action.
     */
    private var locked = false

    /**
     * Counts ERROR entries as active as well as ADD ones, so an entry whose amount is under 1
     * still counts toward the single-bet or multi-bet cap.
     */
    private fun getActiveBettings() = bettingList.filter { it.state == BettingEntity.State.ADD || it.state == BettingEntity.State.ERROR }
    
    /**
     * Read-only view of locked for callers outside the class.
     */
    val isLocked: Boolean get() = locked

    /**
     * 绑定视图
     */
    fun bind(
        fragment: Fragment,
        viewModel: GuessNumberViewModel,
        binding: GuessNumberFragmentBinding
    ) {
        // These must be stored before setupRecyclerViews and bindClickListeners run, because both
        // read binding.
        this.fragment = fragment
        this.viewModel = viewModel
        this.binding = binding

        // 初始化UI
        binding.guessNumberQuickS.applySelectedStyle(false)
        binding.guessNumberQuickB.applySelectedStyle(false)
        binding.guessNumberQuickE.applySelectedStyle(false)
        binding.guessNumberQuickO.applySelectedStyle(false)
        // Shows the starting total, or the not-enough-coins text when the balance is under 50 and
        // there are no server bets.
        updateAmount(0.0)
        binding.guessNumberBettingAdd.isEnabled = false
        binding.guessNumberBettingRemove.isEnabled = false

        // 设置RecyclerView
        setupRecyclerViews()

        // 设置点击事件
        bindClickListeners()

    }

    /**
     * 设置RecyclerView
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setupRecyclerViews() {
        // If the binding or resources are missing, the spacing falls back to 0.
        val verticalSpacing = binding?.guessNumberBettingList?.resources?.getDimensionPixelSize(R.dimen.space_dimens_4) ?: 0
        val horizontalSpacing = binding?.guessNumberBettingList?.resources?.getDimensionPixelSize(R.dimen.space_dimens_11) ?: 0
        // The adapter shares bettingList itself, so changing an entry and then calling
        // notifyDataSetChanged is enough to redraw the grid. Cell clicks are routed to betting
        // with the cell's index.
        adapter = GuessNumberAdapter(bettingList, ::betting)
        binding?.guessNumberBettingList?.adapter = adapter
        binding?.guessNumberBettingList?.addItemDecoration(
            GridSpacingItemDecoration(verticalSpacing,horizontalSpacing, true)
        )

        // The cast needs a GridLayoutManager already set on the list, and it throws otherwise.
        val layoutManager = binding?.guessNumberBettingList?.layoutManager as GridLayoutManager
        // The background grid gets one entry per row: item count divided by span count, with
        // integer division. For example, 28 items with a span of 7 give 4 rows.
        val bgAdapter = GuessNumberBgAdapter(layoutManager.itemCount/layoutManager.spanCount)
        binding?.guessNumberBettingListBg?.adapter = bgAdapter
        binding?.guessNumberBettingListBg?.addItemDecoration(
            GuessNumberBgItemDecoration(horizontalSpacing,horizontalSpacing)
        )
    }

    /**
     * 绑定点击事件
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun bindClickListeners() {
        // The four quick buttons share one pattern. S and B clear each other, and E and O clear
        // each other.
        binding?.guessNumberQuickS?.setOnClickListener { quickSmall(it) }
        binding?.guessNumberQuickB?.setOnClickListener { quickBig(it) }
        binding?.guessNumberQuickE?.setOnClickListener { quickEven(it) }
        binding?.guessNumberQuickO?.setOnClickListener { quickOdd(it)  }
        binding?.guessNumberBettingRemove?.setOnClickListener { halves(it) }
        binding?.guessNumberBettingAdd?.setOnClickListener { doubles(it) }
    }

    /**
     * 对投注项进行投注/取消投注操作
     *
     * 用户点击某个投注单元格（如"0"、"1"等）时调用此方法，
     * 切换该单元格的投注状态，并重新计算所有投注项的投注金额。
     *
     * @param i 要操作的投注项在列表中的索引位置
     */
    private fun betting(i: Int) {
        // The active set is captured before the toggle, so it is possible to tell when a single
        // bet becomes several.
        if (isBettingBlocked()) return
        val currentActiveBettings =  getActiveBettings()
        val item = bettingList[i]
        // Any state other than NORMAL (ADD or ERROR) toggles back to NORMAL, so tapping an ERROR
        // cell removes it.
        item.state = if (item.state == BettingEntity.State.NORMAL)
            BettingEntity.State.ADD
        else
            BettingEntity.State.NORMAL
        val activeBettingCount = getActiveBettings().size
        var isMax = false
        // isMax applies only on the move from exactly one active bet to more than one. In that
        // case activeItem is the old single bet and is never null.
        if (currentActiveBettings.size == 1 && activeBettingCount > 1) {
            var activeItem = currentActiveBettings.getOrNull(0)
            val uncappedAmount = activeItem?.let {
                // The single-bet cap is balance × weight × 2, limited to 999990. For example, a
                // balance of 10,000 and weight 0.075 give a cap of 1,500.
                getCoins()*it.weight*2
            } ?: 0.0
            val defaultAmount = if (uncappedAmount>999990) 999990.0 else uncappedAmount
            if (activeItem?.amount!! >= defaultAmount) {
                isMax = true
            }
        }
        if (activeBettingCount > 0) {
            bettingList.forEach {
                // With several bets the cap is balance × weight; with one bet it is double that.
                // For example, a balance of 10,000 and weight 0.075 give 750 for several bets and
                // 1,500 for one.
                var defaultAmount = if (activeBettingCount > 1) {
                    getCoins()*it.weight
                }else{
                    getCoins()*it.weight*2
                }
                defaultAmount = if (defaultAmount>999990) 999990.0 else defaultAmount
                // The reset amount is balance-by-max × weight, never above the cap. For example,
                // with 10,000 coins it equals the cap of 750.
                var resetAmount =getCoinsByMax()*it.weight

                if (resetAmount > defaultAmount) {
                    resetAmount = defaultAmount
                }
                // If the old single bet was at its cap, every entry is reset, including NORMAL
                // ones. Otherwise only amounts above the new cap are pulled down. An entry at 300
                // with a cap of 750 stays at 300.
                if (isMax) {
                    it.amount = resetAmount
                } else if (defaultAmount>0 && it.amount > defaultAmount) {
                    it.amount = resetAmount
                }
                // Here only ADD entries move to ERROR when they are under 1. For example, 500
                // coins × 0.001 = 0.5. An ERROR entry is not raised back to ADD in this step.
                if (it.state == BettingEntity.State.ADD && it.amount < 1) {
                    it.state = BettingEntity.State.ERROR
                }
            }
        }
        // Checks the tapped entry again, in case no bets were left active and the loop above was
        // skipped.
        if (item.state == BettingEntity.State.ADD && item.amount < 1) {
            item.state = BettingEntity.State.ERROR
        }
        adapter?.notifyDataSetChanged()
        // A manual tap cancels every quick-pick highlight, and this call also refreshes the
        // buttons and the total.
        resetQuickButtons()

    }

    private fun quickSmall(view:View) {
        if (isBettingBlocked()) return
        // Toggles this button's highlight. The selection flags that syncQuickSelection reads come
        // from these buttons.
        binding?.guessNumberQuickS?.applySelectedStyle(!view.isSelected)
        if (view.isSelected) {
            // Small and big are never selected together.
            binding?.guessNumberQuickB?.applySelectedStyle(false)
        }
        syncQuickSelection()
        binding?.guessNumberBettingList?.adapter?.notifyDataSetChanged()
        updateTotal()
        updateAddButton()
        updateRemoveButton()
    }

    private fun quickBig(view:View) {
        if (isBettingBlocked()) return
        binding?.guessNumberQuickB?.applySelectedStyle(!view.isSelected)
        if (view.isSelected) {
            binding?.guessNumberQuickS?.applySelectedStyle(false)
        }
        syncQuickSelection()
        binding?.guessNumberBettingList?.adapter?.notifyDataSetChanged()
        updateTotal()
        updateAddButton()
        updateRemoveButton()
    }

    private fun quickEven(view:View) {
        if (isBettingBlocked()) return
        binding?.guessNumberQuickE?.applySelectedStyle(!view.isSelected)
        if (view.isSelected) {
            binding?.guessNumberQuickO?.applySelectedStyle(false)
        }
        syncQuickSelection()
        binding?.guessNumberBettingList?.adapter?.notifyDataSetChanged()
        updateTotal()
        updateAddButton()
        updateRemoveButton()
    }

    private fun quickOdd(view:View) {
        if (isBettingBlocked()) return
        binding?.guessNumberQuickO?.applySelectedStyle(!view.isSelected)
        if (view.isSelected) {
            binding?.guessNumberQuickE?.applySelectedStyle(false)
        }
        syncQuickSelection()
        binding?.guessNumberBettingList?.adapter?.notifyDataSetChanged()
        updateTotal()
        updateAddButton()
        updateRemoveButton()
    }

    /**
     * 根据快捷按钮选中状态同步投注列表中每个数字的选中状态。
     * 遍历所有投注项（0-27），根据当前选中的快捷按钮（大/小/双/单）
     * 决定对应数字的投注状态（选中/未选中），以及设置投注金额。
     */
    private fun syncQuickSelection() {
        // A missing binding reads as unselected, which turns every entry back to NORMAL.
        val small = binding?.guessNumberQuickS?.isSelected ?:false
        val big = binding?.guessNumberQuickB?.isSelected ?:false
        val even = binding?.guessNumberQuickE?.isSelected ?:false
        val odd = binding?.guessNumberQuickO?.isSelected ?:false
        
        // 检查是否只有一个投注项
        val activeBettings = getActiveBettings()
        // Like isMax in betting, this looks at the active set before the states are rebuilt below.
        val isSingleBet = activeBettings.size == 1
        val activeItem = if (isSingleBet) activeBettings[0] else null
        val uncappedAmount = activeItem?.let {
            getCoins()*it.weight*2
        } ?: 0.0
        val defaultAmount = if (uncappedAmount>999990) 999990.0 else uncappedAmount
        val shouldSetMaxAmount = isSingleBet && activeItem!!.amount >= defaultAmount

        // States are rebuilt from the quick flags alone, so any manual picks are dropped. Small is
        // 0–13 and big is 14–27. For example, small plus even selects 0, 2, …, 12, which is seven
        // entries.
        bettingList.forEach { item ->
            item.state = when {
            // 小双：小数且双数
            small && even && item.number < 14 && item.number % 2 == 0 -> BettingEntity.State.ADD
                small && odd && item.number < 14 && item.number % 2 != 0  -> BettingEntity.State.ADD
                big && even && item.number > 13 && item.number % 2 == 0  -> BettingEntity.State.ADD
                big && odd && item.number > 13 && item.number % 2 != 0  -> BettingEntity.State.ADD
                small && !even && !odd && item.number < 14 -> BettingEntity.State.ADD
                big && !even && !odd && item.number > 13  -> BettingEntity.State.ADD
                even && !small && !big && item.number % 2 == 0  -> BettingEntity.State.ADD
                odd && !small && !big && item.number % 2 != 0  -> BettingEntity.State.ADD
                else -> BettingEntity.State.NORMAL
            }

            // Quick picks always use the multi-bet cap, balance × weight with no doubling.
            var defaultAmount = getCoins()*item.weight
            defaultAmount = if (defaultAmount>999990) 999990.0 else defaultAmount
            var resetAmount = getCoinsByMax()*item.weight
            if (resetAmount > defaultAmount) {
                resetAmount = defaultAmount
            }

            // If one bet was at its single-bet cap, every amount resets. Otherwise only amounts
            // over the cap are lowered.
            if (shouldSetMaxAmount) {
                item.amount = resetAmount
            } else {
                if (item.amount > defaultAmount) item.amount = resetAmount
            }
            if (item.state == BettingEntity.State.ADD && item.amount < 1) {
                item.state = BettingEntity.State.ERROR
            }
        }
    }


    private fun halves(view: View) {
        if (isBettingBlocked()) return

        bettingList.forEach {
            // Halves every entry, NORMAL ones included. Only ADD and ERROR entries have their
            // state changed. For example, 1.5 becomes 0.75 and goes to ERROR, and 3 becomes 1.5
            // and goes to or stays ADD.
            val current = it.amount/2
            it.amount = current
            if (it.state == BettingEntity.State.ADD || it.state == BettingEntity.State.ERROR) {
                if (current >= 1) {
                    it.state = BettingEntity.State.ADD
                }else{
                    it.state = BettingEntity.State.ERROR
                }
            }
        }

        adapter?.notifyDataSetChanged()

        updateTotal()
        updateAddButton()
        updateRemoveButton()
    }

    /**
     * The remove button is enabled only when some ADD entry holds at least 2, so that halving it
     * still leaves at least 1, and only when the controller is not locked.
     */
    private fun updateRemoveButton() {
        var errorCount = 0
        bettingList.forEach {
            if (it.state == BettingEntity.State.ADD) {
                if (it.amount >= 2) {
                    errorCount++
                }
            }
        }
        binding?.guessNumberBettingRemove?.isEnabled = !locked && errorCount > 0
    }

    private fun doubles(view: View) {
        if (isBettingBlocked()) return
        // This count selects which cap applies. With no active bets, every cap is 0 and nothing
        // can double.
        val activeBettingCount = getActiveBettings().size
        
        // 检查是否会超过最大投注限制
        val maxAmount = 999990.0
        var exceedsMax = 0
        bettingList.forEach {
            if (it.state == BettingEntity.State.ADD || it.state == BettingEntity.State.ERROR) {
                val defaultAmount = when {
                    activeBettingCount > 1 -> getCoins() * it.weight
                    activeBettingCount == 1 -> getCoins() * it.weight * 2
                    else -> 0.0
                }
                val finalMaxAmount = if (defaultAmount > maxAmount) maxAmount else defaultAmount
                // If any active entry already sits at or above its cap, the whole double is
                // refused with a toast and nothing changes.
                if (it.amount >= finalMaxAmount) {
                    exceedsMax ++
                }
            }
        }
        
        if (exceedsMax > 0) {
            toast(fragment?.getString(R.string.guess_number_maximun))
            return
        }
        
        // Every entry below its cap doubles, NORMAL ones included, and the result is clamped to
        // the cap. For example, a cap of 750 turns 500 into 750, and the next press is then
        // refused.
        bettingList.forEach {
            var defaultAmount = when {
                activeBettingCount > 1 -> getCoins() * it.weight
                activeBettingCount == 1 -> getCoins() * it.weight * 2
                else -> 0.0
            }
            defaultAmount = if (defaultAmount > maxAmount) maxAmount else defaultAmount
            
            if (it.amount < defaultAmount) {
                var current = it.amount * 2
                if (current > defaultAmount) current = defaultAmount
                it.amount = current
            }
            // After doubling, an active entry becomes ADD if it holds at least 1 and is within its
            // cap. Otherwise it becomes ERROR.
            if (it.state == BettingEntity.State.ADD || it.state == BettingEntity.State.ERROR) {
                if (it.amount > defaultAmount) {
                    it.state = BettingEntity.State.ERROR
                } else {
                    if (it.amount >= 1) {
                        it.state = BettingEntity.State.ADD
                    }else{
                        it.state = BettingEntity.State.ERROR
                    }
                }
            }
        }

        adapter?.notifyDataSetChanged()

        updateTotal()
        updateAddButton()
        updateRemoveButton()
    }

    /**
     * 重置快捷按钮选中状态。
     * 将大、小、单、双四个快捷按钮的选中状态全部取消，
     * 并同步更新加注/减注按钮的可用状态和总投注金额的显示。
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun resetQuickButtons() {
        binding?.guessNumberQuickS?.applySelectedStyle(false)
        binding?.guessNumberQuickB?.applySelectedStyle(false)
        binding?.guessNumberQuickE?.applySelectedStyle(false)
        binding?.guessNumberQuickO?.applySelectedStyle(false)
        updateAddButton()
        updateRemoveButton()
        updateTotal()
    }

    private fun updateAddButton() {
        // The add button needs at least one active bet and needs the controller to be unlocked.
        val activeBettingCount = getActiveBettings().size
        var exceedMax = false
        bettingList.forEach { bet ->
            if (bet.state == BettingEntity.State.ADD) {
                val maxAmount = 999990.0
                var defaultAmount = when {
                    activeBettingCount > 1 -> getCoins() * bet.weight
                    activeBettingCount == 1 -> getCoins() * bet.weight * 2
                    else -> 0.0
                }
                defaultAmount = if (defaultAmount > maxAmount) maxAmount else defaultAmount
            }
        }
        binding?.guessNumberBettingAdd?.isEnabled = !locked && activeBettingCount > 0 && !exceedMax
    }

    /**
     * 更新投注总额显示
     */
    private fun updateAmount(amount: Double) {
        // When the balance is under 50 and the view model has no server bets, the label shows the
        // not-enough text instead of the total, with 50 filled in, and the icon is hidden.
        if (getCoins() < 50 && viewModel?.gameInfo?.base.isNullOrEmpty()) {
            val notEnoughText = fragment?.getString(R.string.guess_number_token_not_enough, "50")
            notEnoughText?.let {
                binding?.guessNumberAmount?.text = notEnoughText
            }
            binding?.guessNumberAmountLayout?.isEnabled = true
            binding?.guessNumberIcon?.visibility = View.GONE
        } else {
            binding?.guessNumberAmount?.text = amount.formatThousands()
            // The amount area is clickable only when the total is positive and betting is not
            // blocked.
            binding?.guessNumberAmountLayout?.isEnabled = amount > 0 && !isBettingBlocked()
            binding?.guessNumberIcon?.visibility = View.VISIBLE
        }
    }

    /**
     * 计算总投注金额
     */
    fun updateTotal() {
        // Only ADD amounts count, plus WINNING entries whose preState was ADD. Each amount is cut
        // to an integer first, so 1.9 adds 1.
        var totalAmount = 0.0
        bettingList.forEach {
            if (it.state == BettingEntity.State.ADD) {
                totalAmount += it.amount.toInt()
            }
            if (it.state == BettingEntity.State.WINNING) {
                if (it.preState == BettingEntity.State.ADD) {
                    totalAmount += it.amount.toInt()
                }
            }
        }
        updateAmount(totalAmount)

    }

    /**
     * 判断当前是否应阻止投注操作
     *
     * 阻止条件任一满足即返回 `true`：
     * - `locked == true`：投注面板已上锁。
     * - 金币余额小于 50。
     *
     * 所有可能修改投注列表的用户交互方法（单项投注 [betting]、加注 [doubles]、
     * 减注 [halves]、快捷选择 [quickSmall]/[quickBig]/[quickEven]/[quickOdd]）
     * 均以此方法作为入口守卫。
     *
     * @return `true` 表示操作被阻止，调用方应直接 `return`；
     *         `false` 表示投注操作可正常执行。
     */
    private fun isBettingBlocked(): Boolean {
        // Checked at the start of every user handler, and also by updateAmount.
        if (locked) return true
        if (getCoins() < 50) return true
        return false
    }

    /**
     * 以 `true` 更新适配器数据，并将 [locked] 设为 `true`
     *
     * @param gameInfo 当前游戏时段信息
     */
    fun unlockBetting(gameInfo: GameInfo) {
        // Passes true to the adapter and sets locked, after which every user action is rejected.
        adapter?.updateData(true, gameInfo.base)
        locked = true
    }

    /**
     * 以 `false` 更新适配器数据，并将 [locked] 设为 `false`
     *
     * @param gameInfo 当前游戏时段信息
     */
    fun lockBetting(gameInfo: GameInfo) {
        // Passes false to the adapter and clears locked, which allows user actions again.
        adapter?.updateData(false, gameInfo.base)
        locked = false
    }

    /**
     * 从消息更新投注信息
     */
    @SuppressLint("NotifyDataSetChanged")
    fun refreshFromGameInfo(gameInfo: GameInfo) {
        // For each number, the last matching server bet sets its amount and marks it ADD. Numbers
        // without a server bet keep their current values.
        bettingList.forEach { bettingEntity ->
            val bet = gameInfo.base?.lastOrNull { it.type == bettingEntity.number }
            bet?.let {
                bettingEntity.amount = it.amount.toDouble()
                bettingEntity.state = BettingEntity.State.ADD
            }
            // The entry equal to gameInfo.total becomes WINNING. preState is saved only the first
            // time, so repeated refreshes do not overwrite it with WINNING.
            if (gameInfo.total == bettingEntity.number) {
                if (bettingEntity.state != BettingEntity.State.WINNING) {
                    bettingEntity.preState = bettingEntity.state
                }
                bettingEntity.state = BettingEntity.State.WINNING
            }
        }
        adapter?.notifyDataSetChanged()
        updateTotal()
        updateAddButton()
        updateRemoveButton()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun applyGameInfo(gameInfo: GameInfo) {
        // With no server bets, each WINNING entry goes back to its preState, and then the amounts
        // are clamped to the caps for the current balance.
        if (gameInfo.base.isNullOrEmpty()) {
            bettingList.forEach {
                if (it.state == BettingEntity.State.WINNING){
                    it.state = it.preState
                }
            }
            val activeBettingCount = getActiveBettings().size
            bettingList.forEach {
                if (getCoins() > 0) {
                    var defaultAmount = when {
                        activeBettingCount > 1 -> getCoins() * it.weight
                        activeBettingCount == 1 -> getCoins() * it.weight * 2
                        else -> 0.0
                    }
                    defaultAmount = if (defaultAmount > 999990) 999990.0 else defaultAmount
                    if (defaultAmount > 0 && it.amount > defaultAmount) {
                        it.amount = defaultAmount
                    }
                }else{
                    // A balance of 0 empties every amount, so any ADD entry then turns into ERROR
                    // below.
                    it.amount = 0.0
                }
                // An ERROR entry that holds at least 1 again is promoted to ADD, and an ADD entry
                // under 1 is demoted to ERROR.
                if (it.state == BettingEntity.State.ERROR && it.amount >= 1) {
                    it.state = BettingEntity.State.ADD
                }
                if (it.state == BettingEntity.State.ADD && it.amount < 1) {
                    it.state = BettingEntity.State.ERROR
                }


            }
        }else{
            bettingList.forEach {
                // With server bets, matched numbers take the server amount and become ADD.
                // Unmatched numbers are only clamped, using the server bet count to choose the
                // single-bet or multi-bet cap.
                val bet = gameInfo.base?.lastOrNull { b -> b.type == it.number  }
                bet?.let { bettingDetails ->
                    it.amount = bettingDetails.amount.toDouble()
                    it.state = BettingEntity.State.ADD
                }?:let { _ ->
                    var defaultAmount = when {
                        gameInfo.base?.size?:0 > 1 -> getCoins() * it.weight
                        gameInfo.base?.size == 1 -> getCoins() * it.weight * 2
                        else -> 0.0
                    }
                    defaultAmount = if (defaultAmount > 999990) 999990.0 else defaultAmount
                    if (it.amount > defaultAmount) {
                        it.amount = defaultAmount
                    }

                }
            }
        }
        // Every path ends by redrawing the grid and recomputing the total and both buttons.
        adapter?.notifyDataSetChanged()
        updateTotal()
        updateAddButton()
        updateRemoveButton()
    }

}
