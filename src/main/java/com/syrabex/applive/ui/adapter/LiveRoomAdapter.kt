/*
 * Supplies one full-size black FrameLayout per Long in the list, each given an id from
 * View.generateViewId(), and onBindViewHolder leaves the view unchanged.
 */
package com.syrabex.applive.ui.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

class LiveRoomAdapter(list: ArrayList<Long>) : RecyclerView.Adapter<LiveRoomAdapter.MyViewHolder>() {

    /**
     * Holds the same list object that was passed in, so changes to that list change getItemCount,
     * but nothing here notifies the adapter.
     */
    val items: ArrayList<Long> = list

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view =
            FrameLayout(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                setBackgroundColor(Color.BLACK)
                id = View.generateViewId()
            }
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
