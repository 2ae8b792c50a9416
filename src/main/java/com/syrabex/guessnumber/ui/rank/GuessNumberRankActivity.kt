package com.syrabex.guessnumber.ui.rank

import com.alibaba.android.arouter.facade.annotation.Route
import com.syrabex.guessnumber.R
import com.syrabex.guessnumber.databinding.GuessNumberRuleActivityBinding
import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/guess_number/guess_number_rank_pager")
@AndroidEntryPoint
class GuessNumberRankActivity :
	Hilt_GuessNumberRankActivity<GuessNumberRuleActivityBinding>() {
	
	companion object {
		const val TAG = "GuessNumberRankFragment"
	}
	
	override fun initView() {

		addRankFragment()
	}
	
	private fun addRankFragment() {
		// The tag check stops a second fragment from being added after recreation, when the
		// restored one already exists.
		if (supportFragmentManager.findFragmentByTag(TAG) == null) {
			supportFragmentManager.beginTransaction()
				.add(R.id.container, GuessNumberRankFragment.newInstance(), TAG)
				.commitAllowingStateLoss()
		}
	}

}
