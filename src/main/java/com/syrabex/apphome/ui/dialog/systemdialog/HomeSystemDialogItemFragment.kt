/*
 * Shows one system dialog item inside HomeSystemDialogFragment: its image, plus a tap area whose
 * action depends on the item's linkType. newInstance() puts the item into the arguments.
 * initData() reads it back and wires up the click. After a handled link type is acted on, the
 * parent dialog is closed.
 */
package com.syrabex.apphome.ui.dialog.systemdialog

import android.annotation.SuppressLint
import androidx.core.os.bundleOf
import com.syrabex.apphome.databinding.HomeItemSystemDialogBinding
import com.syrabex.apphome.server.result.HomeSystemDialogItemBean
import com.syrabex.libbase.base.fragment.BaseFragment
import com.syrabex.libservice.router.AppRouter
import com.syrabex.libservice.router.RouterNavigator
import com.syrabex.libservice.utils.GlideImageUtils

class HomeSystemDialogItemFragment : BaseFragment<HomeItemSystemDialogBinding>() {

    /**
     * Does nothing unless the parent fragment is a HomeSystemDialogFragment.
     */
    private fun dismiss() {
        (parentFragment as? HomeSystemDialogFragment)?.dismissAllowingStateLoss()
    }


    companion object {
        private const val EXTRA_DATA = "extra_data"

        fun newInstance(data: HomeSystemDialogItemBean): HomeSystemDialogItemFragment {
            return HomeSystemDialogItemFragment().apply {
                val bundle = bundleOf(
                    EXTRA_DATA to data
                )
                arguments = bundle
            }
        }
    }

    override fun initView() {
    }

    @SuppressLint("CheckResult")
    override fun initData() {
        super.initData()
        // Throws if the fragment was not created through newInstance().
        val data = arguments?.getParcelable<HomeSystemDialogItemBean>(EXTRA_DATA)!!

        GlideImageUtils.loadImageWithPlaceholder(binding.ivImage, data.picUrl)
        // A null linkType becomes 0, which matches no branch, so a tap does nothing.
        val linkType = data.linkType ?: 0
        binding.viewClickJumpArea.setOnClickListener {
            when (linkType) {
                1, 2 -> {
                    // Types 1 and 2 both open the link as a URL with source id 10.
                    AppRouter.openUrlWithSourceId(data.link, 10L)
                    dismiss()
                }
                3 -> {
                    var positionInfo = 0L
                    try {
                        // E.g. "120" gives 120; a non-numeric link is caught and the duration
                        // stays 0.
                        positionInfo = data.link?.toLong() ?: 0L
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    RouterNavigator.getCallRouteService().setDuration(positionInfo)
                    dismiss()
                }
                4 -> {
                    var id = 0
                    var type = 0
                    if (!data.link.isNullOrEmpty()) {
                        try {
                            // E.g. "partyId=42&partyType=3" gives id 42 (the text between
                            // "partyId=" and the first "&") and type 3 (everything after
                            // "partyType="). If the type parse throws, the id already parsed is
                            // kept.
                            id = data.link!!.substring(data.link!!.indexOf("partyId=") + 8, data.link!!.indexOf("&")).toInt()
                            type = data.link!!.substring(data.link!!.indexOf("partyType=") + 10, data.link!!.length).toInt()
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                    // Called even if parsing failed, in which case one or both values are still 0.
                    RouterNavigator.getCallRouteService().setCallStatus(id, type)
                    dismiss()
                }
            }
        }

    }
}
