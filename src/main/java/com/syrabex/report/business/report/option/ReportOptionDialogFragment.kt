/*
 * Loads the report options from the network while a loading dialog is shown, then opens a centered
 * dialog that lists them. Picking one opens `ReportDialogFragment` with the entrance, the other
 * user's id and the chosen option, and closes this dialog. The entry point is `show`, which passes
 * all of its inputs through the fragment's arguments `Bundle`. On the fragment side, `onCreate`
 * sets the style, `onCreateView` creates `binding`, `onViewCreated` reads the arguments and fills
 * the list, and `onStart` sizes the window and caps the list height. Both of the later steps
 * depend on `binding` being assigned first.
 */
package com.syrabex.report.business.report.option

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.syrabex.common.network.Results
import com.syrabex.libbase.base.activity.BaseActivity
import com.syrabex.libbase.base.dialog.BaseDialogFragment
import com.syrabex.report.R
import com.syrabex.report.api.ReportEntrance
import com.syrabex.report.business.report.ReportDialogFragment
import com.syrabex.report.databinding.ReportDialogfragmentReportOptionBinding
import com.syrabex.report.entity.ReportOptionBean
import com.syrabex.report.http.ReportApi2
import kotlinx.coroutines.launch

class ReportOptionDialogFragment : BaseDialogFragment() {
    companion object {
        private const val EXTRA_REPORT_ENTRANCE = "extra_report_entrance"
        private const val EXTRA_OTHER_USER_ID = "extra_other_user_id"
        private const val EXTRA_DATA_LIST = "extra_data_list"

        /**
         * Packs everything the fragment needs into its arguments, which are read back under the
         * same keys in `onViewCreated`.
         */
        private fun createFragment(
            reportEntrance: ReportEntrance,
            otherUserId: Long,
            dataList: List<ReportOptionBean>
        ): ReportOptionDialogFragment {
            val args =
                bundleOf(
                    EXTRA_REPORT_ENTRANCE to reportEntrance,
                    EXTRA_OTHER_USER_ID to otherUserId,
                    EXTRA_DATA_LIST to dataList
                )
            val fragment =
                ReportOptionDialogFragment()
            fragment.arguments = args
            return fragment
        }

        private fun showAsync(
            activity: BaseActivity<*>,
            reportEntrance: ReportEntrance,
            otherUserId: Long,
            callback: (ReportOptionDialogFragment) -> Unit
        ) {
            // Runs in the activity's lifecycle scope, so the request and its callback are
            // cancelled if the activity is destroyed first.
            activity.lifecycleScope.launch {
                activity.showLoadingDialog()
                val result = ReportApi2.getInstance().fetchReportOptionList()
                // Each emitted result first closes the loading dialog, and then either builds the
                // fragment or shows a toast.
                result.collect {
                    activity.dismissLoadingDialog()
                    when (it) {
                        is Results.Success -> {
                            callback(createFragment(reportEntrance, otherUserId, it.data))
                        }

                        else -> {
                            // Any result other than `Success` is handled as `Failure`, and its
                            // error message is shown as a toast.
                            ToastUtils.showShort((it as Results.Failure).error.message)
                        }
                    }
                }
            }
        }

        fun show(
            activity: BaseActivity<*>,
            reportEntrance: ReportEntrance,
            otherUserId: Long
        ) {
            showAsync(
                activity,
                reportEntrance, otherUserId
            ) {
                val fragmentManager = activity.supportFragmentManager
                // `commitAllowingStateLoss` lets the commit go through even if the network reply
                // arrives after the activity has saved its state, where a plain `commit` would
                // throw.
                fragmentManager.beginTransaction().add(it, null).commitAllowingStateLoss()
            }
        }

    }

    private lateinit var binding: ReportDialogfragmentReportOptionBinding
    private lateinit var dataList: List<ReportOptionBean>
    private lateinit var reportEntrance: ReportEntrance
    /**
     * Stays 0 until the arguments are read in `onViewCreated`.
     */
    private var otherUserId = 0L
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The close listeners are set before the argument check below, so the dialog can still be
        // dismissed if that check returns early.
        binding.root.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // If the entrance is missing, setup stops here and the list stays without an adapter.
        val reportEntrance = requireArguments().getParcelable<ReportEntrance>(EXTRA_REPORT_ENTRANCE)
            ?: return

        this.reportEntrance = reportEntrance

        otherUserId = requireArguments().getLong(EXTRA_OTHER_USER_ID, 0)

        // A missing list falls back to an empty list, which shows no rows.
        dataList = requireArguments().getParcelableArrayList(EXTRA_DATA_LIST) ?: listOf()

        binding.rvOptions.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        val adapter = ReportOptionAdapter()
        adapter.submitList(dataList)
        // The lambda uses the local `reportEntrance` and the `otherUserId` field, and both are
        // read from the arguments above.
        adapter.setOnItemClickListener {
            val fragment = ReportDialogFragment.newInstance(reportEntrance, otherUserId, it)
            fragment.show(requireActivity().supportFragmentManager, null)
            // Dismisses only after the next dialog has been shown on the activity's fragment
            // manager, which does not depend on this fragment staying attached.
            dismissAllowingStateLoss()
        }
        binding.rvOptions.adapter = adapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =
            inflater.inflate(R.layout.report_dialogfragment_report_option, container, false)
        // This is the only place `binding` is assigned, and `onViewCreated` and `onStart` rely on
        // it already being set.
        binding = ReportDialogfragmentReportOptionBinding.bind(view)
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies a transparent style, and `onStart` also clears the window background.
        setStyle(STYLE_NORMAL, com.syrabex.libservice.R.style.transparentDialogStyle)
    }

    override fun onStart() {
        super.onStart()
        val window: Window? = this.dialog?.window
        if (window != null) {
            val params = window.attributes
            // Fixes the dialog width to the `dp_311` dimension and lets the height wrap the
            // content.
            params.width = resources.getDimensionPixelSize(R.dimen.dp_311)
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = params
            window.setGravity(Gravity.CENTER)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // Limit the list height so the dialog fits between the status and navigation bars
        val rvOptions = binding.rvOptions
        val layoutParams = binding.rvOptions.layoutParams as ConstraintLayout.LayoutParams
        // For example, with a 2400 px screen, an 80 px status bar, a 120 px navigation bar,
        // `dp_20` resolving to 60 px and a 40 px top margin, the cap is 2400 - 80 - 120 - 120 - 40
        // = 2040 px.
        layoutParams.matchConstraintMaxHeight =
            ScreenUtils.getScreenHeight() -
                    BarUtils.getStatusBarHeight() -
                    BarUtils.getNavBarHeight() -
                    resources.getDimensionPixelSize(com.syrabex.libservice.R.dimen.dp_20) * 2 -
                    (binding.rvOptions.layoutParams as ConstraintLayout.LayoutParams).topMargin
        // Setting the params again makes the view request a layout pass with the new maximum
        // height.
        rvOptions.layoutParams = layoutParams

        // Lets the back button and outside touches dismiss the dialog.
        isCancelable = true
    }

}
