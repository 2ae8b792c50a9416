// Stand-in for BackgroundLibrary (com.noober.background): not served by any registry.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * LinearLayout whose background comes from its bl_* layout attributes.
 */
public class BLLinearLayout extends LinearLayout {

    public BLLinearLayout(Context context) {
        super(context);
    }

    public BLLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        BLAttributes.apply(this, context, attrs);
    }

    public BLLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        BLAttributes.apply(this, context, attrs);
    }
}
