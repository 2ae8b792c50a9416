/*
 * Fills a guide dialog with reward figures from a NewPersonGuideResult. setData formats the token
 * amount and the reward multiple into localized string resources. When LanguageUtil.isCurrentAr()
 * is false, it also enlarges and recolors the multiple inside its sentence. initView only rounds
 * the content layout, and viewBinding gives callers access to the binding.
 */
package com.syrabex.applive.ui.dialog

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.syrabex.applive.R
import com.syrabex.applive.databinding.LiveDialogPersonGuideBinding
import com.syrabex.applive.server.result.NewPersonGuideResult
import com.syrabex.libbase.base.dialog.BaseDialog
import com.syrabex.libbase.utils.LanguageUtil
import java.util.Locale

class NewPersonGuideDialog(context: Context) : BaseDialog<LiveDialogPersonGuideBinding>(context, R.style.dialogStyle) {
    val viewBinding: LiveDialogPersonGuideBinding
        get() = mBinding

    override fun initView() {
        mBinding.layoutContent.setRadius(SizeUtils.dp2px(12f).toFloat())
    }

    /**
     * Can be called again to replace the texts, since each call rebuilds both strings from the
     * given result.
     */
    fun setData(newPersonGuideBean: NewPersonGuideResult) {
        val tipsStr =
            String.format(Locale.getDefault(), mContext.getString(R.string.enter_party_room_token), newPersonGuideBean.receiveToken.toString())
        mBinding.tvRewardTips.text = tipsStr
        val maxStr = newPersonGuideBean.rewardMultiNum.toString()
        val maxTv = String.format(Locale.getDefault(), mContext.getString(R.string.send_lucky_gift_most), maxStr)
        // When LanguageUtil.isCurrentAr() is true, the plain formatted text is shown with no
        // spans.
        if (LanguageUtil.isCurrentAr()) {
            mBinding.tvRewardMultiple.text = maxTv
        } else {
            // Requires the formatted sentence to contain maxStr, because indexOf returns -1
            // otherwise and the span range would be invalid. Only the first match is styled: for
            // rewardMultiNum 50 and the text "up to 50 times", index is 6 and the spans cover 6 to
            // 8.
            val index = maxTv.indexOf(maxStr)
            val spannableStr = SpannableString(maxTv)
            spannableStr.setSpan(AbsoluteSizeSpan(SizeUtils.dp2px(24f)), index, index + maxStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableStr.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.match_tv)), index, index + maxStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            mBinding.tvRewardMultiple.text = spannableStr
        }
    }

}
