/*
 * Pages gifts for a pager. Each page's data is a List of GiftBean, and each page holder is a
 * GiftHolder, which is itself a grid adapter for that page. The listeners and style type are
 * stored here and handed on to the page holders. The view-holder callback and the style are copied
 * only when a page holder is created, while the select listener is applied again on every bind.
 */
package com.syrabex.libservice.component.gift;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.syrabex.libbase.base.adapter.BaseRecyclerPagerAdapter;
import com.syrabex.libservice.R;
import com.syrabex.libservice.manager.database.entity.GiftBean;

import java.util.List;

/**
 * 类描述：礼物网格适配器
 */
public class GiftAdapter extends BaseRecyclerPagerAdapter<List<GiftBean>, GiftHolder> {
    private GiftHolder.OnSelectGiftListener mOnSelectGiftListener;
    /**
     * Set these before pages are created: onCreateViewHolder copies them into each new holder, so
     * later changes do not reach pages that already exist.
     */
    private GiftHolder.OnViewHolderCallBack mOnViewHolderCallBack;
    private int mStyleType;


    public GiftAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(@NonNull GiftHolder holder, int position) {
        // Clears the page first so that a reused holder does not keep the previous page's gifts,
        // then loads this position's list and refreshes the page's grid.
        holder.clear();
        holder.addAll(get(position));
        holder.notifyDataSetChanged();
        holder.setOnSelectGiftListener(mOnSelectGiftListener);
    }

    @NonNull
    @Override
    protected GiftHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GiftHolder holder = new GiftHolder(inflate(R.layout.item_gift));
        holder.setOnViewHolderCallBack(mOnViewHolderCallBack);
        holder.setStyleType(mStyleType);
        return holder;
    }

    public void setOnSelectGiftListener(GiftHolder.OnSelectGiftListener onSelectGiftListener) {
        mOnSelectGiftListener = onSelectGiftListener;
    }

    public void setOnViewHolderCallBack(GiftHolder.OnViewHolderCallBack onViewHolderCallBack) {
        mOnViewHolderCallBack = onViewHolderCallBack;
    }

    public void setStyleType(int styleType) {
        mStyleType = styleType;
    }
}
