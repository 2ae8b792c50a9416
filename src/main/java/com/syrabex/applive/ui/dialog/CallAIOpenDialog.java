/*
 * Full-screen dialog that holds a CallMatchBean. The confirm button opens the
 * "/live/CallAIResultActivity" route with that bean and then closes the dialog. Any dismiss also
 * finishes the host activity when it is a BaseActivity. The back key is consumed, so it cannot
 * close the dialog.
 */
package com.syrabex.applive.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveDialogCallAiOpenBinding;
import com.syrabex.libbase.base.activity.BaseActivity;
import com.syrabex.libbase.base.dialog.BaseLifecycleDialog;
import com.syrabex.libservice.server.result.CallMatchBean;

public class CallAIOpenDialog extends BaseLifecycleDialog<LiveDialogCallAiOpenBinding> {

    private CallMatchBean callMatchBean;

    public CallAIOpenDialog(@NonNull Context context, CallMatchBean callMatchBean) {
        super(context, R.style.transparentDialogStyle);
        this.callMatchBean = callMatchBean;

    }

    @Override
    public void dismiss() {
        // Every dismiss path ends the host screen too, including the one from the confirm button.
        super.dismiss();

        if (mContext instanceof BaseActivity) {
            (((BaseActivity) mContext)).finish();
        }
    }

    @Override
    protected void initView() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
    }

    @Override
    protected void initListener() {
        super.initListener();

        mBinding.tvConfirm.setOnClickListener(v -> {
            // The bean goes under the key "callMatchBean", and the receiving screen must read that
            // same key. Navigation runs before dismiss, while the host activity is still alive.
            ARouter.getInstance().build("/live/CallAIResultActivity")
                    .withSerializable("callMatchBean", callMatchBean)
                    .navigation();
            dismiss();
        });

        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes both the down and the up events of the back key, so the
                // key never reaches the dialog's default cancel.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
    }
}
