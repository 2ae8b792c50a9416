/*
 * Shows a full-width dialog for a call match. It fills the images, the name and the charm level
 * from callMatchBean.userBasic. When callMatchBean.playUrl is set, it also plays that clip muted
 * through an ExoPlayer created in initView. Tapping the call button sets callUser, runs
 * onCallClick and closes the dialog, and dismiss then releases the player.
 */
package com.syrabex.applive.ui.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.syrabex.applive.R
import com.syrabex.applive.databinding.LiveDialogMatchComplementBinding
import com.syrabex.libbase.base.dialog.BaseDialog
import com.syrabex.libservice.component.image.CountryFlagHelper
import com.syrabex.libservice.manager.app.LevelRuleManager
import com.syrabex.libservice.server.result.CallMatchBean
import com.syrabex.libservice.utils.GlideImageUtils
import com.syrabex.libservice.utils.UrlUtil

class MatchComplementDialog(context: Context, val callMatchBean: CallMatchBean) : BaseDialog<LiveDialogMatchComplementBinding>(context, R.style.dialogStyle) {

    /**
     * Stays null when playUrl is empty, so every use of it goes through a safe call.
     */
    var mFlExoPlay: ExoPlayer? = null
    /**
     * Only the call button sets this to true, and it does so before onCallClick runs and the
     * dialog closes, so code that reads it after dismissal can tell a call apart from any other
     * close.
     */
    var callUser = false
    var onCallClick: (() -> Unit)? = null

    /**
     * Releases the player after the dialog is dismissed; the field itself is not cleared
     * afterwards.
     */
    override fun dismiss() {
        super.dismiss()
        mFlExoPlay?.release()
    }

    override fun initView() {
        layoutFullWidth()
        GlideImageUtils.loadRoundedImageDefault(
            mBinding.ivHeadBg,
            callMatchBean.userBasic.callShowUrl, 12
        )
        GlideImageUtils.loadRoundedImageDefault(
            mBinding.ivFlag,
            CountryFlagHelper.getInstance().getFlagUrl(callMatchBean.userBasic.country), 12
        )
        GlideImageUtils.loadCircleImage(mBinding.ivAvatar, callMatchBean.userBasic.headUrl)
        mBinding.tvName.text = callMatchBean.userBasic.nickname
        mBinding.atCharm.setValue(LevelRuleManager.getInstance().getCharmLevel(callMatchBean.userBasic.charms))
        mBinding.ivCall.setOnClickListener {
            callUser = true
            onCallClick?.invoke()
            dismiss()
        }
        // The clip area, its rounded corners and the player are set up only for a non-empty
        // playUrl; otherwise no player is built.
        if (!TextUtils.isEmpty(callMatchBean.playUrl)) {
            mBinding.clipLayout.visibility = View.VISIBLE
            mBinding.clipLayout.setRounds(ConvertUtils.dp2px(12f).toFloat())
            mFlExoPlay = ExoPlayer.Builder(mContext).build()
            mFlExoPlay?.volume = 0f // 设置静音
            mBinding.flPlay.player = mFlExoPlay
            val mediaItem = MediaItem.fromUri(UrlUtil.buildImageUrl(callMatchBean.playUrl))
            mFlExoPlay?.setMediaItem(mediaItem)
            mFlExoPlay?.prepare()
            mFlExoPlay?.play()
        }
    }
}
