/*
 * Builds a pager of refreshable recycler pages. The constructor seeds the item list with 1 and 2
 * and passes it to setList, so the two entries set the page count. Each page inflates the refresh
 * recycler layout, and binding only attaches a linear layout manager without reading the Integer
 * item.
 */
package com.syrabex.applive.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.syrabex.applive.R;
import com.syrabex.libbase.base.adapter.BaseRecyclerPagerAdapter;
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager;
import com.syrabex.libbase.widget.recyclerview.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class LiveFansRankPagerAdapterBac extends BaseRecyclerPagerAdapter<Integer, LiveFansRankPagerAdapterBac.LiveFansRankHolder> {

    private List<Integer> items = new ArrayList<>();

    public LiveFansRankPagerAdapterBac(Context context) {
        super(context);
        items.add(1);
        items.add(2);
        setList(items);
    }

    @NonNull
    @Override
    protected LiveFansRankHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LiveFansRankHolder(inflate(R.layout.live_view_refresh_recycler));
    }

    @Override
    protected void onBindViewHolder(@NonNull LiveFansRankHolder holder, int position) {
        // A new layout manager is created on every bind, replacing the one set before.
        holder.recycler.setLayoutManager(new MyLinearLayoutManager(mContext));
    }

    public static class LiveFansRankHolder extends BaseRecyclerPagerAdapter.PagerViewHolder {

        RefreshRecyclerView recycler;

        public LiveFansRankHolder(View view) {
            super(view);
            recycler = view.findViewById(R.id.recycler);
        }
    }
}
