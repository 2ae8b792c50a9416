package com.syrabex.applive.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.syrabex.applive.R
import com.syrabex.applive.databinding.LiveDialogLiveRoomGiftRankBinding
import com.syrabex.applive.server.api.LiveApiRepo
import com.syrabex.applive.server.entiey.FansRankUser
import com.syrabex.applive.server.request.LiveRoomGiftRankRequest
import com.syrabex.applive.ui.adapter.LiveRoomGiftRankAdapter
import com.syrabex.libbase.base.dialog.BaseLifecycleDialog
import com.syrabex.libbase.utils.text.DateUtils
import com.syrabex.libbase.utils.view.DialogUtil
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager
import com.syrabex.libservice.manager.app.LevelRuleManager
import com.syrabex.libservice.utils.UserUtil

class LiveRoomGiftRankDialog(context: Context, val partyId: Long) :
    BaseLifecycleDialog<LiveDialogLiveRoomGiftRankBinding>(context, R.style.dialogStyle) {

    var liveRoomGiftRankAdapter: LiveRoomGiftRankAdapter? = null

    @SuppressLint("CheckResult")
    private fun getGiftRankList() {
        LiveApiRepo.get().getLiveRoomGiftRank(
            LiveRoomGiftRankRequest(
                partyId
            )
        )
            .compose(bindUntilEventDestroy())
            .subscribe { liveGiftRankBean ->
                if ((liveGiftRankBean.fansRankUserList?.size ?: 0) > 0) {
                    mBinding.emptyData.llEmptyData.visibility = View.GONE
                }
                liveRoomGiftRankAdapter?.setNewData(liveGiftRankBean.fansRankUserList)
                mBinding.imgTopAvatar.loadCircleImage(liveGiftRankBean.anchorUser?.headUrl)
                mBinding.tvTopName.text =
                    "${mContext.getString(R.string.live_fans_rank_stoken)}(${liveGiftRankBean.currentCoins}Token)"
                var myFansUser: FansRankUser? = null

                // the last matching entry wins
                liveGiftRankBean.fansRankUserList?.let {
                    for (item in it) {
                        if (item.userBasic?.userId == UserUtil.getUserId2()) {
                            myFansUser = item
                        }
                    }
                }

                if (partyId != UserUtil.getUserId2()) {
                    mBinding.shadowLayout.visibility = View.VISIBLE
                    setMyRankItem(myFansUser)
                }

            }
    }

    private fun setMyRankItem(fansRankUser: FansRankUser?) {
        var userBean = UserUtil.getCurrentUser()
        mBinding.myRank.imgAvatar.loadCircleImage(userBean.headUrl)
        mBinding.myRank.flagView.setFlag(userBean.country)
        mBinding.myRank.tvName.text = userBean.nickname
        if (userBean.sex == 1) {
            mBinding.myRank.attrCharm.visibility = View.VISIBLE
            mBinding.myRank.attrRich.visibility = View.GONE
            mBinding.myRank.attrCharm.setValue(LevelRuleManager.getInstance().getCharmLevel(userBean.charms))
        } else {
            mBinding.myRank.attrRich.visibility = View.VISIBLE
            mBinding.myRank.attrCharm.visibility = View.GONE
            mBinding.myRank.attrRich.setValue(LevelRuleManager.getInstance().getRichLevel(userBean.richs))
        }
        val age = DateUtils.computeAge(userBean.birthday.toLong())
        mBinding.myRank.genderAgeView.setData(userBean.sex, age)
        if (fansRankUser == null) {
            mBinding.myRank.tvRank.text = "50+"
            mBinding.myRank.tvDiamond.text = "0"
            mBinding.myRank.tvRank.setTextColor(ContextCompat.getColor(mContext, R.color.gray_9))
            mBinding.myRank.tvDiamond.setTextColor(ContextCompat.getColor(mContext, R.color.gray_3))
        } else {
            val rank = fansRankUser.rankNum
            mBinding.myRank.tvRank.text = if (rank < 10) "0$rank" else rank.toString()
            mBinding.myRank.tvDiamond.text = fansRankUser.currentCoins.toString()
            when (rank) {
                1 -> {
                    mBinding.myRank.tvRank.setTextColor(Color.parseColor("#FF3737"))
                    mBinding.myRank.tvDiamond.setTextColor(Color.parseColor("#FF3737"))
                }
                2 -> {
                    mBinding.myRank.tvRank.setTextColor(Color.parseColor("#FF7F37"))
                    mBinding.myRank.tvDiamond.setTextColor(Color.parseColor("#FF7F37"))
                }
                3 -> {
                    mBinding.myRank.tvRank.setTextColor(Color.parseColor("#FFC137"))
                    mBinding.myRank.tvDiamond.setTextColor(Color.parseColor("#FFC137"))
                }

                else -> {
                    mBinding.myRank.tvRank.setTextColor(ContextCompat.getColor(mContext, R.color.gray_3))
                    mBinding.myRank.tvDiamond.setTextColor(ContextCompat.getColor(mContext, R.color.gray_3))
                }
            }
        }
    }

    override fun initView() {
        DialogUtil.bottomToUp(window)
        setDialogHeight(421)
        mBinding.rvUser.layoutManager = MyLinearLayoutManager(mContext)
        liveRoomGiftRankAdapter = LiveRoomGiftRankAdapter(mContext)
        mBinding.rvUser.adapter = liveRoomGiftRankAdapter
        getGiftRankList()
    }
}
