/*
 * Hosts the rule table as a full page by placing GuessNumberRuleFragment in the container. The
 * fragment is made with newInstance, so its toolbar navigation finishes this activity.
 */
package com.syrabex.guessnumber.ui.rule

import com.alibaba.android.arouter.facade.annotation.Route
import com.syrabex.guessnumber.R
import com.syrabex.guessnumber.databinding.GuessNumberRuleActivityBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/guess_number/guess_number_rule_pager")
class GuessNumberRuleActivity: Hilt_GuessNumberRuleActivity<GuessNumberRuleActivityBinding>() {
    companion object {
        const val FRAGMENT_TAG = "GuessNumberRuleFragment"
    }

    override fun initViews() {
        val fm = supportFragmentManager
        // After recreation the fragment manager restores the fragment itself, so this tag check
        // stops a second copy from being added.
        if (fm.findFragmentByTag(FRAGMENT_TAG) != null) {
            return
        }

        fm.beginTransaction()
            .add(R.id.container, GuessNumberRuleFragment.newInstance(), FRAGMENT_TAG)
            .commitAllowingStateLoss()
    }
}
