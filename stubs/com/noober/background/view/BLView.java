// Stand-in for BackgroundLibrary (com.noober.background): not served by any registry.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.view.View;

/**
 * View whose background comes from its bl_* layout attributes.
 */
public class BLView extends View {

    public BLView(Context context) {
        super(context);
    }

    public BLView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        BLAttributes.apply(this, context, attrs);
    }

    public BLView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        BLAttributes.apply(this, context, attrs);
    }
}
