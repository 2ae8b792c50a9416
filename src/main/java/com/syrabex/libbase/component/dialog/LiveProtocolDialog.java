/*
 * A dialog that shows the live-streaming protocol layout, resized on show to most of the screen,
 * with a nested Builder that wires the agree button to a caller's listener. The Builder keeps the
 * context and listener, and build creates the dialog and attaches the click handler to its
 * binding; the caller then shows the dialog. The listener receives the dialog itself, so it can
 * close it.
 */
package com.syrabex.libbase.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.syrabex.libbase.R;
import com.syrabex.libbase.base.dialog.BaseDialog;
import com.syrabex.libbase.databinding.UserLiveProtocolBinding;

public class LiveProtocolDialog extends BaseDialog<UserLiveProtocolBinding> {

    public LiveProtocolDialog(Context context) {
        super(context, R.style.dialogStyle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_live_protocol;
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (null != window) {
            //去掉顶部与底部
            int height = ScreenUtils.getScreenHeight() - SizeUtils.dp2px(240) - BarUtils.getStatusBarHeight();
            int width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30);
            window.setLayout(width, height);
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    protected UserLiveProtocolBinding getViewBinding(@NonNull LayoutInflater inflater) {
        return UserLiveProtocolBinding.inflate(inflater);
    }

    public static class Builder {
        private Context mContext;
        private LiveProtocolDialog mDialog;
        private onButtonClickListener mOnButtonClickListener;

        public static Builder create(Context context) {
            return new Builder(context);
        }

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setButtonClickListener(onButtonClickListener clickListener) {
            mOnButtonClickListener = clickListener;
            return this;
        }

        public LiveProtocolDialog build() {
            mDialog = new LiveProtocolDialog(mContext);
            // The listener field is read at click time, not at build time, so
            // setButtonClickListener has to be called before the user taps. This line also relies
            // on mBinding being ready once the constructor returns.
            mDialog.mBinding.userTvProtocolAgreed.setOnClickListener((view) -> mOnButtonClickListener.onClickListener(mDialog));
            return mDialog;
        }
    }


    public interface onButtonClickListener {
        void onClickListener(Dialog dialog);
    }
}
