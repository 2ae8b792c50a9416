/*
 * Lists a call's wish gifts in a bottom sheet and keeps each row in step with progress pushes.
 * setCallWishData replaces the whole list, while updateWishGiftInfo routes one changed wish to
 * updateWishItem, which finds the row by giftId. A level-up highlights the row through the
 * adapter's selectedPosition, and startTime copies the new progress into it three seconds later;
 * other changes are copied at once. The call's answerId and payUserId, compared with the current
 * user id, decide which toasts appear and whether the query-finish control shows.
 */
package com.syrabex.applive.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.syrabex.applive.R
import com.syrabex.applive.databinding.LiveDialogCallWishBinding
import com.syrabex.applive.ui.adapter.CallWishAdapter
import com.syrabex.libbase.base.dialog.BaseLifecycleDialog
import com.syrabex.libbase.utils.LanguageUtil
import com.syrabex.libbase.utils.rx.RxUtil
import com.syrabex.libbase.utils.view.DialogUtil
import com.syrabex.libbase.utils.view.ViewUtil
import com.syrabex.libservice.manager.call.CallManager
import com.syrabex.libservice.server.result.UserWishBean
import com.syrabex.libservice.utils.UserUtil
import com.dalrivel.rxbus.RxBus

class CallWishDialog(context: Context) : BaseLifecycleDialog<LiveDialogCallWishBinding>(context, R.style.transparentDialogStyle) {

    var callWishAdapter: CallWishAdapter

    init {
        callWishAdapter = CallWishAdapter(context)
    }

    override fun initView() {
        DialogUtil.bottomToUp(window)
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mBinding.recyclerWish.layoutManager = linearLayoutManager
        mBinding.recyclerWish.adapter = callWishAdapter
        // A zero change duration makes the many notifyItemChanged calls redraw rows in place
        // instead of cross-fading them.
        val itemAnimator: RecyclerView.ItemAnimator? = mBinding.recyclerWish.itemAnimator
        if (itemAnimator != null) {
            itemAnimator.changeDuration = 0
        }

        // Japanese text gets a smaller hint size.
        if (LanguageUtil.isCurrentJa()) {
            ViewUtil.setTextSize(mContext, mBinding.tvWishHint, R.dimen.text_dimens_11)
        }
    }

    override fun initListener() {
        super.initListener()
        // Only taps on tvQueryFinish act; they post the row's giftId on RxBus under the tag
        // "tagCallWishGift", and whatever subscribes to that tag handles it.
        callWishAdapter.setOnItemChildClickListener() { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val userWishBean: UserWishBean = adapter.getItem(position) as UserWishBean
            if (view.id == R.id.tvQueryFinish) {
                RxBus.get().post(userWishBean.giftId, "tagCallWishGift")
            }
        }
    }

    fun setCallWishData(userWishList: List<UserWishBean>) {
        // When the current user is the call's answerer, the query-finish control is turned off
        // before the new list is shown.
        if (CallManager.getInstance().callBean.answerId == UserUtil.getUserId2()) {
            callWishAdapter.showQueryFinish = false
        }

        callWishAdapter.setNewData(userWishList)
    }


    private fun updateWishItem(userWisBean: UserWishBean, fromBoxId: Boolean) {
        // The loop stops at the first row whose giftId matches; a giftId with no matching row
        // changes nothing.
        val iterator = callWishAdapter.data.withIndex().iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            val wishGiftBean: UserWishBean = next.value
            if (wishGiftBean.giftId == userWisBean.giftId) {
                val userWishBean: UserWishBean = callWishAdapter.data[next.index]
                // The upLevel check covers only a level-up. In that case lastEndIndex changes now,
                // while the new progress values are held back by startTime. For any other update
                // the progress fields are copied at once and the row is redrawn.
                if (userWisBean.upLevel > 0) {
                    // 升级
                    callWishAdapter.data[next.index].lastEndIndex = userWisBean.lastEndIndex
                    // Toasts appear only for box-driven updates: the payer sees the next-level
                    // text, the answerer the reward-for-others text.
                    if (CallManager.getInstance().callBean.payUserId==UserUtil.getUserId2() && fromBoxId) {
                        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                            .show(mContext.getString(R.string.enter_the_next))
                    }
                    if (CallManager.getInstance().callBean.answerId==UserUtil.getUserId2() && fromBoxId) {
                        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                            .show(mContext.getString(R.string.wish_finish_reward_other))
                    }
                    // The row object and its index are passed so the delayed copy and redraw reach
                    // this row.
                    startTime(callWishAdapter.data[next.index], next.index, userWisBean)
                } else {
                    userWishBean.curIndex = userWisBean.curIndex
                    userWishBean.endIndex = userWisBean.endIndex
                    userWishBean.top3UserList = userWisBean.top3UserList
                    userWishBean.totalUser = userWisBean.totalUser
                }
                callWishAdapter.notifyItemChanged(next.index)
                break
            }
        }

    }

    @SuppressLint("CheckResult", "NotifyDataSetChanged")
    fun startTime(userWishBean: UserWishBean, index: Int, userChangeWishItem: UserWishBean) {
        // selectedPosition marks the row as leveling up for the 3000 ms wait; resetting it to -1
        // afterwards, together with the copied curIndex, endIndex, top-3 users and total, returns
        // the row to normal display and refreshes the people list.
        callWishAdapter.selectedPosition = index
        callWishAdapter.notifyItemChanged(index)
        RxUtil.waitMain(3000L).subscribe {
            userWishBean.curIndex = userChangeWishItem.curIndex
            userWishBean.endIndex = userChangeWishItem.endIndex
            userWishBean.top3UserList = userChangeWishItem.top3UserList
            userWishBean.totalUser = userChangeWishItem.totalUser
            callWishAdapter.selectedPosition = -1
            callWishAdapter.notifyItemChanged(index)
            callWishAdapter.peopleAdapter?.notifyDataSetChanged()

        }
    }

    @SuppressLint("CheckResult")
    fun updateWishGiftInfo(userWisBean: UserWishBean, fromBoxId: Boolean) {
        // The wish-complete toast goes only to the answerer, only for box-driven updates flagged
        // isRemind, and is shown before the row changes.
        if (CallManager.getInstance().callBean.answerId==UserUtil.getUserId2() && fromBoxId && userWisBean.isRemind) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(mContext.getString(R.string.wish_come_finish))
        }
        updateWishItem(userWisBean, fromBoxId)
    }

}
