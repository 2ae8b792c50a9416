/*
 * Small, centered, single-line label with 10sp text. An integer type code picks its background
 * drawable and text color, and the label is then filled with a number or an age string. The type
 * comes from the attributeType XML attribute at construction, or later from setType. setLevel,
 * setSexAge and setMindSexAge change only the text, visibility, padding or background, and never
 * change the stored type.
 */
package com.syrabex.libservice.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.syrabex.libservice.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Deprecated
public class AttributeView extends AppCompatTextView {
    /**
     * 性别年龄标签
     */
    public static final int SEX_AGE_MAN = 0;
    public static final int SEX_AGE_WOMAN = 1;

    /**
     * 等级
     */
    public static final int LEVEL = 2;

    /**
     * 魅力
     */
    public static final int CHARM = 3;

    /**
     * VIP
     */
    public static final int VIP = 4;

    /**
     * Codes without a branch in setType, like this one, only get white text and leave the
     * background as it was.
     */
    public static final int CERTIFY = 5;

    public static final int FRIEND = 6;

    public static final int RICH = 7;

    /**
     * 高充等级
     */
    public static final int RECHARGE_HIGH = 8;

    public static final int LING_LEVEL = 9;

    /**
     * 魅力值
     */
    public static final int LINE_CHARM = 10;

    /**
     * 充值
     */
    public static final int LINE_RECHARGE = 11;

    public static final int LINE_CERTIFY = 12;

    /**
     * 男
     */
    public static final int LINE_MALE = 13;

    /**
     * 女
     */
    public static final int LINE_FEMALE = 14;

    public static final int FANS = 15;

    /**
     * 粉丝
     */
    public static final int LINE_FANS = 16;

    public static final int LINE_TOP_MIND = 17;

    public static final int LINE_TOP_MIND_SEX = 18;

    public static final int LINE_TOP_MIND_LEVEL = 19;

    /**
     * 好友
     */
    public static final int LINE_FRIEND = 20;

    public static final int OFFICIAL = 21;

    public static final int TEACHER = 22;

    /**
     * 房东
     */
    public static final int LANDLORD = 23;

    public static final int CARD_ONLINE = 24;

    public static final int USER_TYPE_HOST = 25;

    public static final int USER_TYPE_MANAGER = 26;

    /**
     * Source-retained, so it only lets lint flag ints passed to setType that are not one of these
     * codes. Nothing checks the value at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef(value = {
            SEX_AGE_MAN,
            SEX_AGE_WOMAN,
            LEVEL,
            CHARM,
            VIP,
            CERTIFY,
            FRIEND,
            RICH,
            RECHARGE_HIGH,
            LING_LEVEL,
            LINE_CHARM,
            LINE_RECHARGE,
            LINE_CERTIFY,
            LINE_MALE,
            LINE_FEMALE,
            FANS,
            LINE_FANS,
            LINE_TOP_MIND,
            LINE_TOP_MIND_SEX,
            LINE_TOP_MIND_LEVEL,
            LINE_FRIEND,
            OFFICIAL,
            TEACHER,
            LANDLORD,
            CARD_ONLINE,
            USER_TYPE_HOST,
            USER_TYPE_MANAGER
    })
    public @interface AttributeType {
    }

    /**
     * Last type applied. It stays 0 when the view is built without an AttributeSet, and is -1 when
     * attributes exist but attributeType is not set.
     */
    private int mAttributeType;

    public AttributeView(Context context) {
        this(context, null);
    }

    public AttributeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AttributeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes must be read before initView, because initView applies the type that
        // initAttrs stores.
        initAttrs(attrs);
        initView();
    }

    private void initAttrs(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.AttributeView);
        mAttributeType = ta.getInt(R.styleable.AttributeView_attributeType, -1);
        ta.recycle();
    }

    private void initView() {
        setGravity(Gravity.CENTER);
        setCompoundDrawablePadding(ConvertUtils.dp2px(1));
        setSingleLine();
        setTextSize(10);
        // For 0 or -1, both switches in setType take their default branch: white text and an
        // unchanged background.
        setType(mAttributeType);
    }

    public void setLevel(int level) {
        // A level of 0 hides the view. Any other value, including a negative one, makes it visible
        // and shows the number as plain digits.
        if (level == 0) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
            setText(String.valueOf(level));
        }
    }

    public void setMindSexAge(int sex, String age) {
        if (!TextUtils.isEmpty(age)) {
            // Shorter strings get wider side padding. Length 1 gives 2 + 2×2.5 = 7dp, length 2
            // gives 4.5dp, and length 3 gives 2dp on each side. Null or empty text keeps the
            // current padding.
            int dp = ConvertUtils.dp2px((float) (2 + (3 - age.length()) * 2.5));
            setPadding(dp, 0, dp, 0);
        }
        setText(age);
    }

    public void setSexAge(int sex, String age) {
        setSexAge(sex, age, false);
    }

    public void setSexAge(int sex, String age, boolean needIcon) {
        // Only sex code 2 selects the male background. Every other value, including 0 and 1, gets
        // the female one.
        if (2 == sex) {
            setBackgroundResource(R.drawable.attr_male);
        } else {
            setBackgroundResource(R.drawable.attr_female);
        }
        setText(age);

    }

    public void setType(@AttributeType int type) {
        // Background and text color come from two separate switches. Only four codes set a
        // background; for all other codes the previous background stays in place.
        switch (type) {
            case RICH:
                setBackgroundResource(R.drawable.attr_rich);
                break;
            case CHARM:
                setBackgroundResource(R.drawable.attr_charm);
                break;
            case USER_TYPE_HOST:
                setBackgroundResource(R.drawable.attr_live_host);
                break;
            case USER_TYPE_MANAGER:
                setBackgroundResource(R.drawable.attr_charge);
                break;
            default:
                break;
        }
        // Five codes get a specific text color, and every other code resets the color to white.
        switch (type) {
            case LINE_MALE:
                setTextColor(getResources().getColor(R.color.color_male_blue));
                break;
            case LINE_FEMALE:
                setTextColor(getResources().getColor(R.color.color_female_red));
                break;
            case LING_LEVEL:
                setTextColor(getResources().getColor(R.color.color_level_blue));
                break;
            case LINE_CHARM:
                setTextColor(getResources().getColor(R.color.color_charm_purple));
                break;
            case LINE_RECHARGE:
                setTextColor(getResources().getColor(R.color.color_recharge_gold));
                break;
            default:
                setTextColor(getResources().getColor(R.color.white));
                break;
        }
        mAttributeType = type;
    }

}
