/*
 * Shows recent-round guess-number statistics, either as a dialog or as a page hosted by an
 * activity. The companion factories store a page_type argument, which onViewCreated reads to
 * decide whether the toolbar's navigation button dismisses the dialog or finishes the host
 * activity. The view model's state flow feeds onNewState, which switches the table heading and a
 * StateView wrapper between loading, empty and content. onStart turns any dialog window into a
 * transparent, bottom-anchored sheet.
 */
package com.syrabex.guessnumber.ui.statistics

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.syrabex.common.ext.toast
import com.syrabex.common.network.Errors
import com.syrabex.common.utils.viewBinding
import com.syrabex.guessnumber.R
import com.syrabex.guessnumber.databinding.GuessNumberStatisticsFragmentBinding
import com.syrabex.guessnumber.ext.mirrorNavigationIconForRtl
import com.syrabex.guessnumber.ext.setDialogHeightPercent
import com.syrabex.widget.stateview.StateView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GuessNumberStatisticsFragment : Hilt_GuessNumberStatisticsFragment() {

    private val binding by viewBinding(GuessNumberStatisticsFragmentBinding::bind)

    private val viewModel by viewModels<GuessNumberStatisticsViewModel>()
    /**
     * Created in onViewCreated, so the safe calls in onNewState do nothing if it is still null.
     */
    private var mStateView: StateView? = null

    // 1 when shown as a dialog, 0 when hosted directly by an activity
    private var pageType = 0

    companion object {
        private const val PAGE_TYPE = "page_type"

        /**
         * Page type 0 means the navigation button finishes the activity. The fragment is returned
         * without being attached, so the caller must add it.
         */
        fun newInstance(): GuessNumberStatisticsFragment {
            val fragment = GuessNumberStatisticsFragment()
            val args = Bundle()
            args.putInt(
                PAGE_TYPE,
                0
            )
            fragment.arguments = args
            return fragment
        }

        /**
         * Page type 1 means the navigation button dismisses the dialog. The fragment is shown at
         * once under a fixed tag, and the same activity is returned so calls can be chained.
         */
        fun showIn(activity: AppCompatActivity): AppCompatActivity {
            val fragment = GuessNumberStatisticsFragment()
            val args = Bundle()
            args.putInt(
                PAGE_TYPE,
                1
            )
            fragment.arguments = args
            fragment.show(
                activity.supportFragmentManager,
                "GuessNumberStatisticsFragment"
            )
            return activity
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.guess_number_statistics_fragment, container, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument, or a missing key (getInt returns 0), falls back to the
        // activity-hosted behaviour.
        pageType = arguments?.getInt(PAGE_TYPE) ?: 0

        binding.toolbar.setNavigationOnClickListener {
            if (pageType == 1) {
                dismiss()
            } else {
                activity?.finish()
            }
        }
        binding.toolbar.mirrorNavigationIconForRtl()

        // The round count is fixed at "100" here rather than taken from the state, and the
        // formatted string is wrapped in parentheses.
        binding.title.text =
            "(" + getString(
                R.string.guess_number_recent_round,
                "100"
            ) + ")"

        binding.smallBig.text =
            "${getString(R.string.guess_number_small)}/${getString(R.string.guess_number_big)}"
        binding.evenOdd.text =
            "${getString(R.string.guess_number_even)}/${getString(R.string.guess_number_odd)}"


        // The loading layout is set before collection starts, so the first Loading state already
        // uses it.
        mStateView = StateView.wrap(binding.listLayout)
        mStateView?.setLoadingResource(R.layout.guess_number_state_loading)

        lifecycleScope.launch {
            // Collection runs from CREATED until destruction, so state updates are still applied
            // while the fragment is stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.state.collect { onNewState(it) }
            }
        }
    }

    /**
     * The heading is shown only for non-empty content. Every other case hides it, so column titles
     * never sit over an empty or loading list.
     */
    private fun onNewState(uiState: UiState) {
        if (uiState is UiState.Content) {
            if (uiState.results.isEmpty()) {
                binding.tableHeadingLayout.isVisible = false
                mStateView?.showEmpty()
            } else {
                binding.tableHeadingLayout.isVisible = true
                mStateView?.showContent()
                // A new adapter is built for each non-empty result list, replacing the old one
                // rather than updating it.
                val adapter = GuessNumberStatisticsAdapter(
                    uiState.results
                )
                binding.statisticsList.adapter = adapter
            }
        }
        if (uiState is UiState.Loading) {
            binding.tableHeadingLayout.isVisible = false
            mStateView?.showLoading()
        }
        if (uiState is UiState.Error) {
            binding.tableHeadingLayout.isVisible = false
            mStateView?.showEmpty()
            // Network errors show their desc field, while all other errors show their message.
            if (uiState.error is Errors.NetworkError) {
                toast(
                    this@GuessNumberStatisticsFragment,
                    uiState.error.desc
                )
            } else {
                toast(
                    this@GuessNumberStatisticsFragment,
                    uiState.error.message
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        setStyle(
            STYLE_NORMAL,
            R.style.transparentDialogStyle
        )
        setDialogHeightPercent(
            65
        )
        // dialog is null when no dialog exists, so these window changes are skipped. Otherwise the
        // window is pinned to the bottom with a transparent background and bottom-sheet
        // animations.
        dialog?.let { dialog ->
            dialog.window?.apply {
                setGravity(Gravity.BOTTOM)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setWindowAnimations(R.style.Animation_Design_BottomSheetDialog)
            }
        }
    }
}
