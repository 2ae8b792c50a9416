package com.syrabex.applive.ui.dialog

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalrivel.rxbus.Subscribe
import com.dalrivel.rxbus.ThreadMode
import com.syrabex.applive.R
import com.syrabex.applive.databinding.LiveDialogLiveRoomMenuBinding
import com.syrabex.libbase.base.dialog.BaseLifecycleDialog
import com.syrabex.libbase.utils.view.DialogUtil
import com.syrabex.libservice.manager.message.im.session.entity.SessionCount

/**
 * Live room "more" sheet: a grid of play methods (the treasure chest) and a row of the anchor's
 * tools. A tap on either is handed to the caller and closes the sheet; the message tool shows the
 * unread count while the sheet is open.
 */
class LiveRoomMenuDialog(
    context: Context,
    private val menuList: List<LiveRoomMenuAdapter.LiveRoomMenuBean>,
    private val onPlayMethodClick: (PartyPlayMethodAdapter.PartyPlayMethod) -> Unit,
    private val onItemClick: (LiveRoomMenuAdapter.LiveRoomMenuBean, LiveRoomMenuAdapter.ViewHolder) -> Unit
) : BaseLifecycleDialog<LiveDialogLiveRoomMenuBinding>(context, R.style.transparentDialogStyle) {

    private var menuAdapter: LiveRoomMenuAdapter? = null

    override fun initView() {
        DialogUtil.bottomToUp(window)
        mBinding.rvPlayMethods.layoutManager = GridLayoutManager(mContext, 5)
        val playMethodAdapter = PartyPlayMethodAdapter()
        playMethodAdapter.submitList(listOf(PartyPlayMethodAdapter.PartyPlayMethod.Treasurechest))
        playMethodAdapter.setOnItemClickListener {
            onPlayMethodClick.invoke(it)
            dismiss()
        }
        mBinding.rvPlayMethods.adapter = playMethodAdapter

        mBinding.rvTools.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        val adapter = LiveRoomMenuAdapter(mContext)
        adapter.onItemClick = { item, holder ->
            onItemClick.invoke(item, holder)
            dismiss()
        }
        adapter.setNewData(menuList.toMutableList())
        mBinding.rvTools.adapter = adapter
        menuAdapter = adapter
    }

    @Subscribe(mode = ThreadMode.MAIN, tag = "tagMessageSessionNumber")
    fun busSessionNewCount(sessionCount: SessionCount) {
        val adapter = menuAdapter ?: return
        adapter.newMsgCount = sessionCount.newCount
        adapter.notifyDataSetChanged()
    }
}
