/*
 * Debug sheet that slides up from the bottom and shows the current user's id, nickname and current
 * server environment. Taps on the environment text are routed to onViewClick. The layout is
 * supplied both as a layout id and as an inflated view binding, and both name dialog_shake_debug.
 */
package com.syrabex.libservice.component.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syrabex.libbase.base.dialog.BaseDialog;
import com.syrabex.libbase.utils.view.DialogUtil;
import com.syrabex.libservice.R;
import com.syrabex.libservice.databinding.DialogShakeDebugBinding;
import com.syrabex.libservice.utils.ServerEnvUtil;
import com.syrabex.libservice.utils.UserUtil;

import java.util.Locale;

@Deprecated
public class ShakeDebugDialog extends BaseDialog<DialogShakeDebugBinding> {

    //环境切换
    TextView envText;

    //显示当前用户的基本信息
    TextView infoText;

    public ShakeDebugDialog(@NonNull Context context) {
        super(context, R.style.dialogStyle);
    }

    @Override
    protected void findView() {
        super.findView();
        // initView reads these two fields, so this copy from the binding must already have run
        // when initView fills them.
        envText = mBinding.tvEnv;
        infoText = mBinding.tvInfo;
    }

    @Override
    protected void initListener() {
        super.initListener();
        mBinding.tvEnv.setOnClickListener(this::onViewClick);
    }

    @Override
    protected void initView() {
        DialogUtil.bottomToUp(getWindow());
        //初始化用户信息展示
        infoText.setText("当前用户ID：" + UserUtil.getUserId2() + "；昵称：" + UserUtil.getNickname2());
        //初始化环境参考
        envText.setText(String.format(Locale.getDefault(), "点击切换环境【当前：%s】", ServerEnvUtil.getServerEnv()));
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }

    /**
     * This layout id and the binding inflated in getViewBinding must describe the same layout, or
     * the fields set in findView would not match it.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_shake_debug;
    }

    @Override
    protected DialogShakeDebugBinding getViewBinding(@NonNull LayoutInflater inflater) {
        return DialogShakeDebugBinding.inflate(inflater);
    }
}
