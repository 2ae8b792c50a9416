package com.syrabex.applive.ui.dialog

import android.content.Context
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrivel.rxbus.RxBus
import com.syrabex.applive.R
import com.syrabex.applive.databinding.LiveDialogLiveRoomUserInfoBinding
import com.syrabex.libbase.base.dialog.BaseLifecycleDialog
import com.syrabex.libbase.utils.view.DialogUtil
import com.syrabex.libservice.manager.app.LevelRuleManager
import com.syrabex.libservice.manager.party.PartyManager
import com.syrabex.libservice.router.AppRouter
import com.syrabex.libservice.server.entity.PartyBasicUserBean
import com.syrabex.libservice.server.entity.PartyRoomUserBean
import com.syrabex.libservice.utils.UserUtil
import com.syrabex.report.api.ReportEntrance
import app.report.ReportService

/**
 * Card of one user in a live room: name, flag, age, charm and rich levels, and the actions the
 * room offers on them (mention, gift, message, report; following the anchor; chat ban for the
 * anchor).
 * Mention, gift and ban are handed to the room through the listeners.
 */
class LiveRoomUserInfoDialog(
    context: Context,
    private val user: PartyBasicUserBean
) : BaseLifecycleDialog<LiveDialogLiveRoomUserInfoBinding>(context, R.style.dialogStyle) {

    private var onBanMessage: ((PartyRoomUserBean) -> Unit)? = null
    private var onAtClick: ((PartyBasicUserBean) -> Unit)? = null
    private var onSendGift: ((PartyBasicUserBean) -> Unit)? = null

    /**
     * The ban state the anchor last set for this user in this dialog; starts from the bean when it
     * carries one.
     */
    private var isBan = (user as? PartyRoomUserBean)?.isBan ?: false

    fun setOnBanMessage(onBanMessage: (PartyRoomUserBean) -> Unit) {
        this.onBanMessage = onBanMessage
    }

    fun setOnAtClick(onAtClick: (PartyBasicUserBean) -> Unit) {
        this.onAtClick = onAtClick
    }

    fun setOnSendGift(onSendGift: (PartyBasicUserBean) -> Unit) {
        this.onSendGift = onSendGift
    }

    override fun initView() {
        DialogUtil.bottomToUp(window)
        val isSelf = user.userId == UserUtil.getUserId2()
        val isAnchor = PartyManager.getInstance().partyId == UserUtil.getUserId2()

        mBinding.tvName.text = user.nickname
        mBinding.flagView.setFlag(user.country)
        mBinding.genderAgeView.setData(user.sex, user.birthday)
        mBinding.attrCharm.setView(2, LevelRuleManager.getInstance().getCharmLevel(user.charms))
        mBinding.attrRich.setView(3, LevelRuleManager.getInstance().getRichLevel(user.richs))
        mBinding.imgAvatar.loadCircleImage(user.headUrl)
        mBinding.imgAvatar.setFrameData(user.avatarFrame)

        // Nothing to do on oneself but look; the ban is the anchor's alone.
        mBinding.ivAtUser.visibility = if (isSelf) View.GONE else View.VISIBLE
        mBinding.ivReport.visibility = if (isSelf) View.GONE else View.VISIBLE
        mBinding.ivBanMessage.visibility = if (isAnchor && !isSelf) View.VISIBLE else View.GONE
        mBinding.llInfo.visibility = if (isSelf) View.GONE else View.VISIBLE
        mBinding.vLine.visibility = if (isSelf) View.GONE else View.VISIBLE
        // The room's follow goes to its anchor, so only the anchor's card offers it. Calls are not
        // made from a live room card.
        mBinding.tvFollow.visibility =
            if (!isSelf && user.userId == PartyManager.getInstance().partyId) View.VISIBLE else View.GONE
        mBinding.clCall.visibility = View.GONE
    }

    override fun initListener() {
        mBinding.imgAvatar.setOnClickListener {
            AppRouter.toUserInfo(user.userId)
            dismiss()
        }
        mBinding.ivAtUser.setOnClickListener {
            dismiss()
            onAtClick?.invoke(user)
        }
        mBinding.ivBanMessage.setOnClickListener {
            isBan = !isBan
            val roomUser = PartyRoomUserBean()
            roomUser.from(user)
            roomUser.isBan = isBan
            onBanMessage?.invoke(roomUser)
            dismiss()
        }
        mBinding.ivReport.setOnClickListener {
            val reportService = ARouter.getInstance().build("/report/reportService").navigation() as? ReportService
            reportService?.showReportDialog(ReportEntrance.LIVE, user.userId)
            dismiss()
        }
        mBinding.clSendGift.setOnClickListener { onSendGift?.invoke(user) }
        mBinding.clMessage.setOnClickListener {
            AppRouter.toChat(user.userId)
            dismiss()
        }
        mBinding.tvFollow.setOnClickListener {
            RxBus.get().post("", "tagPartyFollow")
            mBinding.tvFollow.visibility = View.GONE
        }
    }
}
