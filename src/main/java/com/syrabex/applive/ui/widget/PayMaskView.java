/*
 * Shows a full mask over an image and hides it on request. show makes it visible, sets whether the
 * title shows, and loads the cover through Glide with blurBlack(20). An empty or null cover falls
 * back to a bundled drawable.
 */
package com.syrabex.applive.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveViewPayMaskBinding;
import com.syrabex.libbase.base.view.BaseRxView;
import com.syrabex.libbase.utils.image.glide.GlideApp;

public class PayMaskView extends BaseRxView<LiveViewPayMaskBinding> {

    public PayMaskView(Context context) {
        super(context);
    }

    public PayMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PayMaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        // The mask starts hidden and shows only after a call to show.
        setVisibility(GONE);
    }

    @SuppressLint("CheckResult")
    public void show(String cover, boolean hideTitle) {
        setVisibility(VISIBLE);
        if (hideTitle) {
            mBinding.title.setVisibility(GONE);
        } else {
            mBinding.title.setVisibility(VISIBLE);
        }
        GlideApp.with(getContext())
                .load(TextUtils.isEmpty(cover) ? R.drawable.flow2_3 : cover)
                .blurBlack(20)
                .into(mBinding.img);
    }


    public void hide() {
        setVisibility(GONE);
    }
}
