/*
 * Attaches item click, long-click and per-child click handling to a RecyclerView's item views as
 * they are attached to the window. One instance is stored in the RecyclerView's tag under
 * item_click_support, so getOrCreate returns it on later calls and removeFrom unregisters it.
 * Listeners are chained with the fluent setters. The attach listener reads them as each item view
 * attaches, so a view already on screen when a listener is set does not get it until it is
 * attached again.
 */
package com.syrabex.mobile.widget

import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import com.syrabex.mobile.R

class ItemClickSupport private constructor(private val recyclerView: RecyclerView) {
    private var onItemClickListener: OnItemClickListener? = null
    private var onItemLongClickListener: OnItemLongClickListener? = null
    /**
     * Keyed by child view ID. Adding the same ID again replaces its listener, and because the
     * click lambda looks up the map at click time, the new listener is used.
     */
    private val childClickListeners = HashMap<Int, OnItemChildClickListener>()
    private val clickListener = View.OnClickListener { view: View ->
        onItemClickListener ?.run {
            val holder = recyclerView.getChildViewHolder(view)
            onItemClick(recyclerView, holder.bindingAdapterPosition, view)
        }
    }
    /**
     * Returns true only when a listener exists and returns true, so without a listener the long
     * click is not consumed.
     */
    private val longClickListener = View.OnLongClickListener { view: View ->
        onItemLongClickListener ?.run {
            val holder = recyclerView.getChildViewHolder(view)
            onItemLongClick(recyclerView, holder.bindingAdapterPosition, view)
        } == true
    }
    private val attachStateListener: RecyclerView.OnChildAttachStateChangeListener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            if (onItemClickListener != null) {
                view.setOnClickListener(clickListener)
            }
            if (onItemLongClickListener != null) {
                view.setOnLongClickListener(longClickListener)
            }
            if (childClickListeners.isNotEmpty()) {
                for (resId in childClickListeners.keys) {
                    view.findViewById<View?>(resId) ?.setOnClickListener {
                        // Skips the click when the view is no longer inside an item or the item
                        // has no adapter position, for example while it is being removed.
                        val holder = recyclerView.findContainingViewHolder(it) ?: return@setOnClickListener
                        if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                            childClickListeners[resId]!!.onItemChildClick(recyclerView, holder.bindingAdapterPosition, it)
                        }
                    }
                }
            }
        }

        override fun onChildViewDetachedFromWindow(view: View) {}
    }

    /**
     * The constructor is private, and getOrCreate calls it only when the tag holds no instance,
     * which keeps one registration per RecyclerView.
     */
    init {
        recyclerView.setTag(R.id.item_click_support, this)
        recyclerView.addOnChildAttachStateChangeListener(attachStateListener)
    }

    /**
     * Removes only the attach listener and the tag; click listeners already set on item views stay
     * in place.
     */
    private fun detachFromRecyclerView(recyclerView: RecyclerView) {
        recyclerView.removeOnChildAttachStateChangeListener(attachStateListener)
        recyclerView.setTag(R.id.item_click_support, null)
    }

    fun addChildClickListener(@IdRes id: Int, listener: OnItemChildClickListener): ItemClickSupport {
        childClickListeners[id] = listener
        return this
    }

    fun setOnItemClickListener(listener: OnItemClickListener?): ItemClickSupport {
        onItemClickListener = listener
        return this
    }

    fun setOnItemLongClickListener(listener: OnItemLongClickListener?): ItemClickSupport {
        onItemLongClickListener = listener
        return this
    }

    fun interface OnItemClickListener {
        fun onItemClick(recyclerView: RecyclerView?, position: Int, v: View?)
    }

    interface OnItemLongClickListener {
        fun onItemLongClick(recyclerView: RecyclerView?, position: Int, v: View?): Boolean
    }

    interface OnItemChildClickListener {
        fun onItemChildClick(recyclerView: RecyclerView?, position: Int, v: View?)
    }

    companion object {
        fun getOrCreate(view: RecyclerView): ItemClickSupport {
            return view.getTag(R.id.item_click_support) as? ItemClickSupport ?: ItemClickSupport(view)
        }

        fun removeFrom(view: RecyclerView): ItemClickSupport? {
            val support = view.getTag(R.id.item_click_support) as? ItemClickSupport
            support ?.detachFromRecyclerView(view)
            return support
        }
    }
}
