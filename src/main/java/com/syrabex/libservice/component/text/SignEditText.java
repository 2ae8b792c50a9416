/*
 * Builds one sign-in input row whose look and behaviour depend on a viewType attribute read at
 * construction. Phone and findPwd show an area-code selector with a numeric field of up to 30
 * characters. Pwd gives a password field with a show/hide toggle that strips spaces, and any other
 * value gives a verification-code field of up to 6 characters. The area selector opens the
 * area-code screen through ARouter, and a bus event carrying an AreaCodeBean then calls
 * setCountryCode, which gets the flag from a private CountryCodePicker and the dialing code from
 * AreaCodeManager. Callers read the typed text, area code and country code through the getters.
 */
package com.syrabex.libservice.component.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hbb20.CountryCodePicker;
import com.syrabex.libbase.base.view.BaseView;
import com.syrabex.libbase.utils.LanguageUtil;
import com.syrabex.libbase.utils.image.glide.GlideApp;
import com.syrabex.libbase.utils.text.TUtils;
import com.syrabex.libbase.utils.view.ActivityUtil;
import com.syrabex.libservice.R;
import com.syrabex.libservice.databinding.ViewEditTextSignBinding;
import com.syrabex.libservice.manager.app.AreaCodeManager;
import com.syrabex.libservice.server.entity.AreaCodeBean;
import com.symeto.tracker.HcTracker;
import com.dalrivel.rxbus.Subscribe;
import com.dalrivel.rxbus.ThreadMode;

public class SignEditText extends BaseView<ViewEditTextSignBinding> {

    /**
     * Never added to the layout; it only maps a country name code to its flag drawable and reports
     * the selected name code. It stays null in the layout editor, where the constructor returns
     * before creating it.
     */
    private CountryCodePicker mCcp;
    /**
     * 国家代码
     */
    private String mAreaCode;

    /**
     * Raw viewType attribute value, compared against the TYPE_ constants; null or any unknown
     * value falls into the verification-code layout.
     */
    private String mType;

    public static final String TYPE_PHONE = "phone";
    public static final String TYPE_FIND = "findPwd";
    public static final String TYPE_CODE = "code";
    public static final String TYPE_PWD = "pwd";


    public SignEditText(Context context) {
        this(context, null);
    }

    public SignEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The attribute is read before the edit-mode check, so mType is set in the layout preview
        // too.
        initAttr(attrs);
        if (isInEditMode()) {
            return;
        }
        mCcp = new CountryCodePicker(context);
    }

    private void initAttr(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.SignEditText);
        mType = ta.getString(R.styleable.SignEditText_viewType);
        ta.recycle();
    }

    @Subscribe(tag = "tagAreaCodeSelect", mode = ThreadMode.MAIN)
    public void busAreaCodeSelect(Object o) {
        // Other payload types are ignored. A bean's name code goes to setCountryCode, which does
        // nothing unless the area selector is visible.
        if (o instanceof AreaCodeBean) {
            AreaCodeBean bean = (AreaCodeBean) o;
            setCountryCode(bean.getNameCode());
        }
    }

    @Override
    protected void initListener() {
        if (isInEditMode()) {
            return;
        }

        mBinding.ivFunction.setOnClickListener(v -> {
            // The same end icon does two jobs. In pwd mode it toggles between hidden and visible
            // password input, with selected meaning visible; in every other mode it clears the
            // field.
            if (TextUtils.equals(mType, TYPE_PWD)) {
                if (mBinding.ivFunction.isSelected()) {
                    mBinding.ivFunction.setSelected(false);
                    mBinding.etTextSignInput.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                } else {
                    mBinding.ivFunction.setSelected(true);
                    mBinding.etTextSignInput.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
                // After the input type changes, the caret is moved to the end of the text, except
                // when LanguageUtil reports Arabic, where the selection is left as it is.
                if (!LanguageUtil.isCurrentAr()) {
                    mBinding.etTextSignInput.setSelection(mBinding.etTextSignInput.getText().length());
                }
            } else {
                mBinding.etTextSignInput.setText("");
            }
        });

        mBinding.layoutArea.setOnClickListener(v -> {
            // Opens the area-code route and records a phone_area click; the chosen code comes back
            // through busAreaCodeSelect rather than a result callback.
            ARouter.getInstance().build("/service/areaCode").navigation();
            HcTracker.get().trackFinalClick(ActivityUtil.getActivityFromView(SignEditText.this), "phone_area");
        });
    }

    @Override
    protected void initView() {
        if (isInEditMode()) {
            return;
        }

        // Phone and findPwd differ only in the end icon: phone shows the clear icon, findPwd hides
        // it.
        if (TextUtils.equals(mType, TYPE_PHONE)) {
            mBinding.layoutArea.setVisibility(VISIBLE);
            mBinding.ivFunction.setVisibility(VISIBLE);
            mBinding.etTextSignInput.setHint(R.string.phone_number);
            mBinding.etTextSignInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            mBinding.ivFunction.setImageResource(R.drawable.icon_sign_phone_clear);
            mBinding.etTextSignInput.setTypeface(Typeface.DEFAULT);
            // Caps phone numbers at 30 characters; setFilters replaces any filters set before.
            mBinding.etTextSignInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30) {
            }});

        } else if (TextUtils.equals(mType, TYPE_FIND)) {
            mBinding.layoutArea.setVisibility(VISIBLE);
            mBinding.ivFunction.setVisibility(GONE);
            mBinding.etTextSignInput.setHint(R.string.phone_number);
            mBinding.etTextSignInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            mBinding.ivFunction.setImageResource(R.drawable.icon_sign_phone_clear);

            mBinding.etTextSignInput.setTypeface(Typeface.DEFAULT);
            mBinding.etTextSignInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30) {
            }});

        } else if (TextUtils.equals(mType, TYPE_PWD)) {
            mBinding.layoutArea.setVisibility(GONE);
            mBinding.ivFunction.setVisibility(VISIBLE);
            mBinding.ivFunction.setImageResource(R.drawable.select_sign_phone_pwd);
            // Starts in the hidden-password state, so the first icon tap selects it and reveals
            // the text.
            mBinding.ivFunction.setSelected(false);
            mBinding.etTextSignInput.setHint(R.string.password);
            mBinding.etTextSignInput.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            mBinding.etTextSignInput.setTypeface(Typeface.DEFAULT);
            // Strips every space as it is typed; setText runs this watcher again, but the second
            // pass finds no space and stops. The caret is put back after the kept characters.
            mBinding.etTextSignInput.addTextChangedListener(new TUtils.OnTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    super.onTextChanged(s, start, before, count);
                    if (s.toString().contains(" ")) {
                        String[] str = s.toString().split(" ");
                        StringBuilder stringBuilder = new StringBuilder();
                        for (String s1 : str) {
                            stringBuilder.append(s1);
                        }
                        // Worked case: the field holds abc and a space is typed at index 2, so s
                        // is "ab c", start is 2 and count is 1. The first three characters "ab "
                        // lose the space and give caret 2, so the text becomes abc with the caret
                        // between b and c.
                        int caret = s.subSequence(0, start + count).toString().replace(" ", "").length();
                        mBinding.etTextSignInput.setText(stringBuilder.toString());
                        mBinding.etTextSignInput.setSelection(caret);
                    }
                }
            });
        } else {
            mBinding.layoutArea.setVisibility(GONE);
            mBinding.ivFunction.setVisibility(VISIBLE);
            mBinding.ivFunction.setSelected(false);
            mBinding.ivFunction.setImageResource(R.drawable.icon_sign_phone_clear);
            mBinding.etTextSignInput.setHint(R.string.verification_code);
            mBinding.etTextSignInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            mBinding.etTextSignInput.setTypeface(Typeface.DEFAULT);
            // Codes are capped at 6 characters.
            mBinding.etTextSignInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6) {
            }});
        }
    }

    public void setCountryCode(String code) {
        // Only phone and findPwd make the selector visible, so for pwd and code views this call
        // leaves mAreaCode unset and getAreaCode falls back.
        if (mBinding.layoutArea.getVisibility() != VISIBLE) {
            return;
        }
        mCcp.setCountryForNameCode(code);
        mAreaCode = AreaCodeManager.getInstance().getPhoneCode(code);
        // The flag is read from the picker's own image view after setCountryForNameCode and copied
        // into ivFlag through Glide.
        Drawable flagDrawable = mCcp.getImageViewFlag().getDrawable();
        GlideApp.with(this).load(flagDrawable).into(mBinding.ivFlag);
        // For example, a phone code of 44 is shown as +44.
        mBinding.tvAreaCode.setText(String.format("+%s", mAreaCode));
    }

    /**
     * 设置是否可以点击
     */
    public void setEditEnable(boolean useEnable) {
        // Only disables, and only for phone and findPwd views; passing true, or using any other
        // view type, changes nothing. Nothing in this class enables them again.
        if ((!useEnable && TextUtils.equals(mType, TYPE_PHONE)) || (!useEnable && TextUtils.equals(mType, TYPE_FIND))) {
            mBinding.layoutArea.setEnabled(false);
            mBinding.etTextSignInput.setEnabled(false);
            mBinding.ivFunction.setEnabled(false);
        }

    }

    public void setGoneEndImage() {
        mBinding.ivFunction.setVisibility(GONE);
    }


//==================get========================>

    public String getContent() {
        // Leading and trailing whitespace is trimmed. Inner spaces are kept, except in pwd mode,
        // where the watcher removes them during typing.
        return mBinding.etTextSignInput.getText().toString().trim();
    }

    /**
     * 国家区号
     */
    public String getAreaCode() {
        // Falls back to 1 when no code has been set, which includes every view where
        // setCountryCode returned early.
        return TUtils.isEmpty(mAreaCode) ? "1" : mAreaCode;
    }

    public String getCountryCode() {
        // Reads from the picker, so it reflects the last setCountryCode call; it must not be
        // called in the layout editor, where mCcp is null.
        return mCcp.getSelectedCountryNameCode();
    }

    public EditText getEditText() {
        return mBinding.etTextSignInput;
    }
}
