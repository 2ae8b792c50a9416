/*
 * Builds a description dialog whose body is made of views appended in sequence to layoutRoot at
 * runtime, with the content chosen by showType. initView reads showType. For the intro type it
 * appends four title/text pairs. For the finish type it appends one pair, a support hint, and a
 * button inflated from a second layout. Each add method creates one view and appends it, so the
 * calling order is the on-screen order. Tapping the root, the close icon or the added button
 * dismisses the dialog.
 */
package com.syrabex.libservice.ui.dialog

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SizeUtils
import com.syrabex.libbase.base.dialog.BaseDialog
import com.syrabex.libbase.utils.view.ViewUtil
import com.syrabex.libservice.R
import com.syrabex.libservice.databinding.DialogCommonDescriptionBinding
import com.syrabex.libservice.databinding.DialogCommonFinishBinding

/**
 * 描述弹框
 */
class DescriptionDialog : BaseDialog<DialogCommonDescriptionBinding> {
    /**
     * The constants are private, so callers get the type values through these getters and pass
     * them to the constructor.
     */
    companion object {

        private const val TYPE_INTRO = 1              //奖金介绍
        private const val TYPE_FINISH = 2             //奖金介绍

        fun getTypeFinish(): Int {
            return TYPE_FINISH
        }

        fun getTypeIntro(): Int {
            return TYPE_INTRO
        }
    }

    /**
     * Any value other than the two type constants makes initView append no content, leaving only
     * the views the layout defines.
     */
    public var showType = 0 //弹出类型

    constructor(context: Context, mShowType: Int) : super(context, R.style.dialogStyle) {
        this.showType = mShowType
    }

    /**
     * 添加结束按钮
     */
    fun addFinishButton() {
        // For any other type this does nothing; calling it twice on a finish dialog would append
        // two buttons.
        if (showType == TYPE_FINISH) {
            val mViewBinding = DialogCommonFinishBinding.inflate(layoutInflater)
            mViewBinding.tvKnow.setOnClickListener { onKnowClick(it) }
            mBinding.layoutRoot.addView(mViewBinding.root)
        }
    }

    override fun initListener() {
        super.initListener()
        // Both taps only dismiss; no result is reported back to the caller.
        mBinding.rootView.setOnClickListener { onRootClick(it) }
        mBinding.imgClose.setOnClickListener { onCloseClick(it) }
    }

    /**
     * Sets the window to full width (-1 is MATCH_PARENT) and content height (-2 is WRAP_CONTENT)
     * before appending content. The two type checks are separate ifs, but showType can match at
     * most one of them.
     */
    override fun initView() {
        //宽度布局
        window?.setLayout(-1, -2)

        //添加标题
        if (showType == TYPE_INTRO) {
            addTitle(mContext.getString(R.string.bonus_introduction_title))
            addText(mContext.getString(R.string.bonus_introduction_detail))
            addTitle(mContext.getString(R.string.bonus_use_title))
            addText(mContext.getString(R.string.can_exchanged_cash))
            addTitle(mContext.getString(R.string.subsidy_revenue_detail))
            addText(mContext.getString(R.string.definition_subsidy_revenue))
            addTitle(mContext.getString(R.string.paying_revenue_detail))
            addText(mContext.getString(R.string.definition_paying_revenue))
        }
        if (showType == TYPE_FINISH) {
            addTitle(mContext.getString(R.string.subsidy_revenue_detail))
            addText(mContext.getString(R.string.definition_subsidy_revenue))
            addSupportHint()
            addFinishButton()
        }

    }

    /**
     * 添加描述类型的文本
     */
    fun addText(content: String) {
        val textView = TextView(mContext)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f)
        textView.text = content
        // Body paragraphs get 12dp of top padding while titles get 24dp, so gaps between sections
        // are larger than gaps between a title and its text.
        ViewUtil.setTopPadding(textView, SizeUtils.dp2px(12f))
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.textHintColor))
        mBinding.layoutRoot.addView(textView)
    }

    /**
     * 添加支持提示
     */
    fun addSupportHint() {
        val textView = TextView(mContext)
        val url = "support@helpdesk.example"
        // If showType matches neither type, content stays empty, indexOf returns -1, no span is
        // set, and an empty view is still appended.
        var content = ""
        if (showType == TYPE_INTRO) {
            content = "5." + mContext.getString(R.string.if_you_have_any_questions_please_consult_support_honeycamweb_com)
            ViewUtil.setTopPadding(textView, SizeUtils.dp2px(15f))
        }
        if (showType == TYPE_FINISH) {
            content = mContext.getString(R.string.if_you_have_any_questions_please_consult_support_honeycamweb_com)
            ViewUtil.setTopPadding(textView, SizeUtils.dp2px(15f))
        }

        textView.setTextColor(ContextCompat.getColor(mContext, R.color.textHintColor))
        val style = SpannableString(content)
        // The span runs from the first occurrence of url to the end of the string, so any text
        // after it is also drawn in appMainColor. If the localized string does not contain url,
        // start is -1 and the whole text keeps the hint color.
        val start: Int = content.indexOf(url)
        if (start >= 0) {
            style.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        mContext,
                        R.color.appMainColor
                    )
                ), start, content.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        textView.text = style

        mBinding.layoutRoot.addView(textView)
    }

    /**
     * 添加标题
     */
    fun addTitle(title: String) {
        val textView = TextView(mContext)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0f)
        textView.text = title
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.gray_3))
        ViewUtil.setTopPadding(textView, SizeUtils.dp2px(24f))
        mBinding.layoutRoot.addView(textView)
    }

    /**
     * Behaves exactly like addText, appending a 14sp hint-colored paragraph.
     */
    fun addDescription(content: String) {
        addText(content)
    }

    private fun onKnowClick(view: View) {
        dismiss()
    }

    private fun onRootClick(view: View) {
        dismiss()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }
}
