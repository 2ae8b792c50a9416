/*
 * Guild member list for one query type, with a horizontal date strip above it and totals for
 * predicted bonus and points. findView builds the ListDataHelper, which owns the list adapter and
 * loads pages through the presenter, and also builds the date adapter. initView and initListener
 * use these objects, so findView has to run first. initData sets the query with a null time and
 * refreshes the list. Each date tap sets the query to that date's time and refreshes again. Income
 * results update the totals and are forwarded to the GuildIncomeListener given in the constructor.
 */
package com.syrabex.appuser.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.syrabex.appuser.databinding.UserFragmentGuildManageCurrentBinding;
import com.syrabex.appuser.server.result.GuildResult;
import com.syrabex.appuser.server.result.GuildUserResult;
import com.syrabex.appuser.ui.adapter.GuildCurrentAdapter;
import com.syrabex.appuser.ui.adapter.GuildDateAdapter;
import com.syrabex.appuser.ui.presenter.GuildIncomePresenter;
import com.syrabex.libbase.R;
import com.syrabex.libbase.base.fragment.BasePresenterFragment;
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager;

import app.listdata.ListDataHelper;

import app.contract.GuildMembersContract;

public class GuildManageCurrentFragment extends BasePresenterFragment<UserFragmentGuildManageCurrentBinding, GuildIncomePresenter> implements GuildMembersContract.View2
{

    private GuildCurrentAdapter mAdapter;
    private GuildDateAdapter mDateAdapter;
    private int mType;
    private ListDataHelper<GuildCurrentAdapter, GuildUserResult.GuildUserData> mListDataHelper;
    private GuildIncomeListener iRequestGuildInfoSuccess;

    /**
     * The type is passed to every setGuildQuery call, and the listener receives each income
     * result.
     */
    public GuildManageCurrentFragment(int type, GuildIncomeListener iViewRequestGuildInfoSuccess) {
        this.mType = type;
        this.iRequestGuildInfoSuccess = iViewRequestGuildInfoSuccess;
    }

    @Override
    protected void findView() {
        super.findView();
        mListDataHelper = new ListDataHelper<>(mBinding.recycler, GuildCurrentAdapter.class, getPresenter());
        mAdapter = mListDataHelper.getAdapter2();
        mAdapter.setShowExtra(true);
        mDateAdapter = new GuildDateAdapter(getContext());
    }

    @Override
    public void iViewIncomeDataSuccess(GuildUserResult guildUserResult) {
        mBinding.tvBonus.setText(String.valueOf(guildUserResult.getPredictBonus()));
        mBinding.tvPoints.setText(String.valueOf(guildUserResult.getPredictPoint()));
        // The listener is called without a null check, so the constructor must receive a non-null
        // one.
        iRequestGuildInfoSuccess.onIncomeLoaded(guildUserResult);
    }

    public interface GuildIncomeListener {
        void onIncomeLoaded(GuildUserResult info);
    }


    @Override
    protected void initData() {
        super.initData();
        // A null time is the same state a date tap produces when no time is selected. This matches
        // the setShowExtra(true) made in findView.
        getPresenter().setGuildQuery(mType, null);
        mBinding.recycler.autoRefresh();

        mBinding.monthRecycler.setAdapter(mDateAdapter);
        mDateAdapter.setNewData(getPresenter().getWeekDays());
    }

    @Override
    protected void initView() {
        MyLinearLayoutManager monthLayoutManager = new MyLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        mBinding.monthRecycler.setLayoutManager(monthLayoutManager);
        MyLinearLayoutManager listLayoutManager = new MyLinearLayoutManager(getContext());
        mBinding.recycler.setLayoutManager(listLayoutManager);
        mBinding.recycler.setAdapter(mAdapter);
        mListDataHelper.setShowErrorOnLoadMore(true);
        mListDataHelper.setEmptyMessage(getContext().getString(R.string.error_server_request_date_empty));
    }

    @Override
    public void IViewRequestGuildInfoSuccess(GuildResult guildInfo) {

    }

    @Override
    public void IViewShowErrorToast(String msg) {

    }

    @Override
    protected void initListener() {
        mDateAdapter.setOnItemClickListener((adapter, view, position) -> {
            mDateAdapter.setSelectedPosition(position);
            Long time = mDateAdapter.getSelectedTimeMillis();
            getPresenter().setGuildQuery(mType, time);
            // Extra item details are shown only while no date time is selected, that is, when
            // getSelectedTimeMillis returns null.
            mAdapter.setShowExtra(time == null);
            mBinding.recycler.autoRefresh();
        });


    }



}
