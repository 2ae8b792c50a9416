/*
 * Shows the party rank rules in a full-width dialog pinned to the bottom of the screen, which the
 * user closes with the back icon. onCreate applies the transparent style, onCreateView inflates
 * the layout, and onStart sizes and places the window once the dialog exists.
 */
package com.syrabex.applive.business.ranklist

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.syrabex.applive.R
import com.syrabex.applive.databinding.LiveDialogfragmentPartyRankRuleBinding
import com.syrabex.common.utils.viewBinding
import com.syrabex.libbase.base.dialog.BaseDialogFragment

class PartyRankRuleDialogFragment : BaseDialogFragment() {
    private val binding by viewBinding(LiveDialogfragmentPartyRankRuleBinding::bind)

    companion object {

        fun newInstance(): PartyRankRuleDialogFragment {
            val args = Bundle()
            val fragment = PartyRankRuleDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is built, which is why it runs in onCreate
        // and not later.
        setStyle(STYLE_NORMAL, R.style.transparentDialogStyle)
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            it.window?.let {  window ->
                val attributes = window.attributes
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
                // The attributes are copied out, changed and assigned back, and only that
                // assignment applies the new width and height.
                window.attributes = attributes
                window.setGravity(Gravity.BOTTOM)
                // Color 0 is fully transparent, so only the layout's own background is visible.
                window.setBackgroundDrawable(ColorDrawable(0))
            }
        }
        isCancelable = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivBack.setOnClickListener {
            // This close path does not throw if the click arrives after the fragment has saved its
            // state.
            dismissAllowingStateLoss()
        }
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The binding delegate binds to the view returned here rather than inflating its own, so
        // this layout must match the binding class.
        return inflater.inflate(R.layout.live_dialogfragment_party_rank_rule, container, false)
    }

}
