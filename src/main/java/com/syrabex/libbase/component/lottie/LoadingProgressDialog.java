/*
 * A full-width progress dialog that loops the Lottie asset loading.json and shows an optional
 * message, using the dialogStyle theme.
 */
package com.syrabex.libbase.component.lottie;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.syrabex.libbase.R;
import com.syrabex.libbase.base.dialog.BaseDialog;
import com.syrabex.libbase.databinding.DialogProgressBinding;

/**
 * 加载对话框
 */
public class LoadingProgressDialog extends BaseDialog<DialogProgressBinding> {
  public LoadingProgressDialog(Context context) {
    super(context, R.style.dialogStyle);
  }

  public void setMessage(String text) {
    // Null or empty text leaves the previously shown message in place.
    if (!TextUtils.isEmpty(text)) {
      mBinding.tvContent.setText(text);
    }
  }

  @SuppressLint("WrongConstant")
  @Override
  protected void initView() {
    layoutFullWidth();

    LottieAnimationView animationView = mBinding.animationView;
    animationView.setRepeatMode(-1);
    // loop(true) makes the animation repeat until the dialog closes.
    animationView.loop(true);
    animationView.setAnimation("loading.json");
    animationView.playAnimation();
  }
}
