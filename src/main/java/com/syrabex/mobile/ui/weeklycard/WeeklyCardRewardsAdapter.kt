/*
 * Binds the rewards list to icons only. Each non-null award's url is loaded into the cell's image
 * by Glide. getItemCount reports zero when the list itself is null.
 */
package com.syrabex.mobile.ui.weeklycard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syrabex.libbase.utils.image.glide.GlideApp
import com.syrabex.mobile.databinding.WeeklyCardRewardsItemBinding
import com.syrabex.modernize.api.model.WeeklyCardAward

public class WeeklyCardRewardsAdapter(public var data: List<WeeklyCardAward?>?) :
    RecyclerView.Adapter<WeeklyCardRewardsAdapter.RewardsViewHolder>() {

    override fun onBindViewHolder(holder: RewardsViewHolder, position: Int) {
        val item = data?.get(position)

        // A null entry is skipped, so the recycled cell keeps whatever it showed before.
        if (item == null) return

        // Glide is tied to the image view's context, so the load follows that context's lifecycle.
        GlideApp.with(holder.binding.rewardsIcon.context).load(item.url)
            .into(holder.binding.rewardsIcon)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardsViewHolder {
        return RewardsViewHolder(
            WeeklyCardRewardsItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
            )
        )
    }

    public override fun getItemCount(): Int {
        return if (this.data == null) 0 else this.data!!.size
    }

    public inner class RewardsViewHolder(public val binding: WeeklyCardRewardsItemBinding) :
        RecyclerView.ViewHolder(binding.getRoot())

}
