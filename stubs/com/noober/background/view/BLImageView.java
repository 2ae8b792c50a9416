// Stand-in for BackgroundLibrary (com.noober.background): not served by any registry.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * AppCompatImageView whose background comes from its bl_* layout attributes.
 */
public class BLImageView extends AppCompatImageView {

    public BLImageView(Context context) {
        super(context);
    }

    public BLImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        BLAttributes.apply(this, context, attrs);
    }

    public BLImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        BLAttributes.apply(this, context, attrs);
    }
}
