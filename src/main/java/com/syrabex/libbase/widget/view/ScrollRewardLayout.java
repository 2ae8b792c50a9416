package com.syrabex.libbase.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Shows reward messages one line at a time, each scrolling up into place.
 */
public class ScrollRewardLayout extends ViewFlipper {

    private static final int FLIP_INTERVAL = 2500;
    private static final long ANIM_DURATION = 500;

    public ScrollRewardLayout(Context context) {
        this(context, null);
    }

    public ScrollRewardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(FLIP_INTERVAL);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static TranslateAnimation slide(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, fromY, TranslateAnimation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIM_DURATION);
        return animation;
    }

    /**
     * Replaces the messages and starts scrolling when there is more than one.
     */
    public void setData(List<String> messages) {
        stopFlipping();
        removeAllViews();
        if (messages == null) {
            return;
        }
        for (String message : messages) {
            TextView textView = new TextView(getContext());
            textView.setText(message);
            textView.setTextColor(Color.WHITE);
            textView.setSingleLine();
            textView.setGravity(Gravity.CENTER_VERTICAL);
            addView(textView);
        }
        if (messages.size() > 1) {
            startFlipping();
        }
    }
}
