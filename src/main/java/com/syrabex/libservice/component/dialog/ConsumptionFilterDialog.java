/*
 * Shows a bottom-anchored, full-width dialog 240 dp tall that lists the ConsumptionBean entries
 * passed to the constructor and reports the chosen entry's code and name. findView creates the
 * adapter, initData gives it the list, and initView attaches it to the recycler, so findView has
 * to run before the other two. The selection lives in ConsumptionSelectorAdapter and is read only
 * when Confirm is tapped.
 */
package com.syrabex.libservice.component.dialog;

import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.syrabex.libbase.base.dialog.BaseDialog;
import com.syrabex.libbase.utils.view.DialogUtil;
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager;
import com.syrabex.libservice.R;
import com.syrabex.libservice.component.dialog.selctor.ConsumptionSelectorAdapter;
import com.syrabex.libservice.databinding.DialogSelectorConsumptionTypeBinding;
import com.syrabex.libservice.server.entity.ConsumptionBean;

import java.util.List;

public class ConsumptionFilterDialog extends BaseDialog<DialogSelectorConsumptionTypeBinding> {

    private ConsumptionSelectorAdapter adapter;
    private OnConsumptionSelectedListener selectListener;
    private List<ConsumptionBean> consumptions;

    public ConsumptionFilterDialog(@NonNull Context context, List<ConsumptionBean> consumptions) {
        super(context, R.style.dialogStyle);
        this.consumptions = consumptions;
    }

    @Override
    protected void findView() {
        super.findView();
        // initData and initView both use this adapter, so it must exist before either of them
        // runs.
        adapter = new ConsumptionSelectorAdapter(getContext());
        DialogUtil.bottomToUp(getWindow());
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(240));
        }

    }

    @Override
    protected void initData() {
        super.initData();
        adapter.setNewData(consumptions);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mBinding.tvCancel.setOnClickListener(view -> dismiss());
        mBinding.tvConfirm.setOnClickListener(view -> {
            // With no listener set, a Confirm tap does nothing and the dialog stays open. With a
            // listener, every path below ends in dismiss, and no callback fires when nothing is
            // selected or the item at that position is null.
            if (selectListener != null) {
                int position = adapter.getSelectedPosition();
                if (position == RecyclerView.NO_POSITION) {
                    dismiss();
                    return;
                }
                ConsumptionBean consumption = adapter.getItem(position);
                if (consumption != null) {
                    selectListener.onConsumptionSelected(consumption.getCode(), consumption.getName());
                }
                dismiss();
            }
        });
    }

    @Override
    protected void initView() {
        mBinding.recycler.setLayoutManager(new MyLinearLayoutManager(getContext()));
        mBinding.recycler.setAdapter(adapter);
    }

    public void setSelectListener(OnConsumptionSelectedListener selectListener) {
        this.selectListener = selectListener;
    }

    public interface OnConsumptionSelectedListener {
        void onConsumptionSelected(int code, String name);
    }
}
