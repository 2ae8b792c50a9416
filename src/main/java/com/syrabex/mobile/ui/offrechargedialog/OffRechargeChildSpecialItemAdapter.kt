/*
 * Binds a nullable list of price tiers, showing each tier's coin amount and its call card count
 * with a plus sign, so 5 shows as +5. Reassigning data does not itself notify the RecyclerView.
 */
package com.syrabex.mobile.ui.offrechargedialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syrabex.libservice.server.entity.ActiveRechargePrice
import com.syrabex.mobile.databinding.OffRechargeChildItemSpecialBinding

class OffRechargeChildSpecialItemAdapter(var data: List<ActiveRechargePrice>?) : RecyclerView.Adapter<OffRechargeChildSpecialItemAdapter.ItemViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = OffRechargeChildItemSpecialBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = data?.get(position)
        holder.binding.coinNum.setText(item?.coin.toString())
        holder.binding.cardNum.setText("+" + item?.callCardCount)
    }

    /**
     * A null list reports zero rows, so onBindViewHolder never runs with null data.
     */
    override fun getItemCount() = data?.size ?: 0

    inner class ItemViewHolder(val binding: OffRechargeChildItemSpecialBinding) : RecyclerView.ViewHolder(binding.root)
}
