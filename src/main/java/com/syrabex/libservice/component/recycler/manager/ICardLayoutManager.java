/*
 * Abstract RecyclerView layout manager for card-style lists; each subclass must accept a
 * RecyclerActionListener through attachCardHelper.
 */
package com.syrabex.libservice.component.recycler.manager;

import androidx.recyclerview.widget.RecyclerView;

import com.syrabex.libservice.component.recycler.helper.RecyclerActionListener;

/**
 * 卡片样式的LayoutManager
 */
public abstract class ICardLayoutManager extends RecyclerView.LayoutManager {
    public abstract void attachCardHelper(RecyclerActionListener listener);
}
