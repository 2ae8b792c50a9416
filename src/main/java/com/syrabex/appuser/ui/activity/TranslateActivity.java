/*
 * Shows two switches, studio and chat, taken from the view binding in initComponents and given
 * change listeners in initData, so initComponents must run first. getLegacyLayoutId and
 * inflateBinding give the base class its layout resource and binding.
 */
package com.syrabex.appuser.ui.activity;

import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syrabex.appuser.R;
import com.syrabex.appuser.databinding.UserActivityTranslateBinding;
import com.syrabex.libbase.base.activity.BaseActivity;

@Route(path = "/user/translate")
public class TranslateActivity extends BaseActivity<UserActivityTranslateBinding> {


    /**
     * Both switches are assigned in initComponents and are null before then.
     */
    Switch studioSwitch;
    Switch chatSwitch;

    @Override
    protected void initViews() {

    }

    @Override
    protected void initComponents() {
        super.initComponents();
        studioSwitch = binding.userSwStudio;
        chatSwitch = binding.userSwChat;
    }

    @Override
    protected void initData() {
        studioSwitch.setOnCheckedChangeListener(TranslateActivity::onStudioChecked);
        chatSwitch.setOnCheckedChangeListener(TranslateActivity::onChatChecked);
    }

    private static void onStudioChecked(CompoundButton button, boolean isChecked) {

    }

    private static void onChatChecked(CompoundButton button, boolean isChecked) {

    }

    @Override
    protected int getLegacyLayoutId() {
        return R.layout.user_activity_translate;
    }

    @Override
    protected UserActivityTranslateBinding inflateBinding(LayoutInflater inflater) {
        return UserActivityTranslateBinding.inflate(inflater);
    }
}
