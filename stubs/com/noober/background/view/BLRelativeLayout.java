// Stand-in for BackgroundLibrary (com.noober.background): not served by any registry.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.RelativeLayout;

/**
 * RelativeLayout whose background comes from its bl_* layout attributes.
 */
public class BLRelativeLayout extends RelativeLayout {

    public BLRelativeLayout(Context context) {
        super(context);
    }

    public BLRelativeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        BLAttributes.apply(this, context, attrs);
    }

    public BLRelativeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        BLAttributes.apply(this, context, attrs);
    }
}
