/*
 * Fills a list of bank rows from WithdrawBankInfo items, each row showing a bank code and a bank
 * name through a view-binding holder. The list is handed in at construction, and the base adapter
 * gets rows from createHolder and fills them in bindView.
 */
package com.syrabex.appuser.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.appuser.databinding.UserItemBankInfoBinding;
import com.syrabex.libbase.base.adapter.BaseViewBindingAdapter;
import com.syrabex.libservice.server.entity.WithdrawBankInfo;

import java.util.List;

/**
 * @Description:   银行代码适配器
 */
public class BankCodeAdapter extends BaseViewBindingAdapter<WithdrawBankInfo, BankCodeAdapter.BankCodeHolder> {


    /**
     * Keeps the inflated row binding so bindView reaches the text views directly instead of
     * looking them up.
     */
    static class BankCodeHolder extends BaseViewHolder {
        UserItemBankInfoBinding binding;

        public BankCodeHolder(UserItemBankInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    protected void bindView(BankCodeHolder holder, WithdrawBankInfo item) {
        holder.binding.tvBankCode.setText(item.getBankCode());
        holder.binding.tvBankName.setText(item.getBankName());
    }

    public BankCodeAdapter(@NonNull Context context, @NonNull List<WithdrawBankInfo> data) {
        super(context,data);
    }

    /**
     * Passes the parent so the row gets its layout params, but with attachToParent false, because
     * RecyclerView attaches the row itself and rejects a view that already has a parent.
     */
    @Override
    protected BankCodeHolder createHolder(ViewGroup group, int viewType) {
        return new BankCodeHolder(UserItemBankInfoBinding.inflate(LayoutInflater.from(mContext),group,false));
    }
}
