package com.syrabex.libbase.base.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.viewbinding.ViewBinding;

import com.syrabex.libbase.utils.view.DialogUtil;

/**
 * 从底部弹出、占满宽度的弹窗基类
 */
public abstract class BaseBottomDialog<VB extends ViewBinding> extends BaseDialog<VB> {

    public BaseBottomDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        DialogUtil.bottomToUpMajor(getWindow());
    }
}
