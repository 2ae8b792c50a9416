/*
 * Shows a recommended user from a CallMatchBean as a full-screen dialog: avatar, country flag,
 * name, charm level and a description chosen by match type. It can also show a muted video preview
 * and runs a per-second countdown that closes the dialog. initView builds the views and starts the
 * player and the countdown coroutine, and dismiss tears both down. The click handlers read
 * onCallClick and onDismissClick only when tapped, so the caller can set them any time before a
 * tap.
 */
package com.syrabex.applive.ui.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.syrabex.applive.databinding.LiveDialogRecommendUserBinding
import com.syrabex.libbase.base.dialog.BaseDialog
import com.syrabex.libbase.utils.KVUtil
import com.syrabex.libservice.R
import com.syrabex.libservice.component.image.CountryFlagHelper
import com.syrabex.libservice.manager.app.LevelRuleManager
import com.syrabex.libservice.server.result.CallMatchBean
import com.syrabex.libservice.utils.GlideImageUtils
import com.syrabex.libservice.utils.UrlUtil
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class CallRecommendUserDialog(
    context: Context,
    val callMatchBean: CallMatchBean,
    val downTime: Long,
    val isCallPrepare: Boolean
) : BaseDialog<LiveDialogRecommendUserBinding?>(context, R.style.dialogStyle) {

    /**
     * Created only when playUrl is non-empty, and released in dismiss.
     */
    private var mFlExoPlay: ExoPlayer? = null
    var onCallClick: (() -> Unit)? = null
    var onDismissClick: (() -> Unit)? = null
    /**
     * Uses the main dispatcher so the countdown can update views; dismiss cancels it, which also
     * ends the countdown loop.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    /**
     * Logs and swallows exceptions from the base dismiss so the player release and scope cancel
     * below still run.
     */
    override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mFlExoPlay?.release()
        coroutineScope.cancel()
    }

    override fun initView() {
        layoutFull()
        GlideImageUtils.loadRoundedImageDefault(
            mBinding!!.ivHeadBg,
            callMatchBean.userBasic.callShowUrl,
            12
        )
        GlideImageUtils.loadRoundedImageDefault(
            mBinding!!.ivFlag,
            CountryFlagHelper.getInstance().getFlag(callMatchBean.userBasic.country),
            12
        )
        mBinding!!.tvName.text = callMatchBean.userBasic.nickname
        mBinding!!.atCharm.setValue(
            LevelRuleManager.getInstance().getCharmLevel(callMatchBean.userBasic.charms))
        // Any other matchType leaves tvDes with the text the layout gives it.
        when (callMatchBean.matchType) {
            11 -> mBinding!!.tvDes.setText(R.string.live_call_recommend_user_des)
            12, 13, 14 -> mBinding!!.tvDes.setText(R.string.live_call_recommend_user_des2)
            15 -> mBinding!!.tvDes.setText(R.string.live_call_recommend_user_des3)
        }
        mBinding!!.ivClose.setOnClickListener {
            dismiss()
            onDismissClick?.invoke()
            // Example: the stored count is 1 and the stored date is not today, so a close makes it
            // 2, saves today's date and resets the count to 0. Later closes today are skipped
            // because the date matches. The count is not tied to a date, so a close on an earlier
            // day also counts toward 2.
            if (!isCallPrepare) {
                // Count today's closes; on the second one store today's date and reset the count
                var showTime = KVUtil.getUser("call_recommend_user_date", "")
                val format: SimpleDateFormat = SimpleDateFormat("yyyyMMdd")
                val currentTime: String = format.format(System.currentTimeMillis())
                if (showTime != currentTime) {
                    var time = KVUtil.getUser("call_recommend_user_count", 0) + 1
                    if (time >= 2) {
                        KVUtil.putUser("call_recommend_user_date", currentTime)
                        KVUtil.putUser("call_recommend_user_count", 0)
                    } else {
                        KVUtil.putUser("call_recommend_user_count", time)
                    }
                }
            }
        }
        // The caller's callback runs before the dialog is dismissed, the reverse of the close
        // button.
        mBinding!!.ivCall.setOnClickListener {
            onCallClick?.invoke()
            dismiss()
        }
        if (!TextUtils.isEmpty(callMatchBean.playUrl)) {
            mBinding!!.clipLayout.visibility = View.VISIBLE
            mBinding!!.clipLayout.setRounds(ConvertUtils.dp2px(12f).toFloat())
            // The player is muted, bound to flPlay, and starts as soon as it is prepared.
            mFlExoPlay = ExoPlayer.Builder(mContext).build()
            mFlExoPlay?.volume = 0F
            mBinding!!.flPlay.player = mFlExoPlay
            var mediaItem =
                MediaItem.fromUri(UrlUtil.buildImageUrl(callMatchBean.playUrl))
            mFlExoPlay?.setMediaItem(mediaItem)
            mFlExoPlay?.prepare()
            mFlExoPlay?.play()
        }
        // Countdown shown once per second; the dialog closes when it runs out
        var ms = downTime
        // With downTime 3 the label shows (3s), (2s), (1s), (0s). After 0 is shown, ms becomes -1
        // and dismiss cancels this scope, which ends the loop at the next delay.
        coroutineScope.launch {
            while (isActive) {
                mBinding!!.tvDownTime.setText(String.format(Locale.getDefault(), "(%ss)",ms))
                ms--
                if(ms<0){
                    dismiss()
                }
                delay(1000)
            }
        }
    }
}
