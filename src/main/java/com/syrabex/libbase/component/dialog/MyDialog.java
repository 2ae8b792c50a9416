/*
 * A dialog with a title, content text and up to two buttons, filled in through setters that write
 * straight into the binding views. Setting either button's text calls changeButton, which reads
 * both current texts and switches between a single full-width button, a two-button row, or no
 * buttons. Builder stores every value and applies them in a fixed order in build, giving each
 * button a dismissing listener by default, wrapping the no-argument cancel callback, and finally
 * calling changeStyle.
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
import com.syrabex.libbase.databinding.DialogMyBinding;

import io.reactivex.disposables.Disposable;

public class MyDialog extends BaseDialog<DialogMyBinding> {

    public MyDialog(Context context) {
        super(context, R.style.dialogStyle);
    }

    public MyDialog(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    /**
     * 根据按钮状态来改变按钮显示
     */
    private void changeButton() {
        // Both texts are read from the views, so the layout always reflects the latest text set on
        // either button. For example, positive "OK" with an empty negative shows only btn labelled
        // "OK".
        boolean hasPositive = !TextUtils.isEmpty(mBinding.positive.getText());
        boolean hasNegative = !TextUtils.isEmpty(mBinding.negative.getText());
        if (hasPositive && !hasNegative) {
            mBinding.lineBottom.setVisibility(View.INVISIBLE);
            mBinding.btnLay.setVisibility(View.GONE);
            mBinding.btn.setVisibility(View.VISIBLE);
            // btn is also wired by setPositiveListener, so this single button acts as the positive
            // button.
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
                // With only a negative button, the center divider goes as well, leaving one button
                // in the row.
                mBinding.positive.setVisibility(View.GONE);
                mBinding.lineCenter.setVisibility(View.GONE);
            }
            mBinding.negative.setVisibility(View.VISIBLE);
            // Each button gets its own selector only when both are shown side by side.
            if (hasPositive) {
                mBinding.positive.setBackgroundResource(R.drawable.my_dialog_selector_positive);
                mBinding.negative.setBackgroundResource(R.drawable.my_dialog_selector_negative);
            }
        }
    }

    /**
     * content为空时将content设为可见
     */
    private void changeStyle() {
        if (TextUtils.isEmpty(mBinding.content.getText())) {
            mBinding.content.setVisibility(View.VISIBLE);
        }
    }

    public void setContent(CharSequence content) {
        mBinding.content.setText(content);
    }

    /**
     * Sets the content view's layout gravity, not its text gravity, and the cast requires content
     * to sit in a LinearLayout.
     */
    public void setGravity(int gravity) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.content.getLayoutParams();
        layoutParams.gravity = gravity;
        mBinding.content.setLayoutParams(layoutParams);
    }

    /**
     * null removes the click handler; otherwise clicks report BUTTON_NEGATIVE with this dialog.
     */
    public void setNegativeListener(DialogInterface.OnClickListener listener) {
        if (listener == null) {
            mBinding.negative.setOnClickListener(null);
        } else {
            mBinding.negative.setOnClickListener(v -> listener.onClick(MyDialog.this, DialogInterface.BUTTON_NEGATIVE));
        }
    }

    public void setNegativeText(String text) {
        mBinding.negative.setText(text);
        changeButton();
    }

    /**
     * The listener goes on both positive and btn so the button works in whichever layout
     * changeButton chose.
     */
    public void setPositiveListener(DialogInterface.OnClickListener listener) {
        if (listener == null) {
            mBinding.positive.setOnClickListener(null);
            mBinding.btn.setOnClickListener(null);
        } else {
            mBinding.positive.setOnClickListener(v -> listener.onClick(MyDialog.this, DialogInterface.BUTTON_POSITIVE));
            mBinding.btn.setOnClickListener(v -> listener.onClick(MyDialog.this, DialogInterface.BUTTON_POSITIVE));
        }
    }

    public void setPositiveText(String text) {
        setPositiveText(text, true);
    }

    /**
     * When isActiveColor is false, positive switches to the negative_text color; when it is true,
     * positive keeps whatever color it already has rather than being reset.
     */
    public void setPositiveText(String text, boolean isActiveColor) {
        mBinding.positive.setText(text);
        changeButton();
        if (!isActiveColor) {
            mBinding.positive.setTextColor(ContextCompat.getColor(getContext(), R.color.negative_text));
        }
    }

    /**
     * A null or empty title hides the title view and shows two spacer views in its place.
     */
    public void setTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            mBinding.title.setText(null);
            mBinding.title.setVisibility(View.GONE);
            mBinding.vEmptyTitle1.setVisibility(View.VISIBLE);
            mBinding.vEmptyTitle2.setVisibility(View.VISIBLE);
        } else {
            mBinding.vEmptyTitle1.setVisibility(View.GONE);
            mBinding.vEmptyTitle2.setVisibility(View.GONE);
            mBinding.title.setVisibility(View.VISIBLE);
            mBinding.title.setText(title);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_my;
    }

    @Override
    protected DialogMyBinding getViewBinding(@NonNull LayoutInflater inflater) {
        return DialogMyBinding.inflate(inflater);
    }

    /**
     * Widens the dialog through the base layoutFullWidth.
     */
    @Override
    protected void initView() {
        layoutFullWidth();
    }

    /**
     * Holds all values until build, and each build call creates a new MyDialog from them.
     */
    public static class Builder {
        private Context mContext;
        private MyDialog mDialog;

        private String mTitle;
        private CharSequence mContent;

        private DialogInterface.OnClickListener mPositiveOnClickListener;
        private String mPositiveText;
        private DialogInterface.OnClickListener mNegativeOnClickListener;
        private String mNegativeText;

        /**
         * Stored by setOnCancelListener; build makes the dialog call it when it is cancelled.
         */
        private OnCancelListener mOnCancelListener;
        private Disposable mCancelDisposable;

        /**
         * Applied to the content view's layout params in build.
         */
        private int mGravity = Gravity.CENTER;

        private boolean mIsCancelable = true;
        /**
         * 0 means the dialogStyle theme is used.
         */
        private int themeResId;

        boolean isActiveColor = true;
        private DialogInterface.OnDismissListener mOnDismissListener;

        public Builder(@NonNull Context context) {
            this.mContext = context;
        }

        /**
         * The order matters: texts go in before listeners, and changeStyle runs last, after the
         * content is set.
         */
        public MyDialog build() {
            if (themeResId != 0) {
                mDialog = new MyDialog(mContext, themeResId);
            } else {
                mDialog = new MyDialog(mContext);
            }
            mDialog.setTitle(mTitle);
            mDialog.setContent(mContent);
            mDialog.setGravity(mGravity);

            mDialog.setCancelable(mIsCancelable);

            // changeButton runs after each text is set, and only the state after the negative text
            // is set counts. A null text reads as empty, so leaving it unset hides that button.
            mDialog.setPositiveText(mPositiveText, isActiveColor);
            mDialog.setNegativeText(mNegativeText);
            // Without a listener, a visible button simply dismisses the dialog.
            if (mPositiveOnClickListener != null) {
                mDialog.setPositiveListener(mPositiveOnClickListener);
            } else {
                mDialog.setPositiveListener((dialog, which)-> dialog.dismiss());
            }

            if (mNegativeOnClickListener != null) {
                mDialog.setNegativeListener(mNegativeOnClickListener);
            } else {
                mDialog.setNegativeListener((dialog, which)-> dialog.dismiss());
            }

            mDialog.setOnDismissListener(mOnDismissListener);
            // The final local copy is captured, so setting another listener on the builder later
            // does not affect a dialog already built.
            if (mOnCancelListener != null) {
                final OnCancelListener cancelListener = mOnCancelListener;
                mDialog.setOnCancelListener(dialogInterface -> cancelListener.onCancel());
            }

            mDialog.changeStyle();
            return mDialog;
        }

        public static Builder create(Context context){
            return new Builder(context);
        }

        public Builder setCancelable(boolean isCancelable) {
            this.mIsCancelable = isCancelable;
            return this;
        }

        public Builder setContent(@NonNull CharSequence content) {
            this.mContent = content;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.mGravity = gravity;
            return this;
        }

        public Builder setOnCancelListener(@NonNull OnCancelListener listener) {
            this.mOnCancelListener = listener;
            return this;
        }

        public Builder setOnDismissListener(@NonNull DialogInterface.OnDismissListener listener) {
            this.mOnDismissListener = listener;
            return this;
        }

        /**
         * The text-only overloads leave the listener null, so build falls back to dismiss.
         */
        public Builder setNegativeListener(@NonNull String text) {
            return setNegativeListener(text, null);
        }

        public Builder setPositiveListener(@NonNull String text) {
            return setPositiveListener(text, null);
        }

        /**
         * The listener-only overloads take the label from the cancel or confirm string resource.
         */
        public Builder setNegativeListener(@NonNull DialogInterface.OnClickListener onClickListener) {
            return setNegativeListener(mContext.getResources().getString(R.string.cancel), onClickListener);
        }

        public Builder setPositiveListener(@NonNull DialogInterface.OnClickListener onClickListener) {
            return setPositiveListener(mContext.getResources().getString(R.string.confirm), onClickListener);
        }

        public Builder setNegativeListener(@NonNull String text, DialogInterface.OnClickListener listener) {
            this.mNegativeText = text;
            this.mNegativeOnClickListener = listener;
            return this;
        }

        public Builder setPositiveListener(@NonNull String text, DialogInterface.OnClickListener onClickListener) {
            this.mPositiveText = text;
            this.mPositiveOnClickListener = onClickListener;
            return this;
        }

        /**
         * Also sets whether the positive button keeps its active color or switches to
         * negative_text.
         */
        public Builder setPositiveListener(@NonNull String text, boolean isActiveColor, DialogInterface.OnClickListener onClickListener) {
            this.mPositiveText = text;
            this.mPositiveOnClickListener = onClickListener;
            this.isActiveColor = isActiveColor;
            return this;
        }

        public Builder setThemeResId(int themeResId){
            this.themeResId = themeResId;
            return this;
        }

        public Builder setTitle(@NonNull String title) {
            this.mTitle = title;
            return this;
        }


    }

    /**
     * A no-argument callback that build adapts to DialogInterface.OnCancelListener and calls when
     * the dialog is cancelled.
     */
    public interface OnCancelListener {

        void onCancel();
    }


}
