/*
 * Shows a full-screen dialog that pages through recharge offers decoded from a JSON argument, and
 * turns the chosen offer into a purchase. show() replaces any earlier instance and passes its data
 * in arguments; onViewCreated decodes them and wires an adapter whose callbacks trim the
 * indicator, record the purchase type and route payment. While started, the dialog listens on the
 * bus for a purchase success, which invokes the dismiss callback with the purchase type in place
 * of -1. A shared call-source key is overwritten on start and put back on dismiss.
 */
package com.syrabex.mobile.ui.offrechargedialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.syrabex.common.utils.viewBinding
import com.syrabex.libbase.utils.KVUtil
import com.syrabex.libbase.utils.logger.L
import com.syrabex.libservice.component.dialog.RechargeChannelDialog
import com.syrabex.libservice.manager.recharge.GooglePayRechargeManager
import com.syrabex.libservice.manager.recharge.RechargeManager
import com.syrabex.libservice.server.entity.ActiveRechargePrice
import com.syrabex.libservice.server.entity.OffRechargeBean
import com.syrabex.libservice.server.entity.RechargeItemBean
import com.syrabex.libservice.utils.UserUtil
import com.syrabex.mobile.R
import com.syrabex.mobile.databinding.OffRechargeDialogFragmentBinding
import com.symeto.tracker.HcTracker
import com.symeto.tracker.bean.TrackExtBean
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import com.dalrivel.rxbus.RxBus
import com.dalrivel.rxbus.Subscribe
import com.dalrivel.rxbus.ThreadMode
import java.util.Timer
import java.util.TimerTask
import kotlin.math.absoluteValue
import kotlinx.coroutines.launch

class OffRechargeDialogFragment : DialogFragment(R.layout.off_recharge_dialog_fragment) {

    companion object {
        /**
         * Floors for the page transformer: side pages shrink to no less than 85% size and fade to
         * no less than half opacity.
         */
        private const val MIN_SCALE = 0.85f
        private const val MIN_ALPHA = 0.5f
        private const val DATA_KEY = "OffRechargeBeanList"
        private const val POSITION_KEY = "position"
        private const val TYPE_KEY = "ShowType" //1、2首充弹窗，3、4复充弹窗

        private const val GUIDEDRECHAGEID_KEY = "guidedRechageId"

        /**
         * The fragment is created inside launchWhenResumed, so it appears only once the activity
         * is resumed, while the activity is returned at once. An older instance under the same tag
         * is dismissed first.
         */
        fun show(
            activity: AppCompatActivity,
            beanListJson: String?,
            showType: Int,
            position: Int,
            guidedRechageId: Long,
            onDismiss: ((Int?) -> Unit)? = null
        ): AppCompatActivity {
            activity.lifecycleScope.launchWhenResumed {
                activity.supportFragmentManager.findFragmentByTag("OffRechargeDialogFragment")?.let {
                    (it as? OffRechargeDialogFragment)?.dismissAllowingStateLoss()
                }
                OffRechargeDialogFragment().apply {
                    arguments = Bundle().apply {
                        putString(DATA_KEY, beanListJson)
                        putInt(TYPE_KEY, showType)
                        putInt(POSITION_KEY, position)
                        putLong(GUIDEDRECHAGEID_KEY, guidedRechageId)
                        // Resolves to the fragment's own setter through the outer apply; the
                        // callback lives in a field, not in the Bundle, so a fragment recreated by
                        // the framework keeps the default no-op.
                        setOnDismissFunction(onDismiss)
                    }
                }.show(activity.supportFragmentManager, "OffRechargeDialogFragment")
            }
            return activity
        }

    }

    private var mShowType = 0
    private var timer: Timer? = null



    /**
     * Null until the adapter reports a selection; it becomes the value handed to the dismiss
     * callback on a successful purchase.
     */
    private var purchaseType: Int? = null

    /**
     * A nonzero id forces call source 43 and adds first-charge tracking on success.
     */
    private var guidedRechageId: Long = 0

    /**
     * Filled by handlePay and sent as the money value when a guided purchase succeeds.
     */
    private var googlePrice = 0.0

    internal val binding: OffRechargeDialogFragmentBinding by viewBinding(OffRechargeDialogFragmentBinding::bind)

    var mOffRechargeBeans: ArrayList<OffRechargeBean>? = null


    /**
     * Cleared on success so that onDismiss does not report -1 after the purchase type was already
     * delivered.
     */
    private var useDismissFunction = true


    private var onDismissFunction: ((Int?) -> Unit)? = { }

    fun setOnDismissFunction(onDismissFunction: ((Int?) -> Unit)?) {
        this.onDismissFunction = onDismissFunction
    }

    /**
     * Needs at least two offers. Any earlier timer is cancelled first so repeated resumes do not
     * stack timers; the task first fires after 3000 ms, then every 3000 ms, and hops from the
     * timer thread onto lifecycleScope.
     */
    private fun countDown() {
        if (mOffRechargeBeans.isNullOrEmpty() || mOffRechargeBeans!!.size <= 1) {
            return
        }
        timer?.run {
            cancel()
            timer = null
        }
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                lifecycleScope.launch(block = AutoScrollCoroutine(this@OffRechargeDialogFragment))
            }

        }, 3000, 3000)

    }

    /**
     * Delivered only between onStart and onStop, while the fragment is registered on the bus. Type
     * 3 is the value handlePay passes to setRechargeType and to RechargeChannelDialog.
     */
    @Subscribe(mode = ThreadMode.MAIN, tag = "tagPaySuccessOfGoogle")
    fun onBusPaySuccessGoogle(fromType: Int?) {
        // 标记已购买离线充值
        if (fromType != null && fromType == 3 && UserUtil.getCurrentUser().recharged  && KVUtil.getUser("off_recharge_redo_time",0L) > 0){
            // A null, 0 or 1 purchase type sets the flag; type 2 and above leave it untouched.
            if ((purchaseType ?: 0) < 2 ){
                KVUtil.putUser("has_off_recharge",true)
            }
        }
        if (purchaseType != null) {
            useDismissFunction = false
            onDismissFunction?.invoke(purchaseType!!)

        }
        if (guidedRechageId > 0){
            HcTracker.get().trackFinalClick(requireContext(), "First_charge", TrackExtBean("money",googlePrice.toString()))
        }
        // This triggers onDismiss, which now skips the -1 report because the flag was cleared
        // above.
        dismissAllowingStateLoss()
    }

    /**
     * -1 tells the caller the dialog closed without a purchase. The shared call source is put back
     * only after super.onDismiss.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (useDismissFunction) {
            onDismissFunction?.invoke(-1)
        }
        timer?.cancel()
        super.onDismiss(dialog)
        setLastCallSource()
    }

    /**
     * Paired with onResume, so the timer runs only while the dialog is resumed.
     */
    override fun onPause() {
        super.onPause()
        timer?.cancel()
        timer = null
    }

    override fun onResume() {
        super.onResume()
        countDown()

    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            val attributes = it.attributes
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.MATCH_PARENT
            it.attributes = attributes
            it.setBackgroundDrawableResource(android.R.color.transparent)
            // Set only when a window exists; afterwards back presses and outside taps no longer
            // close the dialog, leaving the close button, an empty pager or a purchase success.
            isCancelable = false
        }

        RxBus.get().register(this)

        // Runs on every start, saving the value already stored before writing this dialog's
        // source.
        setCallSource()
    }

    override fun onStop() {
        super.onStop()
        RxBus.get().unregister(this)
    }

    override fun onDestroyView() {
        // Taking the adapter off the pager recycles its pages, which stops their countdowns.
        view?.findViewById<ViewPager2>(R.id.recharge_pager)?.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without the argument the list stays null and the adapter receives null.
        val data = arguments?.getString(DATA_KEY)
        if (data != null) {
            val dataList = Gson()
                .fromJson<ArrayList<OffRechargeBean>>(data, OffRechargeBeanListToken().type)
            mOffRechargeBeans = dataList
        }
        mShowType = arguments?.getInt(TYPE_KEY)?:0
        val position = arguments?.getInt(POSITION_KEY) ?: 0
        guidedRechageId = arguments?.getLong(GUIDEDRECHAGEID_KEY) ?: 0L

        binding.ivClose.setOnClickListener { dismissAllowingStateLoss() }

        // With zero or one offer, swiping is disabled and the indicator hidden; countDown skips
        // these cases as well.
        if ((mOffRechargeBeans?.size ?: 0) <= 1) {
            binding.rechargePager.isUserInputEnabled = false
            binding.rechargeIndicator.visibility = View.GONE
        } else {
            binding.rechargeIndicator.visibility = View.VISIBLE
        }

        // The adapter is attached only when the host is an RxAppCompatActivity; otherwise the
        // pager stays empty.
        if (activity is RxAppCompatActivity) {
            binding.rechargePager.adapter = OffRechargeAdapter(
                activity as RxAppCompatActivity, mOffRechargeBeans,mShowType,
                {
                    if (binding.rechargePager.adapter?.itemCount == 0) {
                        dismissAllowingStateLoss()
                    }
                    if ((binding.rechargePager.adapter?.itemCount ?: 0) <= 1) {
                        binding.rechargeIndicator.visibility = View.GONE
                        timer?.cancel()
                    }
                },
                {
                    if (binding.rechargePager.adapter?.itemCount == 0) {
                        dismissAllowingStateLoss()
                    }
                    if ((binding.rechargePager.adapter?.itemCount ?: 0) <= 1) {
                        binding.rechargeIndicator.visibility = View.GONE
                        timer?.cancel()
                    }
                },
                {
                 // The new purchase type can change the source chosen by getCallSource, so the
                 // stored source is rewritten.
                 purchaseType = it
                 setCallSource()
                },
                {
                    handlePay(it)

                }
            )
        }

        when(mShowType){
            1,2 -> {
                HcTracker.get().trackAllFinalClick("first_recharge_window","enter_page")
            }
            // Repurchase dialogs track each selected page, naming it by that offer's purchase
            // type: type 2 reports the other-repurchase window.
            3,4 ->{
                binding.rechargePager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
                    override fun onPageSelected(position: Int) {
                        HcTracker.get().trackAllFinalClick(if(mOffRechargeBeans?.getOrNull(position)?.purchaseType == 2) "other_repurchase_window" else "repurchase_window","enter_page")
                    }

                })
            }
        }

        // Example: position 0.2 gives scale 0.9, alpha 0.8 and a shift of 0.05 × width toward the
        // centre; from 0.3 the scale stays at 0.85, from 0.5 the alpha stays at 0.5, and at 1 or
        // more the page is hidden.
        binding.rechargePager.setPageTransformer { page, position ->
            val absPos = position.absoluteValue

            if (absPos >= 1f) {
                page.alpha = 0f
                return@setPageTransformer
            }

            val scale = (1 - absPos / 2f).coerceAtLeast(MIN_SCALE)
            page.scaleX = scale
            page.scaleY = scale

            page.alpha = (1 - position.absoluteValue).coerceAtLeast(MIN_ALPHA)

            // The sign pulls pages on either side toward the centre, closing the gap left by
            // scaling.
            page.translationX = (1 - scale) * page.width / 2f * if (position > 0) {
                -1
            } else {
                1
            }
        }

        binding.rechargeIndicator.setViewPager2(binding.rechargePager)
        binding.rechargePager.currentItem = position
    }
    /**
     * Value held under the shared key before this dialog wrote its own; 0 means nothing is put
     * back.
     */
    private var mLastCallSource:Int = 0

    private fun setCallSource(){
        val source =getCallSource()
        if (source == 0){
            return
        }
        mLastCallSource = KVUtil.get("baseTagCallSource",0)
        KVUtil.put("baseTagCallSource",source)
        L.e("CallSourceTrack", "当前存储为：${KVUtil.get("baseTagCallSource",0)}")
    }
    private fun setLastCallSource(){
        if (mLastCallSource == 0){
            return
        }
        KVUtil.put("baseTagCallSource",mLastCallSource)
        L.e("CallSourceTrack", "当前存储为：${KVUtil.get("baseTagCallSource",0)}")
    }
    /**
     * A guided recharge wins over the show type. Example: showType 3 with id 0 gives 22, with id 7
     * gives 43; unknown types fall back to 20.
     */
    private fun getCallSource():Int{
        if (guidedRechageId != 0L){
            return 43
        }else {
            return if(mShowType == 1){
                20
            }else if(mShowType == 2){
                21
            }else if(mShowType == 3){
                22
            }else if(mShowType == 4){
                23
            }else{
                20
            }
        }
    }

    /**
     * With no pay method list or only one method, the purchase starts directly with recharge type
     * 3 and the guided id. Otherwise the offer is copied into a RechargeItemBean and a channel
     * picker opens, tagged by show type; unknown types get a null tag, and nothing opens once the
     * fragment has no activity.
     */
    private fun handlePay(it: ActiveRechargePrice){
        googlePrice = it.price.toDouble()
        if (it.payMethodList == null || it.payMethodList.size <= 1) {
            GooglePayRechargeManager.getInstance().setRechargeType(3)
            GooglePayRechargeManager.getInstance().setGuidedRechargeId(guidedRechageId)
            RechargeManager.getInstance().startRecharge(1, it.priceId, "${it.price}")
        } else {
            val rechargeItem = RechargeItemBean()
            rechargeItem.payMethodList = it.payMethodList
            rechargeItem.price = "${it.price}"
            rechargeItem.coin = it.coin.toLong()
            rechargeItem.giveAmount = it.giveAmount.toLong()
            rechargeItem.priceId = it.priceId
            rechargeItem.sortNum = it.sortNum
            rechargeItem.isDefault = it.isDefault
            rechargeItem.callCardCount = it.callCardCount
            rechargeItem.buyType = it.buyType
            activity?.let { activity ->
                val tag = when(mShowType){
                    1,2 ->{
                        "first_recharge_window"
                    }
                    3,4 ->{
                        if (purchaseType == 2) "other_repurchase_window" else "repurchase_window"
                    }
                    else ->{
                        null
                    }
                }
                RechargeChannelDialog(activity, rechargeItem,tag, 3).show()
            }
        }
    }
}
