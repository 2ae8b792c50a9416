/*
 * Binds CountryBean rows to list items, highlighting the selected position. Each row shows either
 * a country with its flag or a language name. The selection is a plain index, compared with each
 * holder's absolute adapter position during binding. A change therefore appears only after the
 * caller refreshes the affected rows.
 */
package com.syrabex.applive.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveItemCountrySelectBinding;
import com.syrabex.applive.server.entiey.CountryBean;
import com.syrabex.libbase.base.adapter.BaseViewBindingAdapter;
import com.syrabex.libservice.component.image.CountryFlagHelper;
import com.syrabex.libservice.utils.GlideImageUtils;

public class CountrySelectAdapter extends BaseViewBindingAdapter<CountryBean, CountrySelectAdapter.CountryViewHolder> {
    /**
     * Index of the highlighted row; -1 matches no position, so nothing is highlighted until a
     * value is set.
     */
    private int selectedPosition = -1;

    static class CountryViewHolder extends BaseViewHolder {
        private final LiveItemCountrySelectBinding binding;

        public CountryViewHolder(LiveItemCountrySelectBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public CountrySelectAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    protected CountryViewHolder createHolder(ViewGroup parent, int viewType) {
        LiveItemCountrySelectBinding binding = LiveItemCountrySelectBinding.inflate(LayoutInflater.from(this.mContext), parent, false);
        return new CountryViewHolder(binding);
    }

    @Override
    protected void bindView(CountryViewHolder holder, CountryBean item) {
        // Every bind sets both the background and the text colour, so a recycled holder never
        // keeps a previous row's highlight.
        if (holder.getAbsoluteAdapterPosition() == this.selectedPosition) {
            holder.binding.bgCountry.setBackgroundResource(R.drawable.live_shape_country_bg_select);
            holder.binding.tvCountry.setTextColor(ContextCompat.getColor(this.mContext, R.color.white));
        } else {
            holder.binding.bgCountry.setBackgroundResource(R.drawable.live_shape_country_item_bg);
            holder.binding.tvCountry.setTextColor(ContextCompat.getColor(this.mContext, R.color.gray_3));
        }
        // Type 0 rows show the country name and, when a country code is present, its circular
        // flag. Any other type shows the language name with the flag hidden.
        if (item.getType() == 0) {
            holder.binding.tvCountry.setText(item.getName());
            // An empty or null country code hides the icon instead of looking up a flag.
            if (TextUtils.isEmpty(item.getCountry())) {
                holder.binding.imgCountryIcon.setVisibility(View.GONE);
            } else {
                holder.binding.imgCountryIcon.setVisibility(View.VISIBLE);
                int flagResId = CountryFlagHelper.getInstance().getFlagResId(item.getCountry());
                GlideImageUtils.loadCircleImage(holder.binding.imgCountryIcon, flagResId);
            }
        } else {
            holder.binding.tvCountry.setText(item.getLanguageName());
            holder.binding.imgCountryIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the index without notifying the adapter; rows show the new highlight only when they
     * are rebound.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

}
