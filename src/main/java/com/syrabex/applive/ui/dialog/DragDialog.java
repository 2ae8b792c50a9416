/*
 * Base dialog whose content can be dragged vertically to switch between a list of items, with a
 * loading and error overlay for the item shown. findView requires the layout root to be a
 * PagerDragView holding exactly one child, then adds a loading layout containing a vertical
 * ViewPager backed by a DragAdapter. Pager scroll offsets move the child and the overlay text and
 * are forwarded to onScrollView. When the pager settles on a new page, switchView reports the old
 * and new positions to onSwitchView and restarts loading. Subclasses call setSwitchData first,
 * then loadSuccess or loadFailure to end each loading cycle.
 */
package com.syrabex.applive.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.syrabex.applive.R;
import com.syrabex.applive.component.drag.MyVerticalViewPager;
import com.syrabex.applive.component.drag.PagerDragView;
import com.syrabex.applive.ui.adapter.DragAdapter;

import java.util.List;

/**
 * 功能描述：可以手势上滑切换的抽象弹出层
 */
public abstract class DragDialog<VB extends ViewBinding> extends GestureDialog<VB> {
    /**
     * Sentinel for mErrorPosition meaning that no page has failed.
     */
    private static final int NORMAL = -1;

    private PagerDragView mPdDrag;
    private View mObstructView;// 阻碍
    private MyVerticalViewPager mVpPager;
    private RelativeLayout mRlIcon;
    private ImageView mTvCircle;// 加载圈
    private TextView mTvText;// 加载圈下面的文字

    private DragAdapter mAdapter;
    /**
     * The layout's own content view, moved along with the drag.
     */
    private View mChildView;// DragDialog的唯一child

    private int mPosition = 0;// 当前展示位置，用于确定各view间的位置关系
    private int mScrollState = ViewPager.SCROLL_STATE_IDLE;
    private int mErrorPosition = NORMAL;// 有错误的位置
    private boolean isAllowDrag = true;// 是否允许上滑拖拽

    public DragDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected final boolean isOnGesture() {
        // Gestures from GestureDialog are handled only when the drag view is not blocking
        // intercepts and the pager is fully at rest, so a page drag and a gesture never run
        // together.
        return !mPdDrag.isDisallowInterceptTouchEvent() && mScrollState == ViewPager.SCROLL_STATE_IDLE;
    }

    @Override
    protected void findView() {
        super.findView();
        // These checks run before the loading layout is added, so the required child count of 1
        // refers to the caller's layout alone.
        if (!(mView instanceof PagerDragView)) {
            throw new IllegalStateException("The layout of the DragDialog must be <PagerDragView>");
        }

        mPdDrag = (PagerDragView) mView;
        if (mPdDrag.getChildCount() != 1) {
            throw new IllegalStateException("DragDialog has one and only one child View");
        }

        mChildView = mPdDrag.getChildAt(0);
        @SuppressLint("InflateParams")
        View flayView = View.inflate(getContext(), R.layout.live_loading, null);
        mObstructView = flayView.findViewById(R.id.obstruct);
        mVpPager = flayView.findViewById(R.id.pager);
        mRlIcon = flayView.findViewById(R.id.icon_layout);
        mTvCircle = flayView.findViewById(R.id.circle);
        mTvText = flayView.findViewById(R.id.text);

        mPdDrag.addView(flayView);
        mPdDrag.setPager(mVpPager);

        mAdapter = new DragAdapter(getContext());
    }

    @Override
    protected void initListener() {
        super.initListener();
        mPdDrag.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                mScrollState = state;
                // Switching is considered only when the pager rests and holds more than one page;
                // switchView itself ignores a return to the same page.
                if (state == ViewPager.SCROLL_STATE_IDLE && mAdapter.getCount() > 1) {
                    switchView();
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // A drag toward the next page reports the current position, so the child moves up
                // by the offset. A drag toward the previous page reports position - 1, with the
                // offset counting down from the page height. For example, a height of 1200 and an
                // offset of 900 give a translation of 300, pulling the child down.
                if (mPosition == position) {
                    scrollView(-positionOffsetPixels);
                } else {
                    scrollView(mVpPager.getHeight() - positionOffsetPixels);
                }
            }
        });

        // Permission to drag is asked through isOnScroll, so subclasses can override it beyond
        // disallowDrag.
        mPdDrag.setOnAllowScrollListener(this::isOnScroll);
    }

    @Override
    protected void initView() {
        super.initView();
        mVpPager.setAdapter(mAdapter);
    }

    /**
     * 载入失败
     */
    public void loadFailure(String error) {
        // Acts only during loading. It remembers the current page as failed so that switchView
        // drops it when the user leaves.
        if (!isLoading()) {
            return;
        }

        mErrorPosition = mPosition;
        mTvCircle.clearAnimation();
        // Hiding the icon while the text stays visible is what isLoadError detects, and it also
        // makes isLoading false.
        mRlIcon.setVisibility(View.GONE);
        mTvText.setText(error);
    }

    /**
     * 加载成功
     */
    public void loadSuccess() {
        if (!isLoading()) {
            return;
        }

        mErrorPosition = NORMAL;
        // Restores the adapter's selection for the current page, which startLoading cleared.
        mAdapter.setSelectedPosition(mPosition);
        mTvCircle.clearAnimation();
        mObstructView.setVisibility(View.GONE);
        mRlIcon.setVisibility(View.GONE);
        mTvText.setVisibility(View.GONE);
    }

    /**
     * 更新当前位置的封面url
     */
    public void setCurrentCover(String url) {
        // Ignored when the position is past the list, for example before setSwitchData has added
        // items.
        if (mPosition >= mAdapter.getCount()) {
            return;
        }
        final DragBean dragBean = mAdapter.get(mPosition);
        // url must not be null, since equals is called on it.
        if (url.equals(dragBean.url)) {// url未变化时忽略
            return;
        }

        dragBean.url = url;
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 设置可以切换的数据，并切换到默认的初始化位置
     */
    public void setSwitchData(List<String> urlList, int position) {
        // Each bean stores its index in urlList. That value stays fixed after a failed page is
        // removed, and onSwitchView receives these values.
        mAdapter.clear();
        final int len = urlList.size();
        for (int i = 0; i < len; i++) {
            mAdapter.add(new DragBean(i, urlList.get(i)));
        }

        mAdapter.setSelectedPosition(position);
        mAdapter.notifyDataSetChanged();
        // position must lie within urlList; mPosition is set to match so that the first switch
        // compares against it.
        mVpPager.setCurrentItem(position);
        mPosition = position;
    }

    /**
     * 开始加载
     */
    public void startLoading() {
        // The guard keeps a second call from restarting the spinner in the middle of a load.
        if (isLoading()) {
            return;
        }

        mAdapter.clearSelection();
        mObstructView.setVisibility(View.VISIBLE);
        mRlIcon.setVisibility(View.VISIBLE);
        // The translation is reset because scrollView may have moved the text during the last
        // drag.
        mTvText.setTranslationY(0);
        mTvText.setText("");
        mTvText.setVisibility(View.VISIBLE);
        mTvCircle.clearAnimation();
        mTvCircle.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.live_loading_circle_anim));
    }

    /**
     * 禁止上滑拖拽
     */
    public void disallowDrag() {
        isAllowDrag = false;
    }

    /**
     * 是否加载失败
     */
    public boolean isLoadError() {
        // Failure is the state with the spinner hidden and the message visible.
        return mRlIcon.getVisibility() == View.GONE && mTvText.getVisibility() == View.VISIBLE;
    }

    /**
     * 是否正在加载
     */
    public boolean isLoading() {
        // Loading is defined only by the visibility of the spinner layout.
        return mRlIcon.getVisibility() == View.VISIBLE;
    }

    /**
     * 在滚动View的子类需要实现这个方法
     */
    protected abstract void onScrollView(int translationY);

    /**
     * 切换到新位置时回调，参数为旧位置和新位置
     */
    protected abstract void onSwitchView(int inPosition, int outPosition);

    /**
     * 是否允许上滑拖拽
     */
    protected boolean isOnScroll() {
        return isAllowDrag;
    }

    /**
     * 滚动唯一child及提示文字，并通知子类
     */
    private void scrollView(int translationY) {
        // The text moves with the child only while shown; a hidden text keeps its old offset until
        // startLoading resets it.
        mChildView.setTranslationY(translationY);
        if (mTvText.getVisibility() == View.VISIBLE) {
            mTvText.setTranslationY(translationY);
        }

        onScrollView(translationY);
    }

    /**
     * 显示指定的view，不允许重写，逻辑完全由onSwitchView实现
     */
    private void switchView() {
        final int oldPosition = mPosition;
        int position = mVpPager.getCurrentItem();
        if (oldPosition == position) {
            return;
        }

        // 获取新旧位置数据
        final DragBean oldBean = mAdapter.get(oldPosition);
        final DragBean newBean = mAdapter.get(position);
        if (oldPosition == mErrorPosition) {// 载入失败的图片从adapter中移除
            mAdapter.remove(mErrorPosition);
            mAdapter.notifyDataSetChanged();
            // Removing the failed page shifts later pages down by one. For example, a failure at 2
            // followed by a swipe to 3 leaves the new page at index 2, and the pager is moved
            // there.
            if (position > mErrorPosition) {
                position--;
                mVpPager.setCurrentItem(position);
            }
            mErrorPosition = NORMAL;
        }

        onSwitchView(oldBean.position, newBean.position);
        startLoading();// 切换图片会重新开始加载
        // Stored last, so later scroll and load calls use the adjusted index.
        mPosition = position;
    }

    /**
     * position holds the index given in setSwitchData, which can differ from the adapter index
     * after a removal.
     */
    public static class DragBean {
        public int position;// 当前位置
        public String url;// 当前url

        public DragBean(int position, String url) {
            this.position = position;
            this.url = url;
        }
    }
}
