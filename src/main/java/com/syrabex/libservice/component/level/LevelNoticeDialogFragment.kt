/*
 * Shows a rating notice dialog built from a JSON NoticeMessage passed in the fragment arguments.
 * launch stores the JSON and a dismiss callback, then shows the fragment. onViewCreated parses the
 * JSON, and viewState picks one of the layout sections notice1 to notice5 by the message's
 * ratingInfo code, fills it and wires its button. A button either dismisses the dialog, opening
 * the call dialog when the host is not a live page, or opens the level web page through
 * openLevelWeb, which fetches and caches the user's rating info once.
 */
package com.syrabex.libservice.component.level

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.syrabex.libbase.base.activity.BaseActivity
import com.syrabex.libbase.utils.gson.GsonUtil
import com.syrabex.libservice.R
import com.syrabex.libservice.constant.LevelUrls
import com.syrabex.libservice.databinding.LevelNoticeDialogFragmentBinding
import com.syrabex.libservice.manager.call.LiveRoomNavigator
import com.syrabex.libservice.manager.message.core.entity.message.notice.NoticeMessage
import com.syrabex.libservice.server.api.ServiceApiRepo
import com.syrabex.libservice.server.request.RatingInfoRequest
import com.syrabex.libservice.server.result.UserRatingInfo
import com.syrabex.libservice.utils.UserUtil

class LevelNoticeDialogFragment : DialogFragment() {
    private var _binding: LevelNoticeDialogFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    private var noticeMessage: NoticeMessage? = null
    /**
     * Cache filled by the first successful ratingInfo request, so later taps on level buttons skip
     * the network call.
     */
    private var userRatingInfo: UserRatingInfo? = null
    /**
     * Bound to the fragment lifecycle in onCreate, so requests started here are disposed when the
     * fragment is destroyed.
     */
    private val autoDisposable = AutoDisposable()
    /**
     * Held only in this field and not in the arguments, so a fragment recreated by the system
     * falls back to this empty lambda.
     */
    private var onDismissFunction: () -> Unit = {}
    fun setOnDismissFunction(block: () -> Unit) {
        onDismissFunction = block
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        autoDisposable.bindTo(lifecycle)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The caller's callback runs before the superclass handles the dismiss.
        onDismissFunction()
        super.onDismiss(dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = LevelNoticeDialogFragmentBinding.inflate(inflater,container,false)
        return _binding?.root
    }

    private fun dialogStyle(){
        // Clears the window background and sets a negative y offset of the dimension's pixel size,
        // which moves the window up from its gravity position.
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            val attr = attributes.apply {
                y = -resources.getDimensionPixelSize(R.dimen.space_dimens_74)
            }
            setAttributes(attr)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    private fun isLivePage():Boolean{
        val activity = activity
        // Only BaseActivity exposes activityTitle, so any other host, or no host at all, counts as
        // not a live page.
        if (activity !is BaseActivity<*>) return false
        return activity.activityTitle == "/live/LiveRoomActivity" || activity.activityTitle == "/live/callWork"
    }

    private fun openLevelWeb() {
        // On first use this fetches the rating info, caches it and then navigates. Later calls
        // take the cached path below and navigate at once.
        userRatingInfo ?: run {
            binding.progress.visibility = View.VISIBLE
            ServiceApiRepo.get().ratingInfo(RatingInfoRequest(UserUtil.getUserId2()))
                .doFinally{
                    // Uses _binding because the view may already be destroyed when the request
                    // ends; doFinally hides the spinner after success, error or disposal.
                    _binding?.progress?.visibility = View.GONE
                }
                .subscribe({
                    userRatingInfo = it

                    val linkUrl = LevelUrls.getLevelUrl(it.ratingCode)
                    ARouter.getInstance().build("/service/web")
                        .withString("url", linkUrl)
                        .navigation()
                    dismissAllowingStateLoss()
                }, {}).addTo(autoDisposable)
            // Returning here keeps the cached path below from running while userRatingInfo is
            // still null.
            return
        }
        // Reached only after an earlier successful request has filled userRatingInfo, so the !!
        // holds.
        val linkUrl = LevelUrls.getLevelUrl(userRatingInfo!!.ratingCode)
        ARouter.getInstance().build("/service/web")
            .withString("url", linkUrl)
            .navigation()
        dismissAllowingStateLoss()
    }

    @SuppressLint("SetTextI18n")
    private fun viewState(message: NoticeMessage?) {
        // A null message or an unknown code falls to the else branch, which shows notice2 with
        // empty text where fields are missing and a button that only dismisses.
        when(message?.ratingInfo) {
            6002 -> {
                dialogStyle()
                binding.notice2.root.visibility = View.VISIBLE
                binding.notice2.noticeDesc.text = message.content
                // Outside a live page the button also opens the call dialog; on a live page it
                // only dismisses, and its label becomes OK.
                binding.notice2.submit.setOnClickListener {
                    if (isLivePage().not()) {
                        if (activity != null) {
                            LiveRoomNavigator.showCallDialog()
                        }
                    }
                    dismissAllowingStateLoss()
                }
                if(isLivePage()){
                    binding.notice2.submit.text = "OK"
                }else{
                    binding.notice2.submit.text = message.buttonNote
                }
            }

            6004-> {
                dialogStyle()
                binding.notice2.root.visibility = View.VISIBLE
                binding.notice2.noticeDesc.text = message.content
                binding.notice2.submit.setOnClickListener {
                    if (isLivePage().not()) {
                        if (activity != null) {
                            LiveRoomNavigator.showCallDialog()
                        }
                    }
                    dismissAllowingStateLoss()
                }
                if(isLivePage()){
                    binding.notice2.submit.text = "OK"
                }else{
                    binding.notice2.submit.text = message.buttonNote
                }
            }

            6005 -> {
                dialogStyle()
                binding.notice2.root.visibility = View.VISIBLE
                binding.notice2.noticeDesc.text = message.content
                binding.notice2.submit.text = message.buttonNote
                binding.notice2.submit.setOnClickListener {
                    if (isLivePage().not()) {
                        if (activity != null) {
                            LiveRoomNavigator.showCallDialog()
                        }
                    }
                    dismissAllowingStateLoss()
                }
                if(isLivePage()){
                    binding.notice2.submit.text = "OK"
                }else{
                    binding.notice2.submit.text = message.buttonNote
                }
            }

            // Uses notice1 and skips dialogStyle, so this layout keeps the default window
            // position.
            6006 -> {

                binding.notice1.root.visibility = View.VISIBLE
                binding.notice1.noticeDesc.text = message.content
                binding.notice1.submit.text = message.buttonNote
                binding.notice1.submit.setOnClickListener {
                    if (isLivePage().not()) {
                        if (activity != null) {
                            LiveRoomNavigator.showCallDialog()
                        }
                    }
                    dismissAllowingStateLoss()
                }
                if(isLivePage()){
                    binding.notice1.submit.text = "OK"
                }else{
                    binding.notice1.submit.text = message.buttonNote
                }
            }

            6007 -> {
                // Here the button opens the level web page instead of the call dialog, and its
                // label is always buttonNote.
                dialogStyle()
                binding.notice2.root.visibility = View.VISIBLE
                binding.notice2.noticeDesc.text = message.content
                binding.notice2.submit.setOnClickListener {
                    openLevelWeb()
                }
                binding.notice2.submit.text = message.buttonNote
            }

            6008 -> {
                dialogStyle()
                // The icon is set only for a positive resource id; otherwise the layout's default
                // image stays.
                val levelIconId = LevelView.levelToIconResIdWithoutBottom(message.todayRating)
                if (levelIconId > 0) {
                    binding.notice4.topIcon.setImageResource(levelIconId)
                }
                binding.notice4.root.visibility = View.VISIBLE
                binding.notice4.noticeDesc.text = message.content
                binding.notice4.submit.setOnClickListener {
                    openLevelWeb()
                }
                binding.notice4.submit.text = message.buttonNote
            }

            6009 -> {
                dialogStyle()
                val levelIconId = LevelView.levelToIconResIdWithoutBottom(message.todayRating)
                if (levelIconId > 0) {
                    binding.notice4.topIcon.setImageResource(levelIconId)
                }
                binding.notice4.root.visibility = View.VISIBLE
                binding.notice4.noticeDesc.text = message.content
                binding.notice4.submit.setOnClickListener {
                    openLevelWeb()
                }
                binding.notice4.submit.text = message.buttonNote
            }

            6010 -> { //星级等级上升
                // Shows yesterday's icon and today's icon side by side, and a zero id leaves the
                // default image. A rise uses the multicolour background at 10% alpha and the up
                // arrow.
                val beforeIconId = LevelView.levelToIconResId(message.yesterdayRating)
                if(beforeIconId != 0){
                    binding.notice5.startLevelIcon.setImageResource(beforeIconId)
                }
                val afterIconId = LevelView.levelToIconResId(message.todayRating)
                if(afterIconId != 0){
                    binding.notice5.endLevelIcon.setImageResource(afterIconId)
                }

                binding.notice5.root.visibility = View.VISIBLE
                binding.notice5.noticeDesc.text = message.content
                binding.notice5.endBg.setImageResource(R.drawable.level_dialog_multicolor_bg)
                binding.notice5.endBg.alpha = 0.1f
                binding.notice5.liftSymbol.setImageResource(R.drawable.level_dialog_up_icon)
                binding.notice5.submit.text = message.buttonNote
                binding.notice5.submit.setOnClickListener {
                    openLevelWeb()
                }
            }

            6011, -> {  //星级等级下降
                // Uses the same notice5 layout as 6010, but with the grey background and the down
                // arrow, and it leaves the background alpha unchanged.
                val beforeIconId = LevelView.levelToIconResId(message.yesterdayRating)
                if(beforeIconId != 0){
                    binding.notice5.startLevelIcon.setImageResource(beforeIconId)
                }
                val afterIconId = LevelView.levelToIconResId(message.todayRating)
                if(afterIconId != 0){
                    binding.notice5.endLevelIcon.setImageResource(afterIconId)
                }
                binding.notice5.root.visibility = View.VISIBLE
                binding.notice5.noticeDesc.text = message.content
                binding.notice5.endBg.setImageResource(R.drawable.level_dialog_grey_bg)
                binding.notice5.liftSymbol.setImageResource(R.drawable.level_dialog_down_icon)
                binding.notice5.submit.text = message.buttonNote
                binding.notice5.submit.setOnClickListener {
                    openLevelWeb()
                }
            }

            6012 -> {
                // Fills notice3 from todayRating through LevelView's icon, background and
                // description mappings. The button then works as in 6002.
                val iconResId = LevelView.levelToIconResIdWithoutBottom(message.todayRating)
                val bgId = LevelView.levelToResId(message.todayRating)
                binding.notice3.startLevelIcon.setImageResource(iconResId)
                binding.notice3.startLevelBottomIcon.setImageResource(iconResId)
                binding.notice3.startLevelBottomLayout.setBackgroundResource(bgId)
                binding.notice3.startLevelBottomTxt.text = LevelView.levelToDesc(message.todayRating)

                binding.notice3.root.visibility = View.VISIBLE
                binding.notice3.noticeDesc.text = message.content
                binding.notice3.submit.text = message.buttonNote
                binding.notice3.submit.setOnClickListener {
                    if (isLivePage().not()) {
                        if (activity != null) {
                            LiveRoomNavigator.showCallDialog()
                        }
                    }
                    dismissAllowingStateLoss()
                }
                if(isLivePage()){
                    binding.notice3.submit.text = "OK"
                }else{
                    binding.notice3.submit.text = message.buttonNote
                }
            }

            else -> {
                dialogStyle()
                binding.notice2.root.visibility = View.VISIBLE
                binding.notice2.noticeDesc.text = message?.content ?: ""
                binding.notice2.submit.text = message?.buttonNote ?: ""
                binding.notice2.submit.setOnClickListener {
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Called here because the dialog window exists by onStart; the width is 85% of the screen
        // and the height wraps the content.
        setWidthPercent(85)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The message travels as JSON in the arguments, so it survives recreation; viewState also
        // accepts a null result.
        val json = arguments?.getString(MSG_KEY)
        noticeMessage = GsonUtil.fromJson(json, NoticeMessage::class.java)
        viewState(noticeMessage)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not kept alive by this fragment.
        _binding = null
    }

    companion object {
        private const val MSG_KEY = "message"

        /**
         * Creates the dialog for the given JSON message and shows it, then returns the same
         * activity so the call can be chained.
         */
        fun launch(
            activity: AppCompatActivity,
            message: String,
            onDismissListener: () -> Unit
        ) : AppCompatActivity {
            LevelNoticeDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(MSG_KEY, message)
                }
                setOnDismissFunction(onDismissListener)
                // show commits a fragment transaction, so the view and the message parsing happen
                // later, in onViewCreated.
                show(activity.supportFragmentManager, "LevelNoticeDialogFragment")
            }
            return activity
        }
    }
}
