/*
 * Hosts the statistics screen by putting a single GuessNumberStatisticsFragment into
 * R.id.container when the activity's views are set up.
 */
package com.syrabex.guessnumber.ui.statistics

import com.alibaba.android.arouter.facade.annotation.Route
import com.syrabex.guessnumber.R
import com.syrabex.guessnumber.databinding.GuessNumberRuleActivityBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/guess_number/guess_number_statistics_pager")
class GuessNumberStatisticsActivity : Hilt_GuessNumberStatisticsActivity<GuessNumberRuleActivityBinding>() {

    override fun initViews() {
        val fragmentManager = supportFragmentManager
        // The fragment manager restores added fragments after recreation, so looking up the tag
        // first keeps a second copy from being stacked on the restored one.
        var fragment = fragmentManager.findFragmentByTag(FRAGMENT_TAG)
        if (fragment == null) {
            fragment = GuessNumberStatisticsFragment.newInstance()
            // commitAllowingStateLoss lets the add go through even after state is saved, at the
            // cost that such an add may not survive a restore.
            fragmentManager.beginTransaction().add(R.id.container, fragment, FRAGMENT_TAG).commitAllowingStateLoss()
        }
    }

    companion object {
        const val FRAGMENT_TAG = "GuessNumberStatisticsFragment"
    }

}
