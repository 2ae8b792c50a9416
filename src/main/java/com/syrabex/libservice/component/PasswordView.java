/*
 * A four-character code entry that mirrors the text of an EditText into four TextViews, one
 * character per slot, and calls a listener when exactly four characters are present. Each text
 * change, including the initial value RxTextView emits on subscribe, is handled on the main thread
 * and passed to setPassword. clearPassword empties the field, which in turn clears every slot
 * through the same path.
 */
package com.syrabex.libservice.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syrabex.libservice.databinding.ViewPasswordBinding;
import com.syrabex.libservice.utils.HawkUtil;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 密码输入框
 */
public class PasswordView extends RelativeLayout {

    EditText mPassword;

    TextView mPsdFirst, mPsdSecond, mPsdThird, mPsdFourth;

    private OnEnterPasswordListener mOnEnterPasswordListener;

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);

        // The two-argument inflate adds the layout's views directly to this layout.
        ViewPasswordBinding binding = ViewPasswordBinding.inflate(LayoutInflater.from(getContext()), this);
        mPassword = binding.etPassword;
        mPsdFirst = binding.tvPsd1;
        mPsdSecond = binding.tvPsd2;
        mPsdThird = binding.tvPsd3;
        mPsdFourth = binding.tvPsd4;
        initView();
    }

    private void initView() {
        RxTextView.textChanges(mPassword)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    // The listener is called without a null check, so setOnEnterPasswordListener
                    // must run before the text first reaches four characters.
                    if (charSequence.length() == 4) {
                        mOnEnterPasswordListener.onEnterPassword(charSequence);
                    }
                    setPassword(charSequence);
                });


    }

    public EditText getEditText() {
        return mPassword;
    }

    /**
     * 设置密码显示到item
     *
     * @param psd 密码
     */
    private void setPassword(CharSequence psd) {
        // The first loop fills slots 0 to length - 1 and ignores characters past the fourth; the
        // second clears slots from 3 down to length. For "12", slots one and two show 1 and 2
        // while i = 3 and 2 are cleared; an empty text clears all four.
        int pasLenght = psd.length();
        for (int i = 0; i < pasLenght; i++) {
            if (i == 0) {
                char num = psd.charAt(0);
                mPsdFirst.setText(String.valueOf(num));
            } else if (i == 1) {
                char num = psd.charAt(1);
                mPsdSecond.setText(String.valueOf(num));
            } else if (i == 2) {
                char num = psd.charAt(2);
                mPsdThird.setText(String.valueOf(num));
            } else if (i == 3) {
                char num = psd.charAt(3);
                mPsdFourth.setText(String.valueOf(num));
            }
        }

        for (int i = 3; i > pasLenght - 1; i--) {
            if (i == 3) {
                mPsdFourth.setText("");
            } else if (i == 2) {
                mPsdThird.setText("");
            } else if (i == 1) {
                mPsdSecond.setText("");
            } else if (i == 0) {
                mPsdFirst.setText("");
            }
        }
    }

    /**
     * 清空输入密码
     */
    public void clearPassword() {
        mPassword.setText("");
        // Also deletes a value stored under a fixed Hawk key.
        HawkUtil.delete("tagHawkScreenPassword");
    }

    public void setOnEnterPasswordListener(OnEnterPasswordListener onEnterPasswordListener) {
        this.mOnEnterPasswordListener = onEnterPasswordListener;
    }

    public interface OnEnterPasswordListener {
        void onEnterPassword(CharSequence charSequence);
    }
}
