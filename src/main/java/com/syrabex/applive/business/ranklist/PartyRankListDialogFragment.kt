/*
 * Shows a bottom-anchored dialog with three tabs over a ViewPager2: the online audience, a daily
 * contribution list and a 7-day contribution list, all for the party id passed to newInstance. The
 * tabs are plain views added to the tab layout, so taps and swipes are linked by hand: a tap sets
 * the pager's current item, and the page callback restyles the tabs. The tab order in
 * onViewCreated must match the positions in createFragment, because each child's index is the page
 * it opens. The dialog opens on the daily list.
 */
package com.syrabex.applive.business.ranklist

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ScreenUtils
import com.syrabex.applive.R
import com.syrabex.applive.databinding.LiveDialogfragmentPartyRankListBinding
import com.syrabex.common.utils.viewBinding
import com.syrabex.libbase.base.dialog.BaseDialogFragment

class PartyRankListDialogFragment : BaseDialogFragment() {

    private val binding by viewBinding(LiveDialogfragmentPartyRankListBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.live_dialogfragment_party_rank_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument bundle or key gives party id 0, which is still passed to both
        // contribution pages.
        val partyId = arguments?.getLong(EXTRA_PARTY_ID, 0L) ?: 0L
        // Clears the layout first so the three tabs added below sit at indexes 0 to 2.
        binding.tabLayout.removeAllViews()
        binding.tabLayout.addView(createTab(R.string.live_online_user))
        binding.tabLayout.addView(createTab(R.string.live_daily_contribution_list))
        binding.tabLayout.addView(createTab(R.string.live_7_day_contribution_list))
        binding.tabLayout.children.forEachIndexed { index, tab ->
            tab.setOnClickListener {
                binding.viewPager2.currentItem = index
            }
        }
        binding.viewPager2.adapter = object : FragmentStateAdapter(requireActivity()) {
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    1 -> PartyContributionListFragment.newInstance(PartyContributionListFragment.TYPE_DAILY, partyId)
                    2 -> PartyContributionListFragment.newInstance(PartyContributionListFragment.TYPE_WEEKLY, partyId)
                    else -> PartyOnlineUserListFragment.create()
                }
            }

            override fun getItemCount(): Int {
                return 3
            }

        }
        // 保留全部三个页面
        binding.viewPager2.offscreenPageLimit = 2
        binding.viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                onTabSelected(position)
            }
        })
        // This is set after the callback is registered, so onPageSelected runs and highlights tab
        // 1. Until then all tabs keep the unselected style from createTab.
        binding.viewPager2.currentItem = 1

        binding.ivRule.setOnClickListener {
            val fragment = PartyRankRuleDialogFragment.newInstance()
            // The rule dialog is shown on the parent fragment manager, so it is a sibling of this
            // dialog rather than its child.
            fragment.show(parentFragmentManager, null)
        }
    }

    private fun createTab(@StringRes textResId: Int): View {
        val tabView: View =
            LayoutInflater.from(context)
                .inflate(R.layout.live_item_rank_tab, binding.tabLayout, false)
        // The cast needs the inflated root to be a TextView; the tvContent lookup then labels and
        // styles the view with that id.
        setTabStyle(tabView as TextView, false)
        tabView.findViewById<TextView>(R.id.tvContent)?.setText(textResId)
        return tabView
    }

    private fun onTabSelected(position: Int) {
        val tabLayout = binding.tabLayout
        // Every tab is reset to the unselected style first, so only the tab at position stays
        // highlighted.
        tabLayout.children.forEach { v -> this.setTabStyle(v as TextView, false) }
        val tab = binding.tabLayout.getChildAt(position)
        this.setTabStyle(tab as TextView, true)
    }

    private fun setTabStyle(tab: TextView, isSelected: Boolean) {
        tab.findViewById<TextView>(R.id.tvContent)?.apply {
            this.setTextColor(
                resources.getColor(
                    if (isSelected) R.color.gray_3
                    else R.color.gray_6
                )
            )
            this.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimensionPixelSize(
                    if (isSelected) R.dimen.sp_18
                    else R.dimen.sp_16
                ).toFloat()
            )
        }
        if (isSelected) {
            // The selected tab either shares the row equally or, if its text is too wide, takes
            // its own width. Say maxSingleWidth is 960 px. A tab measuring 300 px (at most 320)
            // gets weight 1 like the others. One measuring 400 px keeps its wrapped width, capped
            // at 640 px, and the other two split what is left.
            val maxWidth = ScreenUtils.getScreenWidth()
            val maxSingleWidth = maxWidth - resources.getDimensionPixelSize(R.dimen.dp_37)
            // 先尝试wrap
            tab.layoutParams =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    weight = 0f
                }
            // Removes any cap left by an earlier selection before measuring.
            tab.maxWidth = Int.MAX_VALUE
            // A zero measure spec is UNSPECIFIED, so this measures the text at its natural width.
            tab.measure(0, 0)
            // 如果宽度小于1/3了
            if (tab.measuredWidth <= maxSingleWidth / 3) {
                tab.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                    weight = 1f
                }
            } else {
                tab.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                tab.maxWidth = (maxSingleWidth * 1f / 6 * 4).toInt()
            }
        } else {
            // Unselected tabs have zero width and weight 1, so they split whatever space the
            // selected tab leaves.
            tab.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
                .apply {
                    weight = 1f
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.transparentDialogStyle)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                val params = window.attributes
                // The window is full width and as tall as its content, pinned to the bottom with a
                // transparent background so the layout's own background shows.
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                window.attributes = params
                window.setGravity(Gravity.BOTTOM)
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
        isCancelable = true
    }

    companion object {

        const val EXTRA_PARTY_ID = "extra_party_id"

        @JvmStatic
        fun newInstance(partyId: Long) = PartyRankListDialogFragment().apply {
            arguments = bundleOf(EXTRA_PARTY_ID to partyId)
        }
    }

}
