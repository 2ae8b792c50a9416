/*
 * Shows today's ranking as a refreshable list. findView builds a ListDataHelper from the recycler,
 * the adapter class and the presenter, and keeps the adapter instance that the helper created.
 * initView then attaches the layout manager, that adapter and the empty-list message. initData
 * starts an automatic refresh to load the first data. initView uses fields set in findView, so it
 * depends on findView having run first.
 */
package com.syrabex.appgame.ui.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syrabex.appgame.R;
import com.syrabex.appgame.databinding.GameFragmentTodayRankingBinding;
import com.syrabex.appgame.server.entity.TodayRankingBean;
import com.syrabex.appgame.ui.adapter.TodayRankingAdapter;
import com.syrabex.libbase.base.fragment.BasePresenterFragment;
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager;

import app.listdata.ListDataHelper;

import app.lottery.RankContract;

import presenter.RankPresenter;

@Route(path = "/game/TodayRankingFragment")
public class TodayRankingFragment extends BasePresenterFragment<GameFragmentTodayRankingBinding, RankPresenter> implements RankContract.RankView {

    private TodayRankingAdapter mAdapter;
    /**
     * 列表数据源辅助类
     */
    private ListDataHelper<TodayRankingAdapter, TodayRankingBean> mListDataHelper;

    @Override
    protected void findView() {
        super.findView();
        // The helper is given the adapter class, not an instance; getAdapter2 returns the adapter
        // it built from that class.
        mListDataHelper = new ListDataHelper<>(mBinding.recycler, TodayRankingAdapter.class, getPresenter());
        mAdapter = mListDataHelper.getAdapter2();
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
}
