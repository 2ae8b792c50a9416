/*
 * Fills its own item view, which must be a ViewGroup, with one child view per list item, so a
 * whole list can appear inside a single pager page. Subclasses create holders in
 * onCreateViewHolder and fill them in onBindViewHolder. notifyDataSetChanged offers each current
 * child to a pool keyed by view type, removes every child, and then appends a bound child for each
 * item in list order. The list methods change only the data, so the children stay as they are
 * until notifyDataSetChanged runs.
 */
package com.syrabex.libbase.base.adapter.holder;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.syrabex.libbase.R;
import com.syrabex.libbase.base.adapter.BaseRecyclerPagerAdapter;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public abstract class RecyclerViewPageAdapter<E, VH extends BaseRecyclerPagerAdapter.PagerViewHolder> extends BaseRecyclerPagerAdapter.PagerViewHolder {

	private List<E> mList;
	private final SparseArray<Queue<View>> mViewPool;

	public RecyclerViewPageAdapter(View view) {
		this(view, null);
	}

	public RecyclerViewPageAdapter(View view, List<E> list) {
		super(view);
		// The check comes after super(view), so a non-ViewGroup view is rejected before any later
		// cast in getParent can fail.
		if (!(view instanceof ViewGroup)) {
			throw new IllegalStateException("RecyclerViewPageHolder的View必须继承于ViewGroup！");
		}
		// A null list becomes an empty ArrayList; a non-null list is kept by reference, so later
		// outside changes to it show up here too.
		mList = list == null ? new ArrayList<>() : list;
		mViewPool = new SparseArray<>();
	}

	protected abstract void onBindViewHolder(@NonNull VH holder, int position);

	@NonNull
	protected abstract VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType);

	private ViewGroup getParent() {
		return (ViewGroup) itemView;
	}

	@CallSuper
	public void add(E item) {
		mList.add(item);
	}

	@CallSuper
	public boolean addAll(List<E> list) {
		return mList.addAll(list);
	}

	@CallSuper
	public void clear() {
		mList.clear();
	}

	protected E getItem(int position) {
		return mList.get(position);
	}

	public final int getItemCount() {
		return mList.size();
	}

	@CallSuper
	public List<E> getList() {
		return mList;
	}

	/**
	 * Returns 0 by default, so every item shares one pool until a subclass returns other types.
	 */
	protected int getViewType(int position) {
		return 0;
	}

	/**
	 * Tries to take a pooled view of this position's type, creates a holder when none is found,
	 * binds it, and appends its item view to the parent.
	 */
	private View getView(int position) {
		ViewGroup parent = getParent();
		int viewType = getViewType(position);
		Queue<View> typePool = mViewPool.get(viewType);
		VH viewHolder = null;
		if (typePool != null && !typePool.isEmpty()) {
			viewHolder = getHolderFormTag(typePool.poll());
		}

		if (viewHolder == null) {
			viewHolder = onCreateViewHolder(parent, viewType);
			viewHolder.itemView.setTag(R.id.view_pager_recycler_adapter_tag, viewHolder);
			// The stored viewType is what recyclerView later uses to pick the pool queue for this
			// view.
			viewHolder.viewType = viewType;
		}

		onBindViewHolder(viewHolder, position);

		// addView appends at the end, so calling this for positions in ascending order keeps
		// children in list order.
		parent.addView(viewHolder.itemView);

		return viewHolder.itemView;
	}

	/**
	 * A view whose tag holds no PagerViewHolder is returned early and is not pooled.
	 */
	private void recyclerView(View view) {
		VH viewHolder = getHolderFormTag(view);
		if (viewHolder == null) {
			return;
		}
		Queue<View> typePool = mViewPool.get(viewHolder.viewType);
		if (typePool == null) {
			typePool = new LinkedList<>();
			mViewPool.put(viewHolder.viewType, typePool);
		}
		typePool.offer(viewHolder.itemView);
	}

	private VH getHolderFormTag(View view) {
		Object viewHolder = view.getTag(R.id.view_pager_recycler_holder_adapter_tag);
		return viewHolder instanceof BaseRecyclerPagerAdapter.PagerViewHolder ? (VH) viewHolder : null;
	}

	protected final View inflate(@LayoutRes int layoutId) {
		return View.inflate(getContext(), layoutId, null);
	}

	public final boolean isEmpty() {
		return mList.isEmpty();
	}

	@CallSuper
	public E remove(int position) {
		return mList.remove(position);
	}

	public final void notifyDataSetChanged() {
		ViewGroup parent = getParent();
		int childCount = parent.getChildCount();
		// Every child is pooled before removeAllViews, because after that the parent has no
		// children left to read.
		for (int i = 0; i < childCount; i++) {
			View view = parent.getChildAt(i);
			recyclerView(view);
		}
		parent.removeAllViews();
		for (int i = 0, count = getItemCount(); i < count; i++) {
			getView(i);
		}

	}

	/**
	 * Only swaps the data: call notifyDataSetChanged afterwards to rebuild the children.
	 */
	public void setList(List<E> list) {
		mList = list == null ? new ArrayList<>() : list;
	}
}
