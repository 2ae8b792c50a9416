/*
 * Lists party play methods in a RecyclerView through ListAdapter, binding each PartyPlayMethod's
 * image and text and passing taps to a single listener. Treasurechest also keeps a per-user
 * red-point state in KVUtil. The point shows until the user clicks the entry or until a fixed span
 * after a set start time has passed. Its onClick stores the click and posts
 * TAG_UPDATE_SHOW_RED_POINT_FLAG on RxBus, so other code can refresh the list.
 */
package com.syrabex.applive.ui.dialog

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalrivel.rxbus.RxBus
import com.syrabex.applive.R
import com.syrabex.applive.databinding.LiveItemPartyPlayMethodBinding
import com.syrabex.libbase.utils.KVUtil
import com.syrabex.libservice.utils.UserUtil
import java.text.SimpleDateFormat
import java.util.Calendar

class PartyPlayMethodAdapter : ListAdapter<PartyPlayMethodAdapter.PartyPlayMethod, PartyPlayMethodAdapter.PartyPlayMethodViewHolder>(diff) {
    companion object {
        /**
         * Entries are compared by identity and by equality. Treasurechest is a single object, so
         * resubmitting a list that contains it never marks it as changed, and a change to its red
         * point needs an explicit rebind.
         */
        val diff = object : DiffUtil.ItemCallback<PartyPlayMethod>() {
            override fun areItemsTheSame(
                oldItem: PartyPlayMethod,
                newItem: PartyPlayMethod
            ): Boolean {
                return oldItem === newItem
            }

            override fun areContentsTheSame(
                oldItem: PartyPlayMethod,
                newItem: PartyPlayMethod
            ): Boolean {
                return oldItem == newItem
            }

        }

    }


    class PartyPlayMethodViewHolder(val binding: LiveItemPartyPlayMethodBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PartyPlayMethod) {
            binding.ivPic.setImageResource(item.pic)
            binding.tvDesc.setText(item.desc)
            // Only Treasurechest carries a red point, and showRedPointFlag is recomputed on each
            // bind.
            when (item) {
                is PartyPlayMethod.Treasurechest -> {
                    binding.ivRedPoint.visibility =
                        if (item.showRedPointFlag) View.VISIBLE else View.GONE
                }

            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PartyPlayMethodViewHolder {
        val binding = LiveItemPartyPlayMethodBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PartyPlayMethodViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PartyPlayMethodViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // The listener is attached again on every bind and captures the item bound at that moment.
        holder.itemView.setOnClickListener {
            onItemClickListener?.invoke(item)
        }
    }

    private var onItemClickListener: ((PartyPlayMethod) -> Unit)? = null

    fun setOnItemClickListener(onItemClickListener: (PartyPlayMethod) -> Unit) {
        this.onItemClickListener = onItemClickListener
    }


    sealed class PartyPlayMethod(val id: Int, @DrawableRes val pic: Int, @StringRes val desc: Int) {
        object Treasurechest : PartyPlayMethod(
            1,
            R.drawable.live_treasure_chest_entrance,
            R.string.live_play_method_treasurechest
        ) {
            @SuppressLint("SimpleDateFormat")
            private val ONLINE_TIME_TREASURE_CHEST = Calendar.getInstance().apply {
                time = SimpleDateFormat("yyyy-MM-dd").parse("2024-08-13")
            }.timeInMillis
            private const val STORE_KEY_TREASURE_CHEST_CLICKED = "store_key_treasure_chest_clicked"
            /**
             * A span in milliseconds that is compared against the time elapsed since
             * ONLINE_TIME_TREASURE_CHEST.
             */
            private const val EXPIRE_DURATION_TREASURE_CHEST = 2592000000L

            val showRedPointFlag: Boolean
                get() {
                    // The key is prefixed with the current user id, so each account on the device
                    // has its own clicked flag. A stored click hides the point for good; otherwise
                    // the point shows while less than EXPIRE_DURATION_TREASURE_CHEST has passed
                    // since the start time.
                    return if (KVUtil.get("${UserUtil.getUserId2()}_$STORE_KEY_TREASURE_CHEST_CLICKED", false)) {
                        false
                    } else {
                        val expired = System.currentTimeMillis() - ONLINE_TIME_TREASURE_CHEST >= EXPIRE_DURATION_TREASURE_CHEST
                        !expired
                    }
                }

            fun onClick() {
                // Writes the flag before posting, so observers that rebind on the event read
                // false.
                KVUtil.put("${UserUtil.getUserId2()}_$STORE_KEY_TREASURE_CHEST_CLICKED", true)
                // The event payload is an empty string; only the tag matters to receivers.
                RxBus.get().post("", TAG_UPDATE_SHOW_RED_POINT_FLAG)
            }

        }

        companion object {
            const val TAG_UPDATE_SHOW_RED_POINT_FLAG = "tag_update_show_red_point_flag"
        }

    }
}
