/*
 * Shows a bottom-anchored, full-width list 240 dp tall of the values from
 * DateFormatter.getRecentMonthStarts, and reports the picked value through
 * OnYearMonthSelectedListener. As in ConsumptionFilterDialog, findView must create the adapter
 * before initData fills it and initView attaches it to yearRecycler.
 */
package com.syrabex.libservice.component.dialog;

import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.syrabex.libbase.base.dialog.BaseDialog;
import com.syrabex.libbase.utils.view.DialogUtil;
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager;
import com.syrabex.libservice.R;
import com.syrabex.libservice.component.dialog.selctor.YearMonthSelectorAdapter;
import com.syrabex.libservice.databinding.DialogSelectorYearMonthBinding;

import app.time.DateFormatter;

public class DateFilterDialog extends BaseDialog<DialogSelectorYearMonthBinding> {

    private YearMonthSelectorAdapter adapter;

    private OnYearMonthSelectedListener selectListener;

    public DateFilterDialog(@NonNull Context context) {
        super(context, R.style.dialogStyle);
    }

    @Override
    protected void findView() {
        super.findView();
        adapter = new YearMonthSelectorAdapter(getContext());
        DialogUtil.bottomToUp(getWindow());
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(240));
        }

    }

    @Override
    protected void initData() {
        super.initData();
        adapter.setMonths(DateFormatter.getRecentMonthStarts());
    }

    @Override
    protected void initListener() {
        super.initListener();
        mBinding.tvCancel.setOnClickListener(view -> dismiss());
        mBinding.tvConfirm.setOnClickListener(view -> {
            int position = adapter.getSelectedPosition();
            // A negative position means nothing is selected; unlike the consumption filter, this
            // case shows a toast and leaves the dialog open instead of dismissing it.
            if (position < 0) {
                ToastUtils.showShort("Please select a date");
                return;
            }
            // With no listener set, even a valid selection is neither reported nor dismissed; the
            // value passed on is the adapter's raw long entry at the selected index.
            if (selectListener != null) {
                selectListener.onYearMonthSelected(adapter.getData().get(position));
                dismiss();
            }
        });
    }

    @Override
    protected void initView() {

        mBinding.yearRecycler.setLayoutManager(new MyLinearLayoutManager(getContext()));
        mBinding.yearRecycler.setAdapter(adapter);
    }

    public void setSelectListener(OnYearMonthSelectedListener selectListener) {
        this.selectListener = selectListener;
    }

    public interface OnYearMonthSelectedListener {

        /**
         * Receives the long value that the adapter holds for the chosen row, exactly as
         * getRecentMonthStarts produced it.
         */
        void onYearMonthSelected(long yearMonth);
    }

}
