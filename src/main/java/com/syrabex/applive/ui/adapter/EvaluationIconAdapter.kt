/*
 * Shows evaluation icons with single selection: selectedPosition holds the chosen adapter position
 * or -1 for none, toggleSelection changes it and redraws every row, and bindView picks each icon's
 * selected or unselected drawable resource from it. Each row registers its icon view for
 * child-click handling.
 */
package com.syrabex.applive.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseViewHolder
import com.syrabex.applive.R
import com.syrabex.applive.databinding.LiveItemEvaluationIconBinding
import com.syrabex.applive.server.entiey.EvaluationIconBean
import com.syrabex.libbase.base.adapter.BaseViewBindingAdapter

class EvaluationIconAdapter(context: Context):
    BaseViewBindingAdapter<EvaluationIconBean, EvaluationIconAdapter.ViewHolder>(context)  {

    /**
     * -1 means nothing is selected; getSelectedPosition returns it as is, so callers must check
     * for -1.
     */
    private var selectedPosition = -1
    fun getSelectedPosition() = selectedPosition
    override fun bindView(holder: ViewHolder, item: EvaluationIconBean) {
        holder.addOnClickListener(R.id.imgValuationIcon)
        val binding = holder.binding

        // The > -1 check stops a holder with no position, whose absoluteAdapterPosition is -1,
        // from matching the no-selection value.
        if (selectedPosition == holder.absoluteAdapterPosition && selectedPosition > -1){
            binding.imgValuationIcon.setImageResource(item.selectIconUrl)
        }else {
            binding.imgValuationIcon.setImageResource(item.unSelectIconUrl)
        }
    }

    override fun createHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        val binding = LiveItemEvaluationIconBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return ViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun toggleSelection(position: Int){
        // With 2 selected, toggling 2 gives -1 and toggling 4 gives 4.
        if (position == selectedPosition){
            selectedPosition = -1
        }else{
            selectedPosition = position
        }

        // Redraws the whole list so the previously selected row also returns to its unselected
        // icon.
        notifyDataSetChanged()
    }

    class ViewHolder(mBinding: LiveItemEvaluationIconBinding) : BaseViewHolder(mBinding.root) {
        var binding = mBinding;
    }


}
