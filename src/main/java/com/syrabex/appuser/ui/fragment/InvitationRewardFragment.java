/*
 * Shows either invitation income entries or invited users in one recycler, depending on which list
 * setData received. The lists may arrive before the view exists, so setLayout runs from both
 * initView and setData. It does nothing while mBinding is null, and whichever call comes after the
 * binding exists applies the stored lists.
 */
package com.syrabex.appuser.ui.fragment;

import android.view.View;

import com.syrabex.appuser.databinding.UserFragmentInvitationRewardBinding;
import com.syrabex.appuser.server.entity.InvitationIncomeBean;
import com.syrabex.appuser.server.entity.InvitationUserBean;
import com.syrabex.appuser.ui.adapter.InvitationRewardAdapter;
import com.syrabex.libbase.base.fragment.BaseFragment;
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager;

import java.util.List;

public class InvitationRewardFragment extends BaseFragment<UserFragmentInvitationRewardBinding> {

    private List<InvitationIncomeBean> incomeList;
    private List<InvitationUserBean> userList;

    @Override
    protected void initListener() {
    }

    @Override
    protected void initView() {
        setLayout();
    }

    private void setLayout() {
        if (mBinding == null) return;
        // When both lists are non-null, the income list wins. When both are null, the recycler
        // gets no adapter. Income mode hides tvId; user mode hides tvIncome and tvType.
        if (incomeList != null) {
            mBinding.rvUser.setLayoutManager(new MyLinearLayoutManager(requireContext()));
            mBinding.rvUser.setAdapter(new InvitationRewardAdapter(mContext, incomeList, null));
            mBinding.tvId.setVisibility(View.GONE);
        } else if (userList != null) {
            mBinding.rvUser.setLayoutManager(new MyLinearLayoutManager(requireContext()));
            mBinding.rvUser.setAdapter(new InvitationRewardAdapter(mContext, null, userList));
            mBinding.tvIncome.setVisibility(View.GONE);
            mBinding.tvType.setVisibility(View.GONE);
        }
    }

    public void setData(List<InvitationIncomeBean> incomeList, List<InvitationUserBean> userList) {
        this.incomeList = incomeList;
        this.userList = userList;
        setLayout();
    }
}
