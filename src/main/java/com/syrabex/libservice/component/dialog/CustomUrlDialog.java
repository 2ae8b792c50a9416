package com.syrabex.libservice.component.dialog;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.syrabex.libbase.base.dialog.BaseDialog;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libservice.R;
import com.syrabex.libservice.databinding.DialogCustomUrlBinding;
import com.syrabex.libservice.utils.ServerEnvUtil;

public class CustomUrlDialog extends BaseDialog<DialogCustomUrlBinding> {

    public CustomUrlDialog(@NonNull Context context) {
        super(context, R.style.dialogStyle);
    }

    @Override
    protected void initView() {
        String popupUrl = KVUtil.get("tagCustomIp", "http://");
        mBinding.editTextUrl.setText(popupUrl);
        mBinding.confirmUrl.setOnClickListener(view -> {
            String url = mBinding.editTextUrl.getText().toString().trim();
            if (TextUtils.isEmpty(url)) {
                ToastUtils.showLong("地址不能为空！");
                return;
            }
            // Only http or https addresses are accepted.
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                ToastUtils.showLong("地址有误，必须以http或者https开头！");
                return;
            }
            // A trailing slash is rejected, so only a bare base address is ever saved.
            if (url.endsWith("/")) {
                ToastUtils.showLong("地址不需要/结尾！");
                return;
            }
            // The address is saved, the environment switched and the dialog dismissed only after
            // all three checks pass.
            KVUtil.put("tagCustomIp", url);
            ServerEnvUtil.switchServerEnv("serverCustom");
            dismiss();
        });

    }
}
