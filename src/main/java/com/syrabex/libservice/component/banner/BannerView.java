/*
 * Auto-playing banner of promotional items with a row of dot indicators. setData hides the view
 * for an empty list. Otherwise it loads the pages, resets the selected index when the content
 * changed, and attaches a page listener that moves the highlighted dot and reports each newly
 * shown item to the BannerListener. A tap reports the item, logs a click, and opens the item's web
 * link with a source id, or its native link when the web link is empty.
 */
package com.syrabex.libservice.component.banner;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import banner.listener.BannerListener;

import com.syrabex.libbase.base.view.BaseView;
import com.syrabex.libbase.utils.ListUtil;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libbase.utils.view.ActivityUtil;
import com.syrabex.libservice.R;
import com.syrabex.libservice.databinding.ViewBannerCommonBinding;
import com.syrabex.libservice.router.AppRouter;
import com.syrabex.libservice.server.entity.BannerBean;
import com.syrabex.libservice.server.request.BannerRequestEnum;
import com.symeto.tracker.HcTracker;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 通用banner
 */
public class BannerView extends BaseView<ViewBannerCommonBinding> {

    private List<BannerBean> mBannerBeanList;
    private final Context mContext;
    private BannerListener mListener;
    private BannerRequestEnum bannerRequestEnum;


    private List<ImageView> indicatorImages = new ArrayList<>();
    /**
     * Drawables for the highlighted and plain dots; initIndicator and onPageSelected swap between
     * them.
     */
    private int mIndicatorSelectedResId = R.drawable.live_banner_indicator_selected;         //选中的指示点
    private int mIndicatorUnselectedResId = R.drawable.live_banner_indicator_unselected;     //未选中的指示点
    /**
     * lastPosition is the raw pager position from the last onPageSelected. currentPosition is the
     * matching data index, and it marks the highlighted dot when the indicators are rebuilt.
     */
    private int lastPosition = 0;
    private int currentPosition = 0;

    public BannerView(Context context) {
        super(context);
        mContext = context;
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    /**
     * 初始化指示器
     */
    private void initIndicator() {
        // Old dots are cleared first so that repeated setData calls do not stack extra rows.
        indicatorImages.clear();
        mBinding.bannerIndicator.removeAllViews();
        //循环建立小圆点
        for (int i = 0; i < mBannerBeanList.size(); i++) {
            ImageView indicator = new ImageView(getContext());
            indicator.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.space_dimens_3);
            params.rightMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.space_dimens_3);
            // The dot at currentPosition starts highlighted, so unchanged data keeps its place
            // across refreshes.
            if (i == currentPosition) {
                indicator.setImageResource(mIndicatorSelectedResId);
            } else {
                indicator.setImageResource(mIndicatorUnselectedResId);
            }
            indicatorImages.add(indicator);
            mBinding.bannerIndicator.addView(indicator, params);

        }

    }


    @Override
    protected void initView() {
        if (isInEditMode()) {
            return;
        }
        mBinding.bannerContent
                .setOnBannerClickListener((banners, position) -> {
                    if (null != mListener) {
                        // The listener's onBannerShow receives the item at the tapped position
                        // before the type check below.
                        mListener.onBannerShow(mBannerBeanList.get(position));
                    }
                    HcTracker.get().trackClick(ActivityUtil.getActivityFromView(this), "banner");
                    // Items that are not BannerBean stop here, after the listener and tracking
                    // calls have run.
                    Object object = banners.get(position);
                    if (!(object instanceof BannerBean)) {
                        return;
                    }
                    BannerBean bean = (BannerBean) object;
                    String link = bean.getHrefLink();
                    String nativeLink = bean.getNativeLink();
                    if (!TextUtils.isEmpty(link)) {
                        // A web link takes priority over a native link; without a request enum the
                        // source id defaults to 1000.
                        AppRouter.openUrlWithSourceId(link, bannerRequestEnum != null ? bannerRequestEnum.getH5ClickSource() : 1000);
                    } else {
                        AppRouter.openUrlQuick(nativeLink);
                    }
                });
    }

    public void setData(List<BannerBean> beanList) {
        // Detached so that no page listener is attached while the pages are reset; a new listener
        // is set after start.
        mBinding.bannerContent.setOnPageChangeListener(null);
        if (ListUtil.isEmpty(beanList)) {
            // A null or empty list only hides the view, and the previous list and positions are
            // kept.
            setVisibility(GONE);
            return;
        }
        //先判断数据是否相同，如果相同则走刷新，否则  就初始化下标
        if (!Objects.equals(GsonUtil.toJson(beanList), GsonUtil.toJson(mBannerBeanList))) {
            currentPosition = 0;
        }
        mBannerBeanList = beanList;
        int size = mBannerBeanList.size();
        setVisibility(VISIBLE);
        mBinding.bannerContent
                .setAutoPlay(true)
                .setBannerAnimation(com.ms.banner.Transformer.ZoomOutSlide)
                .setPages(beanList, new CommonBannerHolder(size))
                .setBannerStyle(0)
                .start();
        // With a single item no page change follows, so that item is reported to onBannerClick
        // right away.
        if (mBannerBeanList.size() == 1 && null != mListener) {
            mListener.onBannerClick(mBannerBeanList.get(0));
        }
        mBinding.bannerContent
                .setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // A repeated selection of the same raw position is ignored.
                        if (lastPosition == position) {
                            return;
                        }
                        if (mListener != null) {
                            // Raw positions can run past the list, so (position + size) % size
                            // maps them to a data index: with 3 items, position 4 gives 7 % 3 = 1,
                            // and -1 gives 2.
                            mListener.onBannerClick(mBannerBeanList.get((position + mBannerBeanList.size()) % mBannerBeanList.size()));
                        }
                        // 重置原位置的图片
                        indicatorImages.get((lastPosition + mBannerBeanList.size()) % mBannerBeanList.size()).setImageResource(mIndicatorUnselectedResId);
                        // 设置新位置的图片
                        indicatorImages.get((position + mBannerBeanList.size()) % mBannerBeanList.size()).setImageResource(mIndicatorSelectedResId);
                        lastPosition = position;
                        currentPosition = (position + mBannerBeanList.size()) % mBannerBeanList.size();
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
        // Dots are built only for two or more items.
        if (size > 1) {
            initIndicator();
        }
    }

    public void setListener(BannerListener listener) {
        this.mListener = listener;
    }

    public void setBannerRequestEnum(BannerRequestEnum bannerRequestEnum) {
        this.bannerRequestEnum = bannerRequestEnum;
    }

}
