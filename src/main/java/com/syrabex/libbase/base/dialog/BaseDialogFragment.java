package com.syrabex.libbase.base.dialog;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.DialogFragment;

/**
 * DialogFragment 基类；布局可以通过构造方法传入
 */
public abstract class BaseDialogFragment extends DialogFragment {

    public BaseDialogFragment() {
        super();
    }

    public BaseDialogFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }
}
