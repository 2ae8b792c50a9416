/*
 * Binds a list of LanguageBean labels into evaluation rows, each showing the LanguageManager
 * display text followed by "·" and a count. The counts come from a separate labelCount list
 * matched by adapter position. createHolder inflates the row binding, and the ViewHolder keeps it
 * so bindView can reach the two text views.
 */
package com.syrabex.libservice.component.flow

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseViewHolder
import com.syrabex.libbase.base.adapter.BaseViewBindingAdapter
import com.syrabex.libservice.databinding.ItemEvaluateLableBinding
import com.syrabex.libservice.manager.language.LanguageManager
import com.syrabex.libservice.server.entity.LanguageBean

/**
 * 评价列表的数据适配器
 */
class EvaluateAdapter(context: Context ,private var labelCount :List<Long>) : BaseViewBindingAdapter<LanguageBean, EvaluateAdapter.ViewHolder>(context) {

    override fun bindView(holder: ViewHolder, item: LanguageBean) {
        val binding = holder.binding
        val text = LanguageManager.getInstance().getDisplayText(item) + "·"
        binding.tvLabelContent.text = text
        // The two lists must line up index for index: row 2 shows labelCount[2], and a labelCount
        // shorter than the item list throws IndexOutOfBoundsException.
        binding.tvLabelCount.text = labelCount[holder.absoluteAdapterPosition].toString()
    }

    override fun createHolder(parent: ViewGroup?, viewType: Int): EvaluateAdapter.ViewHolder {
        val binding = ItemEvaluateLableBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(mBinding: ItemEvaluateLableBinding) : BaseViewHolder(mBinding.root) {

        var binding: ItemEvaluateLableBinding

        init {
            binding = mBinding
        }
    }
}
