/*
 * Diamond account screen, registered with ARouter at /user/diamond and built on BaseActivity with
 * the gold/diamond detail binding type. Its binding hook returns null, its legacy layout hook
 * returns 0 and its view setup does nothing.
 */
package com.syrabex.appuser.ui.activity.account;

import android.view.LayoutInflater;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syrabex.appuser.databinding.UserActivityGoldDiamondDetailBinding;
import com.syrabex.libbase.base.activity.BaseActivity;

/**
 * 钻石账户
 */
@Route(path = "/user/diamond")
public class DiamondActivity extends BaseActivity<UserActivityGoldDiamondDetailBinding> {

    @Override
    protected UserActivityGoldDiamondDetailBinding inflateBinding(LayoutInflater inflater) {
        return null;
    }

    @Override
    protected int getLegacyLayoutId() {
        return 0;
    }

    @Override
    protected void initViews() {

    }
}
