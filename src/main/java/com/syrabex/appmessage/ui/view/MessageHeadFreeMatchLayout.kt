/*
 * Header view for the message page that offers free matching. It inflates its layout into itself,
 * loads blurred rounded images from the cached string list into three avatar views, and starts
 * call matching when tapped. Each of the three constructors repeats the same setup, so the view
 * behaves the same whether it is built in code or inflated from XML, with or without a default
 * style attribute. setFreeCardNum can update the count label at any time after construction.
 */
package com.syrabex.appmessage.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.syrabex.appmessage.databinding.MessageLayoutHeadFreeMatchBinding
import com.syrabex.libservice.manager.call.SpeedCallManager
import com.syrabex.libservice.utils.GlideImageUtils
import com.syrabex.libservice.utils.StringCache

/**
 * 消息页面顶部组件 免费匹配控件
 */
class MessageHeadFreeMatchLayout : FrameLayout {
    /**
     * Assigned first in every constructor, so it is set before any other member uses it.
     */
    lateinit var mBinding: MessageLayoutHeadFreeMatchBinding

    constructor(context: Context) : super(context){
        // Passing true attaches the inflated layout as a child of this FrameLayout.
        mBinding = MessageLayoutHeadFreeMatchBinding.inflate(LayoutInflater.from(context), this, true)

        val strings = StringCache.stringList
        // An empty cache leaves the avatars unloaded and keeps the list from being indexed.
        if(strings.isNotEmpty()){
            var index=0
            for (view in arrayListOf(
                mBinding.ivAvatar1,mBinding.ivAvatar2,mBinding.ivAvatar3
            )){
                GlideImageUtils.loadBlurRoundImage(view, StringCache.stringList[index++],20)
                // The index wraps around, so 2 strings fill the three avatars with entries 0, 1,
                // 0, and a single string fills all three.
                if(index>=StringCache.stringList.size){
                    index=0
                }
            }
        }

        // Tapping anywhere in the inflated layout opens call matching; the view itself stays in
        // place.
        mBinding.getRoot().setOnClickListener {
            SpeedCallManager.getInstance().navigateCallMatch()
        }
    }

    /**
     * Constructor used for XML inflation; the setup matches the code-only constructor.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        mBinding =
            MessageLayoutHeadFreeMatchBinding.inflate(LayoutInflater.from(context), this, true)
        val strings = StringCache.stringList
        if(strings.isNotEmpty()){
            var index=0
            for (view in arrayListOf(
                mBinding.ivAvatar1,mBinding.ivAvatar2,mBinding.ivAvatar3
            )){
                GlideImageUtils.loadBlurRoundImage(view, StringCache.stringList[index++],20)
                if(index>=StringCache.stringList.size){
                    index=0
                }
            }
        }

        mBinding.getRoot().setOnClickListener {
            SpeedCallManager.getInstance().navigateCallMatch()
        }
    }

    /**
     * Constructor used when a default style attribute is supplied; the setup is the same as in the
     * others.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ){
        mBinding =
            MessageLayoutHeadFreeMatchBinding.inflate(LayoutInflater.from(context), this, true)
        val strings = StringCache.stringList
        if(strings.isNotEmpty()){
            var index=0
            for (view in arrayListOf(
                mBinding.ivAvatar1,mBinding.ivAvatar2,mBinding.ivAvatar3
            )){
                GlideImageUtils.loadBlurRoundImage(view, StringCache.stringList[index++],20)
                if(index>=StringCache.stringList.size){
                    index=0
                }
            }
        }

        mBinding.getRoot().setOnClickListener {
            SpeedCallManager.getInstance().navigateCallMatch()
        }
    }

    /**
     * Shows the number as plain decimal text. Negative or zero values are displayed as given.
     */
    fun setFreeCardNum(cardNum:Int){
        mBinding.tvFreeMatchNum.text=cardNum.toString()
    }
}
