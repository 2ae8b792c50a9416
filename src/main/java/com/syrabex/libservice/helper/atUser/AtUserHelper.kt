package com.syrabex.libservice.helper.atUser

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.syrabex.libservice.R
import com.syrabex.libservice.databinding.ViewTiktokControllerBinding
import com.syrabex.libservice.router.AppRouter
import com.syrabex.libservice.server.entity.AtUserBasic

/**
 * 处理短视频标题里的 @用户：高亮并可点击进入该用户主页
 */
class AtUserHelper(private val context: Context) {

    /**
     * Marks every "@nickname" of the mentioned users in text with an AtUserColorSpan and a click
     * that opens that user's home. In the expanded title (isExpanded) a click on the rest of the
     * text folds it back, the reverse of TikTokView's imgUnfold click.
     */
    fun buildAtUserText(atUsers: List<AtUserBasic>, text: String, isExpanded: Boolean,
                        binding: ViewTiktokControllerBinding): CharSequence {
        val spannable = SpannableString(text)
        if (isExpanded) {
            spannable.setSpan(FoldSpan(binding), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val color = ContextCompat.getColor(context, R.color.white)
        for (user in atUsers) {
            val mention = "@" + user.nickname
            var start = text.indexOf(mention)
            while (start >= 0) {
                val end = start + mention.length
                val colorSpan = AtUserColorSpan(color)
                colorSpan.userId = user.userId.toString()
                colorSpan.name = user.nickname
                colorSpan.text = mention
                spannable.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(UserSpan(user.userId), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                start = text.indexOf(mention, end)
            }
        }
        return spannable
    }

    private class UserSpan(private val userId: Long) : ClickableSpan() {
        override fun onClick(widget: View) {
            AppRouter.openUserHome(userId)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isFakeBoldText = true
        }
    }

    private class FoldSpan(private val binding: ViewTiktokControllerBinding) : ClickableSpan() {
        override fun onClick(widget: View) {
            binding.tvExpandContent.visibility = View.GONE
            binding.tvTitleFold.visibility = View.VISIBLE
            binding.imgUnfold.visibility = View.VISIBLE
        }

        override fun updateDrawState(ds: TextPaint) {
        }
    }
}
