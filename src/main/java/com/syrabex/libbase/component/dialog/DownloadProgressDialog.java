/*
 * Non-cancelable dialog showing download progress with an optional title and negative button. The
 * Builder collects title, negative text and listener. build() applies them to a fresh dialog,
 * hiding any text view whose value was never set and falling back to a listener that dismisses.
 * Progress is pushed afterwards through setProgress().
 */
package com.syrabex.libbase.component.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.syrabex.libbase.R;
import com.syrabex.libbase.base.dialog.BaseDialog;
import com.syrabex.libbase.databinding.DialogProgressDownloadBinding;

public class DownloadProgressDialog extends BaseDialog<DialogProgressDownloadBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_progress_download;
    }

    @Override
    protected DialogProgressDownloadBinding getViewBinding(@NonNull LayoutInflater inflater) {
        return DialogProgressDownloadBinding.inflate(inflater);
    }

    public DownloadProgressDialog(@NonNull Context context) {
        super(context, R.style.dialogStyle);
    }

    @Override
    protected void initView() {
    }

    public void setProgress(int progress) {
        // Passes the value straight to the progress bar, so its scale follows the bar's own max.
        mBinding.progressBar.setProgress(progress);
    }

    public void setNegativeListener(DialogInterface.OnClickListener listener) {
        // null removes the click handler. Otherwise the listener receives BUTTON_NEGATIVE, and the
        // dialog stays open unless the listener dismisses it.
        if (listener == null) {
            mBinding.tvNegative.setOnClickListener(null);
        } else {
            mBinding.tvNegative.setOnClickListener(view -> {
                listener.onClick(DownloadProgressDialog.this, DialogInterface.BUTTON_NEGATIVE);
            });
        }
    }

    public void setNegativeText(String text) {
        // Empty or null text clears and hides the button. Non-empty text makes it visible again,
        // so repeated calls can toggle it.
        if (TextUtils.isEmpty(text)) {
            mBinding.tvNegative.setText(null);
            mBinding.tvNegative.setVisibility(View.GONE);
        } else {
            mBinding.tvNegative.setVisibility(View.VISIBLE);
            mBinding.tvNegative.setText(text);
        }
    }

    /**
     * Overloads Dialog.setTitle with a String parameter, so calls with a String bind here while
     * CharSequence or resource-id calls reach Dialog's own methods.
     */
    public void setTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            mBinding.tvTitle.setText(null);
            mBinding.tvTitle.setVisibility(View.GONE);
        } else {
            mBinding.tvTitle.setVisibility(View.VISIBLE);
            mBinding.tvTitle.setText(title);
        }
    }

    public static class Builder {

        private Context mContext;
        private DownloadProgressDialog mDialog;
        private String mTitle;
        private String mNegativeText;
        private DialogInterface.OnClickListener mNegativeOnClickListener;

        public Builder(@NonNull Context context) {
            this.mContext = context;
        }

        public static Builder create(Context context) {
            return new Builder(context);
        }

        public Builder setTitle(@NonNull String title) {
            this.mTitle = title;
            return this;
        }

        public Builder setNegativeText(@NonNull String text) {
            this.mNegativeText = text;
            return this;
        }

        public Builder setNegativeListener(@NonNull String text, DialogInterface.OnClickListener listener) {
            this.mNegativeText = text;
            this.mNegativeOnClickListener = listener;
            return this;
        }

        public DownloadProgressDialog build() {
            mDialog = new DownloadProgressDialog(mContext);
            mDialog.setTitle(mTitle);
            mDialog.setNegativeText(mNegativeText);
            // Back presses and outside touches will not close it, so it closes through the
            // negative button or an explicit dismiss().
            mDialog.setCancelable(false);
            // Without a listener the negative button dismisses, so build() never leaves it without
            // a click handler.
            if(mNegativeOnClickListener != null){
                mDialog.setNegativeListener(mNegativeOnClickListener);
            }else {
                mDialog.setNegativeListener((dialog, which) -> dialog.dismiss());
            }
            return mDialog;
        }
    }
}
