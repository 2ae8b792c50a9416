/*
 * An optional-update dialog. It shows the version's remarks and lets the user dismiss it, open the
 * store listing, or tick a reminder box. The reminder toggle stores or clears the version's build
 * number in KVUtil. The update button goes through openStoreUpdate, which also ends the app when
 * the version is marked forced.
 */
package com.syrabex.libservice.helper.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.syrabex.libbase.base.dialog.BaseDialog;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libservice.R;
import com.syrabex.libservice.databinding.DialogUpdateChooseBinding;
import com.syrabex.libservice.server.entity.AppVersionBean;

public class UpdateChooseDialog extends BaseDialog<DialogUpdateChooseBinding> {

    private final AppVersionBean version;
    /**
     * Starts unchecked for every new dialog, and initView copies it onto the image's selected
     * state.
     */
    private boolean remindChecked = false;

    public UpdateChooseDialog(@NonNull Context context, @NonNull AppVersionBean version) {
        super(context, R.style.dialogStyle);
        this.version = version;
    }

    @Override
    protected void initListener() {
        super.initListener();

        mBinding.imgRemind.setOnClickListener(v -> {
            // Checking saves the build version under the key and unchecking deletes it, so the key
            // always matches the last tap.
            remindChecked = !remindChecked;
            mBinding.imgRemind.setSelected(remindChecked);
            if (remindChecked) {
                KVUtil.put("tagHawkUpdateAppShowVersion", version.getBuildVersion());
            } else {
                KVUtil.delete("tagHawkUpdateAppShowVersion");
            }

        });

        // 取消
        mBinding.negative.setOnClickListener(v -> dismiss());

        // 更新
        mBinding.positive.setOnClickListener(v -> {
            dismiss();
            openStoreUpdate();
        });
    }

    private void openStoreUpdate() {
        try {
            // Targets the Play Store package. NEW_TASK lets the dialog's context start the
            // activity. If no app can handle the intent, startActivity throws and a toast is shown
            // instead.
            Uri uri = Uri.parse("market://details?id=" + AppUtils.getAppPackageName());
            Intent i = new Intent(Intent.ACTION_VIEW, uri);
            i.setPackage("com.android.vending");
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(i);
        } catch (Exception e) {
            ToastUtils.showShort(getContext().getString(R.string.toast_update_force_content));
        } finally {
            // Runs after both success and failure, so a forced version always ends the app once
            // update is tapped.
            if (version != null && version.isForce()) {
                AppUtils.exitApp();
            }
        }
    }

    @Override
    protected void initView() {
        mBinding.tvContent.setText(version.getRemarks());
        mBinding.imgRemind.setSelected(remindChecked);
    }

    public static UpdateChooseDialog create(@NonNull Context context, @NonNull AppVersionBean version) {
        return new UpdateChooseDialog(context, version);
    }

}
