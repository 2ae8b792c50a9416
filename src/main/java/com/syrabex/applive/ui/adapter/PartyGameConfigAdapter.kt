/*
 * Shows the party game choices in a ListAdapter whose DIFF_CALLBACK treats two rows as the same
 * item only when they are the same object, and as unchanged when equals holds. Each row shows the
 * game icon and name, or a no-game image and label for the EMPTY_GAME entry. The row whose id
 * matches selectedId gets a gradient border. setSelectedId redraws every row, and a tap forwards
 * the bound position and item to the listener set through setOnItemClickListener.
 */
package com.syrabex.applive.ui.adapter

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.syrabex.applive.R
import com.syrabex.applive.databinding.LiveItemPartyGameConfigBinding
import com.syrabex.libbase.widget.drawable.GradientBorderDrawable
import com.syrabex.libservice.server.entity.GameBean
import com.syrabex.libservice.utils.GlideImageUtils

class PartyGameConfigAdapter : ListAdapter<GameBean, PartyGameConfigAdapter.ViewHolder>(DIFF_CALLBACK) {
    /**
     * Null until setSelectedId is called, and while it is null no row has a border.
     */
    private var selectedId: Int? = null

    fun setSelectedId(selectedId: Int) {
        this.selectedId = selectedId
        // Every row is redrawn, because the previously and newly selected rows are not tracked
        // separately.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = LiveItemPartyGameConfigBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    private fun notifyItemClicked(v: View, bean: GameBean, position: Int) {
        if (onItemClickListener != null) {
            onItemClickListener!!.onItemClick(position, bean)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, selectedId)
        // The click reports the position passed at bind time, and a tap is ignored while no
        // listener is set.
        holder.itemView.setOnClickListener { v: View? -> notifyItemClicked(holder.itemView, item, position) }
    }

    class ViewHolder(binding: LiveItemPartyGameConfigBinding) : RecyclerView.ViewHolder(binding.root) {
        val binding: LiveItemPartyGameConfigBinding = binding

        fun bind(item: GameBean, selectedId: Int?) {
            // Compared with equals, so which rows match depends on how GameBean defines equality.
            if (item == EMPTY_GAME) {
                binding.ivGameIcon.setImageResource(R.drawable.live_party_config_no_game)
                binding.tvGameName.text = binding.root.resources.getString(R.string.live_party_config_game_none)
            } else {
                GlideImageUtils.loadImage(binding.ivGameIcon, item.thumbnail)
                binding.tvGameName.text = item.name
            }

            val id = item.id
            // The selected row gets a 2dp gradient border with 12dp corners; other rows get a
            // transparent background, which also clears a border left over from an earlier bind.
            val drawable: Drawable = if (selectedId != null && id == selectedId) {
                GradientBorderDrawable(binding.root.context.resources.getDimensionPixelSize(R.dimen.dp_2)).apply {
                    setGradientColors(intArrayOf(Color.parseColor("#F99634"), Color.parseColor("#FF2794")))
                    setRadius(binding.root.context.resources.getDimensionPixelSize(R.dimen.dp_12))
                }
            } else {
                ColorDrawable(Color.TRANSPARENT)
            }

            binding.ivGameIconBg.background = drawable
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, item: GameBean)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    private var onItemClickListener: OnItemClickListener? = null

    companion object {
        @JvmField
        val EMPTY_GAME: GameBean = GameBean()

        val DIFF_CALLBACK: DiffUtil.ItemCallback<GameBean> = object : DiffUtil.ItemCallback<GameBean>() {
            override fun areItemsTheSame(oldItem: GameBean, newItem: GameBean): Boolean {
                // Identity check: an equal bean that is a different object counts as a different
                // item, so DiffUtil removes the old row and inserts a new one.
                return oldItem === newItem
            }

            override fun areContentsTheSame(oldItem: GameBean, newItem: GameBean): Boolean {
                return oldItem == newItem
            }
        }
    }
}
