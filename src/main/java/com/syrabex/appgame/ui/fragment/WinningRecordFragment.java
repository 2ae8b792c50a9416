/*
 * Shows the user's winning records and a running total of tokens won. The list is wired like the
 * ranking list, with ListDataHelper, the presenter and an automatic refresh. The total arrives
 * from the presenter through iViewShowTotalRevenue. updateRecord adds a new local record at the
 * top and raises the same total, so the header and the list stay in step.
 */
package com.syrabex.appgame.ui.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syrabex.appgame.R;
import com.syrabex.appgame.databinding.GameFragmentWinningRecordBinding;
import com.syrabex.appgame.server.entity.WinningRecordBean;
import com.syrabex.appgame.ui.adapter.WinningRecordAdapter;
import com.syrabex.libbase.base.fragment.BasePresenterFragment;
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager;
import com.syrabex.libservice.server.impl.RequestParams;

import app.listdata.ListDataHelper;

import app.lottery.WinningContract;

import presenter.WinningPresenter;

@Route(path = "/game/WinningRecordFragment")
public class WinningRecordFragment extends BasePresenterFragment<GameFragmentWinningRecordBinding, WinningPresenter> implements WinningContract.WinningView {

    private WinningRecordAdapter mAdapter;
    /**
     * 列表数据源辅助类
     */
    private ListDataHelper<WinningRecordAdapter, WinningRecordBean> mListDataHelper;

    /**
     * Running total shown in tvTotalToken. It is replaced by the presenter's value and increased
     * by updateRecord.
     */
    private long mTotalRevenue;

    @Override
    protected void findView() {
        super.findView();
        mListDataHelper = new ListDataHelper<>(mBinding.recycler, WinningRecordAdapter.class, getPresenter());
        mAdapter = mListDataHelper.getAdapter2();
    }

    @Override
    public void iViewShowTotalRevenue(long totalRevenue) {
        mTotalRevenue = totalRevenue;
        updateTotalToken();
    }

    @Override
    protected void initData() {
        super.initData();
        mBinding.recycler.autoRefresh();
    }

    @Override
    protected void initView() {
        mBinding.recycler.setLayoutManager(new MyLinearLayoutManager(mContext));
        mBinding.recycler.setAdapter(mAdapter);
        mListDataHelper.setEmptyMessage(mContext.getString(R.string.error_server_request_date_empty));
    }

    @Override
    protected void initListener() {

    }

    /**
     * Before the view is created the call is ignored, and its token is not counted. For example, a
     * total of 100 plus a token of 30 gives 130, and the new record also carries 130.
     */
    public void updateRecord(long token) {
        if (!isCreated()) {
            return;
        }
        mTotalRevenue += token;
        updateTotalToken();

        // The timestamp comes from the server time held by RequestParams, not from the device
        // clock.
        long currentTime = RequestParams.getInstance().getServerTime();
        WinningRecordBean bean = new WinningRecordBean(currentTime, token, mTotalRevenue);
        // Inserting at index 0 puts the newest record first. notifyDataSetChanged rebinds every
        // row, which also moves the alternating stripes now that every position has shifted by
        // one.
        mAdapter.getData().add(0, bean);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * mBinding is only usable once the view exists, so the text update is skipped before that.
     */
    private void updateTotalToken() {
        if (!isCreated()) {
            return;
        }
        mBinding.tvTotalToken.setText(String.valueOf(mTotalRevenue));
    }

}
