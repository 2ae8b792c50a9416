/*
 * Lists special recharge offers, showing each entry's coin amount and its call card bonus. A null
 * data list gives zero rows. Since data is a plain var, replacing it needs a notify call on the
 * adapter.
 */
package com.syrabex.libservice.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syrabex.libservice.databinding.LiveItemSpecialOffRechargeBinding
import com.syrabex.libservice.server.entity.ActiveRechargePrice

class OffRechargeSpecialItemAdapter(var data: List<ActiveRechargePrice>?) :
    RecyclerView.Adapter< OffRechargeSpecialItemAdapter.ItemViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = LiveItemSpecialOffRechargeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val activeRechargePrice = data?.get(position)
        holder.binding.coinNum.text = activeRechargePrice?.coin.toString()
        // The bonus is shown with a plus sign, so a callCardCount of 3 shows as "+3".
        holder.binding.cardNum.text = "+" + activeRechargePrice?.callCardCount
    }

    override fun getItemCount(): Int {
        // A null list reports a count of 0, so onBindViewHolder is never called for it.
        return data?.size ?: 0
    }

    inner class ItemViewHolder(val binding: LiveItemSpecialOffRechargeBinding) :
        RecyclerView.ViewHolder(binding.root)
}
