/*
 * Base activity that, after the parent's component setup, attaches a shake-to-open debug menu
 * helper tied to this activity's lifecycle.
 */
package com.syrabex.libservice.app;

import androidx.viewbinding.ViewBinding;

import com.syrabex.libbase.base.activity.BaseActivity;

/**
 * 摇一摇Activity
 *
 */
public abstract class ModuleActivity<VB extends ViewBinding> extends BaseActivity<VB> {

    @Override
    protected void initComponents() {
        super.initComponents();
        ModuleHelper.attach(this);
    }
}
