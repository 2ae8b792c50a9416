/*
 * Builds a fixed-height top bar with a title, a left icon that can finish the host screen, a right
 * icon or right text, and a bottom line. Construction inflates the binding, reads XML attributes
 * into fields, then applies them once in initView. After that, the public setters change the bound
 * views directly and update only some of those fields. The height comes from a static shared by
 * every instance, rewritten each time a bar is constructed and forced on the view in onMeasure.
 * Icon tints follow a flag-like colour attribute: -1 means no tint, 1 means white, and any other
 * value means black.
 */
package com.syrabex.libservice.component;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.syrabex.libbase.base.application.BaseApplication;
import com.syrabex.libservice.R;
import com.syrabex.libservice.databinding.ViewBarBinding;

/**
 * 顶部title，通用Bar
 *
 */
public class BarView extends RelativeLayout{

    /**
     * Shared by all bars. Each constructor overwrites it, so every instance measures to the value
     * read by the most recently constructed bar.
     */
    public static int BAR_HEIGHT;

    /**
     * Inflated with this view as parent, so the bound children are attached before attributes are
     * applied.
     */
    ViewBarBinding mBinding;

    /**
     * 标题
     */
    private String mTitle;
    /**
     * 标题的颜色
     */
    private int mTitleColor;
    /**
     * 左侧图标
     */
    private int mLeftResId;
    /**
     * 左侧图标的颜色
     */
    private int mLeftResColor;
    /**
     * 左侧图标是否可见
     */
    private boolean mLeftVisible;
    /**
     * 右侧图标
     */
    private int mRightResId;
    /**
     * 右侧图标的颜色
     */
    private int mRightResColor;
    /**
     * 右侧图标是否可见
     */
    private boolean mRightVisible;
    /**
     * 右侧文本
     */
    private String mRightText;

    /**
     * 右侧文本的颜色
     */
    private int mRightTextColor;
    /**
     * 是否显示分割线
     */
    private boolean mLineVisible;
    /**
     * 分割线的颜色
     */
    private int mLineColor;

    /**
     * barView的背景色
     */
    private int mBarBg;


    /**
     * 右侧文字是否是白色
     */
    private boolean mWhiteBar;

    public BarView(Context context) {
        this(context, null);
    }

    public BarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Order matters: initView reads the fields filled by initAttrs, and both need mBinding
        // from inflater.
        inflater();
        initAttrs(attrs);
        initView();
        // In the layout editor, a fixed 120 pixels is used instead of reading through the
        // application context.
        if(isInEditMode()){
            BAR_HEIGHT=120;
            return;
        }
        BAR_HEIGHT = (int) BaseApplication.getAppContext().getResources().getDimension(R.dimen.header_layout_height);
    }

    private void inflater() {
        // Being clickable makes the bar consume touches on its empty area rather than letting them
        // reach views behind it.
        setClickable(true);
        mBinding = ViewBarBinding.inflate(LayoutInflater.from(getContext()), this);
    }


    private void initAttrs(AttributeSet attrs) {
        // Without attrs, every field keeps its Java default: left icon hidden, line hidden, title
        // null, and a background colour of 0, which is transparent.
        if (attrs == null) {
            return;
        }
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.BarView);
        mTitle = array.getString(R.styleable.BarView_title);
        mTitleColor = array.getColor(R.styleable.BarView_titleColor, 0);
        // -1 is the sentinel for no tint. initView compares these values with 1 rather than using
        // them as colours.
        mLeftResColor = array.getColor(R.styleable.BarView_leftSrcColor, -1);
        mRightResColor = array.getColor(R.styleable.BarView_rightSrcColor, -1);

        mLeftResId = array.getResourceId(R.styleable.BarView_leftSrc, 0);
        mRightResId = array.getResourceId(R.styleable.BarView_rightSrc, 0);
        mRightText = array.getString(R.styleable.BarView_rightText);
        mRightTextColor = array.getColor(R.styleable.BarView_rightTextColor, 0);
        mLeftVisible = array.getBoolean(R.styleable.BarView_leftVisible, true);
        // The right side is visible by default only when a right icon or right text was given.
        mRightVisible = array.getBoolean(R.styleable.BarView_rightVisible, mRightResId != 0 || !TextUtils.isEmpty(mRightText));
        mLineColor = array.getColor(R.styleable.BarView_lineColor, getResources().getColor(R.color.lineColor));
        mLineVisible = array.getBoolean(R.styleable.BarView_lineVisible, true);
        mBarBg =array.getColor(R.styleable.BarView_barBg, getResources().getColor(R.color.white));
        mWhiteBar = array.getBoolean(R.styleable.BarView_whiteBar, false);

        array.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is forced to exactly BAR_HEIGHT whatever the parent asks for; the width
        // follows the parent's spec.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(BAR_HEIGHT, MeasureSpec.EXACTLY));//设置高度
    }

    private void initView() {
        mBinding.title.setText(mTitle);
        // 0 keeps the layout's own title colour, so a fully transparent colour cannot be chosen
        // through this attribute.
        if (mTitleColor != 0) {
            mBinding.title.setTextColor(mTitleColor);
        }
        if (mLeftVisible) {
            // A visible left side with no icon gets the default back arrow, which also turns on
            // the finish-on-click below.
            if (mLeftResId == 0) {
                mLeftResId = R.drawable.bar_arrow_bg;
            }
        }
        // INVISIBLE rather than GONE keeps the space of the left slot.
        mBinding.leftImage.setVisibility(mLeftVisible ? VISIBLE : INVISIBLE);
        if (mLeftResColor != -1 && mLeftResId != 0) {
            Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(getContext(), mLeftResId));
            // An attribute of exactly 1 gives white, and any other value except -1 gives black.
            // For example, a colour attribute of 0 gives black, not transparent.
            if(mLeftResColor==1){
                DrawableCompat.setTint(drawable, ContextCompat.getColor(getContext(), R.color.white));
            }else{
                DrawableCompat.setTint(drawable, ContextCompat.getColor(getContext(), R.color.black));
            }
            mBinding.leftImage.setImageDrawable(drawable);
            DrawableCompat.setTintList(DrawableCompat.unwrap(ContextCompat.getDrawable(getContext(), mLeftResId)), null);
        } else if (mLeftResId != 0) {
            mBinding.leftImage.setImageResource(mLeftResId);
        }


        if (mRightResColor != -1 && mRightResId != 0) {
            Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(getContext(), mRightResId));
            if(mRightResColor==1){
                DrawableCompat.setTint(drawable, ContextCompat.getColor(getContext(), R.color.white));
            }else{
                DrawableCompat.setTint(drawable, ContextCompat.getColor(getContext(), R.color.black));
            }
            mBinding.rightImage.setImageDrawable(drawable);
            DrawableCompat.setTintList(DrawableCompat.unwrap(ContextCompat.getDrawable(getContext(), mRightResId)), null);
        } else if (mRightResId != 0) {
            mBinding.rightImage.setImageResource(mRightResId);
        }
        // The icon wins over the text: when both are given, only the icon is made visible here,
        // though the text is still set below. When mRightVisible is false, neither view's
        // visibility is changed.
        if (mRightVisible) {
            if (mRightResId != 0) {
                mBinding.rightImage.setVisibility(VISIBLE);
            } else if (!TextUtils.isEmpty(mRightText)) {
                mBinding.rightText.setVisibility(VISIBLE);
            }
        }
        if (!TextUtils.isEmpty(mRightText)) {
            mBinding.rightText.setText(mRightText);
        }
        // 动态设置左边按钮可点击关闭
        if (mLeftResId == R.drawable.bar_arrow_bg) {
            // Finishes the host only when the view's context is itself an Activity; a wrapped
            // context does nothing. setLeftListener replaces this listener.
            mBinding.leftImage.setOnClickListener(v -> {
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            });
        }
        // Hidden when the line is off or its colour is 0. INVISIBLE keeps its height in the
        // layout.
        if (!mLineVisible || (mLineVisible && mLineColor == 0)) {
            mBinding.line.setVisibility(View.INVISIBLE);
        }else{
            mBinding.line.setBackgroundColor(mLineColor);
        }
        // White is applied first, so an explicit rightTextColor set below overrides it.
        if (mWhiteBar) {
            mBinding.rightText.setTextColor(Color.parseColor("#ffffff") );
        }
        if (mRightTextColor != 0) {
            mBinding.rightText.setTextColor(mRightTextColor);
        }
        setBackgroundColor(mBarBg);
    }

    public void setBackColor(int backgroundColor) {
        // Changes only the view background; mBarBg keeps the XML value.
        setBackgroundColor(backgroundColor);
    }

    public void setTitle(String title) {
        mTitle = title;
        mBinding.title.setText(mTitle);
    }

    public void setLeftImage(@DrawableRes int leftImage) {
        // No tint is applied here, and the left image is always shown. A listener attached in
        // initView stays on the view.
        mLeftResId = leftImage;
        mBinding.leftImage.setImageResource(mLeftResId);
        mBinding.leftImage.setVisibility(View.VISIBLE);
    }

    public void setLeftImageColor(@ColorRes int color) {
        // Acts only when leftSrcColor was exactly 1 in XML; otherwise the call has no effect.
        // color is a colour resource id.
        if(mLeftResColor==1){
            Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(getContext(), mLeftResId));
            DrawableCompat.setTint(drawable, ContextCompat.getColor(getContext(), color));
            mBinding.leftImage.setImageDrawable(drawable);
            DrawableCompat.setTintList(DrawableCompat.unwrap(ContextCompat.getDrawable(getContext(), mLeftResId)), null);
        }

    }

    public void setRightImage(@DrawableRes int rightImage) {
        mRightResId = rightImage;

        // Uses the same tint rule as initView. With 0, the previous image is kept, but the view is
        // still made visible.
        if (mRightResColor != -1 && mRightResId != 0) {
            Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(getContext(), mRightResId));
            if(mRightResColor==1){
                DrawableCompat.setTint(drawable, ContextCompat.getColor(getContext(), R.color.white));
            }else{
                DrawableCompat.setTint(drawable, ContextCompat.getColor(getContext(), R.color.black));
            }
            mBinding.rightImage.setImageDrawable(drawable);
            DrawableCompat.setTintList(DrawableCompat.unwrap(ContextCompat.getDrawable(getContext(), mRightResId)), null);
        } else if (mRightResId != 0) {
            mBinding.rightImage.setImageResource(mRightResId);
        }
        mBinding.rightImage.setVisibility(View.VISIBLE);

    }
    public void setRightImageColor( int mRightResColor) {
        // The parameter is a colour resource id and is stored into mRightResColor. A later
        // setRightImage therefore compares that id with -1 and 1 under the tint rule. A right
        // image must already be set, because mRightResId is loaded as a drawable.
        this.mRightResColor=mRightResColor;
        Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(getContext(), mRightResId));
        DrawableCompat.setTint(drawable, ContextCompat.getColor(getContext(), mRightResColor));
        mBinding.rightImage.setImageDrawable(drawable);
        DrawableCompat.setTintList(DrawableCompat.unwrap(ContextCompat.getDrawable(getContext(), mRightResId)), null);

        mBinding.rightImage.setVisibility(View.VISIBLE);

    }

    public void setRightText(@NonNull String text) {
        // Makes the text visible even when the right side was configured hidden. A String argument
        // resolves to this overload.
        mBinding.rightText.setText(text);
        if (mBinding.rightText.getVisibility() != View.VISIBLE) {
            mBinding.rightText.setVisibility(View.VISIBLE);
        }
    }

    public void setRightText(@NonNull CharSequence text) {
        mBinding.rightText.setText(text);
        if (mBinding.rightText.getVisibility() != View.VISIBLE) {
            mBinding.rightText.setVisibility(View.VISIBLE);
        }
    }

    public void setRightText(@ColorInt int color,String text) {
        // The colour is a packed ARGB int, not a resource id as in setLeftImageColor.
        mBinding.rightText.setTextColor(color);
        mBinding.rightText.setText(text);
        mBinding.rightText.setVisibility(View.VISIBLE);
    }

    public void setLeftListener(OnClickListener listener) {
        // Replaces any back-arrow finish listener set during initView.
        mBinding.leftImage.setOnClickListener(listener);
    }

    public void setRightListener(OnClickListener listener) {
        mBinding.rightImage.setOnClickListener(listener);
    }

    public void setRightTextListener(OnClickListener listener) {
        mBinding.rightText.setOnClickListener(listener);
    }

    public void setLeftTextListener(OnClickListener listener) {
        mBinding.leftText.setOnClickListener(listener);
    }

    public void setTitleClickListener(OnClickListener listener) {
        mBinding.title.setOnClickListener(listener);
    }

    public ImageView getRightImage() {
        return mBinding.rightImage;
    }


    public void showRightImage() {
        mBinding.rightImage.setVisibility(View.VISIBLE);
    }

    public void hideRightImage() {
        // INVISIBLE keeps the icon's space; showRightImage reverses it.
        mBinding.rightImage.setVisibility(View.INVISIBLE);
    }

    public void showLine() {
        mLineVisible=true;
        mBinding.line.setVisibility(View.VISIBLE);
    }
    public void hideLine() {
        mLineVisible=false;
        mBinding.line.setVisibility(View.INVISIBLE);
    }

    public void hideRightText() {
        mBinding.rightText.setVisibility(View.INVISIBLE);
    }

    public String getRightText() {
        // Reads the live view, so the result reflects text set from XML or by any setter.
        return mBinding.rightText.getText().toString();
    }

    public void isShowLeftImage(boolean isShow) {
        // A setter despite its name: shows or hides the left image, using INVISIBLE when hidden.
        mBinding.leftImage.setVisibility(isShow?View.VISIBLE:View.INVISIBLE);
    }
    public void isShowLeftText(boolean isShow) {
        mBinding.leftText.setVisibility(isShow?View.VISIBLE:View.INVISIBLE);
    }

    public boolean isShowRightText() {
        // True only for VISIBLE; INVISIBLE and GONE both return false.
        return mBinding.rightText.getVisibility() == View.VISIBLE;
    }

    public TextView getRightTextView() {
        // Exposes the bound view directly; changes made through it bypass the fields above.
        return mBinding.rightText;
    }
    public TextView getTitleView(){
        return mBinding.title;
    }
}
