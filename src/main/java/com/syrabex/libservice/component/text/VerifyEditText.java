/*
 * Shows a labelled text field whose title and hint come from XML attributes, with a tip line below
 * it that callers fill or clear, and gives callers a reactive stream of the field's text.
 */
package com.syrabex.libservice.component.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.syrabex.libbase.base.view.BaseView;
import com.syrabex.libservice.R;
import com.syrabex.libservice.databinding.ViewEditTextVerifyBinding;
import com.jakewharton.rxbinding2.InitialValueObservable;
import com.jakewharton.rxbinding2.widget.RxTextView;

import java.util.Locale;

public class VerifyEditText extends BaseView<ViewEditTextVerifyBinding> {

    private String mTitle;
    private String mContentHint;

    public VerifyEditText(Context context) {
        this(context, null);
    }

    public VerifyEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Reads both attributes once; initView later copies them into the title view and the hint, and
     * a missing attribute gives null.
     */
    private void init(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.VerifyEditText);
        mTitle = ta.getString(R.styleable.VerifyEditText_verify_edit_text_title);
        mContentHint = ta.getString(R.styleable.VerifyEditText_verify_edit_text_content_hint);
        ta.recycle();
    }

    @Override
    protected void initView() {
        mBinding.tvTitle.setText(mTitle);
        mBinding.editContent.setHint(mContentHint);
    }

    /**
     * Each call builds a new RxBinding observable, which emits the current text on subscribe and
     * then every change.
     */
    public InitialValueObservable<CharSequence> getEditTextChanges() {
        return RxTextView.textChanges(mBinding.editContent);
    }

    public void setInputType(int inputType) {
        mBinding.editContent.setInputType(inputType);
    }

    public void showErrorInfo(String tip) {
        // For example, tip "Wrong code" is shown as "*  Wrong code", with two spaces after the
        // star.
        String tipText = String.format(Locale.getDefault(),
                "*  %s", tip);
        mBinding.tvTip.setText(tipText);
    }

    public void hideErrorInfo() {
        // Empties the tip text only; the view's visibility is not changed.
        mBinding.tvTip.setText("");
    }

}
