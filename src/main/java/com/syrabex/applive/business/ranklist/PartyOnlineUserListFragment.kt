/*
 * Shows the party room's current audience in a list, or an empty placeholder when there is none.
 * initView takes a one-time copy of the audience held by PartyManager, so later joins or leaves do
 * not show until the view is built again. Tapping a row opens a user info dialog for that audience
 * member.
 */
package com.syrabex.applive.business.ranklist

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.syrabex.applive.databinding.LiveFragmentOnlineUserListBinding
import com.syrabex.applive.ui.adapter.PartyLiveAudienceDialogAdapter
import com.syrabex.applive.ui.dialog.PartyUserInfoDialog
import com.syrabex.libbase.base.fragment.BaseFragment
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager
import com.syrabex.libservice.manager.party.PartyManager
import com.syrabex.libservice.server.entity.PartyRoomUserBean

/**
 * 派对直播间在线用户列表
 */
class PartyOnlineUserListFragment :
    BaseFragment<LiveFragmentOnlineUserListBinding>() {

    override fun initView() {
        // Filling a new list means the adapter does not share the manager's own collection.
        val list: MutableList<PartyRoomUserBean> = ArrayList()
        list.addAll(PartyManager.getInstance().audiences)
        // Only one of the placeholder and the list is visible, and the adapter is built only when
        // there is at least one user.
        if (list.isEmpty()) {
            mBinding.emptyData.llEmptyData.visibility = View.VISIBLE
            mBinding.rvUser.visibility = View.GONE
        } else {
            mBinding.emptyData.llEmptyData.visibility = View.GONE
            mBinding.rvUser.visibility = View.VISIBLE
            val adapter = PartyLiveAudienceDialogAdapter(requireActivity(), list)
            adapter.displayMode = 0
            adapter.setOnItemClickListener(AudienceItemClickListener(adapter, this))
            mBinding.rvUser.layoutManager = MyLinearLayoutManager(requireActivity())
            mBinding.rvUser.adapter = adapter

        }
    }


    private class AudienceItemClickListener constructor(
        private val adapter: PartyLiveAudienceDialogAdapter,
        private val fragment: PartyOnlineUserListFragment
    ) : BaseQuickAdapter.OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
            // Looks the row up through the adapter held by this listener rather than the
            // callback's parameter; a null item ends the click without a dialog.
            val itemData = this.adapter.getItem(position) as PartyRoomUserBean? ?: return
            val dialog = PartyUserInfoDialog(fragment.requireActivity())
            dialog.setBasicData(itemData)
            // The host flag passed to the dialog is whether the viewer hosts this party.
            dialog.setPartyHost(PartyManager.getInstance().isHost)
            dialog.show()
        }
    }

    companion object {
        /**
         * Arguments are an empty bundle, because the fragment reads its data from PartyManager.
         */
        fun create() = PartyOnlineUserListFragment().apply {
            val bundle = Bundle()
            arguments = bundle
        }
    }
}
