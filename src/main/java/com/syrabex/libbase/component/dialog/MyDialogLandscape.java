/*
 * A dialog with a title, a content text and a button area that switches between a side-by-side
 * negative/positive pair and one wide button, depending on which button texts are non-empty. The
 * Builder stores the settings, and build() creates the dialog and applies them in a fixed order.
 * Each button-text setter re-runs changeButton, so the layout always follows the latest pair of
 * texts. The wide button btn reuses the positive text and the positive listener. When no click
 * listener is given, build installs one that only dismisses.
 */
package com.syrabex.libbase.component.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.core.content.ContextCompat;

import com.syrabex.libbase.R;
import com.syrabex.libbase.base.dialog.BaseDialog;
import com.syrabex.libbase.databinding.DialogMyLandscapeBinding;

import io.reactivex.disposables.Disposable;

/**
 * 横向按钮弹窗
 */
public class MyDialogLandscape extends BaseDialog<DialogMyLandscapeBinding> {
  /**
   * Uses R.style.dialogStyle as the theme. Builder.build picks this constructor when no theme id
   * was set.
   */
  public MyDialogLandscape(Context context) {
    super(context, R.style.dialogStyle);
  }

  public MyDialogLandscape(Context context, @StyleRes int themeResId) {
    super(context, themeResId);
  }

  @Override
  protected DialogMyLandscapeBinding getViewBinding(@NonNull LayoutInflater layoutInflater) {
    return DialogMyLandscapeBinding.inflate(layoutInflater);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.dialog_my_landscape;
  }

  @Override
  protected void initView() {
    layoutFull();

  }

  /**
   * 设置内容
   */
  public void setContent(CharSequence content) {
    mBinding.content.setText(content);
  }

  /**
   * 设置标题
   */
  public void setTitle(String text) {
    // TextUtils.isEmpty treats both null and "" as empty. In that case the title is hidden and
    // vEmptyTitle1 and vEmptyTitle2 are shown in its place. A non-empty title reverses all four
    // visibilities.
    if (TextUtils.isEmpty(text)) {
      mBinding.title.setText(null);
      mBinding.title.setVisibility(View.GONE);
      mBinding.vEmptyTitle1.setVisibility(View.VISIBLE);
      mBinding.vEmptyTitle2.setVisibility(View.VISIBLE);
    } else {
      mBinding.vEmptyTitle1.setVisibility(View.GONE);
      mBinding.vEmptyTitle2.setVisibility(View.GONE);
      mBinding.title.setVisibility(View.VISIBLE);
      mBinding.title.setText(text);
    }
  }

  public void setGravity(int gravity) {
    // The cast requires the content view's parent to be a LinearLayout. Otherwise it throws
    // ClassCastException. This sets the view's layout_gravity inside that parent, not the gravity
    // of its text. The Builder passes Gravity.CENTER unless told otherwise.
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBinding.content.getLayoutParams();
    params.gravity = gravity;
    mBinding.content.setLayoutParams(params);
  }

  public void setNegativeListener(DialogInterface.OnClickListener listener) {
    // A null listener clears the click handler. Otherwise the listener is called with this dialog
    // and BUTTON_NEGATIVE as which.
    if (listener == null) {
      mBinding.negative.setOnClickListener(null);
      return;
    }
    mBinding.negative.setOnClickListener(v -> {
      listener.onClick(this, DialogInterface.BUTTON_NEGATIVE);
    });
  }

  public void setNegativeText(String text) {
    mBinding.negative.setText(text);
    // The button layout depends on both texts, so it is recomputed after every text change.
    changeButton();
  }

  public void setPositiveListener(DialogInterface.OnClickListener listener) {
    // The listener goes on both positive and btn because changeButton shows one or the other. Both
    // report BUTTON_POSITIVE, and null clears both.
    if (listener == null) {
      mBinding.positive.setOnClickListener(null);
      mBinding.btn.setOnClickListener(null);
      return;
    }
    mBinding.positive.setOnClickListener(v -> {
      listener.onClick(this, DialogInterface.BUTTON_POSITIVE);
    });
    mBinding.btn.setOnClickListener(v -> {
      listener.onClick(this, DialogInterface.BUTTON_POSITIVE);
    });
  }

  public void setPositiveText(String text) {
    setPositiveText(text, true);
  }

  /**
   * The text is set before changeButton, which copies it into btn when it is the only button.
   * Passing true leaves the text colour as it is, while false sets it to R.color.negative_text.
   */
  public void setPositiveText(String text, boolean isActive) {
    mBinding.positive.setText(text);
    changeButton();
    if (!isActive) {
      mBinding.positive.setTextColor(ContextCompat.getColor(getContext(), R.color.negative_text));
    }
  }

  /**
   * There are three cases. With only a positive text, the row is hidden, lineBottom goes INVISIBLE
   * (keeping its space) and btn shows the positive text, so positive "OK" with negative "" gives
   * one wide "OK". With neither text, everything is hidden. Otherwise the row and lineBottom are
   * shown and negative is visible. Positive is shown with its selector backgrounds when it has
   * text, or hidden together with lineCenter when it has none.
   */
  private void changeButton() {
    boolean hasPositive = !TextUtils.isEmpty(mBinding.positive.getText());
    boolean hasNegative = !TextUtils.isEmpty(mBinding.negative.getText());
    if (hasPositive && !hasNegative) {
      mBinding.lineBottom.setVisibility(View.INVISIBLE);
      mBinding.btnLay.setVisibility(View.GONE);
      mBinding.btn.setVisibility(View.VISIBLE);
      mBinding.btn.setText(mBinding.positive.getText());
    } else if (!hasPositive && !hasNegative) {
      mBinding.btnLay.setVisibility(View.GONE);
      mBinding.lineBottom.setVisibility(View.INVISIBLE);
      mBinding.btn.setVisibility(View.GONE);
    } else {
      mBinding.btnLay.setVisibility(View.VISIBLE);
      mBinding.lineBottom.setVisibility(View.VISIBLE);
      mBinding.btn.setVisibility(View.GONE);
      if (hasPositive) {
        mBinding.positive.setVisibility(View.VISIBLE);
      } else {
        mBinding.positive.setVisibility(View.GONE);
        mBinding.lineCenter.setVisibility(View.GONE);
      }
      mBinding.negative.setVisibility(View.VISIBLE);
      if (hasPositive) {
        mBinding.positive.setBackgroundResource(R.drawable.my_dialog_selector_positive);
        mBinding.negative.setBackgroundResource(R.drawable.my_dialog_selector_negative);
      }
    }
  }

  /**
   * This only acts when the content text is null or empty, and then sets the view VISIBLE.
   * Non-empty content keeps its current visibility. build calls it as its final step.
   */
  private void changeStyle() {
    if (TextUtils.isEmpty(mBinding.content.getText())) {
      mBinding.content.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Holds the settings until build(). Defaults are cancelable true, gravity CENTER, themeResId 0
   * (meaning the default theme) and isActiveColor true.
   */
  public static class Builder {
    private Context mContext;
    private int themeResId;
    private String mTitle;
    private String mPositiveText;
    private String mNegativeText;
    private CharSequence mContent;
    private DialogInterface.OnClickListener mNegativeOnClickListener;
    private DialogInterface.OnClickListener mPositiveOnClickListener;
    private boolean mIsCancelable;
    private int mGravity;
    private OnCancelListener mOnCancelListener;
    private DialogInterface.OnDismissListener mOnDismissListener;
    /**
     * Each build() creates a new dialog and stores it here, replacing the previous one.
     */
    private MyDialogLandscape mDialog;

    private Disposable mCancelDisposable;
    private boolean mNeedEditContent = true;

    boolean isActiveColor = true;


    public Builder(@NonNull Context context) {
      mIsCancelable = true;
      mGravity = Gravity.CENTER;
      mContext = context;
    }

    public MyDialogLandscape build() {
      // An unset theme id (0) falls back to the one-argument constructor and R.style.dialogStyle.
      if (themeResId != 0) {
        mDialog = new MyDialogLandscape(mContext, themeResId);
      } else {
        mDialog = new MyDialogLandscape(mContext);
      }
      mDialog.setTitle(mTitle);
      mDialog.setContent(mContent);
      mDialog.setGravity(mGravity);
      mDialog.setCancelable(mIsCancelable);
      // Positive is set before negative, so changeButton runs twice. The second run, inside
      // setNegativeText, sees both final texts and decides the layout.
      mDialog.setPositiveText(mPositiveText, isActiveColor);
      mDialog.setNegativeText(mNegativeText);
      if (mPositiveOnClickListener != null) {
        mDialog.setPositiveListener(mPositiveOnClickListener);
      } else {
        // Without a custom listener, a tap only dismisses. A custom listener replaces this
        // entirely and must call dismiss itself if the dialog should close.
        mDialog.setPositiveListener((dialogInterface, which) -> {
          dialogInterface.dismiss();
        });
      }
      if (mNegativeOnClickListener != null) {
        mDialog.setNegativeListener(mNegativeOnClickListener);
      } else {
        mDialog.setNegativeListener((dialogInterface, which) -> {
          dialogInterface.dismiss();
        });
      }


      mDialog.setOnDismissListener(mOnDismissListener);
      // Adapts the no-argument OnCancelListener to the platform cancel callback. The final local
      // captures the listener set at build time, so later Builder changes do not affect this
      // dialog.
      if (mOnCancelListener != null) {
        final OnCancelListener cancelListener = mOnCancelListener;
        mDialog.setOnCancelListener(dialogInterface -> cancelListener.onCancel());
      }


      mDialog.changeStyle();
      return mDialog;
    }


    /**
     * Gives text only. The listener stays null, so build installs the dismiss-only handler.
     */
    public Builder setNegativeListener(@NonNull String negativeText) {
      return setNegativeListener(negativeText, null);
    }

    public Builder setPositiveListener(@NonNull String positiveText) {
      return setPositiveListener(positiveText, null);
    }

    /**
     * Gives a listener only, and uses R.string.cancel as the button text. The positive counterpart
     * uses R.string.confirm.
     */
    public Builder setNegativeListener(@NonNull DialogInterface.OnClickListener onClickListener) {
      return setNegativeListener(mContext.getResources().getString(R.string.cancel), onClickListener);
    }

    public Builder setPositiveListener(@NonNull DialogInterface.OnClickListener onClickListener) {
      return setPositiveListener(mContext.getResources().getString(R.string.confirm), onClickListener);
    }

    public Builder setNegativeListener(@NonNull String negativeText, DialogInterface.OnClickListener onClickListener) {
      mNegativeText = negativeText;
      mNegativeOnClickListener = onClickListener;
      return this;
    }

    public Builder setPositiveListener(@NonNull String positiveText, DialogInterface.OnClickListener onClickListener) {
      mPositiveText = positiveText;
      mPositiveOnClickListener = onClickListener;
      return this;
    }

    /**
     * This is the only setter that changes isActiveColor. Passing false renders the positive text
     * in R.color.negative_text.
     */
    public Builder setPositiveListener(@NonNull String positiveText, boolean isActiveColor, DialogInterface.OnClickListener onClickListener) {
      mPositiveText = positiveText;
      mPositiveOnClickListener = onClickListener;
      this.isActiveColor = isActiveColor;
      return this;
    }


    public static MyDialogLandscape.Builder create(Context context) {
      return new MyDialogLandscape.Builder(context);
    }


    public MyDialogLandscape.Builder setCancelable(boolean cancelable) {
      mIsCancelable = cancelable;
      return this;
    }

    public MyDialogLandscape.Builder setContent(@NonNull CharSequence content) {
      mContent = content;
      return this;
    }

    public MyDialogLandscape.Builder setGravity(int gravity) {
      mGravity = gravity;
      return this;
    }

    public MyDialogLandscape.Builder setOnCancelListener(@NonNull MyDialogLandscape.OnCancelListener listener) {
      mOnCancelListener = listener;
      return this;
    }

    public MyDialogLandscape.Builder setOnDismissListener(@NonNull DialogInterface.OnDismissListener listener) {
      mOnDismissListener = listener;
      return this;
    }

    public MyDialogLandscape.Builder setThemeResId(int themeResId) {
      this.themeResId = themeResId;
      return this;
    }

    public MyDialogLandscape.Builder setTitle(@NonNull String title) {
      mTitle = title;
      return this;
    }
  }

  public interface OnCancelListener {
    void onCancel();
  }
}
