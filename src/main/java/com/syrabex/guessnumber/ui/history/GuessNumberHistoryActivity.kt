/*
 * Shows the guess-number history screen: a routed, Hilt-injected activity whose view setup adds
 * the history fragment into the container view under a fixed tag, so later setups find it instead
 * of adding another.
 */
package com.syrabex.guessnumber.ui.history

import com.alibaba.android.arouter.facade.annotation.Route
import com.syrabex.guessnumber.R
import com.syrabex.guessnumber.databinding.GuessNumberRuleActivityBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/guess_number/guess_number_history_pager")
class GuessNumberHistoryActivity : Hilt_GuessNumberHistoryActivity<GuessNumberRuleActivityBinding>() {

    companion object {
        /**
         * Used for both the lookup and the add, so the two must match.
         */
        const val fragmentTag = "GuessNumberHistoryFragment"
    }

    override fun initViews() {
        supportFragmentManager.run {
            // Only add the fragment if it is not already attached (e.g. after recreation)
            if (findFragmentByTag(fragmentTag) == null) {
                // The state-loss commit does not throw after state is saved, though this add may
                // then be lost.
                beginTransaction()
                    .add(R.id.container, GuessNumberHistoryFragment.newInstance(), fragmentTag)
                    .commitAllowingStateLoss()
            }
        }
    }
}
