/*
 * Plays a single Lottie animation, success.json or failed.json, and dismisses itself when it ends,
 * then notifies an optional StatusDismissListener. The Builder creates a new dialog on each build,
 * applies cancelable (default false) and the listener, and selects the animation. It returns the
 * dialog without showing it.
 */
package com.syrabex.libbase.component.lottie;

import android.animation.Animator;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.syrabex.libbase.R;
import com.syrabex.libbase.base.dialog.BaseDialog;
import com.syrabex.libbase.databinding.DialogStatusBinding;

public class StatusDialog extends BaseDialog<DialogStatusBinding> {
  private boolean success = false;
  private StatusDismissListener dismissListener;

  public StatusDialog(Context context) {
    super(context, R.style.dialogStyle);
  }

  public void showFailure() {
    mBinding.animationView.setAnimation("failed.json");
    mBinding.animationView.playAnimation();
  }

  public void showSuccess() {
    mBinding.animationView.setAnimation("success.json");
    mBinding.animationView.playAnimation();
  }

  @Override
  protected void initView() {
    // A repeat count of 0 plays the animation once, so onAnimationEnd is reached and closes the
    // dialog.
    mBinding.animationView.setRepeatCount(0);
    mBinding.animationView.addAnimatorListener(new Animator.AnimatorListener() {
      @Override
      public void onAnimationStart(Animator animation) {
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        // The dialog is dismissed before the listener runs, so the listener sees it already
        // closed.
        dismiss();
        if (dismissListener != null) {
          dismissListener.onDismiss();
        }
      }

      @Override
      public void onAnimationCancel(Animator animation) {
      }

      @Override
      public void onAnimationRepeat(Animator animation) {
      }
    });
  }

  @Override
  protected DialogStatusBinding getViewBinding(@NonNull LayoutInflater layoutInflater) {
    return DialogStatusBinding.inflate(layoutInflater);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.dialog_status;
  }

  public void setDismissListener(StatusDismissListener dismissListener) {
    this.dismissListener = dismissListener;
  }

  public interface StatusDismissListener {
    void onDismiss();
  }

  public static final class Builder {
    private StatusDismissListener dismissListener;
    private boolean cancelable = false;
    /**
     * Defaults to success, so build plays success.json unless setSuccess(false) is called, as
     * LoadingDialog does.
     */
    private boolean success = true;
    private Context context;
    private StatusDialog dialog;

    public Builder(@NonNull Context context) {
      this.context = context;
    }

    public StatusDialog build() {
      dialog = new StatusDialog(context);
      dialog.setCancelable(cancelable);
      dialog.setDismissListener(dismissListener);
      if (success) {
        dialog.showSuccess();
      } else {
        dialog.showFailure();
      }
      return dialog;
    }

    public static Builder create(Context context) {
      return new Builder(context);
    }

    public Builder setSuccess(boolean success) {
      this.success = success;
      return this;
    }

    public Builder setCancelable(boolean cancelable) {
      this.cancelable = cancelable;
      return this;
    }

    public Builder setDismissListener(StatusDismissListener dismissListener) {
      this.dismissListener = dismissListener;
      return this;
    }
  }
}
