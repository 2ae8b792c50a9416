/*
 * Bottom sheet dialog listing numbered sign-in rules for either daily or continuous sign-in. The
 * caller picks the type with setSignType, and every show rebuilds the list. fillItems chooses the
 * rule strings for the type, and addItemViews turns each one into a TextView inside
 * LayoutSignExplain.
 */
package com.syrabex.appuser.ui.dialog;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.syrabex.appuser.R;
import com.syrabex.appuser.databinding.UserDialogSignExplainBinding;
import com.syrabex.libbase.base.dialog.BaseDialog;
import com.syrabex.libbase.utils.view.ViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 签到说明弹窗
 */
public class SignExplainDialog extends BaseDialog<UserDialogSignExplainBinding> {

    /** 每日签到 */
    public static final int TYPE_EVERYDAY = 1;

    /** 连续签到 */
    public static final int TYPE_CONTINUOUS = 2;

    /** 签到类型 */
    private int signType;

    /**
     * Rule strings for the current type, created in initView and refilled by fillItems on every
     * show.
     */
    private List<String> itemTexts;

    public SignExplainDialog(@NonNull Context context) {
        super(context, R.style.dialogStyle);
        Window window = getWindow();
        // Gravity BOTTOM, MATCH_PARENT width and WRAP_CONTENT height pin the dialog to the bottom
        // edge, at full width and only as tall as its rule list.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Override
    protected void initView() {
        itemTexts = new ArrayList<>();
    }

    private void fillItems() {
        // Both the list and the container are emptied first, so a second show does not append a
        // duplicate set of rows.
        itemTexts.clear();
        mBinding.LayoutSignExplain.removeAllViews();
        if (signType == TYPE_EVERYDAY) {
            itemTexts.add(mContext.getString(R.string.sign_everyday_reward_day));
            itemTexts.add(mContext.getString(R.string.sign_continuous_seven_days_reward));
            itemTexts.add(mContext.getString(R.string.sign_not_continuous_reset));
            itemTexts.add(mContext.getString(R.string.account_sign_only_one));
        } else {
            itemTexts.add(mContext.getString(R.string.sign_continuous_two_three_seven_reward));
            itemTexts.add(mContext.getString(R.string.break_sign_continuous_sign_reset));
            itemTexts.add(mContext.getString(R.string.account_sign_only_one));
        }

        addItemViews();
    }

    private void addItemViews() {
        int itemSize = itemTexts.size();
        for (int i = 0; i < itemSize; i++) {
            TextView tv = new TextView(mContext);
            // Rows are numbered from one, so the first rule is rendered as "1." followed by its
            // text.
            tv.setText((i + 1) + "." + itemTexts.get(i));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.gray_3));
            ViewUtil.setTopPadding(tv, SizeUtils.dp2px(10));
            mBinding.LayoutSignExplain.addView(tv);
        }

        ViewUtil.setPadding(mBinding.LayoutSignExplain, SizeUtils.dp2px(16),
                SizeUtils.dp2px(32), SizeUtils.dp2px(16), SizeUtils.dp2px(28));
    }

    @Override
    public void show() {
        super.show();
        // Items are filled after super.show, so setSignType must be called before show for the
        // chosen type to appear.
        fillItems();
    }

    public void setSignType(int signType) {
        this.signType = signType;
    }
}
