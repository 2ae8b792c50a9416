/*
 * A dialog that lists the given games in a four-column grid. Tapping a game calls the
 * constructor's onItemClick with the game and its holder, then dismisses the dialog.
 */
package com.syrabex.applive.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.syrabex.applive.databinding.LiveDialogLiveRoomGameBinding
import com.syrabex.libbase.base.dialog.BaseLifecycleDialog
import com.syrabex.libbase.utils.view.DialogUtil
import com.syrabex.libbase.widget.layoutManager.MyGridLayoutManager
import com.syrabex.libservice.R
import com.syrabex.libservice.server.entity.GameBean

@SuppressLint("CheckResult")
class LiveRoomGameDialog(
    context: Context,
    val dataList: List<GameBean>,
    val onItemClick: (GameBean, LiveRoomGameAdapter.ViewHolder) -> Unit
) : BaseLifecycleDialog<LiveDialogLiveRoomGameBinding>(
    context,
    R.style.dialogNotBgStyle
) {
    private var liveRoomGameAdapter: LiveRoomGameAdapter? = null

    override fun initView() {
        DialogUtil.bottomToUp(window)

        mBinding.rvGame.setLayoutManager(
            MyGridLayoutManager(
                mContext,
                4
            )
        )
        liveRoomGameAdapter = LiveRoomGameAdapter(mContext)
        mBinding.rvGame.setAdapter(liveRoomGameAdapter)
        liveRoomGameAdapter?.addData(dataList)
        liveRoomGameAdapter?.notifyDataSetChanged()
        // The caller's handler runs first and the dialog closes afterwards, so the handler still
        // sees the dialog open.
        liveRoomGameAdapter?.onItemClick = { gameBean, viewHolder ->
            onItemClick.invoke(gameBean, viewHolder)
            dismiss()
        }
    }


}
