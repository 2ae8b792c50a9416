/*
 * Shows the summary screen after a live room ends, either for the room's anchor or for an audience
 * member, and picks the role by comparing roomId with the current user's id. initViews runs after
 * roomId and partyEndMessage are filled. It then starts up to three requests, each bound to the
 * activity's lifetime: the anchor's profile, the room result and, for audience only, recommended
 * users. Each request fills its own part of the layout. Choosing to start a new live sets
 * liveStarted, which onDestroy reads to open the call dialog once the screen is gone.
 */
package com.syrabex.applive.ui.activity

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.syrabex.applive.R
import com.syrabex.applive.databinding.LiveActivityLiveRoomResultBinding
import com.syrabex.applive.server.api.LiveApiRepo
import com.syrabex.applive.server.entiey.LiveRoomResultBean
import com.syrabex.applive.server.request.LiveRoomResultRequest
import com.syrabex.libbase.base.activity.BaseRxActivity
import com.syrabex.libbase.component.dialog.MyDialog
import com.syrabex.libbase.utils.text.DateUtils
import com.syrabex.libservice.manager.app.LevelRuleManager
import com.syrabex.libservice.manager.call.CallManager
import com.syrabex.libservice.manager.call.LiveRoomNavigator
import com.syrabex.libservice.server.api.ServiceApiRepo
import com.syrabex.libservice.server.entity.MainListBean
import com.syrabex.libservice.server.entity.UserBean
import com.syrabex.libservice.server.entity.UserOtherBean
import com.syrabex.libservice.server.impl.bean.NullResult
import com.syrabex.libservice.server.request.UpdateRelationRequest
import com.syrabex.libservice.server.request.UserHomeRequest
import com.syrabex.libservice.ui.dialog.DescriptionDialog
import com.syrabex.libservice.utils.GlideImageUtils
import com.syrabex.libservice.utils.UserUtil
import com.symeto.tracker.HcTracker
import com.symeto.tracker.bean.TrackExtBean
import com.symeto.tracker.utils.TrackUtils
import org.jetbrains.annotations.Nullable
import app.time.DateFormatter
import kotlin.jvm.JvmField

@Route(path = "/live/LiveRoomResultActivity")
@SuppressLint("CheckResult")
class LiveRoomResultActivity : BaseRxActivity<LiveActivityLiveRoomResultBinding>() {

    /**
     * Filled from the "roomId" extra. It is also the anchor's user id, so it is loaded as the
     * profile user and compared with the current user to pick the anchor view. Zero means no room,
     * and the screen closes.
     */
    @Autowired(name = "roomId")
    @JvmField
    var roomId: Long = 0

    @Autowired(name = "partyEndMessage")
    @JvmField
    @Nullable
    var partyEndMessage: String? = null

    /**
     * Set only by the start-live button and read in onDestroy, after the activity is already
     * finishing.
     */
    private var liveStarted = false

    private fun showPartyEndDialog() {
        // Only audience members see the end message. The anchor, whose id equals roomId, skips the
        // dialog, and so does an empty or null message.
        if (!TextUtils.isEmpty(partyEndMessage) && roomId != UserUtil.getUserId2()) {
            MyDialog.Builder.create(this)
                .setContent(partyEndMessage!!)
                .setCancelable(false)
                .setPositiveListener(getString(R.string.i_know)) { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                    // The dialog cannot be cancelled, so this button is the only way out, and it
                    // closes the whole screen rather than just the dialog.
                    finish()
                }
                .build()
                .show()
        }
    }

    private fun loadLiveRoomResult() {
        // Errors are only printed, so the statistics views keep whatever the layout shows.
        LiveApiRepo.get().getLiveRoomResult(LiveRoomResultRequest(2, roomId, UserUtil.getUserId2()))
            .compose<LiveRoomResultBean>(this.bindUntilDestroy())
            .subscribe({ liveRoomResultBean: LiveRoomResultBean -> this.bindLiveRoomResult(liveRoomResultBean) }) { throwable: Throwable -> throwable.printStackTrace() }
    }

    private fun loadRecommendUsers() {
        LiveApiRepo.get()
            .getLiveRoomResultRecommend(LiveRoomResultRequest(2, roomId, UserUtil.getUserId2()))
            .compose<List<MainListBean>>(this.bindUntilDestroy())
            .subscribe({ list: List<MainListBean> -> this.showRecommendUsers(list) }) { throwable: Throwable -> throwable.printStackTrace() }
    }

    private fun loadOtherUserHome(userId: Long) {
        // On success the profile fills the header and drives the choice between the anchor and
        // audience layouts in bindUserInfo.
        ServiceApiRepo.get().userOtherHome(UserHomeRequest(userId))
            .compose<UserOtherBean>(this.bindUntilDestroy())
            .subscribe(
                { userBean: UserOtherBean? ->
                    this.bindUserInfo(
                        userBean!!
                    )
                })
    }

    private fun showRecommendUsers(list: List<MainListBean>) {
        val clRootList: MutableList<View> =
            ArrayList(listOf(binding.user1.clRoot, binding.user2.clRoot, binding.user3.clRoot))
        val ivUserAvatarList: MutableList<ImageView> = ArrayList(
            listOf(
                binding.user1.ivUserAvatar, binding.user2.ivUserAvatar,
                binding.user3.ivUserAvatar
            )
        )
        val ivCallList: MutableList<ImageView> =
            ArrayList(listOf(binding.user1.ivCall, binding.user2.ivCall, binding.user3.ivCall))
        val ivFreeList: MutableList<ImageView> =
            ArrayList(listOf(binding.user1.ivFree, binding.user2.ivFree, binding.user3.ivFree))
        // There are at most three slots. Five users fill slots 1–3 and the other two are dropped,
        // while two users fill only the first two slots and leave the third untouched.
        val min = if (list.size > 3) 3 else list.size
        for (i in 0 until min) {
            clRootList[i].visibility = View.VISIBLE
            GlideImageUtils.loadRoundedImageDefault(
                ivUserAvatarList[i], list[i].headUrl,
                12
            )
            // A call price of zero marks the user as free: the badge shows and the AI video call
            // icon replaces the normal call icon.
            if (list[i].callVideoPrice == 0) {
                ivFreeList[i].visibility = View.VISIBLE
                ivCallList[i].setImageResource(R.drawable.live_ai_video_call)
            } else {
                ivFreeList[i].visibility = View.GONE
                ivCallList[i].setImageResource(R.drawable.live_discover_call)
            }
            // Each listener captures its own index, so a click logs the tracking event and then
            // calls that slot's user.
            ivCallList[i].setOnClickListener {
                HcTracker.get().track("vidio_button", "videocall_button_click", "click", -1L,
                    TrackUtils.getTrackExtJsonStr(
                        TrackExtBean("type", 9L)))
                CallManager.getInstance()
                    .startVoiceCall(activityRef, list[i].userId)
            }
        }
    }

    private fun bindLiveRoomResult(bean: LiveRoomResultBean) {
        // The anchor sees the full income breakdown, while others get only the duration and
        // audience count, shown in a separate set of views.
        if (roomId == UserUtil.getUserId2()) {
            // Durations arrive in milliseconds and are cut to whole seconds, so 125900 ms becomes
            // 125 s before formatting.
            binding.tvTimeDes2.text = DateUtils.secToTime(bean.liveOnlineTime / 1000)
            binding.tvAudienceDes2.text = bean.onlineUsers.toString()
            binding.tvCallTimeDes.text = DateUtils.secToTime(bean.callTime / 1000)
            binding.tvCallIncomeDes.text = bean.callTimeBonus.toString()
            binding.tvCallGiftDes.text = bean.callGiftBonus.toString()
            binding.tvLiveGiftDes.text = bean.userGiftBonus.toString()
            binding.tvSubsidyDes.text = bean.subsidyIncome.toString()
        } else {
            binding.tvTimeDes.text = DateUtils.secToTime(bean.liveOnlineTime / 1000)
            binding.tvAudienceDes.text = bean.onlineUsers.toString()
        }
    }

    /**
     * Takes the UserOtherBean from loadOtherUserHome as its UserBean base type. It fills the
     * header, then sets visibility and click handlers per role, so role-specific buttons only work
     * once the profile has loaded.
     */
    private fun bindUserInfo(bean: UserBean) {
        binding.flagView.setFlag(bean.country)

        // 魅力
        binding.attrCharm.setValue(
            LevelRuleManager.getInstance()
                .getCharmLevel(bean.charms)
        )
        // 财富
        binding.attrRich.setValue(
            LevelRuleManager.getInstance()
                .getRichLevel(bean.richs)
        )
        binding.genderAgeView.setData(
            bean.sex,
            DateFormatter.getAgeInYears(bean.birthday.toLong())
        )
        binding.imgAvatar.loadCircleImage(bean.headUrl)
        binding.imgAvatar.setFrameData(bean.userPropInfo.avatarFrame)
        binding.tvName.text = bean.nickname
        GlideImageUtils.loadBlurImage(binding.ivBg, bean.callShowUrl, 50)
        // Close works in both roles but is wired only after the profile arrives.
        binding.ivClose.setOnClickListener { finish() }
        binding.clInfo.visibility = View.VISIBLE
        if (roomId == UserUtil.getUserId2()) {
            binding.gAudience.visibility = View.GONE
            binding.gAnchor.visibility = View.VISIBLE
            binding.llRecommendUser.visibility = View.GONE
            binding.tvFollow.visibility = View.GONE
            binding.tvStartLive.visibility = View.VISIBLE
            binding.clInfo.setBackgroundResource(R.drawable.live_room_result_head_bg2)
            binding.ivSubsidyIncome.setOnClickListener {
                val descriptionDialog =
                    DescriptionDialog(
                        activityRef, DescriptionDialog.getTypeIntro()
                    )
                descriptionDialog.show()
            }
            // Starting a live does not navigate from here: it flags liveStarted and finishes, and
            // onDestroy does the rest.
            binding.tvStartLive.setOnClickListener {
                liveStarted = true
                finish()
            }
        } else {
            binding.gAudience.visibility = View.VISIBLE
            binding.gAnchor.visibility = View.GONE
            binding.llRecommendUser.visibility = View.VISIBLE
            binding.tvStartLive.visibility = View.GONE
            binding.clInfo.setBackgroundResource(R.drawable.live_room_result_head_bg1)
            // Follow is offered only for another user whose relationType is neither 1 nor 3, so
            // the current user never sees it on their own profile.
            if (bean.userId != UserUtil.getUserId2() && bean.relationType != 1 && bean.relationType != 3) {
                binding.tvFollow.visibility = View.VISIBLE
                binding.tvFollow.text = "+ " + activityRef.getString(R.string.title_home_follow)
                binding.tvFollow.setOnClickListener {
                    updateRelation(true, bean.userId)
                    // The button hides right away, before the request returns, so it cannot be
                    // tapped a second time.
                    binding.tvFollow.visibility = View.GONE
                }
            } else {
                binding.tvFollow.visibility = View.GONE
            }
        }
    }

    /**
     * has picks the relationOption: true sends 1, as the follow button does, and false sends 0.
     * Success shows a toast, and the request is dropped if the activity is destroyed.
     */
    private fun updateRelation(has: Boolean, id: Long) {
        val request = UpdateRelationRequest()
        request.userId = UserUtil.getUserId2()
        request.otherId = id
        request.relationOption = if (has) 1 else 0
        ServiceApiRepo.get().updateRelation(request)
            .compose(bindUntilDestroy())
            .subscribe({ result: NullResult ->
                ToastUtils.showShort(
                    activityRef.getString(R.string.success)
                )
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Checked after super.onDestroy, so the call dialog opens only once this screen is gone
        // and only when the anchor chose to start a live.
        if (liveStarted) {
            LiveRoomNavigator.showCallDialog()
        }
    }

    protected override fun initViews() {
        BarUtils.transparentStatusBar(this)
        // The spacer takes the status bar height because the bar is made transparent and content
        // draws under it.
        binding.vStatus.layoutParams.height = BarUtils.getStatusBarHeight()
        // A zero roomId means the extra was missing, and returning here stops every request below.
        if (roomId == 0L) {
            finish()
            return
        }
        showPartyEndDialog()
        loadOtherUserHome(roomId)
        loadLiveRoomResult()
        // Recommendations are loaded only for audience, since the anchor layout hides that list.
        if (roomId != UserUtil.getUserId2()) {
            loadRecommendUsers()
        }
    }

    override fun getCallSource(): Int {
        return 38
    }
}
