/*
 * Binds one index letter per row for the area-code side bar and registers tvIndicator for the
 * adapter's child-click handling, so a caller can react when a letter is tapped.
 */
package com.syrabex.libservice.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.libbase.base.adapter.BaseViewBindingAdapter;
import com.syrabex.libservice.R;
import com.syrabex.libservice.databinding.ViewItemAreaCodeIndicatorBinding;
import com.syrabex.libservice.server.entity.AreaCodeIndicatorBean;

/**
 * Description: 区号索引侧边栏适配器
 */
public class AreaCodeIndicatorAdapter extends BaseViewBindingAdapter<AreaCodeIndicatorBean, AreaCodeIndicatorAdapter.IndicatorViewHolder> {


    public AreaCodeIndicatorAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    protected IndicatorViewHolder createHolder(ViewGroup parent, int viewType) {
        return new IndicatorViewHolder(ViewItemAreaCodeIndicatorBinding.inflate(LayoutInflater.from(mContext)));
    }

    @Override
    protected void bindView(IndicatorViewHolder holder, AreaCodeIndicatorBean areaCodeIndicatorBean) {
        // The click is registered on tvIndicator rather than on the whole row.
        holder.binding.tvIndicator.setText(areaCodeIndicatorBean.getName());
        holder.addOnClickListener(R.id.tvIndicator);
    }



    static class IndicatorViewHolder extends BaseViewHolder {

        ViewItemAreaCodeIndicatorBinding binding;

        public IndicatorViewHolder(ViewItemAreaCodeIndicatorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
