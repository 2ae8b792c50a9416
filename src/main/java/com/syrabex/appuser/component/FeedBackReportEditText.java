/*
 * Wraps a multi-line text input and a character counter in one bordered widget used on the
 * feedback and report screens. The constructor first inflates the inner layout as a child of this
 * LinearLayout, then reads the styled hint attribute, then wires the focus and text listeners, so
 * both listeners only ever see views that are already bound. A focus change swaps the border
 * drawable and the counter color, and each text change rewrites the counter as length over
 * mMaxLength. mMaxLength stays 0 until setMaxLength runs, so before that the counter reads, for
 * example, 5/0.
 */
package com.syrabex.appuser.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.syrabex.appuser.R;
import com.syrabex.appuser.databinding.UserEtFeedbackReportBinding;

public class FeedBackReportEditText extends LinearLayout {
    EditText mEtInput;
    TextView mTvCount;

    private String mHint;

    public FeedBackReportEditText(Context context) {
        this(context, null);
    }

    public FeedBackReportEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this with attachToParent true adds the inflated layout as a child of this view,
        // so the input and the counter sit inside the widget.
        UserEtFeedbackReportBinding binding = UserEtFeedbackReportBinding.inflate(LayoutInflater.from(getContext()), this, true);
        mEtInput = binding.userEtFeedbackReport;
        mTvCount = binding.userTvCountText;

        initAttr(attrs);
        initView();
        initListener();
    }

    private void initAttr(AttributeSet attrs) {
        // Without attributes, as when the one-argument constructor is used, mHint stays null.
        if (attrs == null) return;

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.FeedBackReportEditText);
        mHint = typedArray.getString(R.styleable.FeedBackReportEditText_user_hint);

        // A TypedArray must be recycled once its values have been read.
        typedArray.recycle();
    }

    private void initView() {

    }


    private void initListener() {
        mEtInput.setOnFocusChangeListener((view, hasFocus) -> updateState(hasFocus));
        mEtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                int length = charSequence.toString().length();
                // The check uses a fixed 1000, separate from mMaxLength. With setMaxLength(2000),
                // typing the 1001st character shows the toast and leaves the counter at 1000/2000.
                if (length <= 1000) {
                    mTvCount.setText(String.format("%s/%s", length, mMaxLength));

                } else {
                    // The 1000 in the message text is replaced by the configured maximum, so with
                    // a maximum of 2000 the toast shows 2000.
                    ToastUtils.showShort(getResources().getString(R.string.user_max_1000).replace("1000", mMaxLength + ""));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }


    /**
     * Only the focus listener calls this. Focused applies the selected border and counter color,
     * and unfocused applies the unselected ones.
     */
    private void updateState(boolean hasFocus) {
        if (hasFocus) {
            setBackground(getResources().getDrawable(R.drawable.user_feedback_report_select));
            mTvCount.setTextColor(getResources().getColor(R.color.user_feedback_report_text_color));

        } else {
            setBackground(getResources().getDrawable(R.drawable.user_feedback_report_unselect));
            mTvCount.setTextColor(getResources().getColor(R.color.user_feedback_report_text_hint_color));
        }


    }

    public EditText getEditText() {
        return mEtInput;
    }


    public String getText() {
        return mEtInput.getText().toString();
    }

    public void setTextCount(int textCount) {
        // Uses the current mMaxLength, so this should run after setMaxLength to show the right
        // denominator.
        mTvCount.setText(String.format("%s/%s", textCount, mMaxLength));

    }

    private int mMaxLength;

    public void setMaxLength(int maxLength) {
        // Replaces any existing input filters with a single LengthFilter, so the EditText rejects
        // characters beyond maxLength.
        mEtInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        // The counter is reset to 1 over the argument, for example 1/500, whatever text is
        // present. mMaxLength is stored only after this line.
        mTvCount.setText(String.format("1/%s", maxLength));
        mMaxLength = maxLength;
    }
}
