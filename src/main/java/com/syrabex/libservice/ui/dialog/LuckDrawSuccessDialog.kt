/*
 * Shows a luck-draw result from the rewards list. The list is reduced to a coin amount, a discount
 * and a card count, and these pick one of four title strings. Confirm starts a speed call through
 * SpeedCallManager and then closes the dialog.
 */
package com.syrabex.libservice.ui.dialog

import android.content.Context
import com.blankj.utilcode.util.ConvertUtils
import com.syrabex.libbase.base.dialog.BaseDialog
import com.syrabex.libbase.utils.view.ActivityUtil
import com.syrabex.libservice.R
import com.syrabex.libservice.databinding.UserDialogLuckDrawSuccess2Binding
import com.syrabex.libservice.manager.call.SpeedCallManager
import com.syrabex.libservice.server.entity.RewardLuckDrawBean

class LuckDrawSuccessDialog(context: Context) :
    BaseDialog<UserDialogLuckDrawSuccess2Binding>(context, R.style.dialogStyle) {

    /**
     * Read once in initView, so it must be assigned before that runs; null counts as an empty
     * list.
     */
    var rewards: List<RewardLuckDrawBean>? = null

    override fun initView() {
        layoutFullWidth()
        mBinding.clipLayout.setRounds(ConvertUtils.dp2px(12f).toFloat())
        if (!ActivityUtil.isLTR()){
            mBinding.ivHeadBg.scaleX = -1f
        }
        mBinding.tvConfirm.setOnClickListener {
            SpeedCallManager.getInstance().startSpeedCall()
            dismiss()
        }

        var luckDrawCoin = 0
        var discount = 0
        var card = 0

        // Later entries overwrite earlier ones of the same kind. awardParent 5 with counts 500 and
        // awardType 30 gives coin 500 and discount 70. awardParent 1 or 7 sets the card count, and
        // other values are ignored.
        for (r in rewards ?: emptyList()) {
            if (r.awardParent == 5) {
                luckDrawCoin = r.counts
                discount = 100 - r.awardType
            } else if (r.awardParent == 1 || r.awardParent == 7) {
                card = r.counts
            }
        }

        mBinding.tvFreeCount2.text = context.getString(R.string.title_match_card) + " x$card"
        // At 10000 coins or more the coin figure is left out: card 2 picks hint3 with discount and
        // card, and card 0 picks hint1 with discount only. Below that, coin 500 with card 2 picks
        // hint4, which also gets the coin value; hint2 covers zero cards.
        mBinding.tvTitle1.text = if (luckDrawCoin >= 10000) {
            if (card > 0) {
                String.format(
                    context.getString(R.string.luck_draw_success_hint3),
                    discount.toString(),
                    card.toString()
                )
            } else {
                String.format(
                    context.getString(R.string.luck_draw_success_hint1),
                    discount.toString()
                )
            }
        } else {
            if (card > 0) {
                String.format(
                    context.getString(R.string.luck_draw_success_hint4),
                    discount.toString(),
                    luckDrawCoin.toString(),
                    card.toString()
                )
            } else {
                String.format(
                    context.getString(R.string.luck_draw_success_hint2),
                    discount.toString(),
                    luckDrawCoin.toString()
                )
            }
        }
    }
}
