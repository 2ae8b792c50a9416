/*
 * Shows a paged list of guild member entries and four income figures for the guild type given to
 * the constructor. findView lets ListDataHelper build the adapter around the recycler with the
 * presenter as its data source. initView attaches a layout manager and that adapter and sets the
 * error and empty behaviour. initData then hands mType to the presenter and starts the first
 * refresh.
 */
package com.syrabex.appuser.ui.fragment;

import com.syrabex.appuser.databinding.UserFragmentGuildManageReviewBinding;
import com.syrabex.appuser.server.result.GuildResult;
import com.syrabex.appuser.server.result.GuildUserResult;
import com.syrabex.appuser.ui.adapter.GuildReviewAdapter;
import com.syrabex.appuser.ui.presenter.GuildIncomePresenter;
import com.syrabex.libbase.R;
import com.syrabex.libbase.base.fragment.BasePresenterFragment;
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager;

import app.listdata.ListDataHelper;

import app.contract.GuildMembersContract;

public class GuildManageReviewFragment extends BasePresenterFragment<UserFragmentGuildManageReviewBinding, GuildIncomePresenter> implements GuildMembersContract.View2 {


    private GuildReviewAdapter mAdapter;
    private ListDataHelper<GuildReviewAdapter, GuildUserResult.GuildUserData> mListDataHelper;
    private int mType;

    /**
     * The type is kept only in mType and reaches the presenter in initData as the first query
     * argument.
     */
    public GuildManageReviewFragment(int type) {
        mType = type;
    }

    @Override
    protected void findView() {
        super.findView();

        // the helper creates the adapter from its class
        mListDataHelper = new ListDataHelper<>(mBinding.recycler, GuildReviewAdapter.class, getPresenter());
        // The adapter comes from the helper instead of being constructed here, so the recycler in
        // initView shows the same instance the helper fills with pages. initView therefore needs
        // findView to have run first.
        mAdapter = mListDataHelper.getAdapter2();
    }

    @Override
    public void iViewIncomeDataSuccess(GuildUserResult result) {
        // Each value is written with String.valueOf, so the numbers appear without any formatting.
        mBinding.tvActualBonus.setText(String.valueOf(result.getActualBonus()));
        mBinding.tvActualPoints.setText(String.valueOf(result.getActualPoint()));
        mBinding.tvBonus.setText(String.valueOf(result.getPredictBonus()));
        mBinding.tvPoints.setText(String.valueOf(result.getPredictPoint()));
    }

    @Override
    protected void initData() {
        super.initData();
        // The query is set before autoRefresh so that the load the refresh starts already uses
        // mType. The second query argument is passed as null.
        getPresenter().setGuildQuery(mType, null);

        mBinding.recycler.autoRefresh();

    }


    @Override
    protected void initView() {
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(getContext());
        mBinding.recycler.setLayoutManager(layoutManager);
        mBinding.recycler.setAdapter(mAdapter);

        mListDataHelper.setShowErrorOnLoadMore(true);
        mListDataHelper.setEmptyMessage(getContext().getString(R.string.error_server_request_date_empty));

    }

    @Override
    public void IViewRequestGuildInfoSuccess(GuildResult result) {

    }

    @Override
    public void IViewShowErrorToast(String message) {

    }

    @Override
    protected void initListener() {


    }
}
