/*
 * Draws a horizontal tab strip as children of a RelativeLayout that all sit at the bottom-left,
 * placing each label by translationX instead of by layout. As a ViewPager scrolls, the entering
 * and leaving labels are scaled between the normal and selected text sizes. setTabs copies the
 * entities, resets the width cache, gives NavigatorHelper the count and calls updateIndicator.
 * updateIndicator adds or recycles child views to match, binds a TabHolder to each and renders
 * with tab 0 selected. setViewPage forwards pager events to NavigatorHelper, whose callbacks
 * recolour labels and re-render with interpolated fractions. Removed children are parked in a
 * queue and reused by later additions.
 */
package com.syrabex.libservice.component.tab;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.tab.OnTabSelectListener;
import app.tab.TabEntity;

import com.blankj.utilcode.util.SizeUtils;
import com.syrabex.libservice.R;
import com.syrabex.libservice.component.CondensedTextView;

import net.lucode.hackware.magicindicator.NavigatorHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class ISizeTabView extends RelativeLayout implements TabLayoutContract {

    /**
     * 模式 无
     */
    public static final int MODE_NONE = 0;
    /**
     * 模式 自动适配宽度
     */
    public static final int MODE_ADJUST = 1;
    /**
     * 模式 自动居中
     */
    public static final int MODE_CENTER = 2;

    private static final String TAG = ISizeTabView.class.getSimpleName();
    /**
     * Defaults used when the XML does not set a value; a view built without attributes also takes
     * these sizes and padding.
     */
    private static final int DEFAULT_TEXT_SIZE = SizeUtils.sp2px(18);
    private static final int DEFAULT_SELECT_TEXT_SIZE = SizeUtils.sp2px(24);
    private static final int DEFAULT_PADDING = SizeUtils.dp2px(10);

    /**
     * True while the strip is shifted left by mScrollWidth through scrollBy, so each shift is
     * applied and undone only once.
     */
    private boolean isScroll;
    private List<TabEntity> mList;
    /**
     * 文本宽度的集合
     */
    private List<Float> mTextWidths;

    /**
     * Detached tab views waiting for reuse; removeView adds to it and addView drains it.
     */
    private Queue<View> mRecyclerViews;

    private boolean mIndicatorAdjustMode;
    private int mIndicatorTextColor;
    private int mIndicatorSelectTextColor;
    private NavigatorHelper mHelper;
    private OnTabSelectListener mOnTabSelectListener;
    private ViewPager mPager;
    private int mIndicatorTextSize;
    private int mIndicatorSelectTextSize;
    private int mIndicatorPadding;

    private int mIndicatorMode = MODE_NONE;
    /**
     * Last computed overflow of the estimated full strip width beyond the view width, used as the
     * scroll distance.
     */
    private int mScrollWidth;

    public ISizeTabView(Context context) {
        this(context, null);
    }

    public ISizeTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
        findView();
        initView();
    }

    /**
     * A reused view has its old click listener cleared first, because that listener captured the
     * position it was created for. Every child is wrap-content and bottom-aligned, so all children
     * start at the same spot and only render spreads them horizontally. With a listener set, a
     * click only reports select or reselect and the pager is not moved here; without one, the
     * pager jumps to the tab.
     */
    private void addView(final int position) {
        View remove = null;
        if (!mRecyclerViews.isEmpty()) {
            remove = mRecyclerViews.poll();
            if (remove != null) {
                remove.setOnClickListener(null);
            }
        }

        if (remove == null) {
            remove = inflate(getContext(), createView(), null);
        }
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        addView(remove, params);
        remove.setOnClickListener(itemView -> {
            if (mPager == null) {
                return;
            }
            if (mOnTabSelectListener != null) {
                if (mPager.getCurrentItem() == position) {
                    mOnTabSelectListener.onTabReselect(position);
                } else {
                    mOnTabSelectListener.onTabSelect(position);
                }
            } else {
                mPager.setCurrentItem(position);
            }
        });
    }

    private int createView() {
        return R.layout.item_tab_isize;
    }

    /**
     * Relies on the TabHolder that updateIndicator stores as each child's tag; child order equals
     * tab order.
     */
    private TabHolder getHolder(int position) {
        return (TabHolder) getChildAt(position).getTag();
    }

    private void findView() {
        mList = new ArrayList<>();
        mTextWidths = new ArrayList<>();
        mRecyclerViews = new LinkedList<>();
        mHelper = new NavigatorHelper();
    }

    /**
     * Returns the cached width if present; otherwise it measures the title with the label's
     * current paint and appends it. Because it appends, the cache lines up with positions only
     * when they are requested in increasing order from 0, as render and getTotalWidth do.
     */
    private float getSizeWidth(int position) {
        if (position < mTextWidths.size()) {
            return mTextWidths.get(position);
        }

        TabEntity tabEntity = mList.get(position);
        TextView textView = getHolder(position).titleView;
        float measureText = textView.getPaint().measureText(tabEntity.getTabTitle());
        mTextWidths.add(measureText);
        return measureText;
    }

    /**
     * With no attributes only the sizes and padding get defaults. getDimension returns pixels, and
     * the int casts truncate any fraction.
     */
    private void initAttrs(AttributeSet attrs) {
        if (attrs == null) {
            mIndicatorTextSize = DEFAULT_TEXT_SIZE;
            mIndicatorSelectTextSize = DEFAULT_SELECT_TEXT_SIZE;
            mIndicatorPadding = DEFAULT_PADDING;
            return;
        }

        TypedArray ty = getContext().obtainStyledAttributes(attrs, R.styleable.ISizeTabView);
        mIndicatorAdjustMode = ty.getBoolean(R.styleable.ISizeTabView_indicatorAdjustMode, false);
        mIndicatorTextColor = ty.getColor(R.styleable.ISizeTabView_indicatorTextColor, getResources().getColor(R.color.gray_9));
        mIndicatorSelectTextColor = ty.getColor(R.styleable.ISizeTabView_indicatorSelectTextColor, getResources().getColor(R.color.gray_3));
        mIndicatorTextSize = (int) ty.getDimension(R.styleable.ISizeTabView_indicatorTextSize, DEFAULT_TEXT_SIZE);
        mIndicatorSelectTextSize = (int) ty.getDimension(R.styleable.ISizeTabView_indicatorSelectTextSize, DEFAULT_SELECT_TEXT_SIZE);
        mIndicatorPadding = (int) ty.getDimension(R.styleable.ISizeTabView_indicatorPadding, DEFAULT_PADDING);
        mIndicatorMode = ty.getInt(R.styleable.ISizeTabView_indicatorMode, MODE_NONE);
        ty.recycle();
    }

    /**
     * previousIndex remembers the index most recently left, so onEnter can render the leaving and
     * entering labels with complementary fractions. For example, percent 0.3 gives the leaving
     * label 0.7 and the entering label 0.3.
     */
    private void initView() {
        mHelper.setNavigatorScrollListener(new NavigatorHelper.OnNavigatorScrollListener() {
            private int previousIndex;

            @Override
            public void onDeselected(int index, int total) {
                getHolder(index).titleView.setTextColor(mIndicatorTextColor);
            }

            @Override
            public void onEnter(int index, int total, float percent, boolean movingTo) {
                render(previousIndex, index, 1.0f - percent, percent);
            }

            @Override
            public void onLeave(int index, int total, float percent, boolean movingTo) {
                this.previousIndex = index;
            }

            @Override
            public void onSelected(int index, int total) {
                getHolder(index).titleView.setTextColor(mIndicatorSelectTextColor);
            }
        });
    }

    private void removeView() {
        // Always parks the last child, so the remaining children keep their order and the
        // positions their click listeners were bound to.
        int last = getChildCount() - 1;
        View view = getChildAt(last);
        mRecyclerViews.add(view);
        removeViewAt(last);
    }

    /**
     * Initial state: tab 0 gets the selected colour and full enlargement; fromIndex -1 matches no
     * tab.
     */
    private void render() {
        TabHolder holder = getHolder(0);
        holder.titleView.setTextColor(mIndicatorSelectTextColor);
        render(-1, 0, 0, 1);
    }

    /**
     * Example with text size 40px and selected size 60px: differenceHeight is 20 and
     * differenceRatio is 0.5. enterPercent 0.4 gives enterScale 1.2 and lifts the label by 8/2 =
     * 4px in renderSelect.
     */
    private void render(int fromIndex, int toIndex, float leavePercent, float enterPercent) {
        // 选中与未选中文字大小之差
        float differenceHeight = mIndicatorSelectTextSize - mIndicatorTextSize;

        // 选中与未选中文字的缩放比之差
        float differenceRatio = (float) mIndicatorSelectTextSize / mIndicatorTextSize - 1;

        float leaveScale = 1 + differenceRatio * leavePercent;
        float leaveDifferenceHeight = differenceHeight * leavePercent;

        float enterScale = 1 + differenceRatio * enterPercent;
        float enterDifferenceHeight = differenceHeight * enterPercent;

        float distanceBase = mIndicatorPadding;
        // 用于调整布局
        float distanceX = 10;

        int size = mList.size();

        // Sums the widths with the two animated labels at their current scale. CENTER splits the
        // leftover space (width minus 20dp minus widths and gaps) equally on both sides. ADJUST,
        // or CENTER when that leftover is negative, instead spreads it as the gap: width 1000,
        // 20dp = 60, total 700 and 4 tabs give (1000 - 60 - 700) / 3 = 80px.
        if (mIndicatorMode == MODE_ADJUST || mIndicatorMode == MODE_CENTER) {
            float total = 0;
            for (int i = 0; i < size; i++) {
                float sizeWidth = getSizeWidth(i);
                if (i == toIndex) {
                    sizeWidth = enterScale * sizeWidth;
                } else if (i == fromIndex) {
                    sizeWidth = leaveScale * sizeWidth;
                }
                total = total + sizeWidth;
            }
            if (mIndicatorMode == MODE_CENTER) {
                distanceX = (getWidth() - SizeUtils.dp2px(20) - (total + distanceBase * (size - 1))) / 2;
            }
            if (mIndicatorMode == MODE_ADJUST || distanceX < 0) {
                distanceBase = (getWidth() - SizeUtils.dp2px(20) - total) / (size - 1);
                // The spread row starts at the left edge; a centred row keeps its offset.
                distanceX = 0;
            }
        }
        // Each label advances x by its unscaled width plus the gap. Animated labels also get the
        // extra scaled width through renderSelect, and every other label is reset to normal scale,
        // no lift and a normal typeface.
        for (int i = 0; i < size; i++) {
            TabEntity tabEntity = mList.get(i);
            TabHolder holder = getHolder(i);
            View view = holder.view;
            TextView textView = holder.titleView;
            float measureText = textView.getPaint().measureText(tabEntity.getTabTitle());
            float distance = distanceBase + measureText;
            if (i == toIndex) {
                distanceX = renderSelect(distanceX, enterPercent, enterScale, enterDifferenceHeight, view
                        , textView, measureText);
            } else if (i == fromIndex) {
                distanceX = renderSelect(distanceX, leavePercent, leaveScale, leaveDifferenceHeight, view
                        , textView, measureText);
            } else {
                view.setScaleX(1);
                view.setScaleY(1);
                view.setTranslationX(distanceX);
                view.setTranslationY(0);
                TextView titleView = holder.titleView;
                titleView.setTypeface(null);
            }
            distanceX = distanceX + distance;
        }
        invalidate();
    }

    /**
     * Scaling happens around the view's pivot, its centre by default, so the label grows by half
     * the extra width on each side. Shifting by that half before placing and again in the returned
     * x keeps the gaps even: width 100 at scale 1.2 adds 10px on each side. The label is lifted by
     * half the size difference and turns bold once its fraction passes 0.35.
     */
    private float renderSelect(float distanceX, float percent, float scale
            , float differenceHeight, View view, TextView titleView, float width) {
        // 立即缩放
        view.setScaleX(scale);
        view.setScaleY(scale);

        float addSizeX = (scale * width - width) / 2;
        distanceX = distanceX + addSizeX;

        // 持续位移
        view.setTranslationX(distanceX);
        view.setTranslationY(-differenceHeight / 2);

        // 粗字
        if (percent > 0.35f) {
            titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            titleView.setTypeface(null);
        }

        return distanceX + addSizeX;
    }

    /**
     * 获取indicator的宽度和
     *
     * @return 宽度和
     */
    public float getTotalWidth() {
        float width = 0;
        for (int i = 0; i < mList.size(); i++) {
            width = width + getSizeWidth(i);
        }
        return width;
    }

    /**
     * 隐藏dot
     *
     * @param position 位置
     */
    public void hideDot(int position) {
        // Positions outside the current children are ignored.
        if (position < 0 || position > getChildCount() - 1) {
            return;
        }
        getHolder(position).dotView.setVisibility(View.GONE);
    }

    /**
     * The cache is cleared before updateIndicator so render measures the new titles rather than
     * reusing old widths.
     */
    @Override
    public void setTabs(List<TabEntity> list) {
        mList.clear();
        mList.addAll(list);
        mTextWidths.clear();
        mHelper.setTotalCount(mList.size());
        updateIndicator();
        showDot(0);
    }

    @Override
    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.mOnTabSelectListener = listener;
    }

    /**
     * Each call adds another page listener to the pager. onPageSelected estimates the full strip
     * width as the summed widths scaled to the selected size, plus padding for count + 1 gaps.
     * Only when that is not less than the view width does it shift the strip left by the overflow
     * on page 2 and back on page 0. For example, 900 × 1.5 + 20 × 5 = 1450 against a width of 1080
     * gives a 370px shift.
     */
    @Override
    public void setViewPage(ViewPager viewPager) {
        mPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                mHelper.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mHelper.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                mHelper.onPageSelected(position);
                showDot(position);

                float totalWidth = (getTotalWidth() * ((float) mIndicatorSelectTextSize / mIndicatorTextSize)) + mIndicatorPadding * (mList.size() + 1);
                if (totalWidth < getWidth()) {
                    return;
                }
                mScrollWidth = (int) (totalWidth - getWidth());
                if (mScrollWidth > 0 && position == 2 && !isScroll) {
                    scrollBy(mScrollWidth, 0);
                    isScroll = true;
                }

                if (mScrollWidth > 0 && position == 0 && isScroll) {
                    scrollBy(-mScrollWidth, 0);
                    isScroll = false;
                }
            }
        });
    }

    /**
     * Positions outside the current children are ignored.
     */
    public void showDot(int position) {
        if (position < 0 || position > getChildCount() - 1) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
        }
    }


    /**
     * 设置导航栏的默认间隔
     */
    public void setDefaultPadding(int defaultPadding) {
        // Used on the next render or page selection; nothing is redrawn here.
        mIndicatorPadding = defaultPadding;
    }

    /**
     * Grows with addView(i) so each new child's click is bound to its own index, and shrinks by
     * parking children from the end. An empty list returns after the removals, before render,
     * which needs tab 0. Each child gets a fresh TabHolder and the unselected text size; the
     * selected look comes only from scaling.
     */
    public void updateIndicator() {
        int size = mList.size();
        int childCount = getChildCount();

        if (size > childCount) {
            for (int i = childCount; i < size; i++) {
                addView(i);
            }
        } else {
            for (int i = size; i < childCount; i++) {
                removeView();
            }
        }

        if (size == 0) {
            return;
        }

        for (int i = 0; i < size; i++) {
            TabEntity tabEntity = mList.get(i);
            View view = getChildAt(i);

            TabHolder holder = new TabHolder(view);

            holder.titleView.setText(tabEntity.getTabTitle());
            holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mIndicatorTextSize);
        }

        render();
    }

    /**
     * The constructor stores the holder as the view's tag, which is what getHolder reads back.
     */
    public static class TabHolder {
        View view;
        CondensedTextView titleView;
        FrameLayout dotView;

        public TabHolder(View view) {
            this.view = view;
            titleView = view.findViewById(R.id.text);
            dotView = view.findViewById(R.id.dot);
            view.setTag(this);
        }
    }
}
