/*
 * Shows LanguageBean labels as multi-select chips, matching each item's LanguageManager display
 * text against selectedLabels to choose its background. toggleLabel keeps a parallel list of
 * positions in step and redraws; getters return the live lists and setters replace them.
 */
package com.syrabex.applive.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import com.chad.library.adapter.base.BaseViewHolder
import com.syrabex.applive.R
import com.syrabex.applive.databinding.LiveItemCallLabelBinding
import com.syrabex.libbase.base.adapter.BaseViewBindingAdapter
import com.syrabex.libservice.manager.language.LanguageManager
import com.syrabex.libservice.server.entity.LanguageBean

class EvaluationLabelAdapter(context: Context):
    BaseViewBindingAdapter<LanguageBean, EvaluationLabelAdapter.ViewHolder>(context) {

    /**
     * Selection is keyed by display text, so items with the same displayed text appear selected
     * together.
     */
    private var selectedLabels = mutableListOf<String>()
    private var selectedPositions = mutableListOf<Int>()


    override fun bindView(holder: ViewHolder, item: LanguageBean) {
        holder.addOnClickListener(R.id.tvCallLabel)
        val itemText = LanguageManager.getInstance().getDisplayText(item)
        holder.binding.tvCallLabel.text = itemText
        // Background is set in both branches so a recycled row never keeps another row's selected
        // look.
        if (selectedLabels.contains(itemText)){
            holder.binding.tvCallLabel.background = AppCompatResources.getDrawable(mContext, R.drawable.live_select_label_bj)
        }else{
            holder.binding.tvCallLabel.background = AppCompatResources.getDrawable(mContext, R.drawable.live_unselect_label_bj)
        }



    }

    fun getSelectedLabels():MutableList<String>{
        return selectedLabels
    }
    fun getSelectedPositions():MutableList<Int>{
        return selectedPositions
    }

    /**
     * Replaces the list without redrawing; the change shows only on the next bind.
     */
    fun setSelectedLabels(labels: MutableList<String>){
        selectedLabels = labels
    }
    fun setSelectedPositions(positions: MutableList<Int>){
        selectedPositions = positions
    }

    fun clearSelection(){
        selectedLabels.clear()
        selectedPositions.clear()
    }

    override fun createHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        val binding = LiveItemCallLabelBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return ViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun toggleLabel(label: String,position: Int) {
        if (selectedLabels.contains(label)) {
             selectedLabels.remove(label)
            selectedPositions.remove(position)
        } else {
            selectedLabels.add(label)
            selectedPositions.add(position)
        }

        notifyDataSetChanged()
    }

    class ViewHolder(mBinding: LiveItemCallLabelBinding) : BaseViewHolder(mBinding.root) {
        var binding = mBinding;
    }
}
