package com.syrabex.libservice.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.syrabex.libbase.base.dialog.BaseLifecycleDialog
import com.syrabex.libbase.utils.KVUtil
import com.syrabex.libbase.utils.LanguageUtil
import com.syrabex.libbase.utils.rx.RxUtil
import com.syrabex.libservice.R
import com.syrabex.libservice.databinding.MessageDialogVideoInvitationBinding
import com.syrabex.libservice.manager.call.CallManager
import com.syrabex.libservice.server.api.ServiceApiRepo
import com.syrabex.libservice.server.request.SingleInviteRequest
import com.syrabex.libservice.server.result.VideoInvitationResult
import com.syrabex.libservice.utils.GlideImageUtils
import com.dalrivel.rxbus.RxBus

/**
 * 视频邀请弹窗
 */
class VideoInvitationDialog(context: Context) :
    BaseLifecycleDialog<MessageDialogVideoInvitationBinding>(context, R.style.transparentDialogStyle) {

    /** 视频播放 */
    private var player: ExoPlayer? = null

    /**
     * 是否放弃机会
     */
    var giveUp = false

    /**
     * 视频邀请数据
     */
    var invitation = VideoInvitationResult()

    override fun findView() {
        super.findView()
        player = ExoPlayer.Builder(context).build()
    }

    override fun initListener() {
        super.initListener()
        mBinding.ivPickUp.setOnClickListener {
            // 点击接听
            acceptInvite()
        }

        mBinding.ivHangUp.setOnClickListener {
            // 点击挂断
            refuseInvite()
        }

        mBinding.tvGiveUpOpportunities.setOnClickListener {
            // 点击放弃机会【获取时间】
            giveUp = !giveUp
            updateGiveUpIcon()
        }
    }

    override fun initView() {
        layoutFull()
        mBinding.holderVideo.radius = SizeUtils.dp2px(26f).toFloat()
        mBinding.root.setOnClickListener { }

        mBinding.playerView.player = player
        //视频静音
        player?.volume = 0f

        player?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_READY) {
                    mBinding.imgAvatar.visibility = View.GONE
                }
            }
        })
    }

    override fun show() {
        super.show()
        RxBus.get().post("", "tagChatMessageFloatWindow")
        startCountdown()
        initGiveUpState()
    }

    @SuppressLint("CheckResult")
    private fun startCountdown() {
        // 倒计时，10s挂断
        mBinding.tvDownTime.text = "00:10"
        RxUtil.countdown(10L).compose(bindUntilEventDestroy())
            .subscribe {
                if (it != null && it == 0L) {
                    if (giveUp) {
                        giveUpInvite()
                    } else {
                        dismiss()
                    }
                }
                mBinding.tvDownTime.text = "00:0$it"
            }
    }

    @SuppressLint("CheckResult")
    fun playVideo(videoUrl: String) {
        val mediaItem = MediaItem.fromUri(videoUrl)
        player?.setMediaItem(mediaItem)
        player?.prepare()
        player?.play()
    }

    @SuppressLint("CheckResult")
    private fun acceptInvite() {
        val request = SingleInviteRequest()
        request.id = invitation.id.toLong()

        ServiceApiRepo.get().singleInviteAgree(request)
            .doFinally { dismiss() }
            .subscribe({
                // 进入视频聊天页面
                CallManager.getInstance().startVoiceCall(mContext, invitation.otherId)
                getCallSource()
            }, { })
    }

    @SuppressLint("CheckResult")
    private fun giveUpInvite() {
        ServiceApiRepo.get().singleInviteGiveUp()
            .doFinally { dismiss() }
            .compose(bindUntilEventDestroy())
            .subscribe { dismiss() }
    }

    @SuppressLint("CheckResult")
    private fun refuseInvite() {
        // 拒绝邀请
        val request = SingleInviteRequest()
        request.id = invitation.id.toLong()
        request.giveUp = giveUp

        ServiceApiRepo.get().singleInviteRefuse(request)
            .doFinally { dismiss() }
            .compose(bindUntilEventDestroy())
            .subscribe({ }, { })
    }

    override fun dismiss() {
        super.dismiss()
        saveInviteState()
        player?.release()
    }

    override fun getCallSource(): Int {
        return 25
    }


    private fun initGiveUpState() {
        // 从SP中获取最后一条数据的点击状态
        val hangUp = KVUtil.get("tagVideoInvitationHangUp", 0)
        if (hangUp >= 2) {
            // 样式显示为放弃机会【获取时间】（红底白字样式）
            mBinding.tvGiveUpOpportunities.background = AppCompatResources.getDrawable(mContext, R.drawable.message_shape_ff5050)
            mBinding.tvGiveUpOpportunities.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            giveUp = true
        } else {
            giveUp = false
        }
        updateGiveUpIcon()
    }

    private fun saveInviteState() {
        // 保存最后一次关闭时的状态
        val hangUp = KVUtil.get("tagVideoInvitationHangUp", 0)
        if (hangUp == 0) {
            KVUtil.put("tagVideoInvitationHangUp", 1)
        }
        if (hangUp == 1) {
            KVUtil.put("tagVideoInvitationHangUp", 2)
        }
        if (giveUp) {
            KVUtil.put("tagVideoInvitationHangUp", 3)
        }
        KVUtil.put("tagVideoInvitationTime", System.currentTimeMillis())
    }

    private fun updateGiveUpIcon() {
        //更新显示状态
        //更新上下左右四个方向Drawable
        val drawable = if (giveUp) {
            AppCompatResources.getDrawable(mContext, R.drawable.message_give_up_select)
        } else {
            AppCompatResources.getDrawable(mContext, R.drawable.message_give_up_unselect)
        }
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)

        if (LanguageUtil.isCurrentAr()) {
            //复合效果，在右
            mBinding.tvGiveUpOpportunities.setCompoundDrawables(null, null, drawable, null)
        } else {
            //复合效果，在左
            mBinding.tvGiveUpOpportunities.setCompoundDrawables(drawable, null, null, null)
        }
    }

    fun bindInvitation(invitation: VideoInvitationResult) {
        this.invitation = invitation
        GlideImageUtils.loadImageWithPlaceholder(mBinding.imgAvatar, invitation.otherBasic.callShowUrl)
        mBinding.tvUserName.text = invitation.otherBasic.nickname
        playVideo(invitation.playUrl)
    }

}
