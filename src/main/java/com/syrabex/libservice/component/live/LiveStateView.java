/*
 * Renders a user status code as a pill with a label, a colored text, a background shape and either
 * a static dot icon or the living.json Lottie animation. The style, with or without a filled
 * background, is read once from the state_type attribute in the constructor. setState then picks
 * the resources per code and applies the style override last. setText replaces only the label and
 * keeps the colors and icon from the last setState.
 */
package com.syrabex.libservice.component.live;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.syrabex.libbase.base.view.BaseView;
import com.syrabex.libservice.R;
import com.syrabex.libservice.databinding.ViewLiveStateBinding;

/**
 * 状态显示控件
 * {@link R.styleable#LiveStateView_state_type} 可修改显示的类型
 */
public class LiveStateView extends BaseView<ViewLiveStateBinding> {

    /**
     * 样式类型 - 无背景
     */
    private static final int TYPE_NO_BG = 0;
    /**
     * 样式类型 - 有背景
     */
    private static final int TYPE_WITH_BG = 1;

    /**
     * Per-state text colors. In the with-background style, setState replaces every one of them
     * with COLOR_WHITE.
     */
    public static final int COLOR_TEXT_RECOMMEND_ONLINE = Color.parseColor("#FF6EC819");
    public static final int COLOR_TEXT_RECOMMEND_OFFLINE = Color.parseColor("#999999");
    public static final int COLOR_TEXT_RECOMMEND_BUSY = Color.parseColor("#FFF0405D");
    public static final int COLOR_TEXT_RECOMMEND_WAITING = Color.parseColor("#FFCE4AFF");
    public static final int COLOR_TEXT_RECOMMEND_ACTIVE = Color.parseColor("#FFFF2794");
    public static final int COLOR_TEXT_RECOMMEND_PARTY = Color.parseColor("#FFFFD042");
    public static final int COLOR_WHITE = Color.parseColor("#FFFFFF");

    private int fromType;
    private int mType;

    public LiveStateView(Context context) {
        this(context, null);
    }

    public LiveStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A missing attribute, or null attrs from the one-argument constructor, falls back to
        // TYPE_NO_BG. recycle returns the TypedArray once the value is read.
        TypedArray v = context.obtainStyledAttributes(attrs, R.styleable.LiveStateView);
        mType = v.getInt(R.styleable.LiveStateView_state_type, TYPE_NO_BG);
        v.recycle();
    }

    @Override
    protected void initView() {

    }


    /**
     * state : 6=聚会 ;1=直播中 ;2=活跃 ;3=在线 ;4=忙线 ; 5=离线
     */
    public void setState(int state) {
        int color;
        int iconResId;
        Drawable background;
        int resString;
        // Codes 1, 2, 3, 4 and 6 have their own resources. Any other value, including 5, falls to
        // the offline branch.
        switch (state) {
            case 1:
                color = COLOR_TEXT_RECOMMEND_WAITING;
                // -1 marks that this state uses the animation instead of a dot icon.
                iconResId = -1;
                background = ContextCompat.getDrawable(getContext(), R.drawable.live_shape_state_border_live);
                resString = R.string.live_state_waiting;
                break;
            case 2:
                resString = R.string.live_state_active;
                color = COLOR_TEXT_RECOMMEND_ACTIVE;
                iconResId = R.drawable.live_state_icon_active;
                background = ContextCompat.getDrawable(getContext(), R.drawable.live_shape_state_border_active);
                break;
            case 3:
                resString = R.string.live_state_online;
                color = COLOR_TEXT_RECOMMEND_ONLINE;
                iconResId = R.drawable.live_state_icon_online;
                background = ContextCompat.getDrawable(getContext(), R.drawable.live_shape_state_border_online);
                break;
            case 4:
                resString = R.string.live_state_busy;
                color = COLOR_TEXT_RECOMMEND_BUSY;
                iconResId = R.drawable.live_state_icon_busy;
                background = ContextCompat.getDrawable(getContext(), R.drawable.live_shape_state_border_busy);
                break;
            case 6:
                resString = R.string.party;
                color = COLOR_TEXT_RECOMMEND_PARTY;
                iconResId = R.drawable.live_state_icon_party;
                background = ContextCompat.getDrawable(getContext(), R.drawable.live_shape_state_border_party);
                break;
            default:
                resString = R.string.live_state_offline;
                color = COLOR_TEXT_RECOMMEND_OFFLINE;
                // Offline is the only state whose icon depends on the style.
                if (mType == TYPE_WITH_BG) {
                    iconResId = R.drawable.live_state_icon_offline;
                } else {
                    iconResId = R.drawable.live_state_icon_offline_gray;
                }
                background = ContextCompat.getDrawable(getContext(), R.drawable.live_shape_state_border_offline);
                break;
        }

        if (iconResId == -1) {
            mBinding.dotView.setVisibility(GONE);
            mBinding.animView.setVisibility(VISIBLE);
            // The animation is loaded and started only when it is not already running, so repeated
            // setState(1) calls do not restart it.
            if (!mBinding.animView.isAnimating()) {
                mBinding.animView.setAnimation("living.json");
                mBinding.animView.playAnimation();
            }
        } else {
            mBinding.dotView.setVisibility(VISIBLE);
            mBinding.dotView.setImageResource(iconResId);
            mBinding.animView.setVisibility(GONE);
            // Cancelling keeps the hidden animation from running on when the view switches to a
            // dot icon.
            if (mBinding.animView.isAnimating()) {
                mBinding.animView.cancelAnimation();
            }
        }

        // The style override comes after the switch, so it wins for every code. For example, state
        // 4 shows white text on the with_bg shape instead of busy red on the busy border, but it
        // keeps the busy icon.
        if (mType == TYPE_WITH_BG) {
            color = COLOR_WHITE;
            background = ContextCompat.getDrawable(getContext(), R.drawable.live_shape_state_with_bg);
        }

        setBackground(background);
        mBinding.tvState.setText(resString);
        mBinding.tvState.setTextColor(color);
    }

    public void setText(String text){
        mBinding.tvState.setText(text);
    }
}
