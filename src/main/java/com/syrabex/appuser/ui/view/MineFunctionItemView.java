/*
 * Shows one clickable function row: an icon and title taken from layout attributes, an optional
 * subtitle text, and a small point indicator that can be shown or hidden. The constructors chain
 * down to the three-argument one, which reads the attributes after the base constructor returns.
 * initView then pushes the stored icon and title into the bound views.
 */
package com.syrabex.appuser.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.syrabex.appuser.R;
import com.syrabex.appuser.databinding.UserItemMineFunctionBinding;
import com.syrabex.libbase.base.view.BaseView;

public class MineFunctionItemView extends BaseView<UserItemMineFunctionBinding> {

    private int mIconRes;
    private int mTitleRes;

    public MineFunctionItemView(Context context) {
        this(context, null);
    }

    private void init(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MineFunctionItemView);
        // If the layout gives no icon or title, the wallet drawable and the wallet string are used
        // as defaults.
        mIconRes = typedArray.getResourceId(R.styleable.MineFunctionItemView_mine_function_item_icon, R.drawable.user_my_wallet);
        mTitleRes = typedArray.getResourceId(R.styleable.MineFunctionItemView_mine_function_item_title, R.string.user_my_wallet);
        typedArray.recycle();
    }

    @Override
    protected void initView() {
        setClickable(true);
        mBinding.imgIcon.setImageResource(mIconRes);
        mBinding.tvTitle.setText(getContext().getString(mTitleRes));
    }

    public void setPointState(boolean state) {
        if (state) {
            mBinding.imgMineFunPoint.setVisibility(VISIBLE);
        } else {
            // GONE, not INVISIBLE, so the hidden point gives up its layout space.
            mBinding.imgMineFunPoint.setVisibility(GONE);
        }
    }

    public MineFunctionItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineFunctionItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public TextView getSubtitle(){
        return  mBinding.tvOther;
    }
    public void setSubTitle(String str) {
        mBinding.tvOther.setText(str);
    }
}
