/*
 * A single task tab view whose only behaviour is setting its title from a string resource.
 */
package com.syrabex.libservice.component.tab;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.StringRes;

import com.syrabex.libbase.base.view.BaseView;
import com.syrabex.libservice.databinding.ViewTabItemTaskBinding;

public class TabOfTask extends BaseView<ViewTabItemTaskBinding> {

    public TabOfTask(Context context) {
        super(context);
    }

    public TabOfTask(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabOfTask(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {

    }

    /**
     * Looks the text up through the view's context, so the title follows that context's resources
     * and locale.
     */
    public void setTitle(@StringRes int resId) {
        mBinding.tvItemTitle.setText(getContext().getString(resId));
    }
}
