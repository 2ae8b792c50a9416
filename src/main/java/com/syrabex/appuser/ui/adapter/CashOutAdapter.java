/*
 * Shows the user's withdrawal accounts as a multi-type list whose row type is each
 * WithdrawAccountBean's uiType. A type of -2 is a bottom row with a confirm button, -1 is an
 * add-account row, and any other value is an account row. Account rows share one layout with the
 * add row and differ only in which views are visible. The selected account id, set from outside,
 * decides which account row is highlighted and whether confirm is enabled. Taps on confirm, add
 * and delete are registered as child clicks.
 */
package com.syrabex.appuser.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.appuser.R;
import com.syrabex.appuser.databinding.UserItemCashOutBinding;
import com.syrabex.appuser.databinding.UserItemCashOutBottomBinding;
import com.syrabex.libbase.base.adapter.BaseMultiAdapter;
import com.syrabex.libservice.server.entity.WithdrawAccountBean;

/**
 * 提现账户
 */
public class CashOutAdapter extends BaseMultiAdapter<WithdrawAccountBean, BaseViewHolder> {

    /**
     * Id of the chosen account; -1 means none, which keeps the confirm button disabled.
     */
    private long selectedId = -1;

    public CashOutAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    protected BaseViewHolder createHolder(ViewGroup group, int viewType) {
        // Only -2 gets the bottom layout; -1 and every account type use the item layout.
        if (viewType == -2) {
            return new CashOutBottomHolder(UserItemCashOutBottomBinding.inflate(LayoutInflater.from(mContext), group, false));
        } else {
            return new CashOutItemHolder(UserItemCashOutBinding.inflate(LayoutInflater.from(mContext), group, false));
        }
    }

    @Override
    protected void bindView(BaseViewHolder holder, WithdrawAccountBean item) {
        // Each item branch sets every visibility it relies on, because the same holders are
        // recycled between add rows and account rows.
        switch (holder.getItemViewType()) {
            case -2:
                CashOutBottomHolder bottomHolder = (CashOutBottomHolder) holder;
                bottomHolder.addOnClickListener(bottomHolder.binding.tvConfirm.getId());
                // Enabled for any id of 0 or more; with -1 it stays disabled.
                bottomHolder.binding.tvConfirm.setEnabled(selectedId > -1);
                break;
            case -1:
                CashOutItemHolder addHolder = (CashOutItemHolder) holder;
                // INVISIBLE keeps the text views' space in the layout while only the add icon is
                // shown.
                addHolder.binding.tvAccount.setVisibility(View.INVISIBLE);
                addHolder.binding.tvBank.setVisibility(View.INVISIBLE);
                addHolder.binding.tvNumber.setVisibility(View.INVISIBLE);
                addHolder.binding.ivAdd.setVisibility(View.VISIBLE);
                addHolder.binding.ivDelete.setVisibility(View.GONE);
                addHolder.addOnClickListener(addHolder.binding.ivAdd.getId());
                break;
            default:
                CashOutItemHolder itemHolder = (CashOutItemHolder) holder;
                itemHolder.binding.tvAccount.setVisibility(View.VISIBLE);
                itemHolder.binding.tvBank.setVisibility(View.VISIBLE);
                itemHolder.binding.tvNumber.setVisibility(View.VISIBLE);
                itemHolder.binding.ivAdd.setVisibility(View.GONE);
                itemHolder.binding.ivDelete.setVisibility(View.VISIBLE);
                itemHolder.addOnClickListener(itemHolder.binding.ivDelete.getId());

                // Compares account ids rather than positions, so the highlight stays with the
                // account if the list order changes.
                if (item.getId() == selectedId) {
                    itemHolder.binding.tvBank.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    itemHolder.binding.tvAccount.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    itemHolder.binding.tvNumber.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    itemHolder.binding.ivDelete.setBackgroundResource(R.drawable.user_cash_icon_delete);
                    itemHolder.binding.rlBg.setBackgroundResource(R.drawable.user_shape_cash_out_item_bg);
                } else {
                    itemHolder.binding.tvBank.setTextColor(ContextCompat.getColor(mContext, R.color.gray_3));
                    itemHolder.binding.tvAccount.setTextColor(ContextCompat.getColor(mContext, R.color.gray_9));
                    itemHolder.binding.tvNumber.setTextColor(ContextCompat.getColor(mContext, R.color.gray_3));
                    itemHolder.binding.ivDelete.setBackgroundResource(R.drawable.user_cash_icon_delete_n);
                    itemHolder.binding.rlBg.setBackgroundResource(R.drawable.shape_rectangle_fff_8);
                }
                itemHolder.binding.tvBank.setText(item.getWithdrawTypeName());
                itemHolder.binding.tvNumber.setText(item.getCardNum());
                break;

        }

    }

    @Override
    protected int getItemType(int position) {
        // The bean's uiType is the view type that both createHolder and bindView switch on.
        return mData.get(position).uiType;
    }


    /**
     * Only stores the id; the highlight and the confirm state change once the rows are rebound.
     */
    public void setSelectedId(long selectedId) {
        this.selectedId = selectedId;
    }

    private static class CashOutBottomHolder extends BaseViewHolder {

        private UserItemCashOutBottomBinding binding;

        CashOutBottomHolder(UserItemCashOutBottomBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class CashOutItemHolder extends BaseViewHolder {

        private UserItemCashOutBinding binding;

        CashOutItemHolder(UserItemCashOutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
