/*
 * Shows selectable party background thumbnails, marks the one whose id equals the checked id, and
 * shows a new tag when the label field equals "1".
 */
package com.syrabex.applive.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.applive.databinding.LiveItemPartyBackgroundBinding;
import com.syrabex.libbase.base.adapter.BaseViewBindingAdapter;
import com.syrabex.libservice.server.entity.PartyBgBean;
import com.syrabex.libservice.utils.GlideImageUtils;

public class PartyBackgroundAdapter extends BaseViewBindingAdapter<PartyBgBean, PartyBackgroundAdapter.BackgroundHolder> {


    /**
     * Id of the selected background. setCheckedId only stores it, so the caller must rebind rows,
     * for example by notifying the adapter, before the mark moves.
     */
    private long checkedId = 0L;

    public PartyBackgroundAdapter(@NonNull @NotNull Context context) {
        super(context);
    }


    @Override
    protected void bindView(BackgroundHolder holder, PartyBgBean bean) {

        GlideImageUtils.loadRoundedImageDefault(holder.binding.imgBackground, bean.getUrl(), 8);
        // Both branches set visibility so a recycled row never keeps another item's check mark.
        if (checkedId == bean.getId()) {
            holder.binding.checkedView.setVisibility(View.VISIBLE);
        } else {
            holder.binding.checkedView.setVisibility(View.GONE);
        }
        // The new tag depends on the label URL field holding exactly the string "1", not on any
        // loaded image.
        holder.binding.tvNewLabel.setVisibility("1".equals(bean.getLabelUrl()) ? View.VISIBLE : View.GONE);
    }

    @Override
    protected BackgroundHolder createHolder(ViewGroup parent, int viewType) {
        LiveItemPartyBackgroundBinding binding = LiveItemPartyBackgroundBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new BackgroundHolder(binding);
    }

    public void setCheckedId(long id) {
        this.checkedId = id;
    }

    static class BackgroundHolder extends BaseViewHolder {

        private LiveItemPartyBackgroundBinding binding;

        public BackgroundHolder(LiveItemPartyBackgroundBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
