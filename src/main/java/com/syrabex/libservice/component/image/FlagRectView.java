/*
 * Shows a country flag for a country code, or hides itself when there is none. setFlag makes the
 * view GONE for a null or empty code. Otherwise it makes the view visible and loads
 * CountryFlagHelper's flag for that code into the bound imgFlagRect through
 * GlideImageUtils.loadCircleImage.
 */
package com.syrabex.libservice.component.image;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.syrabex.libbase.base.view.BaseView;
import com.syrabex.libservice.databinding.ViewFlagRectBinding;
import com.syrabex.libservice.utils.GlideImageUtils;

/**
 * 国旗图像，圆角矩形
 */
public class FlagRectView extends BaseView<ViewFlagRectBinding> {

    public FlagRectView(Context context) {
        this(context, null);
    }


    public FlagRectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlagRectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
    }

    public void setFlag(String countryCode) {
        // TextUtils.isEmpty treats both null and "" as empty. GONE also takes the view out of
        // layout, not just out of sight.
        if (TextUtils.isEmpty(countryCode)) {
            this.setVisibility(GONE);
            return;
        }
        // Set back to VISIBLE every time, so a view hidden by an earlier empty code shows again.
        this.setVisibility(VISIBLE);
        GlideImageUtils.loadCircleImage(mBinding.imgFlagRect, CountryFlagHelper.getInstance().getFlag(countryCode));
    }
}
