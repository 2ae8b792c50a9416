package com.syrabex.libbase.base.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.viewbinding.ViewBinding;

/**
 * 以 ViewBinding 布局、带生命周期绑定的弹窗基类
 */
public abstract class BaseViewBindingDialog<VB extends ViewBinding> extends BaseLifecycleDialog<VB> {

    public BaseViewBindingDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }
}
