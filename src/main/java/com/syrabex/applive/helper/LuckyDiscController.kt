/*
 * Drives a party room's lucky-disc game by comparing the room's turntable data with the last
 * snapshot and, only on a relevant change, showing or hiding the icon and re-rendering a lazily
 * created LuckyDiscDialog. renderDialog maps the turntable status to a dialog layout state and
 * wires the dialog callbacks to the caller's onJoinGame, onStartGame and onCloseGame handlers. The
 * dialog reference is shared state that is cleared on dismiss, so a later click or render creates
 * a new one. startGame opens layout state 1 and routes onCreateGame through a balance check.
 */
package com.syrabex.applive.helper

import android.content.Context
import android.content.DialogInterface
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.syrabex.applive.R
import com.syrabex.applive.ui.dialog.LuckyDiscDialog
import com.syrabex.applive.ui.widget.LuckDiscIcon
import com.syrabex.libservice.component.dialog.RechargeDialog
import com.syrabex.libservice.server.entity.PartyRoomBean
import com.syrabex.libservice.server.entity.TurntableBean
import com.syrabex.libservice.utils.UserUtil

/**
 * 幸运大转盘控制器
 * 通过icon init初始化的时候初始化对象 绑定事件
 * 调用refresh方法 显示 或者 隐藏
 * 点击 调用show方法或创建
 */
class LuckyDiscController(
    private val mContext: Context,
    private val luckDiscIcon: LuckDiscIcon,
    private val mPartyRoomBean: PartyRoomBean?,
    private val isAnchor: Boolean,
    private val joinTime: Long
) {

    private var dialog: LuckyDiscDialog? = null
    private var turntable: TurntableBean? = null
    var onCreateGame: ((Int, Int) -> Unit)? = null
    var onJoinGame: ((Long) -> Unit)? = null
    var onStartGame: ((Long) -> Unit)? = null
    var onCloseGame: ((Long) -> Unit)? = null
    private var animationPlayed = false

    //更新数据
    private fun updateTurntable(bean: TurntableBean?): Boolean {
        // When both snapshots exist, the equality result is narrowed to status, winner or
        // detail-count changes, so edits to other fields do not trigger a re-render.
        var isUpdate = turntable != bean
        if (isUpdate) {
            val one = turntable
            if (one != null && bean != null) {
                isUpdate = one.status != bean.status
                isUpdate =
                    if (!isUpdate) one.winner != bean.winner else isUpdate
                isUpdate =
                    if (!isUpdate) one.details.size != bean.details.size else isUpdate
            }
        }
        // The snapshot is stored even when no change is reported.
        turntable = bean
        return isUpdate
    }

    //当前列表中是否有我(当前自己)
    private fun containsCurrentUser(turntable: TurntableBean): Boolean {
        for (item in turntable.details) {
            if (UserUtil.getUserId2() == item.userId) {
                return true
            }
        }
        return false
    }

    //通过状态处理
    private fun renderDialog(bean: TurntableBean, autoShowDialog: Boolean) {
        // Status 9 maps to 5, the anchor gets 2, and others get 4 if already listed, else 3; any
        // state other than 5 resets animationPlayed so the next finish spins again.
        val status = when {
            bean.status == 9 -> 5      //结束 开转动画
            this.isAnchor -> {          //自己是主播
                animationPlayed = false
                2
            }
            else -> {
                animationPlayed = false
                if (containsCurrentUser(bean)) 4 else 3
            }
        }

        // Because && binds tighter than ||, this opens for an anchor whose disc is full
        // (details.size == amount), when autoShowDialog is set, or when status is 5.
        if (isAnchor && status == 2 && bean.details.size == bean.amount || autoShowDialog || status == 5) {
            showDialog(bean.id.toInt())
        }

        // Guarantees a dialog exists before the callbacks below are attached.
        if (dialog == null) {
            showDialog(bean.id.toInt())
        }

        // Callbacks are reassigned on each render to capture the latest bean; joining needs a
        // balance strictly above the price, otherwise recharge opens.
        dialog?.onJoinGame = {
            if (UserUtil.getTokenBalance2() > bean.price) {
                onJoinGame?.invoke(bean.id)
            } else {
                RechargeDialog(mContext).show()
            }
        }

        dialog?.onStartGame = { onStartGame?.invoke(bean.id) }

        dialog?.onCloseGame = { onCloseGame?.invoke(bean.id) }

        // Reshows the dialog only for the current user's event and syncs the icon counter with the
        // dialog's userList size.
        dialog?.onAnimationOut = { (userId) ->
            if (userId == UserUtil.getUserId2()) {
                dialog?.show()
            }
            luckDiscIcon.mBinding.tvLuckyDiscPro.text = "${dialog!!.userList.size}/${bean.amount}"
        }

        dialog?.onAnimationWin = {
            dialog?.show()
            luckDiscIcon.visibility = View.GONE
        }

        dialog?.setLayoutState(status, bean.details.size, bean.amount, bean.price)
        dialog?.setUserList(bean.details, bean.userId, bean.amount)
        // Prevents repeated refreshes at status 9 from restarting the spin.
        if (status == 5 && !animationPlayed) {
            animationPlayed = true
            dialog?.startAnimation(bean.winner)
        }
    }

    private fun onIconClick(bean: TurntableBean, v: View) {
        // Reuses an existing dialog; otherwise a full render rebuilds it and reattaches the
        // callbacks.
        if (dialog != null) {
            dialog?.show()
            return
        }
        renderDialog(bean, true)
    }

    //初始化弹出
    private fun showDialog(id: Int) {
        if (dialog == null) {
            dialog = LuckyDiscDialog(mContext, id)
            // Clearing the reference on dismiss makes the next showDialog create a new instance.
            dialog?.setOnDismissListener(::onDialogDismiss)
        }
        dialog?.show()
    }

    //销毁dialog
    private fun onDialogDismiss(d: DialogInterface) {
        dialog = null
    }

    //刷新状态
    fun refresh() {
        val bean = mPartyRoomBean?.turntable
        var updateData = updateTurntable(bean)
        if (!updateData) {
            return
        }

        // Skipped while animating, but the snapshot is already stored.
        if (dialog?.isAnimating() == true) {
            return
        }

        // A finished disc settled before this user's joinTime is hidden, like a missing disc or
        // statuses 1, 3 and 4.
        if (bean == null || bean.status == 1 || bean.status == 3 || bean.status == 4 || bean.status == 9 && joinTime > bean.settlementTime) {
            luckDiscIcon.visibility = View.GONE
            dialog?.dismiss()
            animationPlayed = false
        } else {
            luckDiscIcon.visibility = View.VISIBLE
            luckDiscIcon.mBinding.tvLuckyDiscPro.text = "${bean.details.size}/${bean.amount}"
            luckDiscIcon.setOnClickListener { v -> onIconClick(bean, v) }
            renderDialog(bean, false)
        }
    }

    //启动游戏
    fun startGame() {
        val bean = mPartyRoomBean?.turntable
        // A visible icon means a disc is active, so its click path is reused.
        if (luckDiscIcon.visibility == View.VISIBLE) {    //显示的icon 直接点击
            luckDiscIcon.callOnClick()
            return
        } else if (bean != null && bean.status == 0 || bean?.status == 2 || bean?.status == 9) {
            //状态为可加入 或者 开奖 或者 在开奖动画
            if (dialog == null || dialog?.isAnimating() == false) {
                // With status 0, 2 or 9 and no animating dialog, a new game is refused.
                ToastUtils.showShort(mContext.getString(R.string.live_game_repeat))   //已经开始游戏
                return
            }
        }

        // Falls back to id 0 when the room has no turntable.
        showDialog(bean?.id?.toInt() ?: 0)
        dialog?.setLayoutState(1, 2, 0, 100)

        // Creation needs a balance strictly above sum, otherwise recharge opens.
        dialog?.onCreateGame = { mine, sum ->
            if (UserUtil.getTokenBalance2() > sum) {
                onCreateGame?.invoke(mine, sum)
            } else {
                RechargeDialog(mContext).show()
            }
        }
    }
}
