/*
 * An avatar widget built on a BaseView binding: a portrait image with a frame image around it,
 * optional bottom-left and bottom-right icons, a party level badge and a state dot view. Portrait
 * size and icons come from XML attributes, and the frame is sized from the portrait by a fixed
 * ratio whenever dimensions are applied. Callers then load the portrait, frame, country flag or
 * level at runtime, and isEnableFrame reports whether setFrameData last set frame content.
 */
package com.syrabex.libservice.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;

import com.syrabex.libbase.base.view.BaseView;
import com.syrabex.libservice.R;
import com.syrabex.libservice.component.image.CountryFlagHelper;
import com.syrabex.libservice.component.live.StateDotView;
import com.syrabex.libservice.databinding.WidgetPortraitViewBinding;
import com.syrabex.libservice.server.entity.UserPropInfoBean;
import com.syrabex.libservice.utils.GlideImageUtils;

/**
 * 带互动点的头像
 */
public class PortraitImageView extends BaseView<WidgetPortraitViewBinding> {

    /**
     * 底部显示的图标
     */
    private Drawable mRightBottomIcon;
    private Drawable mLeftBottomIcon;

    /**
     * True after a frame resource or URL is set, false after an empty one; the level-based
     * setFrameData does not change it.
     */
    private boolean isEnableFrame;
    /**
     * When true, setDimensions shows and sizes the frame; the attribute defaults to true.
     */
    private boolean isGoneFrame;
    private int mPortraitWidth = -1;
    private int mPortraitHeight = -1;
    /**
     * Side of the square frame in pixels, 0 until dimensions are applied with the frame shown.
     */
    private int frameLength;

    public PortraitImageView(Context context) {
        this(context, null);
    }

    public PortraitImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        isEnableFrame = false;
        isGoneFrame = false;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PortraitImageView);
        // Missing size attributes read as 0, replacing the -1 field defaults.
        mPortraitHeight = typedArray.getDimensionPixelSize(R.styleable.PortraitImageView_portrait_image_height, 0);
        mPortraitWidth = typedArray.getDimensionPixelSize(R.styleable.PortraitImageView_portrait_image_width, 0);
        mRightBottomIcon = typedArray.getDrawable(R.styleable.PortraitImageView_portrait_right_bottom_icon);
        mLeftBottomIcon = typedArray.getDrawable(R.styleable.PortraitImageView_portrait_left_bottom_icon);
        mLeftBottomIcon = typedArray.getDrawable(R.styleable.PortraitImageView_portrait_left_bottom_icon);

        isGoneFrame = typedArray.getBoolean(R.styleable.PortraitImageView_portrait_frame_visibility, true);

        typedArray.recycle();
    }

    /**
     * 控制布局的大小
     */
    private void setDimensions() {
        ViewGroup.LayoutParams layoutParams = mBinding.ivPortrait.getLayoutParams();
        layoutParams.width = mPortraitWidth;
        layoutParams.height = mPortraitHeight;
        mBinding.ivPortrait.setLayoutParams(layoutParams);

        if (isGoneFrame) {
            mBinding.ivPortraitBg.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams frameLayoutParams = mBinding.ivPortraitBg.getLayoutParams();
            // Integer math scales the larger side by 360/232: a 116 px portrait gives 116 * 360 /
            // 232 = 180 px.
            frameLength = Math.max(mPortraitWidth, mPortraitHeight) * 360 / 232;
            frameLayoutParams.width = frameLength;
            frameLayoutParams.height = frameLength;
            mBinding.ivPortraitBg.setLayoutParams(frameLayoutParams);
        }
        // Icons are only ever shown here, never hidden.
        if (mRightBottomIcon != null) {
            mBinding.ivEndIcon.setVisibility(View.VISIBLE);
            mBinding.ivEndIcon.setImageDrawable(mRightBottomIcon);
        }

        if (mLeftBottomIcon != null) {
            mBinding.ivStartIcon.setVisibility(View.VISIBLE);
            mBinding.ivStartIcon.setImageDrawable(mLeftBottomIcon);
        }
    }

    @Override
    protected void initView() {
        // In the layout preview the frame is always shown and sized, whatever the attribute says.
        if (isInEditMode()) {
            ViewGroup.LayoutParams layoutParams = mBinding.ivPortrait.getLayoutParams();
            layoutParams.width = mPortraitWidth;
            layoutParams.height = mPortraitHeight;
            mBinding.ivPortrait.setLayoutParams(layoutParams);

            mBinding.ivPortraitBg.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams frameLayoutParams = mBinding.ivPortraitBg.getLayoutParams();
            frameLength = Math.max(mPortraitWidth, mPortraitHeight) * 360 / 232;
            frameLayoutParams.width = frameLength;
            frameLayoutParams.height = frameLength;
            mBinding.ivPortraitBg.setLayoutParams(frameLayoutParams);

        } else {
            setDimensions();
        }
    }

    /**
     * 加载头像
     */
    public void loadCircleImage(@DrawableRes int resourceId) {
        mBinding.ivPortrait.setImageResource(resourceId);
    }

    public void setCircleBorderCountryImage(int resourceId, int borderSize) {
        mBinding.ivStartIcon.setVisibility(View.VISIBLE);
        GlideImageUtils.loadBorderImageWithSize(mBinding.ivStartIcon, resourceId, borderSize);
    }

    /**
     * 加载头像
     */
    public void loadCircleImage(String url) {
        // A null or empty URL returns early and keeps the current portrait.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        GlideImageUtils.loadCircleGif(mBinding.ivPortrait, url);
    }

    /**
     * 加载带边框的头像
     */
    public void loadCircleImage(String url, @DrawableRes int defaultId, int borderColor) {
        GlideImageUtils.loadBorderImageWithParams(mBinding.ivPortrait, url, borderColor, -1, defaultId);
    }

    public void setCircleBorderCountryImage(int resourceId) {
        mBinding.ivStartIcon.setVisibility(View.VISIBLE);
        GlideImageUtils.loadBorderImage(mBinding.ivStartIcon, resourceId);
    }

    /**
     * 设置国家图标
     *
     * @param countryCode 国家code
     */
    public void setCountryImage(String countryCode) {
        // The flag resource comes from CountryFlagHelper; the start icon is made visible before
        // loading it.
        int countryCodeRes = CountryFlagHelper.getInstance().getFlagResId(countryCode);

        mBinding.ivStartIcon.setVisibility(View.VISIBLE);
        GlideImageUtils.loadCircleImage(mBinding.ivStartIcon, countryCodeRes);
    }

    /**
     * 等级不足时隐藏头像框
     *
     * @param userLevel 用户等级
     * @param vipLevel  vip等级
     */
    public void setFrameData(int userLevel, int vipLevel, int frame) {
        // The frame is left as it is when the user level is at least 8 or the VIP level at least
        // 10; otherwise it is hidden. Levels 7 and 9 hide it, while 8 and 0 keep it.
        if (userLevel >= 8 || vipLevel >= 10) {
            return;
        }

        // INVISIBLE keeps the frame's space in the layout, so the portrait does not shift.
        mBinding.ivPortraitBg.setVisibility(View.INVISIBLE);
    }

    /**
     * 设置头像框
     *
     * @param frameRes 头像框
     */
    public void setFrameData(@DrawableRes int frameRes) {
        isEnableFrame = true;
        mBinding.ivPortraitBg.setVisibility(View.VISIBLE);
        mBinding.ivPortraitBg.setImageResource(frameRes);
    }

    /**
     * 设置头像框
     *
     * @param url 头像框地址
     */
    public void setFrameData(String url) {
        if (TextUtils.isEmpty(url)) {
            isEnableFrame = false;
            // An empty URL hides the frame but keeps its space in the layout.
            mBinding.ivPortraitBg.setVisibility(View.INVISIBLE);
        } else {
            isEnableFrame = true;
            mBinding.ivPortraitBg.setVisibility(View.VISIBLE);
            mBinding.ivPortraitBg.loadWithTransparent(url);
        }
    }

    /**
     * 设置头像框
     *
     * @param bean 头像框
     */
    public void setFrameData(UserPropInfoBean bean) {
        // A null bean is handled like an empty frame URL.
        if (bean != null && !TextUtils.isEmpty(bean.getAvatarFrame())) {
            isEnableFrame = true;
            mBinding.ivPortraitBg.setVisibility(View.VISIBLE);
            mBinding.ivPortraitBg.loadWithTransparent(bean.getAvatarFrame());
        } else {
            isEnableFrame = false;
            mBinding.ivPortraitBg.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 设置派对等级
     *
     * @param level 派对等级
     */
    public void setPartyLevel(int level) {
        // Level 0 hides the badge; 1 to 5 use grade one, 6 to 10 grade two and above 10 grade
        // three, so 7 gets grade two. A negative level falls into the first branch, shows the
        // badge and uses grade one.
        if (level == 0) {
            mBinding.ivLevelBg.setVisibility(GONE);
            mBinding.tvLevel.setVisibility(GONE);
        } else {
            mBinding.ivLevelBg.setVisibility(VISIBLE);
            mBinding.tvLevel.setVisibility(VISIBLE);
            mBinding.tvLevel.setText(String.valueOf(level));
            if (level <= 5) {
                mBinding.ivLevelBg.setImageResource(R.drawable.live_party_grade_one);
            } else if (level <= 10) {
                mBinding.ivLevelBg.setImageResource(R.drawable.live_party_grade_two);
            } else {
                mBinding.ivLevelBg.setImageResource(R.drawable.live_party_grade_three);
            }
        }
    }

    public int getFrameLength() {
        return frameLength;
    }

    /**
     * 获取互动点View
     */
    public StateDotView getStateDotView() {
        return mBinding.stateDotView;
    }

    /**
     * 设置长宽
     */
    public void setPortraitDimensions(int width, int heigth) {
        mPortraitWidth = width;
        mPortraitHeight = heigth;
        // Reapplies all of setDimensions, so the frame is resized when isGoneFrame is true and the
        // bottom icons are set again.
        setDimensions();
    }

    public boolean isEnableFrame() {
        return isEnableFrame;
    }


    /**
     * Takes a View visibility constant such as VISIBLE, INVISIBLE or GONE; isEnableFrame is not
     * changed.
     */
    public void setFrameVisible(int gone) {
        mBinding.ivPortraitBg.setVisibility(gone);
    }
}
