/*
 * Displays the income entries for the type routed in as the "type" argument, in one refreshable
 * list with load-more turned off. initData calls autoRefresh, which fires the refresh listener
 * registered in initListener, and that listener asks the presenter to load incomes for mType. The
 * presenter answers through getIncomes, which swaps in the new list, and through stopRefresh,
 * which ends the refresh state.
 */
package com.syrabex.appuser.ui.fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.syrabex.appuser.component.IncomeReportItemDecoration;
import com.syrabex.appuser.databinding.UserFragmentIncomeReportBinding;
import com.syrabex.appuser.server.result.IncomeResult;
import com.syrabex.appuser.ui.adapter.IncomeReportAdapter;
import com.syrabex.appuser.ui.presenter.IncomesPresenter;
import com.syrabex.libbase.base.fragment.BasePresenterFragment;
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager;

import app.contract.IncomesContract;

import java.util.List;

@Route(path = "/user/incomeReportFragment")
public class IncomeReportFragment extends BasePresenterFragment<UserFragmentIncomeReportBinding, IncomesPresenter> implements IncomesContract.View2 {


    @Autowired(name = "type")
    String mType;

    private IncomeReportAdapter mAdapter;

    @Override
    protected void findView() {
        super.findView();
        mAdapter = new IncomeReportAdapter(getContext());
    }

    @Override
    protected void initView() {
        mBinding.recycler.setLayoutManager(new MyLinearLayoutManager(getContext()));
        mBinding.recycler.setEnableLoadMore(false);
        // The 16 dp spacing is converted to pixels for the current screen density before the
        // decoration receives it.
        mBinding.recycler.addItemDecoration(new IncomeReportItemDecoration(SizeUtils.dp2px(16)));
        mBinding.recycler.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        mBinding.recycler.setOnRefreshListener(refreshLayout -> {
            getPresenter().loadIncomes(mType);
        });
    }

    @Override
    protected void initData() {
        mBinding.recycler.autoRefresh();
    }

    @Override
    public void getIncomes(List<IncomeResult> list) {
        // setNewData replaces the whole list, so each refresh shows only the latest response
        // rather than appending to the old one.
        mAdapter.setNewData(list);
    }

    @Override
    public void stopRefresh() {
        mBinding.recycler.finishRefresh();
    }
}
