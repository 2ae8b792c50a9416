/*
 * Renders a small badge whose background, icon and number depend on a type and a value, which are
 * set from XML attributes or from code. The last type and value are kept, so setType and setValue
 * each redraw with the other one unchanged. Every path except the gender/age one ends in setView;
 * the gender/age path styles the badge directly. Visibility follows the value: the badge hides
 * when the value is zero or less, while the gender/age path always shows it.
 */
package com.syrabex.libservice.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import app.time.DateFormatter;

import com.syrabex.libbase.base.view.BaseView;
import com.syrabex.libservice.R;
import com.syrabex.libservice.databinding.ViewAttributionBinding;

public class AttributionView extends BaseView<ViewAttributionBinding> {


    public static final int TYPE_DEFAULT = -1;
    public static final int TYPE_GENDER = 1;
    public static final int TYPE_CHARM = 2;
    public static final int TYPE_RICH = 3;
    public static final int TYPE_CHARGE = 4;

    public AttributionView(Context context) {
        this(context, null);
    }

    public AttributionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AttributionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after super(...) returns. When attrs is null, setView is not called here, so type
        // and value stay 0 and visibility stays as the layout gives it.
        initAttribution(attrs);
    }

    @Override
    protected void initView() {

    }

    /**
     * Last type and value drawn. mType may be a TYPE_ constant or any other int; an int without a
     * case only updates the text and visibility.
     */
    int mType;
    int mValue;

    private void initAttribution(AttributeSet attrs) {
        // In the layout editor, attribute reading is skipped, so the preview shows the inflated
        // layout as it is.
        if(isInEditMode() ){
            return;
        }
        if (attrs == null) {
            return;
        }
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.AttributionView);
        // Missing attributes default to TYPE_DEFAULT and -1. A value of -1 leaves the badge GONE
        // after setValue below.
        mType = array.getInteger(R.styleable.AttributionView_attrType, TYPE_DEFAULT);
        mValue = array.getInteger(R.styleable.AttributionView_attrValue, -1);
        array.recycle();
        setValue(mValue);
    }


    public void setGenderAndAge(int gender, long timeStamp){
        // The age is derived from the timestamp by DateFormatter and passed on to the overload
        // that matches its type.
        setGenderAndAge(gender,DateFormatter.getAgeInYears(timeStamp));
    }
    public void setGenderAndAge(int gender,int age){
        setGenderAndAge(gender,String.valueOf(age));
    }
    public void setGenderAndAge(int gender, String age) {
        // Hides the icon and forces the badge visible whatever the age. mType and mValue are not
        // touched, and setView never makes imgIcon visible again.
        mBinding.imgIcon.setVisibility(GONE);
        setVisibility(VISIBLE);
        // Gender 1 selects the first background; every other value, including 0, gets the second.
        if (gender == 1) {
            mBinding.rootLayout.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.shape_rectangle_ff829c_8));
        } else{
            mBinding.rootLayout.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.shape_rectangle_65bcff_8));
        }
        mBinding.text.setText(age);
    }


    public void setType(int type) {
       this.mType=type;
        setView(type,mValue);
    }

    public void setValue(int value) {
        this.mValue=value;
        setView(mType,mValue);
    }

    public void setView(int type, int value) {
        mValue=value;
        mType=type;
        switch (type) {
            case TYPE_GENDER:

                break;

            case TYPE_CHARM:
                // Tiers are a value up to 5, 6 to 10, and above 10; for example, 7 picks the
                // middle background. The icon is the same in all three tiers; only the background
                // changes.
                if (value <= 5) {
                    mBinding.imgIcon.setImageResource(R.drawable.ic_attr_charm);
                    mBinding.rootLayout.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.shape_rectangle_ff55a9));
                } else if (value <= 10) {
                    mBinding.imgIcon.setImageResource(R.drawable.ic_attr_charm);
                    mBinding.rootLayout.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.shape_rectangle_a702c0));
                } else {
                    mBinding.imgIcon.setImageResource(R.drawable.ic_attr_charm);
                    mBinding.rootLayout.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.shape_rectangle_47009f));
                }
                break;
            case TYPE_RICH:
                if (value <= 5) {
                    mBinding.imgIcon.setImageResource(R.drawable.ic_attr_rich);
                    mBinding.rootLayout.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.shape_rectangle_ffae00));
                } else if (value <= 10) {
                    mBinding.imgIcon.setImageResource(R.drawable.ic_attr_rich);
                    mBinding.rootLayout.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.shape_rectangle_e84302));
                } else {
                    mBinding.imgIcon.setImageResource(R.drawable.ic_attr_rich);
                    mBinding.rootLayout.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.shape_rectangle_b61e00));
                }
                break;
        }
        // Zero or negative values hide the badge. Types without a case, such as TYPE_GENDER or
        // TYPE_DEFAULT, still get this visibility rule and the text update.
        if (mValue > 0) {
            setVisibility(VISIBLE);
        }else{
            setVisibility(GONE);
        }
        mBinding.text.setText(String.valueOf(value));


    }


}
