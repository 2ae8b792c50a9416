/*
 * Adds no behaviour to LinearLayout; the one- and two-argument constructors chain to the
 * three-argument one, filling in null attributes and default style 0.
 */
package com.syrabex.libservice.component.chatmore;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class ChatMoreItemView extends LinearLayout {

    public ChatMoreItemView(Context context) {
        this(context, null);
    }

    public ChatMoreItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatMoreItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
