/*
 * Combines a SmartRefreshLayout, a RecyclerView and a RecyclerStateView from one view binding into
 * a pull-to-refresh list. Every constructor calls init after the BaseView super constructor,
 * because init reads mBinding. init sets the overscroll and auto load-more behaviour, then
 * installs a Material header and a ball-pulse footer, both tinted with colorAccent. Callers start
 * refreshes and report when they finish. Finishing a refresh or a load-more hides the shimmer
 * placeholder, and finishing a refresh also notifies the optional RecycleStateListener. Empty and
 * error display is passed on to RecyclerStateView.
 */
package com.syrabex.libservice.component.recycler.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.scroll.RecycleStateListener;

import com.syrabex.libbase.base.view.BaseView;
import com.syrabex.libservice.R;
import com.syrabex.libservice.databinding.ViewRecyclerLoadRefreshBinding;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 封装的刷新列表控件
 */
public class RecyclerLoadRefreshView extends BaseView<ViewRecyclerLoadRefreshBinding> {

    /**
     * Optional callback, set through setRecycleStateListener and called only from finishRefresh;
     * when it is null, nothing is notified.
     */
    private RecycleStateListener mListener;

    public RecyclerLoadRefreshView(Context context) {
        super(context);
        init();
    }

    @Override
    protected void initView() {
    }

    public RecyclerLoadRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RecyclerLoadRefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 配置刷新属性
        setRefreshLayoutConfig();
        // 设置刷新头
        setRefreshLayoutHeader();
        // 设置加载框
        setRefreshLayoutFooter();
    }

    /**
     * 设置刷新属性
     */
    private void setRefreshLayoutConfig() {
        // 阻尼回弹效果
        mBinding.smartRefreshLayout.setEnableOverScrollDrag(false);
        // 阻尼回弹效果
        mBinding.smartRefreshLayout.setEnableOverScrollBounce(false);
        // 滑动到底部时自动执行上拉加载
        mBinding.smartRefreshLayout.setEnableAutoLoadMore(true);
        // 内容不满一页时开启上拉加载功能
        mBinding.smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);
    }

    /**
     * 设置刷新加载框
     */
    private void setRefreshLayoutFooter() {
        // The animating and normal colors are the same, so the footer dots stay colorAccent
        // whether or not they are animating.
        BallPulseFooter mBallPulseFooter = new BallPulseFooter(getContext());
        mBallPulseFooter.setAnimatingColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
        mBallPulseFooter.setNormalColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
        mBinding.smartRefreshLayout.setRefreshFooter(mBallPulseFooter);
    }

    /**
     * 设置刷新头
     */
    private void setRefreshLayoutHeader() {
        MaterialHeader materialHeader = new MaterialHeader(getContext());
        // Both scheme colors are colorAccent, so the spinner keeps one color instead of cycling
        // through several.
        materialHeader.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.colorAccent), ContextCompat.getColor(getContext(), R.color.colorAccent));
        mBinding.smartRefreshLayout.setRefreshHeader(materialHeader);
    }

    /**
     * 关闭item动画
     */
    public void closeAnimator() {
        // With no animator installed there is nothing to shorten. Otherwise all four durations are
        // set to zero, so item changes apply at once while the animator stays attached.
        RecyclerView.ItemAnimator itemAnimator = mBinding.recyclerView.getItemAnimator();
        if (itemAnimator == null) {
            return;
        }
        itemAnimator.setChangeDuration(0);
        itemAnimator.setAddDuration(0);
        itemAnimator.setMoveDuration(0);
        itemAnimator.setRemoveDuration(0);
    }

    /**
     * 是否开启下拉刷新
     * @param enable 是否开启
     */
    public void enableRefresh(boolean enable) {
        mBinding.smartRefreshLayout.setEnableRefresh(enable);
        // The same flag also switches auto load-more, so turning refresh off also stops automatic
        // loading at the bottom. The load-more enable flag itself is left unchanged.
        mBinding.smartRefreshLayout.setEnableAutoLoadMore(enable);
    }

    /**
     * 关闭加载更多
     */
    public void finishLoadMore() {
        mBinding.smartRefreshLayout.finishLoadMore();
        // The shimmer is also stopped here, in case the first load came through load-more rather
        // than refresh.
        mBinding.recyclerStateView.stopShimmer();
    }

    /**
     * 关闭下拉刷新
     */
    public void finishRefresh() {
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.recyclerStateView.stopShimmer();

        if (mListener != null) {
            mListener.finishRefresh();
        }
    }

    /**
     * 开始刷新
     */
    public void refresh(boolean isDataEmpty, boolean startShimmer, boolean hasConstraint) {
        // The header refresh animation starts in both branches. With empty data, the shimmer
        // placeholder is shown only when hasConstraint is false. With data present, the list is
        // scrolled back to the top.
        mBinding.smartRefreshLayout.autoRefresh();
        if (isDataEmpty) {
            if (!hasConstraint) {
                mBinding.recyclerStateView.startShimmer();
            }
        } else {
            // The position stays 0 for layout managers that are not a LinearLayoutManager
            // (GridLayoutManager is a subclass and is handled), so the jump below is skipped for
            // them.
            int curPosition = 0;
            RecyclerView.LayoutManager layoutManager = mBinding.recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                curPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            }
            // This shortens long smooth scrolls. For example, if item 50 is the last one visible,
            // the list first jumps to position 10 and then smooth-scrolls only 10 items to the
            // top. If item 8 is the last visible, only the smooth scroll runs.
            if (curPosition > 10) {
                mBinding.recyclerView.scrollToPosition(10);
            }
            mBinding.recyclerView.smoothScrollToPosition(0);
        }
    }

    /**
     * 获取RecyclerView
     */
    public RecyclerView getRecyclerView() {
        return mBinding.recyclerView;
    }

    /**
     * 获取SmartRefreshLayout
     */
    public SmartRefreshLayout getSmartRefreshLayout() {
        return mBinding.smartRefreshLayout;
    }

    /**
     * 设置空状态View的数据
     * @param disableEmptyView     禁用空状态
     * @param refreshEmptyText     空状态提示文字
     * @param refreshEmptyImage    空状态显示图片
     * @param refreshEmptyButton   空状态按钮文字
     * @param buttonClickListener  空状态按钮点击监听器
     */
    public void setEmptyViewData(boolean disableEmptyView,
                                 String refreshEmptyText,
                                 int refreshEmptyImage,
                                 String refreshEmptyButton,
                                 View.OnClickListener buttonClickListener) {
        // The values are only stored by the state view; they take effect the next time
        // showStateView is called.
        mBinding.recyclerStateView.setEmptyViewData(disableEmptyView,
                refreshEmptyText,
                refreshEmptyImage,
                refreshEmptyButton,
                buttonClickListener);
    }

    public void showStateView(Throwable e) {
        mBinding.recyclerStateView.showStateView(e);
    }

    public void hideStateView() {
        mBinding.recyclerStateView.hideStateView();
    }

    public void setRecycleStateListener(RecycleStateListener listener) {
        this.mListener = listener;
    }

    /**
     * Unlike the other refresh overload, this one neither triggers the header nor scrolls. It
     * shows the shimmer only when the data is empty and isRefreshOrLoadMore is true, and does
     * nothing in every other case.
     */
    public void refresh(boolean isDataEmpty, boolean isRefreshOrLoadMore) {
        if (isDataEmpty) {
            if (!isRefreshOrLoadMore) {
                return;
            }
            mBinding.recyclerStateView.startShimmer();
        }
    }

}
