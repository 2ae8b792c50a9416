/*
 * Pager adapter that shows a blurred image for each DragBean and hides the page at the selected
 * position. The selection is an index checked during binding. setSelectedPosition and
 * clearSelection redraw all pages. setSelectedPositionSilently only stores the index and takes
 * effect at the next bind.
 */
package com.syrabex.applive.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.GenericTransitionOptions;
import com.syrabex.applive.databinding.LiveItemDragBinding;
import com.syrabex.applive.ui.dialog.DragDialog;
import com.syrabex.libbase.base.adapter.BaseRecyclerPagerAdapter;
import com.syrabex.libbase.utils.image.glide.GlideApp;
import com.syrabex.libservice.utils.UrlUtil;

public class DragAdapter extends BaseRecyclerPagerAdapter<DragDialog.DragBean, DragAdapter.DragViewHolder> {

    /**
     * Index of the hidden page. It starts at 0, so the first page is hidden until a selection is
     * set or cleared. The value -1, set by clearSelection, matches no page.
     */
    private int selectedPosition;

    public static class DragViewHolder extends BaseRecyclerPagerAdapter.PagerViewHolder {
        ImageView image;

        public DragViewHolder(LiveItemDragBinding binding) {
            super(binding.getRoot());
            this.image = binding.image;
        }

    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void onBindViewHolder(@NonNull DragViewHolder holder, int postion) {
        // The selected page is set to GONE and every other page back to VISIBLE, so recycled
        // holders are always reset.
        if (selectedPosition == postion) {
            holder.itemView.setVisibility(View.GONE);
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
        }
        // The image URL is built from the bean's url. The image is loaded without a transition
        // animation and blurred before display.
        GlideApp.with(mContext)
                .load(UrlUtil.buildImageUrl(get(postion).url))
                .transition(GenericTransitionOptions.withNoTransition())
                .blur(20, 4)
                .normal()
                .into(holder.image);
    }

    public void clearSelection() {
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    public DragAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    protected DragViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LiveItemDragBinding binding = LiveItemDragBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new DragViewHolder(binding);
    }

    /**
     * Updates the index without notifying the adapter, so visible pages keep their current
     * visibility until rebound.
     */
    public void setSelectedPositionSilently(int finalI) {
        selectedPosition = finalI;

    }
}
