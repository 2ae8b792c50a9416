/*
 * Brings RecyclerView-style holder recycling to a ViewPager. instantiateItem reuses a page View
 * queued for the same view type, or creates a holder through onCreateViewHolder. It then binds the
 * holder for the position and records it by position. destroyItem removes the View, queues it
 * under its type and drops the position record. Each page View carries its holder in a keyed tag,
 * which is how recycled Views find their holder again. getItemPosition returns POSITION_NONE, so
 * every notifyDataSetChanged makes the pager destroy and rebuild all live pages.
 */
package com.syrabex.libbase.base.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrabex.libbase.R;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

/**
 * RecyclerView与ViewPager融合的适配器
 *
 * @param <E>  实体Bean
 * @param <VH> ViewHolder
 */

public abstract class BaseRecyclerPagerAdapter<E, VH extends BaseRecyclerPagerAdapter.PagerViewHolder> extends BasePagerAdapter<E> {
    /**
     * Maps view type to a queue of detached page Views waiting for reuse; each queue is created
     * lazily in destroyItem.
     */
    private final SparseArray<Queue<View>> mViewPool = new SparseArray<>();
    /**
     * Maps pager position to holder for pages that are currently instantiated; entries are added
     * in instantiateItem and removed in destroyItem.
     */
    private final SparseArray<VH> mHolderPool = new SparseArray<>();
    private OnItemClickListener<VH> mOnItemClickListener;
    private OnItemLongClickListener<VH> mOnItemLongClickListener;

    public BaseRecyclerPagerAdapter(Context context) {
        this(context, new ArrayList<>());
    }

    public BaseRecyclerPagerAdapter(Context context, List<E> list) {
        super(context, list);
    }

    /**
     * 根据位置查{@link PagerViewHolder}
     */
    @Nullable
    public VH findHolderFormPosition(int position) {
        // Returns null for any page the pager has not instantiated or has already destroyed.
        return mHolderPool.get(position);
    }

    @NonNull
    @Override
    public final Object instantiateItem(@NonNull ViewGroup container, int position) {
        VH holder;
        int viewType = getViewType(position);
        Queue<View> viewQueue = mViewPool.get(viewType);

        // Short-circuit order matters: poll runs only on a non-empty queue, and a polled View
        // without a holder tag is discarded in favour of a fresh holder. Example: destroying page
        // 3 of type 0 queues its View under 0, so page 6 of type 0 takes that View and rebinds it.
        if (viewQueue == null || viewQueue.isEmpty() || (holder = findHolderFormTag(viewQueue.poll())) == null) {
            holder = onCreateViewHolder(container, viewType);
            // The keyed tag links the View back to its holder so destroyItem and later reuse can
            // find it.
            holder.itemView.setTag(R.id.view_pager_recycler_adapter_tag, holder);
            holder.viewType = viewType;
        }

        // The position is reset on every bind, including for reused holders, so click handlers see
        // the current page.
        holder.position = position;
        onBindViewHolder(holder, position);
        container.addView(holder.itemView);
        mHolderPool.put(position, holder);
        return holder.itemView;
    }

    /**
     * 在复用{@link #instantiateItem(ViewGroup, int)}创建的Item时，获取存储在View的Tag中的{@link PagerViewHolder}
     */
    public VH findHolderFormTag(View view) {
        Object o = view.getTag(R.id.view_pager_recycler_adapter_tag);
        return o instanceof PagerViewHolder ? (VH) o : null;
    }

    @Override
    public final int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public final void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
        VH holder = findHolderFormTag((View) object);
        if (holder == null) return;
        Queue<View> viewQueue = mViewPool.get(holder.viewType);
        if (viewQueue == null) mViewPool.put(holder.viewType, viewQueue = new LinkedList<>());
        viewQueue.offer(holder.itemView);
        mHolderPool.remove(position);
    }

    protected int getViewType(int position) {
        return 0;
    }

    protected abstract void onBindViewHolder(@NonNull VH holder, int position);

    @NonNull
    protected abstract VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType);

    public final void setOnItemClickListener(OnItemClickListener<VH> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public final void setOnItemLongClickListener(OnItemLongClickListener<VH> onItemLongClickListener) {
        mOnItemLongClickListener = onItemLongClickListener;
    }

    protected final void registerClick(View itemView) {
        itemView.setOnClickListener(view -> {
            VH holder = (VH) view.getTag();
            if (holder == null) return;
            // A click is dropped when the unkeyed tag is null, when the stored position is outside
            // 0 to getCount()-1, or when no listener is set.
            if (holder.position < 0 || holder.position >= getCount()) return;
            if (mOnItemClickListener == null) return;
            mOnItemClickListener.onItemClick(holder, view, holder.position);
        });
    }

    protected final void registerLongClick(View itemView) {
        itemView.setOnLongClickListener(view -> {
            VH holder = (VH) view.getTag();
            if (holder == null) return false;
            if (holder.position < 0 || holder.position >= getCount()) return false;
            if (mOnItemLongClickListener == null) return false;
            return mOnItemLongClickListener.onItemLongClick(holder, view, holder.position);
        });
    }

    public interface OnItemClickListener<VH extends PagerViewHolder> {
        void onItemClick(VH holder, View itemView, int position);
    }

    public interface OnItemLongClickListener<VH extends PagerViewHolder> {
        boolean onItemLongClick(VH holder, View itemView, int position);
    }

    /**
     * 对标{@link RecyclerView.ViewHolder}
     */
    public static class PagerViewHolder {
        public View itemView;
        public int position;
        public int viewType;

        public PagerViewHolder(View itemView) {
            this.itemView = itemView;
        }

        protected Context getContext() {
            return itemView.getContext();
        }
    }
}
