/*
 * Lists report options by name, and tapping a row hands that option's bean to a single click
 * callback. The callback is stored in the adapter and passed to each holder on bind. It should
 * therefore be set before rows are bound, since holders bound earlier keep the old or null
 * callback until they are rebound. Diffing matches rows by instance identity and compares their
 * contents with data-class equality.
 */
package com.syrabex.report.business.report.option

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.syrabex.report.databinding.ReportItemReportOptionBinding
import com.syrabex.report.entity.ReportOptionBean

class ReportOptionAdapter : ListAdapter<ReportOptionBean, ReportOptionAdapter.ViewHolder>(DIFF_CALLBACK) {
    /**
     * Stays null until `setOnItemClickListener` is called, and clicks made in that state are
     * ignored.
     */
    private var itemClickListener: ((ReportOptionBean) -> Unit)? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), itemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ReportItemReportOptionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
    fun setOnItemClickListener(onItemClickListener: (ReportOptionBean) -> Unit) {
        this.itemClickListener = onItemClickListener
    }

    class ViewHolder(private val binding: ReportItemReportOptionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(itemData: ReportOptionBean, onItemClickListener: ((ReportOptionBean) -> Unit)?) {
            binding.tvOption.text = itemData.name
            // The whole row is the click target, and the closure captures this row's bean.
            binding.root.setOnClickListener {
                onItemClickListener?.invoke(itemData)
            }
        }

    }

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<ReportOptionBean> =
            object : DiffUtil.ItemCallback<ReportOptionBean>() {
                override fun areItemsTheSame(
                    oldItem: ReportOptionBean,
                    newItem: ReportOptionBean
                ): Boolean {
                    // Matches by identity, so a freshly fetched list whose beans are equal is
                    // still treated as all-new items.
                    return oldItem === newItem
                }

                override fun areContentsTheSame(
                    oldItem: ReportOptionBean,
                    newItem: ReportOptionBean
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
