/*
 * Shows a medal image loaded from a URL, or hides itself when the URL is null or empty. A
 * non-empty URL makes the view visible and is passed to GlideImageUtils.loadGifImage with the
 * bound imgViewMedal as target.
 */
package com.syrabex.libservice.component.image;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.syrabex.libbase.base.view.BaseView;
import com.syrabex.libservice.databinding.ViewMedalImageBinding;
import com.syrabex.libservice.utils.GlideImageUtils;

/**
 * 勋章显示view
 */
public class MedalView extends BaseView<ViewMedalImageBinding> {

    public MedalView(Context context) {
        this(context, null);
    }

    public MedalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MedalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
    }

    public void setMedalUrl(String url) {
        // An empty or null URL sets GONE, which frees the layout space; nothing is loaded in that
        // case.
        if (TextUtils.isEmpty(url)) {
            this.setVisibility(GONE);
            return;
        }
        // Restoring VISIBLE here undoes a GONE left by an earlier empty URL.
        this.setVisibility(VISIBLE);
        GlideImageUtils.loadGifImage(mBinding.imgViewMedal, url);
    }
}
