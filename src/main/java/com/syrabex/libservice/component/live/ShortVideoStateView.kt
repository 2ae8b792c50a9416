/*
 * Maps an integer state code to a label, an icon and, for state 1, a looping animation in place of
 * the icon. Each call first resets a visible animation back to the static icon, then picks text
 * and image for the code; codes 0 and anything outside 1 to 6 read as offline.
 */
package com.syrabex.libservice.component.live

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.syrabex.libbase.base.view.BaseView
import com.syrabex.libservice.R
import com.syrabex.libservice.databinding.ViewShortVideoStateBinding

class ShortVideoStateView : BaseView<ViewShortVideoStateBinding> {

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)


    override fun initView() {
    }

    fun setState(state: Int) {

        // Every state uses the same text color, taken from LiveStateView.
        val textColor = LiveStateView.COLOR_WHITE

        val animView = mBinding.animView
        // This reset is what hides the animation when the state moves from 1 to any other code.
        if (animView.visibility == View.VISIBLE) {
            mBinding.animView.visibility = View.INVISIBLE
            mBinding.animView.cancelAnimation()
            mBinding.imgState.visibility = View.VISIBLE
        }
        // Assigned on every branch of the when, so both are set before use below.
        var textResId: Int
        var imgResId: Int
        when (state) {
            1 -> {
                textResId = R.string.live_state_waiting
                // -1 means no icon; the check at the end skips setImageResource, so the hidden
                // icon view keeps its previous drawable.
                imgResId = -1

                mBinding.imgState.visibility = View.INVISIBLE
                mBinding.animView.visibility = View.VISIBLE
                // After the reset above, a repeated setState(1) finds the animation cancelled and
                // starts it again here.
                if (!mBinding.animView.isAnimating) {
                    mBinding.animView.setAnimation("living.json")
                    mBinding.animView.playAnimation()
                }
            }

            2 -> {
                textResId = R.string.live_state_active
                imgResId = R.drawable.live_state_icon_active
            }

            3 -> {
                textResId = R.string.live_state_online
                imgResId = R.drawable.live_state_icon_online
            }

            4 -> {
                textResId = R.string.live_state_busy
                imgResId = R.drawable.live_state_icon_busy
            }

            5 -> {
                textResId = R.string.live_state_offline
                imgResId = R.drawable.live_state_icon_offline_gray
            }

            6 -> {
                textResId = R.string.party
                imgResId = R.drawable.live_state_icon_party
            }

            else -> {
                // 0 及其他未知状态都视为离线
                textResId = R.string.live_state_offline
                imgResId = R.drawable.live_state_icon_offline_gray
            }
        }

        // For codes 2 to 6 and offline, the icon is replaced; the label is always set.
        if (imgResId != -1)
            mBinding.imgState.setImageResource(imgResId)
        mBinding.tvState.setText(textResId)
         mBinding.tvState.setTextColor(textColor)
    }
}
