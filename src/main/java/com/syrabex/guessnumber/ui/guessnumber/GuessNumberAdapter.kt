/*
 * Renders one cell per BettingEntity, choosing the icon, amount text, colors and background from
 * the entity's state and from two values shared by all cells. updateData replaces enabled and
 * baseList and then rebinds every item, while the entity list stays fixed from construction. A
 * Base matches a cell when its type equals the cell's number. A tap on a cell reports its adapter
 * position through itemClickListener.
 */
package com.syrabex.guessnumber.ui.guessnumber

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syrabex.common.ext.clickWithTrigger
import com.syrabex.guessnumber.R
import com.syrabex.guessnumber.databinding.GuessNumberBettingItemBinding
import com.syrabex.guessnumber.entity.Base
import com.syrabex.guessnumber.entity.BettingEntity
import com.syrabex.guessnumber.ext.formatCompactCount

class GuessNumberAdapter(
    private val dataSet: List<BettingEntity>,
    val itemClickListener: (Int) -> Unit
) :
    RecyclerView.Adapter<GuessNumberAdapter.ViewHolder>() {
    /**
     * Holds the bases from the last updateData call. The ERROR branch treats null and empty alike
     * as having no entries, and null gives no match in ADD and WINNING.
     */
    private var baseList: List<Base>? = null
    /**
     * When true, NORMAL cells, ADD cells with no matching Base, and ERROR cells while baseList is
     * null or empty get the disable background. WINNING cells ignore this flag.
     */
    private var enabled = false

    /**
     * Provide a reference to the type of views that you are using
     * (custom ViewHolder).
     */
    inner class ViewHolder(private val binding: GuessNumberBettingItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BettingEntity) {
            binding.itemNumber.text = item.number.toString()
            // Every branch sets icon visibility, amount text, both text colors and the background,
            // so a recycled view keeps nothing from the item it showed before.
            when (item.state) {
                BettingEntity.State.NORMAL -> {
                    binding.itemIcon.visibility = View.GONE
                    binding.itemAmount.text = "-"
                    binding.itemNumber.setTextColor(Color.parseColor("#ff243b97"))
                    binding.itemAmount.setTextColor(Color.parseColor("#ff243b97"))
                    if (enabled) {
                        binding.itemBg.setImageResource(R.drawable.guess_number_betting_disable)
                    } else {
                        binding.itemBg.setImageResource(R.drawable.guess_number_betting_default)
                    }
                }
                BettingEntity.State.ADD -> {
                    var entity: Base? = null
                    // findLast picks the last Base whose type equals the cell number, so bases of
                    // types 3, 5, 3 give the second 3 for cell 3. Only whether a match exists is
                    // used afterwards.
                    baseList?.findLast { it.type == item.number }?.let {
                        entity = it
                    }
                    if (enabled && entity == null) {
                        binding.itemIcon.visibility = View.GONE
                        binding.itemAmount.text = "-"
                        binding.itemNumber.setTextColor(Color.parseColor("#ff243b97"))
                        binding.itemAmount.setTextColor(Color.parseColor("#ff243b97"))
                        binding.itemBg.setImageResource(R.drawable.guess_number_betting_disable)
                    } else {
                        binding.itemIcon.visibility = View.VISIBLE
                        binding.itemAmount.text = item.amount.formatCompactCount()
                        binding.itemNumber.setTextColor(Color.WHITE)
                        binding.itemAmount.setTextColor(Color.WHITE)
                        binding.itemBg.setImageResource(R.drawable.guess_number_betting_prepare)
                    }
                }
                BettingEntity.State.WINNING -> {
                    var entity: Base? = null
                    baseList?.findLast { it.type == item.number }?.let {
                        entity = it
                    }
                    // Without a matching Base, the winning cell shows "0" in place of the entity's
                    // amount but still uses the success background.
                    if (entity == null) {
                        binding.itemAmount.text = "0"
                    } else {
                        binding.itemAmount.text = item.amount.formatCompactCount()
                    }
                    binding.itemIcon.visibility = View.VISIBLE
                    binding.itemNumber.setTextColor(Color.WHITE)
                    binding.itemAmount.setTextColor(Color.WHITE)
                    binding.itemBg.setImageResource(R.drawable.guess_number_betting_success)
                }
                BettingEntity.State.ERROR -> {
                    // Unlike ADD, this checks only whether any Base exists at all, not whether one
                    // matches this cell's number.
                    if (enabled && (baseList == null || baseList!!.isEmpty())) {
                        binding.itemIcon.visibility = View.GONE
                        binding.itemAmount.text = "-"
                        binding.itemNumber.setTextColor(Color.parseColor("#ff243b97"))
                        binding.itemAmount.setTextColor(Color.parseColor("#ff243b97"))
                        binding.itemBg.setImageResource(R.drawable.guess_number_betting_disable)
                        binding.itemBg.setImageResource(R.drawable.guess_number_betting_disable)
                    } else {
                        binding.itemIcon.visibility = View.VISIBLE
                        binding.itemAmount.text = item.amount.formatCompactCount()
                        binding.itemNumber.setTextColor(Color.WHITE)
                        binding.itemAmount.setTextColor(Color.WHITE)
                        binding.itemBg.setImageResource(R.drawable.guess_number_betting_fail)
                    }
                }
            }
        }
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            GuessNumberBettingItemBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup, false
            )
        return ViewHolder(binding)
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // A fresh click handler is set on every bind, so a recycled view reports the position from
        // its latest bind.
        viewHolder.itemView.clickWithTrigger {
            itemClickListener.invoke(position)
        }
        viewHolder.bind(dataSet[position])
    }

    fun updateData(enabled:Boolean,baseList: List<Base>?) {
        this.enabled = enabled
        this.baseList = baseList
        // Rebinds every current item, since enabled and baseList affect how each state can render.
        notifyItemRangeChanged(0,itemCount)
    }

    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount() = dataSet.size

}
