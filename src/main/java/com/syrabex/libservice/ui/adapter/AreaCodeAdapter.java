/*
 * Binds country names and dialling codes into rows. In TYPE_INDEX mode, a first-letter header
 * shows only on the first row of each run of names that share that letter. getPositionByLetter
 * lets a caller find where a letter's run starts. Rows report clicks on clItem through the
 * holder's child-click registration.
 */
package com.syrabex.libservice.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.libbase.base.adapter.BaseViewBindingAdapter;
import com.syrabex.libservice.R;
import com.syrabex.libservice.databinding.ViewItemAreaCodeBinding;
import com.syrabex.libservice.server.entity.AreaCodeBean;

import java.util.List;

/**
 * Description: 区号列表适配器
 */
public class AreaCodeAdapter extends BaseViewBindingAdapter<AreaCodeBean, AreaCodeAdapter.AreaCodeViewHolder> {

    /**
     * TYPE_INDEX shows first-letter headers; TYPE_NORMAL hides them.
     */
    public static final int TYPE_INDEX = 1;
    public static final int TYPE_NORMAL = 2;

    private int layoutType;

    public AreaCodeAdapter(@NonNull Context context, int layoutType) {
        super(context);
        this.layoutType = layoutType;
    }

    @Override
    protected AreaCodeViewHolder createHolder(ViewGroup parent, int viewType) {
        return new AreaCodeViewHolder(ViewItemAreaCodeBinding.inflate(LayoutInflater.from(mContext)));
    }

    @Override
    protected void bindView(AreaCodeViewHolder holder, AreaCodeBean item) {
        // The header hides when the previous row's name starts with the same character. For
        // example, with "Albania", "Algeria", "Belgium" the header shows "A" at row 0, is hidden
        // at row 1, and shows "B" at row 2. Every name must be non-empty, because charAt(0) is
        // read.
        if (layoutType == TYPE_INDEX) {
            holder.binding.tvTitle.setText(String.valueOf(item.getName().charAt(0)));
            if (holder.getAdapterPosition() > 0) {
                AreaCodeBean preItem = getItem(holder.getAdapterPosition() - 1);
                if (preItem != null && preItem.getName().charAt(0) == item.getName().charAt(0)) {
                    holder.binding.tvTitle.setVisibility(View.GONE);
                } else {
                    holder.binding.tvTitle.setVisibility(View.VISIBLE);
                }
            } else {
                holder.binding.tvTitle.setVisibility(View.VISIBLE);
            }
        } else {
            holder.binding.tvTitle.setVisibility(View.GONE);
        }
        holder.binding.tvName.setText(item.getName());
        // Shows the phone code with a leading "+", so "44" becomes "+44".
        holder.binding.tvPhoneCode.setText(String.format("+%s", item.getPhoneCode()));
        holder.addOnClickListener(R.id.clItem);
    }

    /**
     * Returns the index of the first name whose first character equals letter, or 0 when none
     * matches, which is the same as the first row.
     */
    public int getPositionByLetter(String letter) {
        List<AreaCodeBean> list = getData();
        for (int i = 0; i < list.size(); i++) {
            if (String.valueOf(list.get(i).getName().charAt(0)).equals(letter)) {
                return i;
            }
        }
        return 0;
    }

    static class AreaCodeViewHolder extends BaseViewHolder {

        ViewItemAreaCodeBinding binding;

        public AreaCodeViewHolder(ViewItemAreaCodeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
