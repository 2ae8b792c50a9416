/*
 * Shows the withdrawal types in a list that slides up from the bottom and reports the one the user
 * picks. The constructor keeps the list, findView creates the adapter, initView attaches it to the
 * recycler and initData fills it, so findView must run before the other two. Confirm passes the
 * adapter's selected item to the listener set by setSelectListener.
 */
package com.syrabex.appuser.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.syrabex.appuser.R;
import com.syrabex.appuser.databinding.UserDialogCashMethodBinding;
import com.syrabex.appuser.ui.adapter.CashMethodAdapter;
import com.syrabex.libbase.base.dialog.BaseLifecycleDialog;
import com.syrabex.libbase.utils.view.DialogUtil;
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager;
import com.syrabex.libservice.server.entity.WithdrawTypeBean;

import java.util.List;

public class CashMethodDialog extends BaseLifecycleDialog<UserDialogCashMethodBinding> {
    private final List<WithdrawTypeBean> withdrawTypes;
    private OnCashMethodSelectListener listener;
    private CashMethodAdapter cashMethodAdapter;

    public CashMethodDialog(@NonNull Context context, List<WithdrawTypeBean> withdrawTypes) {
        super(context, R.style.dialogStyle);
        this.withdrawTypes = withdrawTypes;
    }

    @Override
    protected void findView() {
        super.findView();
        cashMethodAdapter = new CashMethodAdapter(getContext());
    }

    @Override
    protected void initListener() {
        // With no listener set, confirm does nothing and the dialog stays open. With no selection
        // it only closes. The dialog is dismissed before the callback runs.
        mBinding.tvConfirm.setOnClickListener(v -> {
            if (listener != null) {
                if (cashMethodAdapter.getSelectedItem() == null) {
                    dismiss();
                } else {
                    dismiss();
                    listener.onSelected(cashMethodAdapter.getSelectedItem());
                }
            }
        });
        mBinding.tvCancel.setOnClickListener(v -> dismiss());
    }

    @Override
    protected void initView() {
        DialogUtil.bottomToUp(getWindow());
        mBinding.recycler.setLayoutManager(new MyLinearLayoutManager(getContext()));
        mBinding.recycler.setAdapter(cashMethodAdapter);
    }

    @Override
    protected void initData() {
        cashMethodAdapter.setNewData(withdrawTypes);
    }

    public void setSelectListener(OnCashMethodSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Called only after the adapter has reported a non-null selection.
     */
    public interface OnCashMethodSelectListener {
        void onSelected(@NonNull WithdrawTypeBean cashMethodBean);
    }
}
