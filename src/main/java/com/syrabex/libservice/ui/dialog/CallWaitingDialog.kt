/*
 * Lets the user pick one of three entry modes (call waiting, live, live waiting) and act on the
 * chosen one. initView builds the price title and sends a request. When the response arrives,
 * applyLiveOpenInfo stores each mode's LiveModeInfo in the tag of its entry view, and
 * updateSelection reads that tag back to decide which action view the chosen entry shows. The
 * confirm and apply handlers branch on which entry view is selected, so that selected flag is the
 * state shared between choosing and acting. A selection made before the response sets no tag and
 * hides every action view.
 */
package com.syrabex.libservice.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.syrabex.libbase.base.dialog.BaseLifecycleDialog
import com.syrabex.libservice.R
import com.syrabex.libservice.databinding.DialogCallWaitingBinding
import com.syrabex.libservice.manager.app.HawkConfigManager
import com.syrabex.libservice.manager.call.CallWaitingManager
import com.syrabex.libservice.manager.call.LiveRoomNavigator
import com.syrabex.libservice.server.api.ServiceApiRepo
import com.syrabex.libservice.server.entity.LiveModeInfo
import com.syrabex.libservice.server.entity.LiveOpenInfo
import com.symeto.tracker.HcTracker
import com.symeto.tracker.bean.TrackExtBean
import com.symeto.tracker.utils.TrackUtils
import java.util.Locale

@SuppressLint("CheckResult")
class CallWaitingDialog(context: Context) :
    BaseLifecycleDialog<DialogCallWaitingBinding>(context, R.style.dialogStyle) {

    override fun initView() {
        // 设置宽度为屏宽
        layoutFullWidth()
        // Marks the waiting entry as selected before any data arrives; the action views keep their
        // layout defaults until updateSelection first runs.
        mBinding.llWaiting.isSelected = true
        mBinding.llWaiting.setOnClickListener { v -> onWaitingClick(v) }
        mBinding.llLive.setOnClickListener { v -> onLiveClick(v) }
        mBinding.llLiveWaiting.setOnClickListener {v -> onLiveWaitingClick(v)}
        mBinding.tvConfirm.setOnClickListener { v -> onConfirmClick(v) }
        mBinding.tvApply.setOnClickListener { v -> onApplyClick(v) }
        // -1 makes the marquee repeat without limit instead of a fixed count.
        mBinding.tvWaiting.marqueeRepeatLimit = -1
        mBinding.tvLive.marqueeRepeatLimit = -1
        var guideAuthPrice = HawkConfigManager.getInstance().getConfig().getGuideAuthPrice()
        //变动的价格文本
        var guideAuthPriceSpannable =
            String.format(Locale.getDefault(), "%d\$", guideAuthPrice)
        val titleStr = String.format(
            Locale.getDefault(),
            context.getString(R.string.live_earn_money_today),
            guideAuthPriceSpannable
        )
        // indexOf finds the first occurrence. For example, a title with "50$" starting at 8 gives
        // a span from 8 to 11.
        val index = titleStr.indexOf(guideAuthPriceSpannable)

        val sp = SpannableString(titleStr)
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the price uncoloured.
        sp.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context, R.color.appMainColor
                )
            ),
            index, index + guideAuthPriceSpannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding.tvTitle2.text = sp

        // 请求直播入口权限
        requestLiveOpenInfo()
    }


    /**
     * 请求直播参数
     */
    private fun requestLiveOpenInfo() {
        // The subscription is disposed on destroy, so a late response never touches a dismissed
        // dialog. A failed request is ignored and leaves every tag null.
        ServiceApiRepo.get().getLiveOpenInfo()
            .compose(bindUntilEventDestroy())
            .subscribe({ info -> applyLiveOpenInfo(info) }, { })
    }

    /**
     * 应用入口数据
     */
    private fun applyLiveOpenInfo(info: LiveOpenInfo) {
        // Each entry view's tag holds its mode's LiveModeInfo, which updateSelection reads back
        // with a safe cast. A null field leaves that entry without actions.
        mBinding.llWaiting.tag = info.callWaitingMode
        mBinding.llLive.tag = info.liveMode
        mBinding.llLiveWaiting.tag = info.liveCallWaitingMode
        // Resets to the waiting entry, replacing any choice made before the response, and shows
        // that entry's action view.
        updateSelection(0)
    }


    /**
     * 待机模式点击
     */
    private fun onWaitingClick(v: View) {
        // The indices must match the branches in updateSelection: 0 is waiting, 1 is live, 2 is
        // live waiting.
        updateSelection(0);
    }

    /**
     * 直播模式点击
     */
    private fun onLiveClick(v: View) {
        updateSelection(1)
    }


    /**
     * 直播待机模式点击
     */
    private fun onLiveWaitingClick(v: View) {
        updateSelection(2);
    }
    /**
     * 确定按钮点击
     */
    private fun onConfirmClick(v: View) {
        // updateSelection clears all three entries before selecting one, so at most one branch
        // runs. Tracking uses type 1 for waiting, 0 for live and 2 for live waiting, and result 1
        // for success and 0 for failure.
        if (mBinding.llWaiting.isSelected) {
            HcTracker.get().track(
                "live_page", "live_page_click", "click",
                -1, TrackUtils.getTrackExtJsonStr(TrackExtBean("type", 1))
            )
            // 待机模式
            CallWaitingManager.getInstance().startWaiting(context, {
                // 待机开启成功
                HcTracker.get().track(
                    "live_page", "live_page_result", "click",
                    -1, TrackUtils.getTrackExtJsonStr(
                        TrackExtBean("type", 1),
                        TrackExtBean("result", 1)
                    )
                )
            }, {
                // 待机开启失败
                HcTracker.get().track(
                    "live_page", "live_page_result", "click",
                    -1, TrackUtils.getTrackExtJsonStr(
                        TrackExtBean("type", 1),
                        TrackExtBean("result", 0)
                    )
                )
            })
        } else if (mBinding.llLive.isSelected) {
            // enterLiveRoomWithMode takes the failure callback before the success one, the reverse
            // of startWaiting, as the inline comments show. Live passes mode 1.
            HcTracker.get().track(
                "live_page", "live_page_click", "click",
                -1, TrackUtils.getTrackExtJsonStr(TrackExtBean("type", 0))
            )
            // 直播
            LiveRoomNavigator.enterLiveRoomWithMode(1, {
                // 进入直播房间失败
                HcTracker.get().track(
                    "live_page", "live_page_result", "click",
                    -1, TrackUtils.getTrackExtJsonStr(
                        TrackExtBean("type", 0),
                        TrackExtBean("result", 0)
                    )
                )

            }, {
                // 进入直播房间成功
                HcTracker.get().track(
                    "live_page", "live_page_result", "click",
                    -1, TrackUtils.getTrackExtJsonStr(
                        TrackExtBean("type", 0),
                        TrackExtBean("result", 1)
                    )
                )
            })
        } else if (mBinding.llLiveWaiting.isSelected){
            HcTracker.get().track(
                "live_page", "live_page_click", "click",
                -1, TrackUtils.getTrackExtJsonStr(TrackExtBean("type", 2))
            )
            // Live waiting passes mode 0, with the same failure-then-success callback order.
            LiveRoomNavigator.enterLiveRoomWithMode(0,{
                HcTracker.get().track(
                    "live_page", "live_page_result", "click",
                    -1, TrackUtils.getTrackExtJsonStr(
                        TrackExtBean("type", 2),
                        TrackExtBean("result", 0)
                    )
                )
            },{
                HcTracker.get().track(
                    "live_page", "live_page_result", "click",
                    -1, TrackUtils.getTrackExtJsonStr(
                        TrackExtBean("type", 2),
                        TrackExtBean("result", 1)
                    )
                )
            })
        }
        // Runs whether or not a branch matched and before any async callback fires, so those
        // callbacks only record tracking and do not touch this dialog's views.
        dismiss()
    }

    /**
     * 申请按钮点击
     */
    private fun onApplyClick(v: View) {
        // The tag is a String only when updateSelection saw status 2 with a non-null
        // liveLibraryUrl. Otherwise the click does nothing and the dialog stays open.
        if (v.tag is String) {
            if (mBinding.llWaiting.isSelected) {
                HcTracker.get().track(
                    "live_page", "live_page_click", "click",
                    -1, TrackUtils.getTrackExtJsonStr(TrackExtBean("type", 1))
                )
                // Records result 1 straight away, since opening the web page counts as the
                // outcome. The type codes are the same as in onConfirmClick.
                HcTracker.get().track(
                    "live_page", "live_page_result", "click",
                    -1, TrackUtils.getTrackExtJsonStr(
                        TrackExtBean("type", 1),
                        TrackExtBean("result", 1)
                    )
                )
            } else if (mBinding.llLive.isSelected) {
                HcTracker.get().track(
                    "live_page", "live_page_click", "click",
                    -1, TrackUtils.getTrackExtJsonStr(TrackExtBean("type", 0))
                )
                HcTracker.get().track(
                    "live_page", "live_page_result", "click",
                    -1, TrackUtils.getTrackExtJsonStr(
                        TrackExtBean("type", 0),
                        TrackExtBean("result", 1)
                    )
                )
            } else if (mBinding.llLiveWaiting.isSelected){
                HcTracker.get().track(
                    "live_page", "live_page_click", "click",
                    -1, TrackUtils.getTrackExtJsonStr(TrackExtBean("type", 2))
                )
                HcTracker.get().track(
                    "live_page", "live_page_result", "click",
                    -1, TrackUtils.getTrackExtJsonStr(
                        TrackExtBean("type", 2),
                        TrackExtBean("result", 1)
                    )
                )
            }
            // Opens the web route with the selected mode's library URL, then closes the dialog.
            ARouter.getInstance().build("/service/web")
                .withString("url", v.tag as String).navigation()
            dismiss()
        }
    }

    /**
     * 更新选中项
     */
    private fun updateSelection(type: Int) {
        // Everything is cleared first, so exactly one entry ends up selected and at most one
        // action view is shown. Descriptions use INVISIBLE to keep their space; action views use
        // GONE.
        mBinding.llWaiting.isSelected = false
        mBinding.llLive.isSelected = false
        mBinding.llLiveWaiting.isSelected = false
        mBinding.tvDesWaiting.visibility = View.INVISIBLE
        mBinding.tvDesLive.visibility = View.INVISIBLE
        mBinding.tvDesLiveWaiting.visibility = View.INVISIBLE
        mBinding.tvNotPermission.visibility = View.GONE
        mBinding.tvConfirm.visibility = View.GONE
        mBinding.tvApply.visibility = View.GONE
        mBinding.tvApplyNotNumber.visibility = View.GONE

        // An out-of-range type selects nothing and yields null. A tag that was never set, or a
        // failed request, also yields null through the safe cast.
        val modeInfo = when (type) {
            0 -> {
                mBinding.llWaiting.isSelected = true
                mBinding.tvDesWaiting.visibility = View.VISIBLE
                mBinding.llWaiting.tag as? LiveModeInfo
            }
            1 -> {
                mBinding.llLive.isSelected = true
                mBinding.tvDesLive.visibility = View.VISIBLE
                mBinding.llLive.tag as? LiveModeInfo
            }

            2 -> {
                mBinding.llLiveWaiting.isSelected = true
                mBinding.tvDesLiveWaiting.visibility = View.VISIBLE
                mBinding.llLiveWaiting.tag as? LiveModeInfo
            }
            else -> null
        }

        // The status picks the single action: 0 shows tvNotPermission, 1 shows confirm, 2 shows
        // apply, and 3 shows tvApplyNotNumber. A null or any other value leaves all four hidden.
        when (modeInfo?.status) {
            0 -> mBinding.tvNotPermission.visibility = View.VISIBLE
            1 -> mBinding.tvConfirm.visibility = View.VISIBLE
            2 -> {
                mBinding.tvApply.visibility = View.VISIBLE
                // Saved on the button for onApplyClick; if the URL is null, applying does nothing.
                mBinding.tvApply.tag = modeInfo?.liveLibraryUrl
            }
            3 -> mBinding.tvApplyNotNumber.visibility = View.VISIBLE
        }
    }
}
