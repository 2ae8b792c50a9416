/*
 * Cycles a list of avatar URLs through a stack of three image views: a full-size front avatar, a
 * smaller one beside it and a nearly invisible one behind. playAnimation builds the stack and
 * subscribes to a 16 ms ticker. On each step the front image fades and shrinks, the small one
 * grows and slides into its place, and the hidden one grows to the small size. When a swap
 * completes, the front view is removed, the roles shift down and a new hidden view is added.
 * isPlaying then turns false, so the next tick starts a 3 second pause before the following swap.
 */
package com.syrabex.applive.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.syrabex.applive.R
import com.syrabex.libbase.utils.image.glide.GlideApp
import com.syrabex.libbase.utils.image.glide.transformation.BorderTransformation
import com.syrabex.libbase.utils.rx.RxUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class QuickMatchAvatarView : FrameLayout{
    private val bigScale = 1f
    private val smallScale = 0.78f
    /**
     * Starting scale for the hidden role; at 0.01 the view is practically invisible.
     */
    private val nextScale = 0.01f
    private val imageSize = SizeUtils.dp2px(36f)
    /**
     * 播放位置
     */
    private var playIndex = 0

    /**
     * 是否在播放动画
     */
    var isPlaying:Boolean = false

    private var urlList: List<String> = mutableListOf()

    /**
     * 小的初始位置
     */
    private val smallInitX by lazy {
        // 23 dp plus 5 dp, so the side and hidden views sit 28 dp from the left.
        SizeUtils.dp2px(23f) + SizeUtils.dp2px(5f)
    }
    /**
     * 大的初始位置
     */
    private val bigInitX by lazy {
        SizeUtils.dp2px(5f)
    }


    /**
     * Non-null while a pause timer is pending, which keeps only one timer scheduled at a time.
     */
    var pauseDisposable:Disposable? = null
    var changeDisposable: Disposable? = null
    constructor(context: Context):super(context)
    constructor(context: Context,attrs: AttributeSet?):super(context, attrs)
    constructor(context: Context,attrs: AttributeSet?,defStyleAttr:Int):super(context, attrs, defStyleAttr)

    fun setData(urlList: List<String>) {
        this.urlList = urlList
    }

    private fun getImageView(scale:Float,tagScale:Float): ImageView{
        // Wraps so URLs repeat in order; an empty urlList would make the index access below throw,
        // which playAnimation avoids by returning early.
        if(playIndex >= urlList.size){
            playIndex = 0
        }

        val bigUrl = urlList[playIndex++]
        val imageView = ImageView(context)
        imageView.tag = tagScale
        imageView.layoutParams = LayoutParams(imageSize,imageSize)
        imageView.scaleX = scale
        imageView.scaleY = scale
        // The hidden view scales about its centre so it grows in place; the other roles scale from
        // their left edge.
        if(scale == nextScale){
            imageView.pivotX = imageView.layoutParams.width/2f
        }else{
            imageView.pivotX = 0f
        }
        imageView.pivotY = imageView.layoutParams.height/2f
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.setPadding(SizeUtils.dp2px(1f), SizeUtils.dp2px(1f), SizeUtils.dp2px(1f), SizeUtils.dp2px(1f))
        imageView.setImageResource(R.drawable.ic_placeholder_avatar)
        // The placeholder set above stays until Glide delivers the bordered image.
        GlideApp.with(this).load(bigUrl).transform(BorderTransformation()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(imageView)

        return imageView
    }

    /**
     * 初始化视图
     */
    private fun initView():Array<View>{
        // Each rebuild takes the next three URLs in the cycle.
        removeAllViews()
        // Added hidden first and front last, so the front image draws on top.
        val nextImage = getImageView(nextScale,nextScale)
        addView(nextImage)
        val smallImage = getImageView(smallScale,smallScale)
        addView(smallImage)
        val bigImage = getImageView(bigScale,bigScale)
        addView(bigImage)

        // Posted so x is set after layout, because setting x is relative to the view's laid-out
        // left edge.
        bigImage.post {
            nextImage.x = smallInitX.toFloat()
            smallImage.x = smallInitX.toFloat()
            bigImage.x = bigInitX.toFloat()
        }
        return arrayOf(bigImage,smallImage,nextImage)
    }

    /**
     * 暂停
     */
    private fun pause(){
        if(pauseDisposable == null){
            // After 3 s the animation resumes on the main thread and the slot is freed for the
            // next pause.
            pauseDisposable = Observable.timer(3000,TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        isPlaying = true
                        pauseDisposable = null
                    }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if(changeDisposable != null){
            changeDisposable?.dispose()
            changeDisposable = null
        }
        if(pauseDisposable != null){
            pauseDisposable?.dispose()
            pauseDisposable = null
        }
        isPlaying = true
    }

    /**
     * 播放动画
     */
    fun playAnimation(){
        if(urlList.isEmpty())return
        // Unclipped so the scaled and shifted images may draw outside this view's bounds.
        if(parent is ViewGroup) {
            (parent as ViewGroup).clipChildren = false
            (parent as ViewGroup).clipToPadding = false
        }

        val (tempBigImage,tempSmallImage,tempNextImage) = initView()
        var bigImage = tempBigImage
        var smallImage = tempSmallImage
        var nextImage = tempNextImage

        // Stops any earlier ticker so repeated calls do not drive two animations at once.
        changeDisposable?.dispose()
        changeDisposable = RxUtil.countUp(16,TimeUnit.MILLISECONDS).subscribe {
            // isPlaying starts false, so the first tick schedules a 3 s pause before the first
            // swap.
            if(!isPlaying){
                pause()
                return@subscribe
            }
            val bigTagScale = bigScale //大的目标tag比例
            val smallTagScale = smallScale
            val changeSmallScale = 1f-smallTagScale //小图变化的差量

            val bigTargetX = bigInitX //大的目标x坐标
            val smallTargetX = smallInitX

            val changeTargetX = bigTargetX-smallTargetX //图片x坐标变化的差量
            val nextChangeScale = smallTagScale - nextScale
            // Progress p comes from the front image's alpha: 0 on the first tick, then the alpha
            // drops by 0.05 per tick, reaching 1 after about 20 ticks, roughly 320 ms.
            val changePercentage = 1-bigImage.alpha/1 //变化比例

            bigImage.alpha -= 0.05f

            val bigImageChangePercentage = 0.5f - bigTagScale //大图变化比例
            //计算新比例
            val newBigScale = bigTagScale + bigImageChangePercentage * changePercentage
            bigImage.scaleX = newBigScale
            bigImage.scaleY = newBigScale
            //计算新比例
            val newSmallScale = smallTagScale + changeSmallScale*changePercentage
            smallImage.scaleX = newSmallScale
            smallImage.scaleY = newSmallScale
            //计算新x坐标
            val newX = smallTargetX + changeTargetX * changePercentage
            smallImage.x = newX

            // This gives 0.01 + 0.77p, so the hidden image reaches the small scale of 0.78.
            val newTempScale = nextScale + nextChangeScale*changePercentage
            nextImage.scaleX = newTempScale
            nextImage.scaleY = newTempScale

            if(changePercentage >= 1){
                //当做完变化之后
                isPlaying = false

                removeView(bigImage)
                // The new front image still has full alpha, because only the front view is faded.
                bigImage = smallImage
                bigImage.tag = bigScale
                smallImage = nextImage
                smallImage.tag = smallScale

                nextImage = getImageView(nextScale,nextScale)
                // Index 0 puts the new hidden view behind the other two.
                addView(nextImage,0)
                nextImage.post {
                    nextImage.x = smallInitX.toFloat()
                }
            }
        }
    }

}
