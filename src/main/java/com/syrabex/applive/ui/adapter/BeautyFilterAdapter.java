/*
 * Shows the beauty filters from BeautyManager as round icons, highlighting the selected one with a
 * border and reporting taps to a BeautyChangeListener. The constructor reads the current filter
 * before loadFilters runs, because loadFilters matches each filter's key against it to find the
 * starting position. bindView then compares each row's position with selectedPosition, and a tap
 * moves that position and redraws every row.
 */
package com.syrabex.applive.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cam.honey.agorafu.BeautyManager;
import cam.honey.agorafu.beauty.BeautyFilterType;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.applive.R;
import com.syrabex.applive.server.entiey.BeautyFilterBean;
import com.syrabex.applive.ui.dialog.BeautyDialog;
import com.syrabex.libbase.base.adapter.BaseAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 美颜视图列表
 */
public class BeautyFilterAdapter extends BaseAdapter<BeautyFilterBean, BeautyFilterAdapter.ViewHolder> {

    private BeautyDialog.BeautyChangeListener listener;

    private BeautyFilterType selectedFilter;
    private int selectedPosition;

    public BeautyFilterAdapter(@NonNull Context context, BeautyDialog.BeautyChangeListener listener) {
        super(context, R.layout.live_item_filter);
        this.selectedFilter = BeautyManager.getInstance().getCurrentFilter();
        // Default used when no filter key matches the current one.
        this.selectedPosition = 0;
        this.listener = listener;
        loadFilters();
    }

    @Override
    protected void bindView(final ViewHolder holder, final BeautyFilterBean data) {
        // Captured at bind time and reused by the click handler below, so a tap selects the
        // position the row had when last bound.
        final int position = holder.getAdapterPosition();
        // The icon is a drawable resource loaded through Glide into a plain target that just sets
        // the image when ready.
        Glide.with(holder.image).load(data.getResId()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                holder.image.setImageDrawable(resource);
            }
        });
        // The selected row gets a border of width 4 in orange; others get width 0, so a recycled
        // row loses an old highlight.
        if (selectedPosition == position) {
            holder.image.setBorderWidth(4);
            holder.image.setBorderColor(Color.parseColor("#FFBE58"));
        } else {
            holder.image.setBorderWidth(0);
            holder.image.setBorderColor(Color.parseColor("#FFFFFF"));
        }

        holder.itemView.setOnClickListener(view -> {
            // notifyDataSetChanged rebinds all rows so the previous selection's border is cleared,
            // not only the tapped row.
            selectedPosition = position;
            listener.onFilterChanged(data.getBeautyFilter());
            notifyDataSetChanged();
        });
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void loadFilters() {
        List<BeautyFilterBean> filters = new ArrayList<>();
        List<BeautyFilterType> beautyFilters = BeautyManager.getInstance().getFilters();
        for (int i = 0; i < beautyFilters.size(); i++) {
            BeautyFilterType filter = beautyFilters.get(i);
            // Example: with filters [ORIGIN, COOL, PINK] and a current key equal to PINK's,
            // selectedPosition becomes 2; with no match it keeps its prior value.
            if (filter.getKey().equals(selectedFilter.getKey())) {
                selectedPosition = i;
            }
            int iconId;
            // Each listed filter type maps to its icon; any other type falls back to the origin
            // icon.
            switch (filter) {
                case GRAY:
                    iconId = R.drawable.live_beauty_filter_warm;
                    break;
                case COOL:
                    iconId = R.drawable.live_beauty_filter_cool;
                    break;
                case PINK:
                    iconId = R.drawable.live_beauty_filter_pink;
                    break;
                case NATURE:
                    iconId = R.drawable.live_beauty_filter_fresh;
                    break;
                case BRIGHT:
                    iconId = R.drawable.live_beauty_filter_bright;
                    break;
                default:
                    iconId = R.drawable.live_beauty_filter_origin;
                    break;
            }
            BeautyFilterBean bean = new BeautyFilterBean();
            bean.setResId(iconId);
            bean.setBeautyFilter(filter);
            bean.setDescriptionId(0);
            filters.add(bean);
        }
        setNewData(filters);
    }

    public static class ViewHolder extends BaseViewHolder {
        CircleImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.img);
        }
    }
}
