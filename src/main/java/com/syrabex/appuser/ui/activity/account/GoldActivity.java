/*
 * Gold coin account screen built on BaseActivity with the same gold/diamond detail binding type as
 * the diamond screen. Its binding hook returns null, its legacy layout hook returns 0 and its view
 * setup does nothing.
 */
package com.syrabex.appuser.ui.activity.account;

import android.view.LayoutInflater;

import com.syrabex.appuser.databinding.UserActivityGoldDiamondDetailBinding;
import com.syrabex.libbase.base.activity.BaseActivity;

/**
 * @Description: 金币账户
 */
public class GoldActivity extends BaseActivity<UserActivityGoldDiamondDetailBinding> {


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
