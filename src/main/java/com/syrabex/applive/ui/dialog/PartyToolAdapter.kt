/*
 * Shows party tool buttons in a RecyclerView through ListAdapter. Each PartyTool supplies an id,
 * an icon and a label, and taps on a row go to the single listener set with
 * setOnItemClickListener. The tools form a sealed set with ids one to six. Only Video holds state,
 * and its isOpen flag chooses between the open and closed icons.
 */
package com.syrabex.applive.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.syrabex.applive.R
import com.syrabex.applive.databinding.LiveItemPartyToolBinding

class PartyToolAdapter : ListAdapter<PartyToolAdapter.PartyTool, PartyToolAdapter.PartyToolViewHolder>(diff) {
    companion object {
        /**
         * Identity decides whether two entries are the same item, and equals decides whether to
         * rebind. For the objects both come down to identity, while for Video equals compares
         * isOpen.
         */
        val diff = object : DiffUtil.ItemCallback<PartyTool>() {
            override fun areItemsTheSame(
                oldItem: PartyTool,
                newItem: PartyTool
            ): Boolean {
                return oldItem === newItem
            }

            override fun areContentsTheSame(
                oldItem: PartyTool,
                newItem: PartyTool
            ): Boolean {
                return oldItem == newItem
            }

        }

    }


    class PartyToolViewHolder(val binding: LiveItemPartyToolBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PartyTool) {
            binding.ivPic.setImageResource(item.pic)
            // desc is a string resource id, so setText resolves it through the view's resources.
            binding.tvDesc.setText(item.desc)
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PartyToolViewHolder {
        val binding = LiveItemPartyToolBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PartyToolViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PartyToolViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // Attached again on each bind, capturing the item at that position.
        holder.itemView.setOnClickListener {
            onItemClickListener?.invoke(item)
        }
    }

    private var onItemClickListener: ((PartyTool) -> Unit)? = null

    fun setOnItemClickListener(onItemClickListener: (PartyTool) -> Unit) {
        this.onItemClickListener = onItemClickListener
    }


    sealed class PartyTool(val id: Int, @DrawableRes val pic: Int, @StringRes val desc: Int) {
        /**
         * pic is chosen from isOpen when the instance is constructed, so assigning isOpen later
         * does not change the icon. A new Video must be submitted to show the other state, and
         * because identity decides item sameness, the adapter treats that new instance as a
         * different item.
         */
        data class Video(var isOpen: Boolean) : PartyTool(
            1,
            if (isOpen) R.drawable.live_tool_video_open else R.drawable.live_tool_video_close,
            R.string.live_tool_video
        )

        object SwitchCamera : PartyTool(
            2, R.drawable.live_tool_camera_switch, R.string.live_camera_switch
        )
        object Beauty : PartyTool(
            3, R.drawable.live_tool_beauty, R.string.live_tool_beauty
        )
        object Recharge : PartyTool(
            4, R.drawable.live_tool_recharge, R.string.live_tool_recharge
        )
        object LeaveMicQueue : PartyTool(
            5, R.drawable.live_tool_leave_mic_queue, R.string.live_tool_leave_mic_queue
        )
        object Report : PartyTool(
            6, R.drawable.live_tool_report, R.string.user_report_title
        )
    }
}
