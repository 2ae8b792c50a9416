/*
 * A login form field wrapping an EditText, with a leading type icon, a right-hand action icon, an
 * underline and an error text, all configured by a string type attribute. "mail" limits input to
 * 32 characters, uses email input and revalidates after every edit, switching between error and
 * normal display. "invite" limits input to 8 characters and hides the keyboard on Enter. "pwd"
 * limits input to 16 characters, masks the text and lets the right icon toggle visibility. The
 * error state lives both in the isError flag and in the underline's selected state, and isError()
 * reports true if either is set. An absent or unknown type adds no filters and leaves an empty
 * hint.
 */
package com.syrabex.libservice.component.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.syrabex.libbase.utils.text.TUtils;
import com.syrabex.libservice.R;
import com.syrabex.libservice.databinding.ViewEdittextLoginBinding;

import java.util.regex.Pattern;

public class LoginEditText extends RelativeLayout {


    public static final String TYPE_MAIL = "mail";
    public static final String TYPE_PWD = "pwd";
    public static final String TYPE_INVITE = "invite";
    public static final String REGEX_EMAIL = "^[a-z0-9A-Z]([-|\\.]?[a-z0-9A-Z])+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
    ImageView mIvType;
    ImageView mIvRight;
    View mViewUnder;
    EditText mEdText;
    TextView mTvUnder;
    /**
     * true keeps the password masked with the hide icon; it starts true and is flipped by each tap
     * on the right icon.
     */
    private boolean showPws;


    private String mType;
    private boolean isError;


    public EditText getmEdText() {
        return this.mEdText;
    }


    public LoginEditText(Context context) {
        this(context, null);
    }

    public LoginEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoginEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        showPws = true;
        mType = "";
        isError = false;

        // The order matters: initView uses both the views bound by inflate and the type read by
        // initAttrs.
        inflate();
        initAttrs(attrs);
        initView();
    }


    private void inflate() {
        setClickable(true);

        ViewEdittextLoginBinding viewEdittextLoginBinding = ViewEdittextLoginBinding.inflate(LayoutInflater.from(getContext()), this, true);

        mIvType = viewEdittextLoginBinding.ivType;
        mIvRight = viewEdittextLoginBinding.ivRight;
        mViewUnder = viewEdittextLoginBinding.viewUnder;
        mEdText = viewEdittextLoginBinding.edText;
        mTvUnder = viewEdittextLoginBinding.tvUnder;
    }

    private void initAttrs(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }

        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.LoginEditText);
        // getString returns null when the attribute is missing, replacing the "" default;
        // TextUtils.equals treats null as matching none of the types.
        mType = array.getString(R.styleable.LoginEditText_type);
        array.recycle();
    }

    private void initView() {
        if (TextUtils.equals(mType, TYPE_MAIL)) {
            mEdText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(32) {
            }});
            mIvType.setImageResource(R.drawable.login_mail);
            mEdText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            mEdText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Runs after every edit, so an empty or half-typed address shows the error
                    // text at once.
                    if (!isEmail()) {
                        showError();
                    } else {
                        showNormal();
                    }
                }
            });
        } else if (TextUtils.equals(mType, TYPE_INVITE)) {
            mIvType.setImageResource(R.drawable.login_invite);

            mEdText.setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    KeyboardUtil.hideKeyboard(mEdText);
                    return true; //消费了，别人就不能监听到了
                }
                // Returning false for every other key lets normal typing go through.
                return false;
            });
            mEdText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8) {
            }});

        } else if (TextUtils.equals(mType, TYPE_PWD)) {
            mEdText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16) {
            }});
            mIvType.setImageResource(R.drawable.login_pwd);
            mEdText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            // Setting a password input type switches a TextView to a monospace typeface, so the
            // default typeface is applied again afterwards.
            mEdText.setTypeface(Typeface.DEFAULT);
            mEdText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Each edit redraws the right icon and re-applies the input type for the
                    // current masking state, which also makes the right icon visible.
                    showPwsView();
                }
            });
            mIvRight.setOnClickListener(view -> {
                showPws = !showPws;
                showPwsView();
            });

        }

        setHint(mType);
    }

    public boolean isError() {
        // Both sources are set together by showError and cleared together by showNormal.
        return mViewUnder.isSelected() || isError;
    }

    public boolean isEmail() {
        if (mEdText.getText() == null)
            return false;

        String email = mEdText.getText().toString().trim();
        if (TUtils.isEmpty(email)) {
            return false;
        }
        return Pattern.matches(REGEX_EMAIL, email);

    }

    public boolean isPwsLength() {
        if (mEdText.getText() == null)
            return false;

        String email = mEdText.getText().toString().trim();
        if (TUtils.isEmpty(email)) {
            return false;
        }
        // Accepts trimmed lengths from 6 to 16 inclusive: 5 characters fail and 16 pass, which is
        // also the most the pwd filter allows.
        if (email.length() > 5 && email.length() < 17) {
            return true;
        } else {
            return false;
        }
    }

    public void setHint(String type) {
        String text = "";
        if (TextUtils.equals(type, TYPE_MAIL)) {
            text = getResources().getString(R.string.user_login_email_hint);
        } else if (TextUtils.equals(type, TYPE_INVITE)) {
            text = getResources().getString(R.string.sign_up_invite_hint);
        } else if (TextUtils.equals(type, TYPE_PWD)) {
            text = getResources().getString(R.string.user_login_pwd_hint);
        }
        SpannableString spannableString = new SpannableString(text);
        // true makes 14 a dip size, so the hint keeps that size regardless of the field's own text
        // size.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(14, true);
        spannableString.setSpan(ass, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mEdText.setHint(new SpannedString(spannableString));
    }

    public void showDelete() {
        // Blank or whitespace-only text gets no delete icon.
        if (mEdText.getText() == null || TUtils.isEmpty(mEdText.getText().toString().trim()))
            return;

        mIvRight.setImageResource(R.drawable.icon_mail_delete);
        // Replaces any earlier click listener on the right icon.
        mIvRight.setOnClickListener(view -> {
            // For the mail type, this empty text fires the watcher, which calls showError. The
            // showNormal call afterwards clears that error again.
            mEdText.setText("");
            showNormal();
        });
    }

    /**
     * For the invite type, only the flag and the underline change; no message is shown.
     */
    public void showError() {
        isError = true;
        mViewUnder.setSelected(true);
        if (TextUtils.equals(mType, TYPE_MAIL)) {
            mTvUnder.setText(getContext().getString(R.string.error_email_address));
            showDelete();
        } else if (TextUtils.equals(mType, TYPE_INVITE)) {
        } else if (TextUtils.equals(mType, TYPE_PWD)) {
            mTvUnder.setText(getContext().getString(R.string.error_pwd_length));
        }

    }

    public void showNormal() {
        isError = false;
        mTvUnder.setText("");
        mViewUnder.setSelected(false);
        // Removes the right icon's image but leaves its click listener in place.
        mIvRight.setImageDrawable(null);
    }

    public void showPwsView() {

        if (showPws) {
            mIvRight.setImageResource(R.drawable.icon_pwd_hide);
            mEdText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            mIvRight.setImageResource(R.drawable.icon_pwd_view);
            mEdText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
        // Needed for the same monospace reason as at construction, because setInputType was just
        // called.
        mEdText.setTypeface(Typeface.DEFAULT);
        mIvRight.setVisibility(VISIBLE);
    }

    public void showSuccess() {
        mIvRight.setImageResource(R.drawable.login_edit_success);
    }
}
