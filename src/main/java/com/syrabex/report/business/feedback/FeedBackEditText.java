/*
 * Compound view that wraps the feedback EditText with a character counter. Focus changes swap the
 * frame background and the counter color, and each text change rewrites the counter as length/max.
 * setMaxLength must be called to set the length filter and the maximum used in the counter and the
 * warning toast; until then mMaxLength is 0.
 */
package com.syrabex.report.business.feedback;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.syrabex.report.R;
import com.syrabex.report.databinding.ReportEtFeedbackBinding;

public class FeedBackEditText extends LinearLayout {
    EditText mEtInput;
    TextView mTvCount;
    private String mHint;
    private int mMaxLength;

    public FeedBackEditText(Context context) {
        this(context, null);
    }

    public FeedBackEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflates the layout with this view as its parent and attaches it, so the inner editor
        // and counter become children of this LinearLayout.
        ReportEtFeedbackBinding binding = ReportEtFeedbackBinding.inflate(LayoutInflater.from(getContext()), this, true);
        mEtInput = binding.userEtFeedbackReport;
        mTvCount = binding.userTvCountText;

        initAttr(attrs);
        initView();
        initListener();
    }

    private void initView() {

    }

    private void initAttr(AttributeSet attrs) {
        // Instances created from code pass no attributes, which leaves mHint null.
        if (attrs == null) {
            return;
        }

        // The TypedArray is recycled right after reading, as the platform requires.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.FeedBackReportEditText);
        mHint = a.getString(R.styleable.FeedBackReportEditText_user_hint);
        a.recycle();
    }

    private void initListener() {
        mEtInput.setOnFocusChangeListener((v, hasFocus) -> {
            updateState(hasFocus);
        });

        mEtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = s.toString().length();
                // The counter shows the length against mMaxLength, so 12 characters with a maximum
                // of 1000 gives "12/1000". Past 1000 characters, a toast names the limit instead
                // of updating the counter.
                if (length <= 1000) {
                    mTvCount.setText(String.format("%s/%s", length, mMaxLength));
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.user_max_1000).replace("1000", "" + mMaxLength));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void updateState(boolean hasFoucus) {
        if (hasFoucus) {
            setBackground(getResources().getDrawable(R.drawable.user_feedback_report_select));
            mTvCount.setTextColor(getResources().getColor(R.color.user_feedback_report_text_color));
        } else {
            setBackground(getResources().getDrawable(R.drawable.user_feedback_report_unselect));
            mTvCount.setTextColor(getResources().getColor(R.color.user_feedback_report_text_hint_color));
        }
    }

    public void setMaxLength(int maxLength) {
        // Replaces any existing input filters with a single length filter.
        mEtInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        // The counter reads "1/max" until the first text change rewrites it.
        mTvCount.setText(String.format("1/%s", maxLength));
        mMaxLength = maxLength;
    }

    public EditText getEditText() {
        return mEtInput;
    }

    public String getText() {
        return mEtInput.getText().toString();
    }

    public void setTextCount(int count) {
        mTvCount.setText(String.format("%s/%s", count, mMaxLength));
    }
}
