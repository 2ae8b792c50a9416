/*
 * Shows guide entries in a refreshable list with load-more turned off and an error-data message as
 * its empty view. The fragment loads nothing itself. On pull-to-refresh it asks the host, cast to
 * UserGuideActivity, to refresh the current week, and the host sends results back through
 * setListData. The refresh animation is closed after 500 ms whether or not new data has arrived.
 */
package com.syrabex.appuser.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syrabex.appuser.R;
import com.syrabex.appuser.databinding.UserFragmentMeGuideBinding;
import com.syrabex.appuser.server.entity.UserGuideBean;
import com.syrabex.appuser.ui.activity.UserGuideActivity;
import com.syrabex.appuser.ui.adapter.UserGuideAdapter;
import com.syrabex.libbase.base.fragment.BaseFragment;
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager;

import java.util.List;

@Route(path = "/user/fragment/meGuide")
public class UserGuideFragment extends BaseFragment<UserFragmentMeGuideBinding> {


    private UserGuideAdapter mAdapter;

    private UserGuideActivity mActivity;

    @Override
    protected void findView() {
        super.findView();
        // The adapter is created in findView so that initView can attach it.
        mAdapter = new UserGuideAdapter(getContext());
        // Any host other than UserGuideActivity makes this cast throw ClassCastException.
        mActivity = (UserGuideActivity) getActivity();
    }

    @Override
    protected void initView() {
        mBinding.recycler.setLayoutManager(new MyLinearLayoutManager(getContext()));
        mBinding.recycler.setAdapter(mAdapter);
        mBinding.recycler.setEnableLoadMore(false);

        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.user_view_home_empty, null);
        TextView textView = emptyView.findViewById(R.id.tvEmptyText);
        textView.setText(getString(R.string.dialog_error_data));
        mAdapter.setEmptyView(emptyView);

    }

    @Override
    protected void initListener() {
        mBinding.recycler.setOnRefreshListener(refreshLayout -> {
            mActivity.refreshCurrentWeek();
            refreshLayout.finishRefresh(500);
        });
    }

    public void setListData(List<UserGuideBean> list){
        // Replaces the whole list; an empty list shows the error-data empty view.
        mAdapter.setNewData(list);
    }
}
