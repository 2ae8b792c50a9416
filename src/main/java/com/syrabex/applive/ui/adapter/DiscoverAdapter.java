/*
 * Deprecated adapter that shows each DiscoverBean in a LiveDiscoverCardView. Each holder is built
 * around a card view created in code rather than inflated from a layout. Binding simply passes the
 * bean to the card's setData.
 */
package com.syrabex.applive.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.applive.ui.widget.LiveDiscoverCardView;
import com.syrabex.libbase.base.adapter.BaseViewBindingAdapter;
import com.syrabex.libservice.server.entity.DiscoverBean;

@Deprecated
public class DiscoverAdapter extends BaseViewBindingAdapter<DiscoverBean, DiscoverAdapter.DiscoverViewHolder> {

    static class DiscoverViewHolder extends BaseViewHolder {
        LiveDiscoverCardView cardView;

        public DiscoverViewHolder(@NonNull LiveDiscoverCardView itemView) {
            super(itemView);
            cardView = itemView;
        }
    }

    public DiscoverAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    protected DiscoverViewHolder createHolder(ViewGroup parent, int viewType) {
        // The card is constructed directly with the adapter context; no layout params from the
        // parent are applied here.
        return new DiscoverViewHolder(new LiveDiscoverCardView(mContext));
    }

    @Override
    protected void bindView(DiscoverViewHolder holder, DiscoverBean item) {
        holder.cardView.setData(item);
    }

}
