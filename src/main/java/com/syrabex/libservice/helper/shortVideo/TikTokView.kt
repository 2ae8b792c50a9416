/*
 * A short-video control layer that the player drives through IControlComponent. attach supplies
 * the ControlWrapper, onPlayStateChanged swaps the cover and play button and starts or stops
 * progress updates, and setProgress draws the resulting fraction. Taps on the container toggle
 * playback only when videoType is 1. The unfold button expands the folded title into the full
 * text.
 */
package com.syrabex.libservice.helper.shortVideo

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import com.syrabex.libbase.base.view.BaseView
import com.syrabex.libservice.databinding.ViewTiktokControllerBinding
import com.syrabex.libservice.utils.DecimalUtil
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent

/**
 * 短视频播放的控制层
 */
class TikTokView : BaseView<ViewTiktokControllerBinding>, IControlComponent {


    private var mControlWrapper: ControlWrapper? = null
    //为 1 时点击画面切换播放/暂停
    var videoType = 1


    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun initView() {
    }

    override fun initListener() {
        super.initListener()
        // The expansion is one-way: nothing in this class folds the text back.
        mBinding.imgUnfold.setOnClickListener {
            mBinding.imgUnfold.visibility = INVISIBLE
            mBinding.tvTitleFold.visibility = GONE
            mBinding.tvExpandContent.visibility = VISIBLE
        }
        mBinding.container.setOnClickListener {
            if (videoType == 1) {
                mControlWrapper?.togglePlay()
            }
        }

    }

    /**
     * Until this runs, mControlWrapper is null, so taps and state changes skip the player calls.
     */
    override fun attach(controlWrapper: ControlWrapper) {
        mControlWrapper = controlWrapper
    }

    override fun getView(): View {
        return this
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation) {

    }

    override fun onPlayStateChanged(playState: Int) {
        // States other than 0, 3 and 4 leave the cover and play button as they are.
        when (playState) {
            0 -> {
                //空闲：显示封面
                mBinding.imgThumb.visibility = VISIBLE
            }
            3 -> {
                //播放中
                mControlWrapper?.startProgress()
                mBinding.imgThumb.visibility = GONE
                mBinding.playBtn.visibility = GONE
            }
            4 -> {
                //暂停
                mControlWrapper?.stopProgress()
                mBinding.imgThumb.visibility = GONE
                mBinding.playBtn.visibility = VISIBLE

            }
        }

    }

    override fun onPlayerStateChanged(playerState: Int) {

    }

    override fun setProgress(duration: Int, position: Int) {
        // A zero duration would divide by zero and a zero position shows no progress, so both are
        // skipped. Otherwise the bar gets position over duration from DecimalUtil.divide2 with 2
        // as its last argument; for example, 1500 over 6000 is 0.25.
        if (position == 0 || duration == 0) return

        val doubleProgress = DecimalUtil.divide2(position.toDouble(), duration.toDouble(), 2)
        mBinding.videoProgress.setProgress(doubleProgress)

    }


    override fun onLockStateChanged(locked: Boolean) {
    }

}
