/*
 * Hosts the guess-number screen at an ARouter path, holding sourceType (0 unless ARouter's
 * autowiring fills it from the "sourceType" extra), and initViews places one GuessNumberFragment
 * built from that value into R.id.container.
 */
package com.syrabex.guessnumber.ui.guessnumber

import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.syrabex.guessnumber.R
import com.syrabex.guessnumber.databinding.GuessNumberActivityBinding
import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/guess_number/guess_number_pager")
@AndroidEntryPoint
class GuessNumberActivity: Hilt_GuessNumberActivity<GuessNumberActivityBinding>() {
    companion object {
        const val FRAGMENT_TAG = "GuessNumberFragment"
    }

    @Autowired(name = "sourceType")
    @JvmField
    var sourceType: Int = 0

    override fun initViews() {
        val fm: FragmentManager = supportFragmentManager
        val fragment = fm.findFragmentByTag(FRAGMENT_TAG)

        // Adding only when no fragment carries the tag avoids a second copy after recreation, when
        // the FragmentManager has already restored the earlier one.
        if (fragment == null) {
            fm.beginTransaction()
                .add(R.id.container,
                    GuessNumberFragment.newInstance(sourceType,0), FRAGMENT_TAG)
                .commitAllowingStateLoss()
        }
    }
}
