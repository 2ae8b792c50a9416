/*
 * Shows one ranking list of users, a day, week or month list chosen by the injected list type. A
 * list helper backed by the presenter loads pages into the adapter. After each refresh, the
 * current user's own position is found in the full list. Then the first three entries are moved
 * out of the adapter into a header view.
 */
package com.syrabex.applive.ui.fragments;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.syrabex.applive.R;
import com.syrabex.applive.component.header.LiveRankItemView;
import com.syrabex.applive.component.header.LiveRankTopView;
import com.syrabex.applive.databinding.LiveFragmentRankListBinding;
import com.syrabex.applive.server.entiey.AnchorRankingBean;
import com.syrabex.applive.ui.adapter.LiveAnchorRankAdapter;
import com.syrabex.applive.ui.presenter.AnchorRankingPresenter;
import com.syrabex.libbase.base.fragment.BasePresenterFragment;
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager;
import com.syrabex.libbase.widget.recyclerview.RefreshRecyclerView;
import com.syrabex.libservice.utils.UserUtil;
import com.symeto.tracker.HcTracker;

import app.listdata.ListDataHelper;
import app.presenter.AnchorRankingContract;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/live/rank/anchor")
public class AnchorRankingFragment extends BasePresenterFragment<LiveFragmentRankListBinding, AnchorRankingPresenter>
        implements AnchorRankingContract.AnchorRankingView {
    /**
     * Filled from the "listType" argument and read in initView and getTrackName. 1 is day, 2 is
     * month and 3 is week.
     */
    @Autowired(name = "listType")
    int mListType;

    RefreshRecyclerView mRefreshRecyclerView;
    //我的排名
    LiveRankItemView mRankItemView;
    private LiveAnchorRankAdapter mAdapter;
    private ListDataHelper<LiveAnchorRankAdapter, AnchorRankingBean> mListDataHelper;
    private LiveRankTopView mTopView;


    @Override
    public String getTrackName() {
        // Any value other than 1, 2 or 3 falls back to the base track name.
        switch (mListType) {
            case 1:
                return "CharmDayRankList";
            case 3:
                return "CharmWeekRankList";
            case 2:
                return "CharmMonthRankList";

        }
        return super.getTrackName();
    }


    @Override
    protected void initListener() {
        // initMyData must run before setTopView. Otherwise the top three would already be removed
        // and the user's rank would be off by up to three.
        mListDataHelper.setRefreshCallback(() -> {
            initMyData();
            setTopView();
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            // The child-click handler only reacts to the layoutRankList view. It opens that user's
            // home page and records a tracking click.
            AnchorRankingBean anchorRankingBean = mAdapter.getData().get(position);
            if (anchorRankingBean == null) {
                return;
            }
            if (id == R.id.layoutRankList) {
                ARouter.getInstance().build("/user/home").withLong("userId", anchorRankingBean.getUserId()).navigation();
                HcTracker.get().trackFinalClick(this, "ranking_item_user");

            }
        });


    }

    @Override
    protected void findView() {
        super.findView();
        mRefreshRecyclerView = mBinding.recycler;
        mRankItemView = mBinding.viewRankItem;
        // The header is created here, not inflated from the binding. initView later attaches it to
        // the adapter.
        mTopView = new LiveRankTopView(mContext);

    }


    @Override
    protected void initView() {

        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.holderView);
        // Only the week list (type 3) shows the question mark on the header.
        if (mListType == 3) {
            mTopView.showQuestion();
        }
        AnchorRankingPresenter presenter = getPresenter();
        // The helper builds the adapter and drives paging through the presenter. mAdapter is valid
        // only after this line, so initListener relies on initView running first.
        mListDataHelper = new ListDataHelper<>(mRefreshRecyclerView, LiveAnchorRankAdapter.class, presenter);
        mAdapter = mListDataHelper.getAdapter2();
        mAdapter.addHeaderView(mTopView);

        mRefreshRecyclerView.setLayoutManager(new MyLinearLayoutManager(getContext()));
        mRefreshRecyclerView.setAdapter(mAdapter);
        mListDataHelper.setEmptyMessage("");
        // The list type is passed to the presenter as its page, before the first refresh in
        // initData.
        presenter.setPage(mListType);

    }

    @Override
    protected void initData() {
        // Starts the first load, which also triggers the refresh callback set in initListener.
        mRefreshRecyclerView.autoRefresh();
    }

    /**
     * 填充自己的数据
     */
    private void initMyData() {
        // The search runs on the full list, so index i gives rank i + 1. If the user is not in the
        // list, the rank view's visibility is left unchanged.
        List<AnchorRankingBean> dataAll = mAdapter.getData();
        int size = dataAll.size();
        for (int i = 0; i < size; i++) {
            AnchorRankingBean rankingBean = dataAll.get(i);
            if (rankingBean.getUserId() == UserUtil.getUserId2()) {
                mRankItemView.setVisibility(View.VISIBLE);
                mRankItemView.initData(rankingBean, i + 1);
                return;
            }
        }
    }

    /**
     * Moves the first min(3, size) entries into the header. With 5 entries, count is 3, so the
     * header gets three and the adapter keeps two. With 2 entries, both move and the adapter is
     * left empty. With 0 entries, nothing happens.
     */
    private void setTopView() {
        int size = mAdapter.getData().size();
        if (size > 0) {
            List<AnchorRankingBean> topList = new ArrayList<>();
            int count = Math.min(3, size);
            for (int i = 0; i < count; i++) {
                topList.add(mAdapter.getData().get(i));
            }
            // Clearing the subList view removes those entries from the adapter's own list.
            // notifyDataSetChanged then redraws it.
            mAdapter.getData().subList(0, count).clear();
            mAdapter.notifyDataSetChanged();
            mTopView.setData(topList);
        }
    }

}
