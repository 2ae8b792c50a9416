/*
 * Shows a full-width incoming-call dialog for one FakeCallUserBean that back press and outside
 * touches cannot close, filling in avatar, name, country and background. When the bean has video,
 * initView either joins an RTC channel to render a remote stream into an added TextureView, or
 * plays playUrl muted through ExoPlayer. The version string sets the behaviour: "V1" sends
 * tracking events and runs a countdown that closes the dialog, and any other value shows a plain
 * pick-up button. The call button either opens a recharge dialog when the balance is too low, or
 * starts a call with a temporarily swapped call-source value and then closes. dismiss cleans up
 * the player, the channel and the timer, and the close button, the countdown and the call button
 * all go through it.
 */
package com.syrabex.applive.business.fakecall

import android.content.Context
import android.graphics.Outline
import android.graphics.Rect
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.TextureView
import android.view.View
import android.view.ViewOutlineProvider
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import app.agora.dispatch.BeautyListener
import com.valtefen.lib.agorafu.AgoraFuEngineHelper
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.syrabex.applive.R
import com.syrabex.applive.databinding.LiveDialogFakeCallBinding
import com.syrabex.applive.server.result.FakeCallUserBean
import com.syrabex.libbase.base.dialog.BaseLifecycleDialog
import com.syrabex.libbase.utils.KVUtil
import com.syrabex.libbase.utils.logger.L
import com.syrabex.libservice.component.dialog.RechargeDialog
import com.syrabex.libservice.component.image.CountryFlagHelper
import com.syrabex.libservice.manager.app.LevelRuleManager
import com.syrabex.libservice.manager.call.CallManager
import com.syrabex.libservice.server.request.CallStartRequest
import com.syrabex.libservice.utils.GlideImageUtils
import com.syrabex.libservice.utils.UserUtil
import com.symeto.tracker.HcTracker
import com.symeto.tracker.bean.TrackExtBean
import com.symeto.tracker.utils.TrackUtils
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcConnection
import media.engine.AgoraBeautyEngine
import java.util.Locale

/**
 * 虚拟来电弹窗
 *
 * Incoming-call style dialog for a FakeCallUserBean. "V1" adds tracking and a 20-second auto-close
 * countdown; any other version shows a plain pick-up button with no countdown.
 */
class FakeCallDialog @JvmOverloads constructor(
    context: Context,
    private val fakeCallUserBean: FakeCallUserBean,
    private val version: String,
    private val type: Int? = null
) :
    BaseLifecycleDialog<LiveDialogFakeCallBinding>(context, R.style.dialogStyle) {

    companion object {

        /**
         * Countdown length for version "V1", turned into 20 × 1000 = 20000 ms when the timer is
         * built.
         */
        private const val AUTO_CLOSE_SECONDS = 20
    }

    /**
     * Created only on the playUrl path, so it stays null when the bean has no video or the RTC
     * path is taken; dismiss and onTick both allow for null.
     */
    private var player: ExoPlayer? = null
    /**
     * Set only when the RTC path joins a channel; dismiss uses it to leave that channel.
     */
    private var rtcEngine: AgoraBeautyEngine? = null
    /**
     * Non-null only for version "V1".
     */
    private var countDownTimer: CountDownTimer? = null
    private var startTime = 0L

    /**
     * Main-looper handler used to move remote-video state changes onto the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Releases whatever initView started, in any combination: the player, the RTC channel and the
     * countdown. The leave call rebuilds the RtcConnection from the same channelId and user id
     * used when joining, so it names the joined connection. With no rtcEngine, no channel is left.
     * Cancelling the timer stops later ticks and keeps onFinish from running against a dismissed
     * dialog.
     */
    override fun dismiss() {
        player?.release()
        rtcEngine?.leaveChannelEx(
            RtcConnection(
                fakeCallUserBean.channelId ?: "", UserUtil.getUserId2().toInt()
            )
        )
        countDownTimer?.cancel()
        super.dismiss()
    }

    override fun initView() {
        layoutFullWidth()
        // With back press and outside touches disabled, the dialog ends only through the close
        // button, the countdown or the call button.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // Encodes the two flags for tracking and treats null as false: video and free give 0,
        // video only gives 1, free only gives 2, and neither gives 3. Example: hasVideo = true
        // with hasFree = null gives 1.
        val trackType: Long = if (fakeCallUserBean.hasVideo == true && fakeCallUserBean.hasFree == true) {
            0
        } else if (fakeCallUserBean.hasVideo == true && fakeCallUserBean.hasFree != true) {
            1
        } else if (fakeCallUserBean.hasVideo != true && fakeCallUserBean.hasFree == true) {
            2
        } else {
            3
        }


        // The entry event is sent only for "V1"; other versions send nothing here.
        if (version == "V1") {
            HcTracker.get().track(
                "sweet call", "enter", "null", -1,
                TrackUtils.getTrackExtJsonStr(
                    TrackExtBean("type", trackType)
                )
            )
        }


        GlideImageUtils.loadRoundedGifImage(
            mBinding.ivBg,
            fakeCallUserBean.userInfo?.callShowUrl,
            18
        )
        GlideImageUtils.loadCircleImage(mBinding.ivAvatar, fakeCallUserBean.userInfo?.headUrl)
        GlideImageUtils.loadRoundedImageDefault(
            mBinding.ivCountryFlag,
            CountryFlagHelper.getInstance().getFlagUrl(fakeCallUserBean.userInfo?.country), 12
        )
        mBinding.tvCountry.text = fakeCallUserBean.userInfo?.country

        mBinding.animatorView.loadResource(R.drawable.fake_call_animation)
        mBinding.animatorView.setLoop(true)

        mBinding.tvName.text = fakeCallUserBean.userInfo?.nickname
        // Tracks the close only for "V1", then goes through dismiss for cleanup.
        mBinding.ivClose.setOnClickListener {
            if (version == "V1") {
                HcTracker.get().track(
                    "sweet call", "click close", "click", -1,
                    TrackUtils.getTrackExtJsonStr(
                        TrackExtBean("type", trackType)
                    )
                )
            }
            dismiss()
        }
        // Video sources are tried in order: the live RTC stream when both agoraToken and channelId
        // are non-empty, otherwise the playUrl clip when it is non-empty, otherwise no video at
        // all.
        if (fakeCallUserBean.hasVideo == true) {
            val agoraToken = fakeCallUserBean.agoraToken
            val channelId = fakeCallUserBean.channelId
            val playUrl = fakeCallUserBean.userInfo?.playUrl
            if (!TextUtils.isEmpty(agoraToken) && !TextUtils.isEmpty(channelId)) {
                val textureView =
                    TextureView(context)
                // Inserted at child index 1 of clUser and filling it, so it draws above the first
                // child and below the later ones.
                mBinding.clUser.addView(
                    textureView,
                    1,
                    ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT
                    )
                )
                // Clips the video surface to the outline provider's rounded shape.
                textureView.outlineProvider = RoundRectOutlineProvider()
                textureView.clipToOutline = true

                // Kept in the field so dismiss can leave the channel later.
                val rtcEngine: AgoraBeautyEngine = AgoraFuEngineHelper.observerRegistry
                this.rtcEngine = rtcEngine
                // Local audio is off and no microphone or camera track is published, so the dialog
                // only receives the remote stream.
                rtcEngine.enableLocalAudio(false)
                rtcEngine.setPublishMicrophone(false)
                val channelOptions: ChannelMediaOptions =
                    ChannelMediaOptions()
                channelOptions.publishMicrophoneTrack = false
                channelOptions.publishCameraTrack = false
                channelOptions.clientRoleType = 2
                // Uses the same channel id and local user id as the RtcConnection that dismiss
                // leaves.
                val connection = RtcConnection(
                    fakeCallUserBean.channelId ?: "", UserUtil.getUserId2().toInt()
                )
                // Every callback only logs, except onRemoteVideoStateChanged, which also sets the
                // TextureView's visibility.
                rtcEngine.joinChannelEx(
                    fakeCallUserBean.agoraToken ?: "", connection, channelOptions,
                    object : BeautyListener() {
                        override fun onConnectionStateChanged(state: Int, reason: Int) {
                            super.onConnectionStateChanged(state, reason)
                            L.d(
                                TAG,
                                "onConnectionStateChanged: state=$state reason=$reason"
                            )
                        }

                        override fun onError(error: Int) {
                            super.onError(error)
                            L.d(
                                TAG, "onError: $error"
                            )
                        }

                        override fun onJoinChannelSuccess(
                            channel: String?,
                            uid: Int,
                            elapsed: Int
                        ) {
                            super.onJoinChannelSuccess(channel, uid, elapsed)
                            L.d(
                                TAG,
                                "onJoinChannelSuccess channel=" + channel + " uid=" + uid + " elapsed=" + elapsed
                            )
                        }


                        override fun onLeaveChannel(stats: IRtcEngineEventHandler.RtcStats?) {
                            super.onLeaveChannel(stats)
                            L.d(TAG, "onLeaveChannel stats=$stats")
                        }


                        override fun onRemoteVideoStateChanged(
                            uid: Int,
                            state: Int,
                            reason: Int,
                            elapsed: Int
                        ) {
                            super.onRemoteVideoStateChanged(uid, state, reason, elapsed)
                            L.d(
                                TAG, "onRemoteVideoStateChanged: uid=" + uid + " state=" + state + " reason=" + reason
                                        + " elapsed=" + elapsed
                            )
                            // Posted to the main-looper handler so the view is changed on the UI
                            // thread, whatever thread delivers the callback.
                            handler.post { setTextureVisibility(textureView, state) }
                        }

                        // State 0 hides the view; any other state shows it.
                        private fun setTextureVisibility(textureView: TextureView, state: Int) {
                            textureView.visibility =
                                if (state != 0) View.VISIBLE else View.GONE
                        }
                    }
                )


                // Binds the remote user's video to the TextureView on this connection. userId is
                // narrowed to Int, and without userInfo the uid is 0.
                rtcEngine.setupRemoteVideoEx(
                    textureView,
                    if (fakeCallUserBean.userInfo != null) fakeCallUserBean.userInfo!!.userId.toInt() else 0,
                    connection
                )
                rtcEngine.setAudienceLatencyLevel(1)

            } else if (!TextUtils.isEmpty(playUrl)) {
                // Muted playback of playUrl inside flPlay; the listener hides the frame again when
                // playback ends or fails.
                mBinding.flPlay.visibility = View.VISIBLE
                mBinding.flPlay.outlineProvider = RoundRectOutlineProvider()
                mBinding.flPlay.clipToOutline = true
                player = ExoPlayer.Builder(mContext).build()
                // Volume 0 mutes the clip.
                player?.volume = 0f
                player?.addListener(object : Player.Listener {
                    override fun onPlaybackStateChanged(playbackState: Int) {
                        when (playbackState) {
                            Player.STATE_READY -> {
                                // 视频准备好播放
                                L.d(TAG, "video play state ready")
                                mBinding.flPlay.visibility = View.VISIBLE
                            }

                            Player.STATE_ENDED -> {
                                // 视频播放结束
                                L.d(TAG, "video play state ended")
                                mBinding.flPlay.visibility = View.GONE
                            }

                            else -> {
                                // 其他状态
                            }
                        }
                    }

                    override fun onPlayerError(error: PlaybackException) {
                        // 播放错误监听
                        super.onPlayerError(error)
                        L.d(TAG, "video play error $error")
                        mBinding.flPlay.visibility = View.GONE
                    }
                })
                mBinding.flPlay.player = player
                val mediaItem = MediaItem.fromUri(fakeCallUserBean.userInfo?.playUrl ?: "")
                player?.setMediaItem(mediaItem)
                // prepare and then play start loading, and visibility follows the listener's
                // states from then on.
                player?.prepare()
                player?.play()
            }
        }


        // Only "V1" shows the countdown text and starts the auto-close timer; other versions hide
        // the text and never start a timer.
        if (version == "V1") {
            mBinding.ivCall.setImageResource(R.drawable.ai_call_icon2)
            mBinding.tvDownTime.visibility = View.VISIBLE

            countDownTimer =
                object : CountDownTimer((AUTO_CLOSE_SECONDS * 1000).toLong(), 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Skips UI updates once the dialog is no longer showing.
                        if (!this@FakeCallDialog.isShowing) return
                        // Integer division truncates the seconds, so 14600 ms left shows "(14s)".
                        mBinding.tvDownTime.text =
                            String.format(
                                Locale.getDefault(),
                                "(%ss)",
                                (millisUntilFinished / 1000).toString()
                            )
                        // Re-checked on every tick: flPlay stays visible only while a player
                        // exists and is playing. With no player, or once playback stops, the frame
                        // is hidden.
                        mBinding.flPlay.visibility =
                            if (player == null || !player!!.isPlaying) View.GONE else View.VISIBLE
                    }

                    // Tracks the auto close and then dismisses, which also cancels this timer.
                    override fun onFinish() {
                        HcTracker.get().track(
                            "sweet call", "auto close", "null", -1,
                            TrackUtils.getTrackExtJsonStr(
                                TrackExtBean("type", trackType)
                            )
                        )
                        dismiss()
                    }
                }
            countDownTimer?.start()
        } else {
            mBinding.ivCall.setImageResource(R.drawable.live_call_pick_up)
            mBinding.tvDownTime.visibility = View.GONE
        }

        // The free badge shows only when hasFree is true; null hides it.
        mBinding.ivLabelCallFree.visibility =
            if (fakeCallUserBean.hasFree == true) View.VISIBLE else View.GONE

        // Tracks the click, checks the balance for paid calls, then starts the call and closes the
        // dialog.
        mBinding.ivCall.setOnClickListener {
            if (version == "V1") {
                HcTracker.get()
                    .track(
                        "sweet call", "click", "click", -1L,
                        TrackUtils.getTrackExtJsonStr(
                            TrackExtBean("type", trackType)
                        )
                    )
            } else {
                // Tracking for versions other than "V1" sends call_type "A" when type is 1 and "B"
                // otherwise, including when type is null, together with girl_id.
                HcTracker.get()
                    .track(
                        "click_button",
                        "free_vidiocall_Popup", "null", -1,
                        TrackUtils.getTrackExtJsonStr(
                            TrackExtBean("call_type", ({
                                if (type == 1) {
                                    "A"

                                } else {
                                    "B"

                                }
                            }).invoke()),
                            TrackExtBean("girl_id", fakeCallUserBean.userInfo?.userId?.toString())
                        )
                    )
            }
            // The balance is checked only when the call is not free.
            if (fakeCallUserBean.hasFree != true) {
                // A balance below the charm price for callVideoPrice (0 when missing) opens the
                // recharge dialog instead of calling.
                if (UserUtil.getCurrentUser().tokenBalance < LevelRuleManager.getCharmPrice(
                        fakeCallUserBean.userInfo?.callVideoPrice ?: 0
                    )
                ) {
                    // Stores the user id before recharge. The dialog stays open because the
                    // handler returns before dismiss.
                    KVUtil.putUser(
                        "fake_call_user_id", fakeCallUserBean.userInfo?.userId ?: 0L
                    )
                    val dialog = RechargeDialog(mContext)
                    dialog.setDefaultPayType(5)
                    dialog.show()
                    return@setOnClickListener
                }
            }


            // Holds the value saved in beforeParamsSet so that afterParamsSet can put it back.
            var oldCallSource = 0

            CallManager.getInstance().startCallWithListener(
                mContext,
                fakeCallUserBean.userInfo?.userId ?: 0,
                object : CallStartRequest.onCallStartRequestListener {
                    // Saves the current baseTagCallSource and writes the source for this version:
                    // "V2" gives 170003, and "V1" or any other value gives 170002.
                    override fun beforeParamsSet() {
                        oldCallSource = KVUtil.get("baseTagCallSource", 0)
                        var callSource: Int
                        callSource =
                            if (TextUtils.equals(version, "V1")) {
                                170002
                            } else if (TextUtils.equals(version, "V2")) {
                                170003
                            } else {
                                170002
                            }

                        KVUtil.put("baseTagCallSource", callSource)
                    }

                    // Restores the saved source, so the swapped value lasts only between the two
                    // callbacks. If this ran without beforeParamsSet, it would write the initial
                    // 0.
                    override fun afterParamsSet() {
                        KVUtil.put("baseTagCallSource", oldCallSource)
                    }
                }
            )
            // Closes right after starting the call, without waiting for either callback.
            dismiss()
        }

    }

    override fun onStart() {
        super.onStart()
        startTime = System.currentTimeMillis()
    }

    /**
     * Rounds a view's outline with an 18 dp corner radius, sized to the view's current width and
     * height.
     */
    class RoundOutlineProvider internal constructor() : ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline?) {
            val outRect = Rect()
            view?.let { outRect.set(0, 0, it.width, it.height) }
            // The outline covers the whole view from its own origin. With no view, the rect stays
            // empty.
            val selfRect = Rect(0, 0, outRect.right - outRect.left - 0, outRect.bottom - outRect.top - 0)
            // With a null outline, nothing is set.
            outline?.setRoundRect(selfRect, SizeUtils.dp2px(18F).toFloat())
        }
    }

}
