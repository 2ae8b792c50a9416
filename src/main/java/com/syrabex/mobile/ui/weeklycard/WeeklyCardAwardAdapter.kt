/*
 * Binds the award list. Each non-null award shows an icon and a text label, where type 1 means a
 * count and any other type means a number of days. onCreateViewHolder gives each cell a third of
 * the parent's measured width and the parent's full height. getItemCount treats a null list as
 * empty.
 */
package com.syrabex.mobile.ui.weeklycard

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syrabex.libbase.utils.image.glide.GlideApp
import com.syrabex.mobile.R
import com.syrabex.mobile.databinding.WeeklyCardItemAwardBinding
import com.syrabex.modernize.api.model.WeeklyCardAward

public class WeeklyCardAwardAdapter(public var data: List<WeeklyCardAward?>?) :
    RecyclerView.Adapter<WeeklyCardAwardAdapter.AwardViewHolder>() {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: AwardViewHolder, position: Int) {
        val item = data?.get(position)
        if (item != null) {
            // A null type, or any type other than 1, is shown as days: an amount of 7 becomes "7"
            // followed by the days string.
            if (item.type == null || item.type != 1) {
                holder.binding.title.setText(
                    item.amount.toString() + holder.binding.title.getResources()
                        .getString(R.string.days)
                )
            } else {
                // Type 1 is shown as a multiplier, so an amount of 3 becomes "x3".
                holder.binding.title.setText("x" + item.amount)
            }

            GlideApp.with(holder.binding.awardIcon).load(item.url).into(holder.binding.awardIcon)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AwardViewHolder {
        val inflate = WeeklyCardItemAwardBinding.inflate(
            LayoutInflater.from(parent.getContext()), parent, false
        )
        // The parent must already be measured. For example, a parent 900 px wide gives 300 px
        // cells, so three awards fill the visible width.
        val w = parent.getMeasuredWidth() / 3
        inflate.getRoot().setLayoutParams(RecyclerView.LayoutParams(w, parent.getMeasuredHeight()))
        return AwardViewHolder(inflate)
    }

    public override fun getItemCount(): Int {
        return if (this.data == null) 0 else this.data!!.size
    }

    public inner class AwardViewHolder(public val binding: WeeklyCardItemAwardBinding) :
        RecyclerView.ViewHolder(binding.getRoot())

}
