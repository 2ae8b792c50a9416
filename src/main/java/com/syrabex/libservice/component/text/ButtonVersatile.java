/*
 * A composite button that shows one of two looks: a gradient background with white text for type
 * 0, or an outline background with main-color text for any other type. It also fills a text view,
 * an icon image and a spacer on the bound layout. The constructor only reads the XML attributes
 * into fields, and initView applies them to the binding. Later calls can change the content with
 * the setText and setTextAndIcon overloads, or switch the look with setType, which keeps mType and
 * mTextColor in step with what is drawn. The spacer is visible exactly when an icon has been
 * given.
 */
package com.syrabex.libservice.component.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.syrabex.libbase.base.view.BaseView;
import com.syrabex.libservice.R;
import com.syrabex.libservice.databinding.ViewButtonVersatileBinding;

public class ButtonVersatile extends BaseView<ViewButtonVersatileBinding> {

    private @DrawableRes
    int mSrcIcon;
    private @StringRes
    int mSrcText;
    /**
     * 0 means the highlighted gradient style and every other value means the outline style, both
     * here and as set by setType.
     */
    private int mType;
    /**
     * Resolved colour, not a resource id; it is filled by initView or setType and reused when text
     * is applied.
     */
    private int mTextColor;

    public ButtonVersatile(Context context) {
        this(context, null);
    }

    public ButtonVersatile(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ButtonVersatile(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ButtonVersatile);
        // 0：高亮  1：置灰
        mType = array.getInt(R.styleable.ButtonVersatile_button_versatile_type, 0);
        // getResourceId returns 0 when the attribute is absent, and initView treats 0 as "no icon"
        // and "no text".
        mSrcIcon = array.getResourceId(R.styleable.ButtonVersatile_button_versatile_icon, 0);
        mSrcText = array.getResourceId(R.styleable.ButtonVersatile_button_versatile_text, 0);


        array.recycle();
    }

    @Override
    protected void initView() {
        // In the layout editor preview none of the styling below is applied, so the preview shows
        // the bare layout.
        if (isInEditMode()) {
            return;
        }


        // Any non-zero type takes the else branch, so a value of 1 and a value of 5 both get the
        // outline background.
        if (mType == 0) {
            mBinding.buttonVersatileLayout.setBackground(ContextCompat.getDrawable(getContext(),
                    R.drawable.shape_gradient_f99634_ff2794_20));
            mTextColor = ContextCompat.getColor(getContext(), R.color.white);
        } else {
            mBinding.buttonVersatileLayout.setBackground(ContextCompat.getDrawable(getContext(),
                    R.drawable.shape_outline_ff2794_20));
            mTextColor = ContextCompat.getColor(getContext(), R.color.appMainColorEnd);
        }


        // The colour is applied only together with a text resource; text set later through setText
        // keeps whatever colour the view has until setType is called.
        if (mSrcText != 0) {
            // getText keeps any styled spans in the resource, whereas the setText(int) overload
            // below uses getString, which returns plain text.
            mBinding.tvButtonContent.setText(getContext().getText(mSrcText));
            mBinding.tvButtonContent.setTextColor(mTextColor);
        }


        if (mSrcIcon != 0) {
            mBinding.imgButtonIcon.setImageResource(mSrcIcon);
            mBinding.viewSpacer.setVisibility(VISIBLE);
        } else {
            mBinding.viewSpacer.setVisibility(GONE);
        }
    }


    /**
     * Hides the spacer but does not clear the icon image or change the text colour.
     */
    public void setText(@StringRes int srcText){
        mBinding.tvButtonContent.setText(getContext().getString(srcText));
        mBinding.viewSpacer.setVisibility(GONE);
    }

    public void setText(String text){
        mBinding.tvButtonContent.setText(text);
        mBinding.viewSpacer.setVisibility(GONE);
    }

    /**
     * Shows the spacer because an icon is now present, matching the rule initView applies for an
     * attribute icon.
     */
    public void setTextAndIcon(@StringRes int srcText, @DrawableRes int srcIcon){
        mBinding.tvButtonContent.setText(getContext().getString(srcText));
        mBinding.imgButtonIcon.setImageResource(srcIcon);
        mBinding.viewSpacer.setVisibility(VISIBLE);
    }

    public void setTextAndIcon(String text, @DrawableRes int srcIcon){
        mBinding.tvButtonContent.setText(text);
        mBinding.imgButtonIcon.setImageResource(srcIcon);
        mBinding.viewSpacer.setVisibility(VISIBLE);
    }

    /**
     * 设置按钮的样式
     *
     * @param isHigh true 高亮  false 置灰
     */
    public void setType(boolean isHigh) {
        // Unlike initView, both branches set the text colour unconditionally, so this also colours
        // text that was set through setText.
        if (isHigh) {
            mType = 0;
            mTextColor = ContextCompat.getColor(getContext(), R.color.white);
            mBinding.tvButtonContent.setTextColor(mTextColor);
            mBinding.buttonVersatileLayout.setBackground(ContextCompat.getDrawable(getContext(),
                    R.drawable.shape_gradient_f99634_ff2794_20));
        } else {
            mType = 1;
            mTextColor = ContextCompat.getColor(getContext(), R.color.appMainColorEnd);
            mBinding.tvButtonContent.setTextColor(mTextColor);
            mBinding.buttonVersatileLayout.setBackground(ContextCompat.getDrawable(getContext(),
                    R.drawable.shape_outline_ff2794_20));
        }
    }
}
