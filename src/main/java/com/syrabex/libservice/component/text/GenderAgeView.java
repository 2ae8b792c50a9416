/*
 * A small rounded label that shows an age on a background chosen by gender. The constructor reads
 * the gender attribute and then calls initView. initView fixes the height, minimum width, text
 * style and padding, and shows an initial value by calling setData with a birthday of 0. All three
 * setData overloads end in the String version. A birthday is turned into text by
 * DateFormatter.formatAgeInYears, and an int is turned into text by String.valueOf. Gender 1 picks
 * the female shape; every other value, including the default 0, picks the male shape.
 */
package com.syrabex.libservice.component.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.time.DateFormatter;

import com.blankj.utilcode.util.SizeUtils;
import com.syrabex.libservice.R;

/**
 * 通用圆角角文字背景，常用于性别年龄等
 *
 */
public class GenderAgeView extends AppCompatTextView {


    private int mGender;

    public GenderAgeView(Context context) {
        this(context, null);
    }

    public GenderAgeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GenderAgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.GenderAgeView);
        mGender = array.getInt(R.styleable.GenderAgeView_gender, 0);
        array.recycle();

        initView();
    }

    /**
     * 执行初始化
     */
    private void initView() {
        setHeight(SizeUtils.dp2px(14));
        setMinWidth(SizeUtils.dp2px(24));
        setTextColor(ContextCompat.getColor(getContext(), R.color.white));

        // The float overload of setTextSize uses sp units, so the label's text scales with the
        // user's font size while its 14 dp height stays fixed.
        setTextSize(10);
        setGravity(Gravity.CENTER);
        int horizontalPadding = SizeUtils.dp2px(8);
        // Padding is horizontal only; vertical centring comes from the fixed height and the CENTER
        // gravity.
        setPadding(horizontalPadding, 0, horizontalPadding, 0);

        // Until a caller supplies real data, the label shows whatever formatAgeInYears returns for
        // a birthday of 0.
        setData(mGender, 0);
    }


    public void setData(int gender, long birthDay) {
        String age = DateFormatter.formatAgeInYears(birthDay);
        setData(gender, age);
    }

    public void setData(int gender, int age) {
        // For example, setData(1, 25) shows "25" on the female background.
        setData(gender, String.valueOf(age));
    }

    public void setData(int gender, String age) {
        // 1 为女性，其他为男性
        if (gender != 1) {
            setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_age_male));
        } else {
            setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_age_female));
        }

        setText(age);
    }
}
