/*
 * Wraps a LoadingProgressDialog so it stays on screen for at least minShowTime (300 ms). show
 * records the uptime and opens a new progress dialog. hide and hideWithStatus postpone the
 * dismissal with an RxJava timer until that minimum has passed. hideWithStatus swaps the dismiss
 * listener so a failure StatusDialog follows the progress dialog. The showing flag blocks a second
 * show and any hide without a show, and it is cleared when the progress dialog is dismissed. As a
 * LifecycleObserver it dismisses the dialog on ON_DESTROY; the Builder copies the cancel and
 * dismiss settings into an instance.
 */
package com.syrabex.libbase.component.lottie;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.syrabex.libbase.component.dialog.MyDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

import callback.DismissCallback;

/**
 * HUD 对话框
 */
public class LoadingDialog implements LifecycleObserver {
  private LoadingProgressDialog progressDialog;
  private Context context;

  private boolean cancelable = false;
  private DismissCallback dismissCallback;

  // 是否已隐藏
  private boolean hidden = true;

  private MyDialog.OnCancelListener cancelListener;
  private MyDialog.OnCancelListener dismissCancelListener;
  /**
   * The minimum display time in milliseconds, measured against SystemClock.uptimeMillis.
   */
  private long minShowTime = 300;

  private long maxShowTime = 1200;
  private boolean showing;
  private boolean started = true;

  public LoadingDialog(Context context) {
    this.context = context;
  }

  public void hide() {
    if (!showing) {
      // 没有启动showProgress不允许hide。
      return;
    }

    // Disposing any pending delayed hide keeps at most one timer alive. A repeated call restarts
    // it with the remaining time.
    if (hideDisposable != null) {
      hideDisposable.dispose();
    }

    // Example: shown at uptime 1000 and hidden at 1100 gives showTime 100, below 300. A 200 ms
    // timer then calls hide again on the main thread, and by then showTime is at least 300, so the
    // dialog is dismissed.
    final long showTime = SystemClock.uptimeMillis() - startTime;
    long waitMinTime = minShowTime;
    if (waitMinTime > showTime) {
      // doFinally clears hideDisposable whether the timer fires or is disposed.
      hideDisposable = Single
          .timer(waitMinTime - showTime, TimeUnit.MILLISECONDS)
          .observeOn(AndroidSchedulers.mainThread())
          .doFinally(this::clearHideTimer)
          .subscribe(this::onHideDelayElapsed);
      return;
    }

    hidden = true;
    // progressDialog is null if showProgress skipped creating it for a destroyed Activity, or
    // after onDismissed cleared it.
    if (progressDialog != null) {
      // Dismissing triggers onDismissed, which clears progressDialog and showing and runs
      // dismissCallback.
      progressDialog.dismiss();
    }
  }

  /**
   * Runs only if this object has been added as an observer of a Lifecycle.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  void onDestroy() {
    if (showing) {
      showing = false;
    }

    if (progressDialog != null) {
      progressDialog.dismiss();
    }
  }

  public void hideWithStatus() {
    if (!showing) {
      // 没有启动showProgress不允许hide。
      return;
    }

    if (hideDisposable != null) {
      hideDisposable.dispose();
    }

    final long showTime = SystemClock.uptimeMillis() - startTime;
    long waitMinTime = minShowTime;
    if (waitMinTime > showTime) {
      hideDisposable = Single
          .timer(waitMinTime - showTime, TimeUnit.MILLISECONDS)
          .observeOn(AndroidSchedulers.mainThread())
          .doFinally(this::clearHideWithStatusTimer)
          .subscribe(this::onHideWithStatusDelayElapsed);
      return;
    }

    hidden = true;
    if (progressDialog != null) {
      // Replacing the dismiss listener means onDismissed and dismissCallback do not run on this
      // path. showStatusDialog clears progressDialog and showing instead.
      progressDialog.setOnDismissListener(this::showStatusDialog);
      progressDialog.dismiss();
    }
  }

  public void hideWithMessage(String text) {
    if (progressDialog != null) {
      // The new message appears right away, while the dialog may stay up for the rest of the
      // minimum time. LoadingProgressDialog ignores empty text.
      progressDialog.setMessage(text);
    }
    hideWithStatus();
  }

  public void show(String text) {
    // A second show while one is active is ignored, including its text.
    if (showing) return;

    showing = true;
    hidden = false;
    started = false;
    startTime = SystemClock.uptimeMillis();

    showProgress(text);
  }




  private void showProgress(String text) {
    // 如果当前Activity被销毁则不显示LoadingDialog。
    if (context instanceof Activity) {
      if (((Activity) context).isDestroyed()) {
        return;
      }
    }

    progressDialog = new LoadingProgressDialog(context);
    // Applies the current cancelable value to the new dialog; changing it later affects only the
    // next show.
    progressDialog.setCancelable(cancelable);
    progressDialog.setMessage(text);
    progressDialog.setOnDismissListener(this::onDismissed);
    progressDialog.setOnCancelListener(this::onCanceled);
    progressDialog.show();
  }

  /**
   * Runs both cancel listeners, cancelListener first. Cancelling is possible only when cancelable
   * is true.
   */
  private void onCanceled(DialogInterface dialog) {
    if (cancelListener != null) {
      cancelListener.onCancel();
    }
    if (dismissCancelListener != null) {
      dismissCancelListener.onCancel();
    }
  }

  private void onDismissed(DialogInterface dialog) {
    progressDialog = null;
    showing = false;
    if (dismissCallback != null) {
      dismissCallback.onDismiss();
    }
  }

  private long startTime;
  private Disposable hideDisposable;
  private Disposable pendingDisposable;

  // 加载框关闭后显示失败状态动画
  private void showStatusDialog(DialogInterface dialog) {
    // setSuccess(false) makes the StatusDialog play its failure animation.
    progressDialog = null;
    showing = false;
    StatusDialog.Builder
        .create(context)
        .setSuccess(false)
        .build()
        .show();
  }

  /**
   * Clears dismissCancelListener and dismissCallback but keeps cancelListener.
   */
  public void clearListeners() {
    dismissCancelListener = null;
    dismissCallback = null;
  }

  private void clearHideTimer() throws Exception {
    hideDisposable = null;
  }

  private void onHideDelayElapsed(Long aLong) throws Exception {
    hide();
  }

  private void clearHideWithStatusTimer() throws Exception {
    hideDisposable = null;
  }

  private void onHideWithStatusDelayElapsed(Long aLong) throws Exception {
    hideWithStatus();
  }

  public void setCancelable(boolean cancelable) {
    this.cancelable = cancelable;
  }

  public void setDismissCancelListener(MyDialog.OnCancelListener dismissCancelListener) {
    this.dismissCancelListener = dismissCancelListener;
  }

  public void setDismissCallback(DismissCallback dismissCallback) {
    this.dismissCallback = dismissCallback;
  }

  public void setCancelListener(MyDialog.OnCancelListener cancelListener) {
    this.cancelListener = cancelListener;
  }

  public void show() {
    show(null);
  }


  /**
   * Defaults to cancelable true, whereas LoadingDialog itself defaults to false. applyTo copies
   * cancelable and three listeners.
   */
  public static class Builder {
    private MyDialog.OnCancelListener dismissCancelListener;
    private DismissCallback dismissCallback;
    private MyDialog.OnCancelListener cancelListener;
    private String message;
    private long timeout;
    private long minShowTime;
    private boolean cancelable = true;

    public Builder(@NonNull String message) {
      this.message = message;
    }

    public static Builder create(String text) {
      return new Builder(text);
    }

    public Builder setTimeout(long timeout) {
      this.timeout = timeout;
      return this;
    }

    public Builder setCancelable(boolean cancelable) {
      this.cancelable = cancelable;
      return this;
    }

    public Builder setDismissCancelListener(@NonNull MyDialog.OnCancelListener cancelListener) {
      this.dismissCancelListener = cancelListener;
      return this;
    }

    public Builder setDismissCallback(@NonNull DismissCallback callback) {
      this.dismissCallback = callback;
      return this;
    }

    public Builder setCancelListener(@NonNull MyDialog.OnCancelListener cancelListener) {
      this.cancelListener = cancelListener;
      return this;
    }

    /**
     * 清除对话框的监听并回调关闭事件。
     */
    private void notifyDismissed(LoadingDialog dialog) {
      dialog.clearListeners();
      if (dismissCallback != null) {
        dismissCallback.onDismiss();
      }
    }

    public LoadingDialog build(@NonNull Context context) {
      LoadingDialog dialog = new LoadingDialog(context);
      applyTo(dialog);
      return dialog;
    }

    public void applyTo(@NonNull LoadingDialog dialog) {
      dialog.setCancelable(cancelable);
      dialog.setCancelListener(cancelListener);
      dialog.setDismissCancelListener(dismissCancelListener);
      // The wrapper clears the dialog's listeners and then calls the Builder's callback. Because
      // of this, the callback fires only on the first dismissal after each applyTo.
      dialog.setDismissCallback(() -> {
        notifyDismissed(dialog);
      });
    }

    public Builder setMinShowTime(long minShowTime) {
      this.minShowTime = minShowTime;
      return this;
    }
  }
}
