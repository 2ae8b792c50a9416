package com.syrabex.widget.paging

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.syrabex.widget.databinding.PagingLoadStateBinding

/**
 * 分页列表底部的加载状态：加载中显示 BallPulseView，出错显示错误信息，点击后调用 retry 重新加载。
 */
class PagingLoadStateAdapter(private val retry: () -> Unit) :
    LoadStateAdapter<PagingLoadStateAdapter.ViewHolder>() {

    class ViewHolder(val binding: PagingLoadStateBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): ViewHolder {
        val binding = PagingLoadStateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.setOnClickListener { retry() }
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, loadState: LoadState) {
        val binding = holder.binding
        binding.progressBar.visibility = if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
        binding.errorMsg.visibility = if (loadState is LoadState.Error) View.VISIBLE else View.GONE
        if (loadState is LoadState.Error) {
            binding.errorMsg.text = loadState.error.localizedMessage
        }
        // Only a failed load can be retried by tapping the footer.
        binding.root.isClickable = loadState is LoadState.Error
    }
}
