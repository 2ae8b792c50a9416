/*
 * Shows one tab of a party's contribution ranking, either the daily or the weekly list, chosen by
 * an argument. newInstance packs the list type and party id into the arguments. initView creates
 * the adapter and attaches it to the RecyclerView. initData reads the arguments, starts collecting
 * the view model's state and then asks the view model to load that party's data. Each Success
 * state fills the list, toggles the empty view and fills a "my rank" row for the current user;
 * because adapter is lateinit and set only in initView, initView must have run before the first
 * Success arrives.
 */
package com.syrabex.applive.business.ranklist

import android.graphics.Color
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.syrabex.applive.databinding.LiveFragmentContributionListBinding
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager
import com.syrabex.libservice.manager.app.LevelRuleManager
import com.syrabex.libservice.utils.UserUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PartyContributionListFragment : Hilt_PartyContributionListFragment<LiveFragmentContributionListBinding>() {

    companion object {

        const val EXTRA_TYPE = "extra_type"
        const val EXTRA_PARTY_ID = "extra_party_id"

        const val TYPE_DAILY = 0
        const val TYPE_WEEKLY = 1

        /**
         * Callers pass TYPE_DAILY or TYPE_WEEKLY; any other value is shown as the weekly list,
         * because the checks below only test for TYPE_DAILY.
         */
        fun newInstance(type: Int, partyId: Long): PartyContributionListFragment {
            val args = bundleOf(
                EXTRA_TYPE to type,
                EXTRA_PARTY_ID to partyId,
            )
            val fragment = PartyContributionListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val viewModel: PartyContributionListViewModel by viewModels()
    lateinit var adapter: PartyContributionListAdapter

    override fun initData() {
        super.initData()
        // Missing arguments fall back to the daily list and party id 0.
        val type = arguments?.getInt(EXTRA_TYPE, TYPE_DAILY) ?: TYPE_DAILY
        val partyId = arguments?.getLong(EXTRA_PARTY_ID, 0L) ?: 0L
        val contributionFlow = viewModel.state
        // Collection restarts each time the lifecycle re-enters CREATED and stops below it. States
        // other than Success are ignored, so the views keep whatever they last showed.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                contributionFlow.collect { contribution ->
                    if (contribution is PartyContributionListViewState.Success) {
                        val contributionBean = contribution.data
                        val list = if (type == TYPE_DAILY)
                            contributionBean?.todayList
                        else
                            contributionBean?.sevenDayList

                        val userInfo = if (type == TYPE_DAILY)
                            contributionBean?.todayUserInfo
                        else
                            contributionBean?.sevenUserInfo
                        // A null list clears the adapter by replacing its data with an empty list.
                        adapter.replaceData(list ?: listOf())

                        // 显示空数据
                        binding.layoutEmptyData.root.visibility = if (list.isNullOrEmpty()) View.VISIBLE else View.GONE

                        // The current user's row and its divider are hidden when the period's list
                        // is empty or the response has no user info for that period.
                        if (list.isNullOrEmpty() || userInfo == null) {
                            binding.viewMyRankInfoDivider.visibility = View.GONE
                            binding.layoutMyRankInfo.root.visibility = View.GONE
                        } else {
                            binding.viewMyRankInfoDivider.visibility = View.VISIBLE
                            binding.layoutMyRankInfo.root.visibility = View.VISIBLE
                            // 自己的排行
                            binding.layoutMyRankInfo.run {
                                // A null rank becomes 0. Rank 7 shows "07" and rank 51 shows "-".
                                // A rank of 0 shows "00" and takes the default colours from the
                                // else branch below.
                                val sort = userInfo.rankSort ?: 0
                                if (sort > 50) {
                                    tvRankSort.text = "-"
                                } else {
                                    tvRankSort.text = String.format("%02d", sort)
                                }
                                // Avatar, frame, nickname, flag, gender, age and levels come from
                                // the locally stored current user, not from userInfo; only the
                                // rank and the score come from the response.
                                ivAvatar.loadCircleImage(UserUtil.getHeadUrl2())
                                ivAvatar.setFrameData(UserUtil.getUserPropInfo2()?.avatarFrame)
                                tvNickname.text = UserUtil.getNickname2()
                                flagView.setFlag(UserUtil.getCurrentUser().country)
                                genderAgeView.setData(UserUtil.getCurrentUser().sex, UserUtil.formatBirthday())
                                attrCharm.setValue(LevelRuleManager.getInstance().getCharmLevel(UserUtil.getCharms2()))
                                attrRich.setValue(LevelRuleManager.getInstance().getRichLevel(UserUtil.getRichs2()))
                                // A null score sets the text to null, which leaves the field
                                // blank.
                                tvRankScore.text = userInfo.integralNum?.toString()

                                // Ranks 1 to 3 each colour the rank, nickname and score alike. The
                                // else branch sets the default colours explicitly, so a later
                                // state with a lower rank replaces an earlier top-three colour.
                                when(sort) {
                                    1 -> {
                                        tvRankSort.setTextColor(Color.parseColor("#FF6B22"))
                                        tvNickname.setTextColor(Color.parseColor("#FF6B22"))
                                        tvRankScore.setTextColor(Color.parseColor("#FF6B22"))
                                    }
                                    2 -> {
                                        tvRankSort.setTextColor(Color.parseColor("#479DFF"))
                                        tvNickname.setTextColor(Color.parseColor("#479DFF"))
                                        tvRankScore.setTextColor(Color.parseColor("#479DFF"))
                                    }
                                    3 -> {
                                        tvRankSort.setTextColor(Color.parseColor("#D98F5D"))
                                        tvNickname.setTextColor(Color.parseColor("#D98F5D"))
                                        tvRankScore.setTextColor(Color.parseColor("#D98F5D"))
                                    }
                                    else -> {
                                        tvRankSort.setTextColor(Color.parseColor("#999999"))
                                        tvNickname.setTextColor(Color.parseColor("#333333"))
                                        tvRankScore.setTextColor(Color.parseColor("#333333"))
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The request is sent only after collection has been launched, and its result reaches this
        // fragment through viewModel.state.
        viewModel.requestListData(partyId)
    }

    override fun initView() {
        // The field has to be assigned here, since initData's collector calls replaceData on it.
        adapter = PartyContributionListAdapter()
        binding.rvRank.run {
            layoutManager = MyLinearLayoutManager(requireActivity())
            adapter = this@PartyContributionListFragment.adapter
        }
    }

}
