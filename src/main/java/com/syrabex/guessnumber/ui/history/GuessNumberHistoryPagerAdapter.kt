/*
 * Shows paged history records as rows of a table, with row backgrounds alternating by position
 * parity and the final row using bottom-edge drawables. getItemViewType marks position itemCount -
 * 1 as the last type, and onCreateViewHolder chooses the holder class from that type.
 * onBindViewHolder switches on the holder class to set the background, then fills the text from
 * getItem. It skips binding when getItem returns null, as it does for paging placeholders.
 * DIFF_COMPARATOR tells the paging diff which rows are the same record and which need rebinding.
 */
package com.syrabex.guessnumber.ui.history

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.syrabex.guessnumber.R
import com.syrabex.guessnumber.databinding.GuessNumberHistoryItemBinding
import com.syrabex.guessnumber.entity.HistoryEntity
import com.syrabex.guessnumber.ext.formatThousands
import app.time.DateFormatter

class GuessNumberHistoryPagerAdapter :
    PagingDataAdapter<HistoryEntity, RecyclerView.ViewHolder>(DIFF_COMPARATOR) {

    companion object {

        // DiffUtil 用于比较列表项是否相同
        private val DIFF_COMPARATOR = object : DiffUtil.ItemCallback<HistoryEntity>() {
            override fun areItemsTheSame(
                oldItem: HistoryEntity,
                newItem: HistoryEntity
            ): Boolean {
                // Rows are matched by batchId, so two records sharing a batchId are treated as one
                // row whose contents changed.
                return oldItem.batchId == newItem.batchId
            }

            override fun areContentsTheSame(
                oldItem: HistoryEntity,
                newItem: HistoryEntity
            ): Boolean {
                // Relies on HistoryEntity's equals to decide whether a matched row must be
                // rebound.
                return oldItem == newItem
            }
        }

        // 定义 ViewType 常量（普通项 / 尾部项）
        private const val VIEW_TYPE_ITEM = 1
        private const val VIEW_TYPE_LAST = 2
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // 根据当前 ViewHolder 类型分别绑定数据
        when (viewHolder) {
            is ViewHolder -> {
                // Even positions get the white drawable, so positions 0, 1 and 2 come out white,
                // shaded and white, striping the table.
                if (position % 2 == 0) {
                    viewHolder.itemView.setBackgroundResource(R.drawable.guess_number_table_middle_white_bg)
                } else {
                    viewHolder.itemView.setBackgroundResource(R.drawable.guess_number_table_middle_bg)
                }
                // 获取当位置数据，并执行绑定方法
                getItem(position)?.let {
                    viewHolder.bind(it)
                }
            }

            is LastViewHolder -> {
                // The same parity rule is applied with bottom drawables, so the last row continues
                // the stripe pattern of the rows above it.
                if (position % 2 == 0) {
                    viewHolder.itemView.setBackgroundResource(R.drawable.guess_number_table_bottom_white_bg)
                } else {
                    viewHolder.itemView.setBackgroundResource(R.drawable.guess_number_table_bottom_bg)
                }
                // 获取当位置数据，并执行绑定方法
                getItem(position)?.let {
                    viewHolder.bind(it)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Both branches inflate the same layout; only the holder class differs, and that class is
        // what onBindViewHolder switches on.
        return if (viewType == VIEW_TYPE_LAST) {
            val binding = GuessNumberHistoryItemBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
            // 创建尾部专用的 ViewHolder
            LastViewHolder(binding)
        } else {
            val binding = GuessNumberHistoryItemBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
            // 创建普通项 ViewHolder
            ViewHolder(binding)
        }
    }

    // 重写此方法以返回数据的类型（根据位置判断是否是最后一项）
    override fun getItemViewType(position: Int): Int {
        // With 5 items, position 4 is VIEW_TYPE_LAST and positions 0 to 3 are VIEW_TYPE_ITEM; with
        // a single item, position 0 is the last row.
        return if (position == itemCount - 1) {
            VIEW_TYPE_LAST
        } else {
            VIEW_TYPE_ITEM
        }
    }

    /**
     * 普通项的 ViewHolder 类
     */
    inner class ViewHolder(private val binding: GuessNumberHistoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * 绑定数据到视图上
         *
         * @param item 要绑定的数据项
         */
        @SuppressLint("SetTextI18n")
        fun bind(item: HistoryEntity) {
            // A null createTime is formatted as 0L instead of leaving the field blank; the pattern
            // shows month, day and time without a year.
            binding.time.text = DateFormatter.formatWithPattern(item.createTime ?: 0L, "MM/dd HH:mm")
            // A null total is shown as a dash.
            binding.result.text = "${item.total ?: "-"}"
            binding.myBet.text = item.amount.formatThousands()
            binding.myPrizes.text = item.reward.formatThousands()
        }
    }

    /**
     * 最后一项的 ViewHolder 类
     */
    inner class LastViewHolder(private val binding: GuessNumberHistoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * 绑定数据到视图上
         *
         * @param item 要绑定的数据项
         */
        @SuppressLint("SetTextI18n")
        fun bind(item: HistoryEntity) {
            binding.time.text = DateFormatter.formatWithPattern(item.createTime ?: 0L, "MM/dd HH:mm")
            binding.result.text = "${item.total ?: "-"}"
            binding.myBet.text = item.amount.formatThousands()
            binding.myPrizes.text = item.reward.formatThousands()
        }
    }
}
