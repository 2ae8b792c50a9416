/*
 * A TextView that always reports itself focused, so its marquee scrolls without real focus.
 * startScroll turns the marquee on by making the view single-line, setting the marquee ellipsis
 * and selecting it.
 */
package com.syrabex.libservice.component.text;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import org.jetbrains.annotations.NotNull;

/**
 * 默认得到焦点的textview,为了系那是跑马灯
 *
 */
public class MarqueeTextView extends AppCompatTextView {


    public MarqueeTextView(@NonNull @NotNull Context context) {
        super(context);
    }

    public MarqueeTextView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * A TextView only animates a marquee while it is focused or selected; answering true here
     * removes the need for the view to hold real focus.
     */
    @Override
    public boolean isFocused() {
        return true;
    }

    /**
     * Starts the marquee: one line, ellipsized as a marquee, and selected.
     */
    public void startScroll() {
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setSelected(true);
    }
}
