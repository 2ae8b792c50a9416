/*
 * Fixed-height secondary title bar that shows one line of text, taken from the sub_title XML
 * attribute or set later through setTitle.
 */
package com.syrabex.libservice.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.syrabex.libbase.base.application.BaseApplication;
import com.syrabex.libservice.R;
import com.syrabex.libservice.databinding.ViewTitleSubBinding;

/**
 * @Desc : 二级标题
 */
public class SubTitle extends RelativeLayout {

    /**
     * Read once from application resources when the class loads, so the application context must
     * exist before SubTitle is first used.
     */
    public final static int SUB_TITLE_HEIGHT = (int) BaseApplication.getAppContext().getResources().getDimension(R.dimen.sub_title_height);

    private String mTitle;

    /**
     * Field initializers run after the RelativeLayout constructor returns and before initAttrs, so
     * the child layout is already attached when the title is applied.
     */
    CondensedTextView mTvTitle = ViewTitleSubBinding.inflate(LayoutInflater.from(getContext()), this).title;


    public SubTitle(Context context) {
        this(context, null);
    }

    public SubTitle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initAttrs(attrs);
        initView();
    }


    private void initAttrs(AttributeSet attrs) {
        // Views built in code pass no attribute set, and mTitle stays null.
        if (attrs == null) {
            return;
        }
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.SubTitle);

        mTitle = ta.getString(R.styleable.SubTitle_sub_title);

        ta.recycle();

    }

    private void initView() {
        mTvTitle.setText(mTitle);
    }

    public void setTitle(String title) {
        mTitle = title;

        mTvTitle.setText(title);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Width follows the parent's spec, while height is forced to exactly SUB_TITLE_HEIGHT
        // whatever the layout params ask for.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(SUB_TITLE_HEIGHT, MeasureSpec.EXACTLY));
    }
}
