package com.syrabex.libbase.base.dialog;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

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

    /**
     * Shows the dialog; an exception from the fragment manager (state already saved) reaches the
     * caller.
     */
    public void showThrowException(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }
}
