/*
 * Shows a live room's fan ranking in a refreshable list backed by LiveRankPresenter. getInstance
 * stores the live id and rank type on a new view; the rank type is passed to the adapter to choose
 * the amount field, and both values are handed to the presenter. findView must set the recycler
 * before initView builds the ListDataHelper and adapter, and initListener relies on both existing.
 * initData starts loading through autoRefresh, and the helper fills the list from the presenter's
 * results.
 */
package com.syrabex.applive.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.syrabex.applive.R;
import com.syrabex.applive.mvp.contract.LiveRankContract;
import com.syrabex.applive.mvp.presenter.LiveRankPresenter;
import com.syrabex.applive.server.entiey.LiveFansRankBean;
import com.syrabex.applive.ui.adapter.LiveRankAdapter;
import com.syrabex.libbase.base.view.BasePresenterView;
import com.syrabex.libbase.utils.log.LogUtils;
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager;
import com.syrabex.libbase.widget.recyclerview.RefreshRecyclerView;
import com.syrabex.libservice.databinding.ViewRefreshListBinding;
import app.listdata.ListDataHelper;

public class LiveRankView extends BasePresenterView<ViewRefreshListBinding,
        LiveRankPresenter> implements LiveRankContract.View {

    /**
     * Taken from the binding in findView; null until then.
     */
    RefreshRecyclerView mRvRecycler;

    private ListDataHelper<LiveRankAdapter, LiveFansRankBean> mListDataHelper;

    private LiveRankAdapter mAdapter;

    private long mLiveId;

    private int mLiveType;

    private boolean mHasPermission;

    private long mHideUserId;
    /**
     * Private, so instances are created through getInstance with a live id and rank type.
     */
    private LiveRankView(@NonNull Context context) {
        super(context);
    }


    public static LiveRankView getInstance(Context context, long liveId,int rankType) {
        LiveRankView liveRankView = new LiveRankView(context);
        liveRankView.mLiveId = liveId;
        liveRankView.mLiveType = rankType;
        return liveRankView;
    }

    @Override
    protected void findView() {
        super.findView();
        mRvRecycler = mBinding.recycler;
    }
    @Override
    protected ViewRefreshListBinding getViewBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, @NonNull boolean attachToRoot) {
        return ViewRefreshListBinding.inflate(inflater, parent, attachToRoot);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.view_refresh_list;
    }

    @Override
    protected void initData() {
        // Triggers the first load through the refresh mechanism instead of calling the presenter
        // directly.
        mRvRecycler.autoRefresh();
    }

    @Override
    protected void initListener() {
        mListDataHelper.setEmptyImage(R.drawable.live_empty_fans);
        // On error the recycler gets state 1 and the data_empty text with the empty-fans image, so
        // a failed load looks like an empty list.
        mListDataHelper.setOnErrorListener(e -> {
            mRvRecycler.setState(1);
            mRvRecycler.setErrorMessage(getResources().getString(R.string.data_empty), R.drawable.live_empty_fans);
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            LogUtils.e(TAG, "点击了item");
        });
    }

    @Override
    protected void initView() {
        // The helper creates the adapter from its class and uses the presenter as data source; the
        // adapter is taken from the helper so both refer to the same instance.
        mListDataHelper = new ListDataHelper<>(mRvRecycler, LiveRankAdapter.class, getPresenter());
        mAdapter = mListDataHelper.getAdapter();

        // Set before any data arrives so the first bound rows already use the right amount field.
        mAdapter.setRankType(mLiveType);

        mRvRecycler.setLayoutManager(new MyLinearLayoutManager(getContext()));
        // No item animator, so refreshed rows appear without change animations.
        mRvRecycler.setItemAnimator(null);

        // The presenter gets the live id and rank type here, before initData starts the refresh
        // that requests data.
        getPresenter().setLiveInfo(mLiveId, mLiveType);
    }

    @Override
    public void requestFansRankListSuccess() {
        LogUtils.e(TAG, "加载数据成功");
    }


}
