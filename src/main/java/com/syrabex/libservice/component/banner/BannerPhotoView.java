/*
 * Auto-playing photo carousel. setData turns a list of photos into display beans and replaces
 * missing or default-avatar URLs with a fallback background. A tap opens every current photo in
 * the photo browser at the tapped index and records a click under the tracker name. The caller
 * supplies the browser helper and the tracker name; without a helper, taps do nothing.
 */
package com.syrabex.libservice.component.banner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.syrabex.libbase.base.view.BaseView;
import com.syrabex.libservice.component.photo.helper.PhotoBrowseHelper;
import com.syrabex.libservice.databinding.ViewBannerPhotoBinding;
import com.syrabex.libservice.server.entity.UserPhotoBean;
import com.ms.banner.Banner;
import com.symeto.tracker.HcTracker;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description : Banner 图片
 */

public class BannerPhotoView extends BaseView<ViewBannerPhotoBinding> {

    /**
     * Passed to the banner's setDelayTime as the autoplay interval.
     */
    private final int TIME_LOOP = 3000;

    private PhotoBrowseHelper mPhotoBrowseHelper;

    private String mTrackerName;

    private List<UserPhotoBean> mBannerBeans = new ArrayList<>();

    public BannerPhotoView(Context context) {
        super(context);
    }


    public BannerPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerPhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void initView() {
        // Skipped in layout editor previews, so the banner is only started in real runs.
        if (isInEditMode()) {
            return;
        }

        // Starts with an empty page list; setData later supplies the pages through update.
        List<UserPhotoBean> photos = new ArrayList<>();
        mBinding.bannerPhotoContent
                .setAutoPlay(true)
                .setPages(photos, new UserPhotoBannerHolder())
                .setBannerStyle(0)
                .setDelayTime(TIME_LOOP)
                .start();
    }

    @Override
    protected void initListener() {
        super.initListener();
        if (isInEditMode()) {
            return;
        }
        //item 点击
        mBinding.bannerPhotoContent.setOnBannerClickListener((banners, position) -> {
            if (null != mPhotoBrowseHelper) {
                int count = banners.size();
                List<String> paths = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    // Each item is cast to UserPhotoBean, the type that setData fills the banner
                    // with.
                    paths.add(((UserPhotoBean) banners.get(i)).getPhotoUrl());
                }
                mPhotoBrowseHelper.openPaths(paths, position);
                HcTracker.get().trackAllFinalClick(getTrackerName(), "item_image");
            }
        });
    }

    @SuppressLint("CheckResult")
    public void setCurrentShowPosition(int position) {
        // Autoplay is stopped so the banner stays on the chosen page, and update then rebinds the
        // current beans.
        mBinding.bannerPhotoContent.stopAutoPlay();
        mBinding.bannerPhotoContent.setCurrentPage(position);
        mBinding.bannerPhotoContent.update(mBannerBeans);

    }

    /**
     * 获取照片宫格或者是轮播的数量
     */
    public int getDataCount() {
        return mBannerBeans.size();
    }

    public Banner getBanner() {
        return mBinding.bannerPhotoContent;
    }

    public void setData(List<UserPhotoBean> list) {
        // list must not be null. Only the URL is copied into each new bean, so other fields of the
        // input beans are dropped.
        List<UserPhotoBean> photoBeanList = new ArrayList<>();
        UserPhotoBean photoBean;
        for (UserPhotoBean bean : list) {
            photoBean = new UserPhotoBean();
            String url = bean.getPhotoUrl();
            // An empty URL or either default head path becomes the default call background path,
            // so each page gets an image path.
            if (TextUtils.isEmpty(url) || "/defaultHeadUrl/man.png".equals(url) || "/defaultHeadUrl/woman.png".equals(url)) {
                url = "/defaultCallUrl/user_home_default_bg.png";
            }
            photoBean.setPhotoUrl(url);
            photoBeanList.add(photoBean);
        }
        // An empty input still yields one blank bean, so the banner always has at least one page.
        if (photoBeanList.isEmpty()) {
            photoBeanList.add(new UserPhotoBean());
        }


        mBannerBeans.clear();
        mBannerBeans.addAll(photoBeanList);

        mBinding.bannerPhotoContent.update(mBannerBeans);
    }

    public String getTrackerName() {
        return mTrackerName;
    }

    public void setTrackerName(String trackerName) {
        mTrackerName = trackerName;
    }


    public void setPhotoBrowserHelper(PhotoBrowseHelper browseHelper) {
        mPhotoBrowseHelper = browseHelper;
    }


}
