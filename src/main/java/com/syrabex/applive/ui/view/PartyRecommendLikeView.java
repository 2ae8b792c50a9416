/*
 * Shows recommended parties in a two-column grid with an empty-state group. update asks the
 * presenter for data, and iViewRecommendLikeParty, the IView callback, puts a list into the
 * adapter and switches between grid and empty state. Poster taps are passed to a listener set by
 * the host. The adapter is built in findView, which has to come before initView and initListener
 * because both use it.
 */
package com.syrabex.applive.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.blankj.utilcode.util.BarUtils;
import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LivePartyRecommendLikeBinding;
import com.syrabex.applive.mvp.contract.RecommendLikeContract;
import com.syrabex.applive.mvp.presenter.PartyRecommendLikePresenter;
import com.syrabex.applive.server.entiey.PartyHomeBean;
import com.syrabex.applive.ui.adapter.PartyCommonAdapter;
import com.syrabex.libbase.base.view.BasePresenterView;
import com.syrabex.libbase.utils.view.ViewUtil;
import com.syrabex.libbase.widget.layoutManager.MyGridLayoutManager;

import java.util.List;

public class PartyRecommendLikeView extends BasePresenterView<LivePartyRecommendLikeBinding, PartyRecommendLikePresenter> implements RecommendLikeContract.IView {


    private PartyCommonAdapter mAdapter;
    private ItemClickListener mListener;

    public PartyRecommendLikeView(Context context) {
        super(context);
    }

    public PartyRecommendLikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Called on every touch event, so the parent is told not to intercept and gestures that
        // start here stay with this view.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void findView() {
        super.findView();
        mAdapter = new PartyCommonAdapter(getContext(),true);
        // The title gets a top margin equal to the status bar height so it sits below the status
        // bar.
        int statusBarHeight = BarUtils.getStatusBarHeight();
        ViewUtil.setTopMargin(mBinding.tvMightLike, statusBarHeight);
    }

    @Override
    public void iViewRecommendLikeParty(List<PartyHomeBean> list) {
        // A null list is ignored and keeps the current items, while an empty list clears the
        // adapter and shows the no-room group in place of the grid.
        if (list == null) {
            return;
        }
        mAdapter.setNewData(list);

        if (list.size() == 0) {
            mBinding.partyRecommendLikeRecycler.setVisibility(GONE);
            mBinding.groupNoRoom.setVisibility(VISIBLE);
        }else {
            mBinding.partyRecommendLikeRecycler.setVisibility(VISIBLE);
            mBinding.groupNoRoom.setVisibility(GONE);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only taps on the poster reach the listener. The item is read from the adapter at the
            // tapped position, and nothing happens if no listener is set.
            if (view.getId() == R.id.imgPoster) {
                PartyHomeBean bean = (PartyHomeBean) mAdapter.getData().get(position);
                if (mListener != null)
                    mListener.onItemClick(bean);
            }
        });
    }

    @Override
    protected void initView() {
        mBinding.partyRecommendLikeRecycler.setAdapter(mAdapter);
        mBinding.partyRecommendLikeRecycler.setLayoutManager(new MyGridLayoutManager(getContext(),2));
    }

    public void setItemListener(ItemClickListener listener) {
        mListener = listener;
    }

    public void update() {
        getPresenter().requestRecommendLikeParty();
    }

    public interface ItemClickListener {
        void onItemClick(PartyHomeBean bean);
    }
}
