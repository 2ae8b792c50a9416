/*
 * Shows three card lists in a swipeable pager with a matching tab strip, and opens on the tab
 * given by tabIndex. initViews sets the pager adapter and lets TabLayoutMediator create and title
 * the tabs. It then adds a listener that restyles a tab's title when the tab gains or loses
 * selection. Each page is a fragment looked up by route path through ARouter.
 */
package com.syrabex.appuser.ui.activity

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.syrabex.appuser.databinding.UserActivityCallCardBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/user/activity/callCard")
class CallCardActivity : Hilt_CallCardActivity<UserActivityCallCardBinding>() {
    /**
     * Index of the tab to open first, filled from the "position" value by ARouter injection; 0 to
     * 2 match a page.
     */
    @Autowired(name = "position")
    @JvmField
    var tabIndex: Int = 0

    /**
     * The mediator selects tab 0 before the selection listener is added, so tab 0 gets no
     * onTabSelected at startup. This bolds its title directly, but does not apply the 16dp size.
     */
    private fun boldFirstTab() {
        val firstTab = binding.tabLayout.getTabAt(0)
        // Trimming removes leading and trailing characters at or below a space, such as spaces and
        // newlines.
        val boldedTitle = firstTab?.text.toString().trim { it <= ' ' }
        val spName = SpannableString(boldedTitle)
        spName.setSpan(
            android.text.style.StyleSpan(Typeface.BOLD),
            0,
            boldedTitle.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        firstTab?.text = spName
    }

    override fun initViews() {
        binding.pager.adapter = CardHolderPagerAdapter(this)
        // Tab order must match the page order in createFragment; a position outside 0 to 2 leaves
        // its tab untitled.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            run {
                if (position == 0) tab.text = getString(com.syrabex.appuser.R.string.title_match_card)
                if (position == 1) tab.text = getString(com.syrabex.appuser.R.string.call_discount_card)
                if (position == 2) tab.text = getString(com.syrabex.appuser.R.string.calling_card)

            }
        }.attach()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // A fresh SpannableString replaces any earlier styling, here normal weight at
                // 14dp; the true argument makes the size density-independent.
                tab?.text?.apply {
                    val unboldedTitle = tab.text.toString().trim { it <= ' ' }
                    val spName = SpannableString(unboldedTitle)

                    spName.setSpan(
                        StyleSpan(Typeface.NORMAL),
                        0,
                        unboldedTitle.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    spName.setSpan(
                        AbsoluteSizeSpan(14, true),
                        0,
                        spName.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    );
                    tab.text = spName
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A selected tab gets bold weight at 16dp, two more than an unselected one.
                tab?.text?.apply {
                    val boldedTitle = tab.text.toString().trim { it <= ' ' }
                    val spName = SpannableString(boldedTitle)

                    spName.setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        boldedTitle.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    spName.setSpan(
                        AbsoluteSizeSpan(16, true),
                        0,
                        spName.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    );
                    tab.text = spName
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        boldFirstTab()

        // When tabIndex is 0, that tab is already selected, so this counts as a reselect, which
        // does nothing, and the bold from boldFirstTab stays. When tabIndex is 2, tab 2 becomes
        // bold at 16dp and tab 0 goes back to normal at 14dp.
        val tab = binding.tabLayout.getTabAt(tabIndex)
        binding.tabLayout.selectTab(tab)
    }

    inner class CardHolderPagerAdapter(activity: AppCompatActivity) :
        FragmentStateAdapter(activity) {
        /**
         * Positions 0 and 1 have their own routes, and every other position falls through to the
         * calling-card route.
         */
        override fun createFragment(position: Int): Fragment {
            if (position == 0) {
                return ARouter.getInstance()
                    .build("/user/fragment/callCard")
                    .navigation() as Fragment
            }
            if (position == 1) {
                return ARouter.getInstance()
                    .build("/app/user/CallDiscountCard")
                    .navigation() as Fragment
            }
            return ARouter.getInstance()
                .build("/app/user/callingCardFragment")
                .navigation() as Fragment
        }

        /**
         * Must equal the number of tabs titled in initViews.
         */
        override fun getItemCount(): Int {
            return 3
        }
    }

}
