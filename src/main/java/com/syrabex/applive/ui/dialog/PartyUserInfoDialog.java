/*
 * Shows a voice-party user's profile card as a bottom dialog and offers follow, blacklist,
 * @-mention, gift, call/chat, mic-invite and report actions on that user. setBasicData must supply
 * a user before the base class runs initData and initView, which fill the card from that cloned
 * bean. The presenter later calls iViewRequestUserInfoSuccess with fuller data, which redraws the
 * card and sets up the bottom buttons by role. Follow and blacklist both record updateRelationType
 * before calling the presenter, so iViewUpdateRelationSuccess knows which request succeeded. Other
 * actions close the dialog and post RxBus events under string tags for other listeners to handle.
 */
package com.syrabex.applive.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveDialogPartyInfoBinding;
import com.syrabex.applive.ui.presenter.PartyUserMenuPresenter;
import com.syrabex.libbase.base.dialog.BasePresenterDialog;
import com.syrabex.libbase.component.dialog.MyDialog;
import com.syrabex.libbase.utils.text.DateUtils;
import com.syrabex.libbase.utils.view.DialogUtil;
import com.syrabex.libservice.manager.app.LevelRuleManager;
import com.syrabex.libservice.manager.party.PartyManager;
import com.syrabex.libservice.router.AppRouter;
import com.syrabex.libservice.router.RouterNavigator;
import com.syrabex.libservice.server.entity.PartyBasicUserBean;
import com.syrabex.libservice.server.entity.UserOtherBean;
import com.syrabex.libservice.server.request.UpdateRelationRequest;
import com.syrabex.libservice.utils.call.CallMessageManager;
import com.syrabex.libservice.utils.UserUtil;
import com.syrabex.libservice.utils.GenderUtil;
import com.syrabex.report.api.ReportEntrance;
import com.symeto.tracker.HcTracker;
import com.dalrivel.rxbus.RxBus;

import app.report.ReportService;

import contract.PartyUserMenuContract;

/**
 * 语音派对用户信息弹窗
 *
 */
public class PartyUserInfoDialog extends BasePresenterDialog<LiveDialogPartyInfoBinding, PartyUserMenuPresenter> implements PartyUserMenuContract.IView {
    /**
     * Clone made by setBasicData; mOtherUserId is cached from it and used by every action and by
     * the self-checks against UserUtil.getUserId2().
     */
    private PartyBasicUserBean mOtherUserBean;
    private long mOtherUserId;

    /**
     * Relation option of the latest request, 1 for follow and 3 for blacklist; read by
     * iViewUpdateRelationSuccess to choose its event, toast and view change.
     */
    private int updateRelationType;

    /**
     * Set through setPartyHost; read by initView to pick the report icon and on each report-icon
     * click to choose between the manage dialog and the report service.
     */
    private boolean isPartyHostFunction = false;

    public PartyUserInfoDialog(@NonNull @NotNull Context context) {
        super(context, R.style.dialogStyle);
    }

    @Override
    protected void initData() {
        super.initData();
        // With no user bean there is nothing to show, so the dialog closes at once instead of
        // failing on the reads below.
        if(mOtherUserBean == null){
            dismiss();
            return;
        }


        getPresenter().showUserMenu(mOtherUserBean);
        boolean isHost = PartyManager.getInstance().isHost();
        boolean isOnMic = getPresenter().isOnMic();
        // The invite button appears only when the local user hosts, the target is someone else,
        // and the presenter reports not on mic.
        if (isHost && !(mOtherUserId == UserUtil.getUserId2()) && !isOnMic) {
            mBinding.btnEnd.setVisibility(View.VISIBLE);
        }

        // The report/manage icon is shown only for other users; on one's own card the @ button is
        // removed instead.
        if (mOtherUserId != UserUtil.getUserId2()) {
            mBinding.imgReport.setVisibility(View.VISIBLE);
        }else{
            mBinding.imgInfoAt.setVisibility(View.GONE);
        }

        mBinding.tvName.setText(mOtherUserBean.getNickname());
        mBinding.flagView.setFlag(mOtherUserBean.getCountry());
        mBinding.genderAgeView.setData(mOtherUserBean.getSex(), mOtherUserBean.getBirthday());

        int charmLevel = LevelRuleManager.getInstance().getCharmLevel(mOtherUserBean.getCharms());
        int richLevel = LevelRuleManager.getInstance().getRichLevel(mOtherUserBean.getRichs());
        // Female users list charm first and rich second, all others the reverse; type 2 always
        // goes with the charm level and 3 with the rich level.
        if (GenderUtil.isFemale(mOtherUserBean.getSex())) {
            mBinding.attrFirstView.setView(2,charmLevel );
            mBinding.attrSecondView.setView(3,richLevel);
        } else {
            mBinding.attrFirstView.setView(3, richLevel);
            mBinding.attrSecondView.setView(2,charmLevel);
        }
        mBinding.imgAvatar.loadCircleImage(mOtherUserBean.getHeadUrl());
        mBinding.imgAvatar.setFrameData(mOtherUserBean.getAvatarFrame());
        // With an avatar frame the background grows to 95dp and turns transparent; without one it
        // stays an 88dp white oval. Params are set back so the new size takes effect.
        ViewGroup.LayoutParams layoutParams = mBinding.avatarBg.getLayoutParams();
        if (mBinding.imgAvatar.isEnableFrame()) {
            layoutParams.width = SizeUtils.dp2px(95);
            layoutParams.height = SizeUtils.dp2px(95);
            mBinding.avatarBg.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        } else {
            layoutParams.width = SizeUtils.dp2px(88);
            layoutParams.height = SizeUtils.dp2px(88);
            mBinding.avatarBg.setBackgroundResource(R.drawable.shape_oval_ffffff);
        }
        mBinding.avatarBg.setLayoutParams(layoutParams);


    }

    @Override
    @SuppressLint("CheckResult")
    protected void initListener() {
        super.initListener();
        mBinding.imgFollow.setOnClickListener(this::onViewClick);
        mBinding.imgAvatar.setOnClickListener(this::onViewClick);
        mBinding.imgReport.setOnClickListener(view -> {
            // Host-function mode on another user opens the manage dialog, which shares this
            // dialog's presenter and stays open beside it; otherwise the report dialog opens and
            // this one closes.
            if(isPartyHostFunction && UserUtil.getUserId2() != mOtherUserId){
                //房主操作
                PartyUserManageDialog partyUserManageDialog = new PartyUserManageDialog(getContext(), getPartyUserPresenter(), mOtherUserBean,isPartyHostFunction);
                partyUserManageDialog.show();
            }else{
                // The report service is looked up by route path and may be null, so the dialog
                // still closes and logs the click even when no report dialog appears.
                ReportService reportService = ((ReportService) ARouter.getInstance().build("/report/reportService").navigation());
                if (reportService != null) {
                    reportService.showReportDialog(ReportEntrance.PARTY, mOtherUserId);
                }
                dismiss();
                HcTracker.get().trackFinalClick(this, "report");
            }
        });
        mBinding.imgInfoAt.setOnClickListener(this::onViewClick);

        mBinding.tvJoinBlacklist.setOnClickListener(view->{
            // Option 3 is the blacklist request; iViewUpdateRelationSuccess matches on the same
            // value.
            updateRelationType = 3;
            UpdateRelationRequest updateRelationRequest = new UpdateRelationRequest();
            updateRelationRequest.setUserId(UserUtil.getUserId2());
            updateRelationRequest.setOtherId(mOtherUserId);
            updateRelationRequest.setRelationOption(updateRelationType);
            // fromType 16 is added only when the call route service reports available; otherwise
            // the request goes without a source type.
            if (RouterNavigator.getCallRouteService().isAvailable()) {
                updateRelationRequest.setFromType(16);
            }
            getPresenter().updateRelation(updateRelationRequest);

        });
    }

    @Override
    protected void initView() {
        DialogUtil.bottomToUp(getWindow());

        // The report drawable replaces the layout's icon only outside host-function mode and only
        // for another user, matching the branch taken on click.
        if(!isPartyHostFunction && UserUtil.getUserId2() != mOtherUserId){
            mBinding.imgReport.setImageResource(R.drawable.live_party_dialog_info_report_icon);
        }

        mBinding.imgMedal.setMedalUrl(mOtherUserBean.getMedal());

    }

    @Override
    protected void onViewClick(View v) {
        super.onViewClick(v);
        int id = v.getId();
        // Both branches open the profile page of the user on this card, then close the dialog.
        if (id == R.id.imgAvatar) {//头像
            if (UserUtil.getUserId2() == mOtherUserId) {
                AppRouter.toUserInfo(UserUtil.getUserId2());
            } else {
                AppRouter.toUserInfo(mOtherUserId);
            }
            dismiss();
        } else if (id == R.id.imgFollow) {//关注
            // Option 1 is the follow request; on success the follow button is hidden and
            // tagPartyFollowSuccess is posted.
            updateRelationType = 1;
            UpdateRelationRequest updateRelationRequest = new UpdateRelationRequest();
            updateRelationRequest.setUserId(UserUtil.getUserId2());
            updateRelationRequest.setOtherId(mOtherUserId);
            updateRelationRequest.setRelationOption(updateRelationType);
            getPresenter().updateRelation(updateRelationRequest);
        }else if (id == R.id.imgInfoAt) {//@ 用户
            // A chat-banned local room user gets a toast and the dialog stays open; otherwise it
            // closes and the @-mention event is posted.
            if (PartyManager.getInstance().getRoomUser().isBan()) {
                showToast(getContext().getString(R.string.live_party_chat_ban));
            } else {
                dismiss();
                sendAtUserEvent();
            }
        }else if (id == R.id.btnSendGift) {//送礼物
            dismiss();
            sendGiftEvent();
        }
    }

    public void setBasicData(PartyBasicUserBean partyBasicUserBean) {
        // Stores a clone rather than the caller's instance; a null argument throws
        // NullPointerException here.
        this.mOtherUserBean = (PartyBasicUserBean)partyBasicUserBean.clone();
        this.mOtherUserId = mOtherUserBean.getUserId();
    }

    /**
     * 发送@用户事件
     */
    private void sendAtUserEvent() {
        // Payload is the whole user bean; listeners on tagPartyAtUser receive PartyBasicUserBean.
        RxBus.get().post(mOtherUserBean, "tagPartyAtUser");
    }

    /**
     * 发送通话事件
     */
    private void sendCallEvent(long otherUserId) {
        // Payload is the boxed long user id, sent only from the positive button of the call
        // confirmation.
        RxBus.get().post(otherUserId, "tagPartyUserInfoDialogCall");
    }

    /**
     * 发送礼物事件
     */
    private void sendGiftEvent() {
        RxBus.get().post(mOtherUserBean, "tagPartyUserInfoDialogGift");
    }

    /**
     * Left empty: the audio, chat and seat switches live in PartyUserManageDialog, which handles
     * these callbacks itself.
     */
    @Override
    public void iViewDialogShowAudioMenu(boolean on) {

    }

    @Override
    public void iViewDialogShowChatMenu(boolean on) {

    }

    @Override
    public void iViewDialogShowMenuLayout(boolean on) {
        // Function row and gift/call/chat row always show or hide together.
        mBinding.functionLayout.setVisibility(on ? View.VISIBLE : View.GONE);
        mBinding.giftCallChatLayout.setVisibility(on ? View.VISIBLE : View.GONE);
    }

    @Override
    public void iViewDialogShowSeat(boolean on) {

    }

    @Override
    public void iViewDismissDialog() {
        dismiss();
    }

    /**
     * Lets the manage dialog opened from the report icon drive the same presenter as this card.
     */
    public PartyUserMenuPresenter getPartyUserPresenter(){
        return getPresenter();
    }

    @Override
    public void iViewRequestUserInfoSuccess(UserOtherBean value) {

        // The follow button hides on one's own card and for relation types 1 and 3; any other type
        // shows it.
        if(value.getUserId() == UserUtil.getUserId2()){
            mBinding.imgFollow.setVisibility(View.GONE);
        }else{
            if(value.getRelationType() == 1 ||
                    value.getRelationType() == 3){
                mBinding.imgFollow.setVisibility(View.GONE);
            }else{
                mBinding.imgFollow.setVisibility(View.VISIBLE);
            }
        }

        mBinding.tvName.setText(value.getNickname());
        mBinding.flagView.setFlag(value.getCountry());
        mBinding.imgCertification.setVisibility(value.getAudit() == 1 ? View.VISIBLE:View.GONE);

        // Birthday arrives as a numeric string; a null or non-numeric value makes Long.parseLong
        // throw NumberFormatException.
        String age = DateUtils.computeAge(Long.parseLong(value.getBirthday()));
        mBinding.genderAgeView.setData(value.getSex(), age);

        if (GenderUtil.isFemale(value.getSex())) {
            mBinding.attrFirstView.setView(2, LevelRuleManager.getInstance().getCharmLevel(value.getCharms()));
            mBinding.attrSecondView.setView(3, LevelRuleManager.getInstance().getRichLevel(value.getRichs()));
        } else {
            mBinding.attrFirstView.setView(3, LevelRuleManager.getInstance().getRichLevel(value.getRichs()));
            mBinding.attrSecondView.setView(2, LevelRuleManager.getInstance().getCharmLevel(value.getCharms()));
        }
        mBinding.imgAvatar.loadCircleImage(value.getHeadUrl());
        // Frame data here comes from the prop info, and the framed size is 100dp rather than the
        // 95dp used in initData.
        mBinding.imgAvatar.setFrameData(value.getUserPropInfo());

        ViewGroup.LayoutParams layoutParams = mBinding.avatarBg.getLayoutParams();
        if (mBinding.imgAvatar.isEnableFrame()) {
            layoutParams.width = SizeUtils.dp2px(100);
            layoutParams.height = SizeUtils.dp2px(100);
            mBinding.avatarBg.setLayoutParams(layoutParams);
            mBinding.avatarBg.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        } else {
            layoutParams.width = SizeUtils.dp2px(88);
            layoutParams.height = SizeUtils.dp2px(88);
            mBinding.avatarBg.setLayoutParams(layoutParams);
            mBinding.avatarBg.setBackgroundResource(R.drawable.shape_oval_ffffff);
        }

        // Type 5 shows the blacklist hint with the join button invisible so it keeps its space;
        // type 6 shows hint and button; any other type removes the button.
        if(value.getRelationType() == 5){
            mBinding.LinearWhiteList.setVisibility(View.GONE);
            mBinding.tvBlacklistHint.setVisibility(View.VISIBLE);
            mBinding.tvJoinBlacklist.setVisibility(View.INVISIBLE);
        }else if(value.getRelationType() == 6){

            mBinding.LinearWhiteList.setVisibility(View.GONE);
            mBinding.tvBlacklistHint.setVisibility(View.VISIBLE);
            mBinding.tvJoinBlacklist.setVisibility(View.VISIBLE);

        }else{
            mBinding.tvJoinBlacklist.setVisibility(View.GONE);
        }


        // The gift button is set up here, not in initData, so it only responds once full user data
        // has arrived.
        mBinding.btnSendGift.setType(false);
        mBinding.btnSendGift.setTextAndIcon(R.string.dialog_consumption_options_gift, R.drawable.live_party_dialog_info_gift_color);
        mBinding.btnSendGift.setOnClickListener(this::onViewClick);

        // As host, a click on the visible end button invites this user to the mic; a non-host
        // already on mic gets no end button; everyone else falls through to audienceView.
        if ( PartyManager.getInstance().isHost() ) {
            if (getPresenter().isOnMic()) {
                mBinding.btnEnd.setVisibility(View.GONE);
            } else {
                mBinding.btnEnd.setOnClickListener(v -> getPresenter().inviteToMic(mOtherUserId));
            }
        } else if (PartyManager.getInstance().isUserOnMic()) {
            mBinding.btnEnd.setVisibility(View.GONE);
        } else if (!PartyManager.getInstance().isHost() && !PartyManager.getInstance().isUserOnMic()) {

            // 观众
            audienceView(value);

        }
    }

    /**
     * Female and male local users get the same paid-call button; a user who is neither gets a
     * message button that opens private chat.
     */
    private void audienceView(UserOtherBean value) {
        // 观众
        mBinding.btnEnd.setVisibility(View.VISIBLE);
        if (UserUtil.isFemaleUser()) {
            mBinding.btnEnd.setType(true);
            mBinding.btnEnd.setTextAndIcon(formatPrice(value), R.drawable.live_party_dialog_info_call);
            mBinding.btnEnd.setOnClickListener(v -> showConfirmDialog(mOtherUserId));
        } else if (UserUtil.isMaleUser()) {
            mBinding.btnEnd.setType(true);
            mBinding.btnEnd.setTextAndIcon(formatPrice(value), R.drawable.live_party_dialog_info_call);
            mBinding.btnEnd.setOnClickListener(v -> showConfirmDialog(mOtherUserId));
        } else {
            // 跳转私聊
            mBinding.btnEnd.setType(false);
            mBinding.btnEnd.setTextAndIcon(R.string.message, R.drawable.live_party_dialog_info_message_color);
            mBinding.btnEnd.setOnClickListener(v -> AppRouter.toChat(mOtherUserId));
        }

        // 对方是房主时隐藏底部按钮
        if (PartyManager.getInstance().getPartyId() == mOtherUserId) {
            mBinding.btnEnd.setVisibility(View.GONE);
        }
    }

    private String formatPrice(UserOtherBean value) {
        // When the sexes match, the call price shows, e.g. payment 30 gives "30 " plus the
        // min_token text and 0 gives the free text; otherwise income shows, and 0 gives empty
        // text.
        if (CallMessageManager.isSexMatch(value.getSex())) {
            // 显示通话价格
            return value.getCallPayment() == 0 ? getContext().getString(R.string.user_call_charge_free) : String.format("%s %s", String.valueOf(value.getCallPayment()), getContext().getString(R.string.min_token));
        } else {
            // 显示分成价格
            return value.getCallIncome() == 0 ? "" : String.format("%s %s", String.valueOf(value.getCallIncome()), getContext().getString(R.string.min_bonus));
        }
    }

    private void showConfirmDialog(long userId) {
        // The card closes before anything else; a host only sees a toast, since hosts may not
        // start calls from here.
        dismiss();
        if (PartyManager.getInstance().isHost()) {
            iBaseViewShowToast(getContext().getString(R.string.live_party_host_call_not_allow));
            return;
        }

        MyDialog.Builder.create(getContext())
                .setContent(getContext().getString(R.string.live_party_notice_call_need_exit))
                .setNegativeListener(getContext().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveListener(getContext().getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Confirming posts the call event for the passed id and closes both the
                        // confirmation and the card.
                        sendCallEvent(userId);
                        dialog.dismiss();
                        dismiss();
                    }
                }).build().show();
    }

    @Override
    public void iViewUpdateRelationSuccess() {
        // Only the branch matching the stored option runs, so a follow success never touches the
        // blacklist button.
        if (updateRelationType == 1) {
            mBinding.imgFollow.setVisibility(View.GONE);
            RxBus.get().post(mOtherUserId, "tagPartyFollowSuccess");
            iBaseViewShowToast(R.string.live_call_follow_success);
        }
        if(updateRelationType == 3){
            // The blacklist event carries the id as a String, whereas the follow event carries a
            // Long, so each subscriber must expect its own type.
            RxBus.get().post(mOtherUserId+"","tagBlackUser");
            iBaseViewShowToast(R.string.toast_blacklist_add_success);
            mBinding.tvJoinBlacklist.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Adds nothing of its own; it runs the contract's default behaviour.
     */
    @Override
    public void iViewMicStartSuccess() {
        PartyUserMenuContract.IView.super.iViewMicStartSuccess();
    }

    /**
     * Call before the dialog is shown so initView sees the value; report-icon clicks read it again
     * each time.
     */
    public void setPartyHost(boolean isHost){
        isPartyHostFunction = isHost;
    }
}
