/*
 * Shows a paged guess-number history list, either as a full page (page type 0) or as a
 * bottom-anchored dialog (page type 1). The companion factories put the page type into the
 * arguments, and onViewCreated reads it back to decide what the toolbar's back button does. Paging
 * data flows from the view model into the adapter. The adapter's load-state flow drives the
 * swipe-refresh spinner, the state view and the visibility of the table heading. Setup order
 * matters: the state view is created before the load-state collector starts using it.
 */
package com.syrabex.guessnumber.ui.history

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import com.syrabex.common.utils.viewBinding
import com.syrabex.guessnumber.R
import com.syrabex.guessnumber.databinding.GuessNumberHistoryFragmentBinding
import com.syrabex.guessnumber.ext.mirrorNavigationIconForRtl
import com.syrabex.guessnumber.ext.setDialogHeightPercent
import com.syrabex.widget.paging.PagingLoadStateAdapter
import com.syrabex.widget.stateview.StateView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt injection lets the viewModels delegate below obtain the injected view model.
 */
@AndroidEntryPoint
class GuessNumberHistoryFragment : Hilt_GuessNumberHistoryFragment() {

    internal val binding by viewBinding(GuessNumberHistoryFragmentBinding::bind)
    private val viewModel by viewModels<GuessNumberHistoryViewModel>()
    internal var mStateView: StateView? = null
    /**
     * 0 means the back button finishes the activity and 1 means it dismisses the dialog; the value
     * is copied from the arguments in onViewCreated.
     */
    private var pageType = 0

    /**
     * Assigned in initAdapter, and the refresh listeners call it, so it must be set before any
     * pull-to-refresh happens.
     */
    internal lateinit var pagingAdapter: GuessNumberHistoryPagerAdapter

    companion object {
        private const val PAGE_TYPE = "page_type"
        fun newInstance() = GuessNumberHistoryFragment().apply {
            arguments = Bundle().apply {
                putInt(PAGE_TYPE, 0)
            }
        }
        /**
         * Returns the same activity it was given so calls can be chained; the dialog is shown
         * under a fixed tag.
         */
        fun showIn(activity: AppCompatActivity): AppCompatActivity {
            val dialogFragment = GuessNumberHistoryFragment()
            dialogFragment.arguments = Bundle().apply {
                putInt(PAGE_TYPE, 1)
            }
            dialogFragment.show(activity.supportFragmentManager, "GuessNumberHistoryFragment")
            return activity
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment reads this style when it builds its dialog, so it has to be set here in
        // onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.transparentDialogStyle)
    }

    override fun onStart() {
        super.onStart()
        setDialogHeightPercent(65)
        // Safe calls skip window setup when no dialog window exists, for example in page mode.
        dialog?.window?.let { window ->
            window.setGravity(Gravity.BOTTOM)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setWindowAnimations(R.style.Animation_Design_BottomSheetDialog)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.guess_number_history_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument bundle falls back to 0, which means full-page behaviour.
        pageType = arguments?.getInt(PAGE_TYPE) ?: 0

        binding.toolbar.setNavigationOnClickListener {
            if (pageType == 1) {
                dismiss()
            } else {
                activity?.finish()
            }
        }
        binding.toolbar.mirrorNavigationIconForRtl()

        // initStateView runs first because the load-state collector in initAdapter calls
        // mStateView.
        initStateView()
        initAdapter()
        initSwipeToRefresh()
    }

    private fun initAdapter() {
        pagingAdapter = GuessNumberHistoryPagerAdapter()
        // 列表底部显示加载态，并提供重试入口。
        val concatAdapter = pagingAdapter.withLoadStateFooter(PagingLoadStateAdapter { pagingAdapter.retry() })
        // The concat adapter places the load-state footer after the history rows.
        binding.historyList.adapter = concatAdapter

        lifecycleScope.launch {
            // Collection follows the fragment's lifecycle, not the view's, and restarts whenever
            // the fragment returns to at least CREATED.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.pagingData.collect {
                    pagingAdapter.submitData(it)
                }
            }
        }

        // 根据刷新状态和条目数切换 StateView 的加载、空数据与内容显示。
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                pagingAdapter.loadStateFlow.collect { loadStates ->
                    binding.swipeRefresh.isRefreshing = loadStates.refresh is LoadState.Loading
                    when {
                        // Loading is checked before the item count, so the empty state never shows
                        // mid-refresh; with refresh done and 0 items the heading hides and the
                        // empty view shows, while 3 items show the content.
                        loadStates.refresh is LoadState.Loading -> {
                            mStateView?.showLoading()
                        }
                        pagingAdapter.itemCount < 1 -> {
                            binding.tableHeadingLayout.visibility = View.GONE
                            mStateView?.showEmpty()
                        }
                        else -> {
                            binding.tableHeadingLayout.visibility = View.VISIBLE
                            mStateView?.showContent()
                        }
                    }
                }
            }
        }

        // 下拉刷新直接复用 Paging3 的 refresh 语义。
        binding.swipeRefresh.setOnRefreshListener {
            pagingAdapter.refresh()
        }
    }

    private fun initStateView() {
        // The StateView is attached to contextLayout and swaps loading, empty and content states
        // inside it.
        mStateView = StateView.inject(binding.contextLayout)
        mStateView?.setLoadingResource(R.layout.guess_number_state_loading)
    }

    private fun initSwipeToRefresh() {
        // Colours are applied only when a context is available; without one, the default spinner
        // colours stay.
        context?.let { safeContext ->
            binding.swipeRefresh.setColorSchemeColors(
                ContextCompat.getColor(safeContext, R.color.colorAccent),
                ContextCompat.getColor(safeContext, R.color.colorAccent),
            )
        }
        binding.swipeRefresh.setOnRefreshListener {
            pagingAdapter.refresh()
        }
    }
}
