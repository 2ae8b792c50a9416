/*
 * A bottom sheet that shows a weekly card offer and starts its purchase. The companion show method
 * stores the card data and a renew flag in the arguments. onViewCreated reads them back, fills the
 * reward list, worth, price and immediate-token text, and switches between the award and renewal
 * layouts. Tapping submit calls handlePay and then always dismisses the sheet.
 */
package com.syrabex.mobile.ui.weeklycard

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.syrabex.common.utils.viewBinding
import com.syrabex.libservice.component.dialog.RechargeChannelDialog
import com.syrabex.libservice.manager.recharge.GooglePayRechargeManager
import com.syrabex.libservice.manager.recharge.RechargeManager
import com.syrabex.libservice.server.entity.RechargeItemBean
import com.syrabex.mobile.R
import com.syrabex.mobile.databinding.WeeklyCardRewardsDialogFragmentBinding
import com.syrabex.modernize.api.model.WeeklyCardData
import com.symeto.tracker.HcTracker

public class WeeklyCardRewardsDialogFragment : BottomSheetDialogFragment() {

    private val binding: WeeklyCardRewardsDialogFragmentBinding by viewBinding(WeeklyCardRewardsDialogFragmentBinding::bind)

    /**
     * Picks the payment route from the number of pay methods: none, exactly one, or several.
     */
    private fun handlePay(data: WeeklyCardData) {
        val payMethods = data.payMethodList

        // With no pay method list, the purchase uses the card's own priceId and price.
        if (payMethods.isNullOrEmpty()) {
            GooglePayRechargeManager.getInstance().setRechargeType(0)
            RechargeManager.getInstance().startRecharge(
                1,
                data.priceId,
                data.price.toString()
            )
            return
        }

        // With one method, that method's priceId and price replace the card-level values.
        if (payMethods.size == 1) {
            val payMethodsItem = payMethods.get(0)
            GooglePayRechargeManager.getInstance().setRechargeType(0)
            RechargeManager.getInstance().startRecharge(
                1,
                payMethodsItem.priceId,
                payMethodsItem.price.toString()
            )
        } else {
            // With several methods, each one is copied into a RechargePayMethodBean so the user
            // can pick a channel in a RechargeChannelDialog. A null payMethod becomes 0 and a null
            // price becomes 0.0.
            val entity = RechargeItemBean()
            val payMethodBeans: MutableList<com.syrabex.libservice.server.entity.RechargePayMethodBean?> =
                java.util.ArrayList<com.syrabex.libservice.server.entity.RechargePayMethodBean?>()
            for (payMethodsItem in payMethods) {
                val item = com.syrabex.libservice.server.entity.RechargePayMethodBean(
                    payMethodsItem.icon,
                    (if (payMethodsItem.payMethod == null) 0 else payMethodsItem.payMethod),
                    payMethodsItem.payName,
                    (if (payMethodsItem.price == null) 0.0 else payMethodsItem.price),
                    payMethodsItem.priceId,
                    payMethodsItem.callCardCount
                )
                payMethodBeans.add(item)
            }
            entity.setPayMethodList(payMethodBeans)
            entity.setPrice(data.price.toString())
            entity.setPriceId(data.priceId)
            // The dialog gets the same "card_recharge_window" name that onViewCreated sends to the
            // tracker.
            val dialog = RechargeChannelDialog(
                requireContext(),
                entity,
                "card_recharge_window",
                3
            )
            dialog.show()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        HcTracker.get().trackAllFinalClick("card_recharge_window", "enter_page")
        // The parent is the sheet container. Its tint and color are cleared so that only the
        // inflated layout's own background is visible.
        val vg = view.getParent() as View
        vg.setBackgroundTintMode(PorterDuff.Mode.CLEAR)
        vg.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        vg.setBackgroundColor(Color.TRANSPARENT)

        // If data is null, the null-safe calls below leave the list empty and the submit button
        // does nothing except dismiss. A missing renew flag counts as false.
        val data = arguments?.getParcelable<WeeklyCardData?>(DATA_KEY)
        val isRenew = arguments?.getBoolean(IS_RENEW_KEY) ?: false

        // A null awardTotal gives an adapter with zero items.
        binding.rewardsList.setAdapter(WeeklyCardRewardsAdapter(data?.awardTotal))
        binding.awardAmount.setText(data?.worth)
        binding.dailyRewardsSubmit.setText("$" + data?.price)

        // Renewal hides the award and immediate-reward groups and shows only the renewal text. A
        // first purchase shows the opposite.
        if (isRenew) {
            binding.awardGroup.setVisibility(View.GONE)
            binding.immediatelyGroup.setVisibility(View.GONE)
            binding.renewalDesc.setVisibility(View.VISIBLE)
        } else {
            binding.awardGroup.setVisibility(View.VISIBLE)
            binding.immediatelyGroup.setVisibility(View.VISIBLE)
            binding.renewalDesc.setVisibility(View.GONE)
        }

        // A null immediatelyToken is shown as "0" in the formatted string.
        binding.immediatelyDesc.setText(
            getString(
                R.string.weekly_card_reward, (data?.immediatelyToken ?: 0).toString()
            )
        )

        // The sheet is dismissed even when data is null. dismissAllowingStateLoss avoids the
        // exception a plain dismiss throws after the host state is saved.
        binding.dailyRewardsSubmit.setOnClickListener {
            if (data != null) {
                handlePay(data)
            }
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The viewBinding delegate binds to this inflated view, so binding is only valid from
        // onViewCreated onward.
        return inflater.inflate(R.layout.weekly_card_rewards_dialog_fragment, container, false)
    }

    public companion object {
        private const val DATA_KEY: String = "WeeklyCardData"
        private const val IS_RENEW_KEY: String = "isRenew"

        /**
         * Does nothing when data is null. Otherwise it attaches a new sheet tagged with its class
         * name. It returns the activity so calls can be chained.
         */
        public fun show(activity: AppCompatActivity, data: WeeklyCardData?, isRenew: Boolean = false): AppCompatActivity {

            data?.also {
                val dialog: BottomSheetDialogFragment = WeeklyCardRewardsDialogFragment()
                val bundle = Bundle()
                bundle.putParcelable(DATA_KEY, it)
                bundle.putBoolean(IS_RENEW_KEY, isRenew)
                dialog.setArguments(bundle)
                dialog.show(activity.getSupportFragmentManager(), WeeklyCardRewardsDialogFragment::class.java.getSimpleName())
            }

            return activity
        }
    }

}
