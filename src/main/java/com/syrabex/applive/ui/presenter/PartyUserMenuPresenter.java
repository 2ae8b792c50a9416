/*
 * Backs the action menu shown for one user in a party room. showUserMenu must run first: it
 * records the selected user and reads the room's audience list to set the chat-ban, seat and audio
 * flags. toggleMic, toggleChatMute, kickFromSeat and the notice methods act on those flags.
 * Commands go to the model, most through sendCommand, which dismisses the dialog when the request
 * ends. Failures mostly end in a toast with the throwable's message. Seat and audience data come
 * from PartyManager at call time, so a flag set by showUserMenu can differ from the room's current
 * state.
 */
package com.syrabex.applive.ui.presenter;

import android.annotation.SuppressLint;

import com.syrabex.applive.R;
import com.syrabex.libbase.base.presenter.BasePresenter;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libservice.manager.message.core.entity.message.PartyMessage;
import com.syrabex.libservice.manager.party.PartyManager;
import com.syrabex.libservice.server.entity.PartyBasicChatBean;
import com.syrabex.libservice.server.entity.PartyBasicUserBean;
import com.syrabex.libservice.server.entity.PartyNoticeChatBean;
import com.syrabex.libservice.server.entity.PartyRoomSeatBean;
import com.syrabex.libservice.server.entity.PartyRoomUserBean;
import com.syrabex.libservice.server.entity.UserOtherBean;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.PartyCmdRequest;
import com.syrabex.libservice.server.request.UpdateRelationRequest;
import com.syrabex.libservice.utils.UserUtil;

import io.reactivex.Observable;

import java.util.List;

import contract.PartyUserContract;
import contract.PartyUserMenuContract;

import party.PartyUserApiImpl;

public class PartyUserMenuPresenter extends BasePresenter<PartyUserMenuContract.IView, PartyUserContract.PartyUserModel> {

    /**
     * Set by showUserMenu; stays 0 until then, so commands sent earlier carry id 0.
     */
    private long selectedUserId;
    private PartyBasicUserBean selectedUser;
    /**
     * Snapshot from showUserMenu of whether the user held a seat; toggleMic checks it against the
     * live audience list.
     */
    private boolean onSeat = false;
    private boolean chatBanned = false;
    /**
     * Only changed by refreshAudioMenu; sendMicNotice picks subtype 2 when true and 1 when false.
     */
    private boolean audioEnabled = true;
    /**
     * Seat number of the selected user, where 0 means no seat; kickFromSeat and updateSeatLock
     * send it as is.
     */
    private int micSite = 0;
    /**
     * Lock state of the selected user's seat: flipped by toggleSeatLock, sent by updateSeatLock.
     */
    private boolean seatLocked = false;

    public PartyUserMenuPresenter(PartyUserMenuContract.IView view) {
        super(view, new PartyUserApiImpl());
    }

    public PartyUserMenuPresenter(PartyUserMenuContract.IView view, PartyUserContract.PartyUserModel model) {
        super(view, model);
    }

    private static void onPublicMessageSent(PartyMessage message) throws Exception {
    }

    private void onPublicMessageError(Throwable throwable) throws Exception {
        getView().iBaseViewShowToast(throwable.getMessage());
    }

    private static void onInviteSent(PartyMessage message) throws Exception {
    }

    private void onInviteError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        getView().iBaseViewShowToast(throwable.getMessage());
    }

    private static void onMuteSent(PartyMessage message) throws Exception {
    }

    private void onMuteError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        getView().iBaseViewShowToast(throwable.getMessage());
    }

    private void onUserInfoLoaded(UserOtherBean userOtherBean) throws Exception {
        getView().iViewRequestUserInfoSuccess(userOtherBean);
    }

    private void onUserInfoError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        getView().iBaseViewShowToast(throwable.getMessage());
    }

    private static void onMicSiteSent(PartyMessage message) throws Exception {
    }

    private void onMicSiteError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        getView().iBaseViewShowToast(throwable.getMessage());
    }

    private static void onSeatNoticeSent(PartyMessage message) throws Exception {
    }

    private void onSeatNoticeError(Throwable throwable) throws Exception {
        getView().iBaseViewShowToast(throwable.getMessage());
    }

    private void dismissMenu() throws Exception {
        getView().iViewDismissDialog();
    }

    private static void onMicStopSent(PartyMessage message) throws Exception {
    }

    private void onMicStopError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        getView().iBaseViewShowToast(throwable.getMessage());
    }

    private static void onLeaveNoticeSent(PartyMessage message) throws Exception {
    }

    private void onLeaveNoticeError(Throwable throwable) throws Exception {
        getView().iBaseViewShowToast(throwable.getMessage());
    }

    private void onRelationUpdated(NullResult nullResult) throws Exception {
        getView().iViewUpdateRelationSuccess();
    }

    private void onRelationError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        getView().iBaseViewShowToast(throwable.getMessage());
    }


    /**
     * doFinally runs on success, error or dispose, so each command sent this way closes the menu
     * dialog once it ends.
     */
    private Observable<PartyMessage> sendCommand(PartyCmdRequest partyCmdRequest) {
        return getModel().sendCmd(partyCmdRequest)
                .compose(transformer())
                .doFinally(this::dismissMenu);
    }

    private void refreshAudioMenu(long userId) {
        // Every seat whose mic id equals userId updates the flag and the view. When none matches,
        // audioEnabled keeps its earlier value.
        for (PartyRoomSeatBean seat : PartyManager.getInstance().getAllSeats()) {
            if (userId == seat.getMicId()) {
                audioEnabled = seat.isAudioEnabled();
                getView().iViewDialogShowAudioMenu(audioEnabled);
            }
        }
    }

    @SuppressLint("CheckResult")
    private void stopMic(long userId) {
        sendCommand(PartyCmdRequest.createMicStopRequest(userId))
                .subscribe(PartyUserMenuPresenter::onMicStopSent, this::onMicStopError);
    }

    @SuppressLint("CheckResult")
    public void sendMicNotice(PartyBasicUserBean partyBasicUserBean) {
        if (partyBasicUserBean == null) {
            return;
        }

        int subType = audioEnabled ? 2 : 1;

        PartyNoticeChatBean noticeChatBean = new PartyNoticeChatBean();
        noticeChatBean.from(PartyBasicChatBean.create(partyBasicUserBean));
        noticeChatBean.setSubType(subType);
        sendCommand(PartyCmdRequest.createPublicMessageRequest(GsonUtil.toJson(noticeChatBean)))
                .subscribe(PartyUserMenuPresenter::onPublicMessageSent, this::onPublicMessageError);
    }

    @SuppressLint("CheckResult")
    public void inviteToMic(long userId) {
        sendCommand(PartyCmdRequest.createMicInviteRequest(userId))
                .subscribe(PartyUserMenuPresenter::onInviteSent, this::onInviteError);
    }

    /**
     * Returns false with no selected user or no audience entry for selectedUserId. Otherwise the
     * first matching entry decides, by a non-zero mic site.
     */
    public boolean isOnMic(){
        if (selectedUser == null){
            return false;
        }
        List<PartyRoomUserBean> audiences = PartyManager.getInstance().getRoom().getRoomAudiences();
        for (PartyRoomUserBean item : audiences){
            if (item.getUserId() != selectedUserId){
                continue;
            }
            return item.getMicSite() != 0;
        }
        return false;
    }

    public boolean isNotInRoom(){
        // No selected user counts as not in the room; otherwise the answer comes from a scan of
        // the current audience list.
        if (selectedUser == null){
            return true;
        }
        List<PartyRoomUserBean> audiences = PartyManager.getInstance().getRoom().getRoomAudiences();
        boolean find = false;
        for (PartyRoomUserBean item : audiences){
            if (item.getUserId() == selectedUserId){
                find = true;
                break;
            }
        }
        return !find;
    }

    @SuppressLint("CheckResult")
    public void toggleChatMute() {
        long partyId = PartyManager.getInstance().getPartyId();
        // Inverts the current flag: a banned user is sent 0 and any other user 1. chatBanned
        // itself is not changed here.
        int muteValue = chatBanned ? 0 : 1;
        // The notice is sent before the mute command and takes its subtype from the unchanged
        // chatBanned; with no selected user the notice is skipped but the mute command is still
        // sent.
        sendSeatNotice(selectedUser);
        sendCommand(PartyCmdRequest.createChatMuteRequest(partyId, selectedUserId, muteValue))
                .subscribe(PartyUserMenuPresenter::onMuteSent, this::onMuteError);
    }

    public void showUserMenu(PartyBasicUserBean item) {
        // A new bean is filled from item, so selectedUser is a separate object from the argument.
        selectedUser = new PartyBasicUserBean();
        selectedUser.from(item);

        selectedUserId = item.getUserId();
        loadUserInfo(selectedUserId);
        // Selecting oneself shows the menu layout with false and reads no room state.
        if (UserUtil.getUserId2() == selectedUserId) {
            getView().iViewDialogShowMenuLayout(false);
        } else {
            getView().iViewDialogShowMenuLayout(true);
            // An early return here, or no audience match below, leaves chatBanned, micSite, onSeat
            // and audioEnabled as the last selection set them.
            if (!PartyManager.getInstance().isConfigReady()) {
                return;
            }

            List<PartyRoomUserBean> audiences = PartyManager.getInstance().getRoom().getRoomAudiences();
            for (PartyRoomUserBean roomUser : audiences) {
                if (roomUser.getUserId() == selectedUserId) {
                    chatBanned = roomUser.isBan();
                    getView().iViewDialogShowChatMenu(chatBanned);

                    micSite = roomUser.getMicSite();
                    onSeat = micSite != 0;
                    getView().iViewDialogShowSeat(onSeat);
                    if (onSeat) {
                        refreshAudioMenu(selectedUserId);
                    }
                    break;
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    public void loadUserInfo(long userId) {
        // Not sent through sendCommand, so a result or failure does not dismiss the dialog.
        getModel().getUserOtherHome(userId)
                .compose(transformer())
                .subscribe(this::onUserInfoLoaded, this::onUserInfoError);
    }

    @SuppressLint("CheckResult")
    public void kickFromSeat() {
        // Needs both the onSeat snapshot and a non-zero micSite. The command goes straight to the
        // model, so the dialog stays open afterwards.
        if (!onSeat) {
            return;
        }

        if (micSite == 0) {
            return;
        }
        PartyCmdRequest request = PartyCmdRequest.createMicSiteRequest(micSite, 0);
        getModel().sendCmd(request)
                .compose(transformer())
                .subscribe(PartyUserMenuPresenter::onMicSiteSent, this::onMicSiteError);
    }

    public void toggleMic() {
        // onSeat is the snapshot from showUserMenu and isOnMic the live audience state. When the
        // snapshot says seated but the room does not, a toast is shown and the menu closes. When
        // both agree the user is seated, the mic is stopped and a leave notice sent. When unseated
        // in the snapshot, a user now on a mic just closes the menu, one who left the room gets a
        // toast, and anyone else is invited.
        if (onSeat) {
            if (!isOnMic()){
                getView().iBaseViewShowToast(R.string.live_party_seat_off_already);
                getView().iViewDismissDialog();
                return;
            }
            stopMic(selectedUserId);
            sendLeaveNotice(selectedUser);
        } else {
            if (isOnMic()){
                getView().iViewDismissDialog();
                return;
            }
            if (isNotInRoom()){
                getView().iBaseViewShowToast(R.string.live_party_user_exit_already);
                getView().iViewDismissDialog();
                return;
            }
            inviteToMic(selectedUserId);
        }
    }

    @SuppressLint("CheckResult")
    public void sendSeatNotice(PartyBasicUserBean partyBasicUserBean) {
        if (partyBasicUserBean == null) {
            return;
        }

        // Subtype 5 when the selected user is chat-banned, 4 otherwise, read before any mute
        // toggle.
        int subType = chatBanned ? 5 : 4;

        PartyNoticeChatBean noticeChatBean = new PartyNoticeChatBean();
        noticeChatBean.from(PartyBasicChatBean.create(partyBasicUserBean));
        noticeChatBean.setSubType(subType);
        sendCommand(PartyCmdRequest.createPublicMessageRequest(GsonUtil.toJson(noticeChatBean)))
                .subscribe(PartyUserMenuPresenter::onSeatNoticeSent, this::onSeatNoticeError);
    }

    @SuppressLint("CheckResult")
    public void sendLeaveNotice(PartyBasicUserBean partyBasicUserBean) {
        if (partyBasicUserBean == null) {
            return;
        }

        PartyNoticeChatBean noticeChatBean = new PartyNoticeChatBean();
        noticeChatBean.from(PartyBasicChatBean.create(partyBasicUserBean));
        // The leave notice always uses subtype 3, whatever the audio or ban flags.
        noticeChatBean.setSubType(3);
        sendCommand(PartyCmdRequest.createPublicMessageRequest(GsonUtil.toJson(noticeChatBean)))
                .subscribe(PartyUserMenuPresenter::onLeaveNoticeSent, this::onLeaveNoticeError);
    }

    @SuppressLint("CheckResult")
    public void updateRelation(UpdateRelationRequest updateRelationRequest) {
        // Success tells the view the relation changed; a failure prints the trace and shows a
        // toast.
        getModel().updateRelation(updateRelationRequest)
                .compose(transformer())
                .subscribe(this::onRelationUpdated, this::onRelationError);
    }

    public void toggleSeatLock() {
        // Only flips the local flag, which starts false; nothing is sent until updateSeatLock.
        seatLocked = !seatLocked;
    }

    /**
     * Sends the seat operation for the selected user's seat with the current lock state: 1 locks
     * the seat, 0 opens it.
     */
    @SuppressLint("CheckResult")
    public void updateSeatLock(PartyBasicUserBean partyBasicUserBean) {
        // A null argument sends nothing; otherwise micSite is whatever the last showUserMenu
        // stored, which stays 0 if that user held no seat.
        if (partyBasicUserBean == null) {
            return;
        }
        sendCommand(PartyCmdRequest.createMicSiteRequest(micSite, seatLocked ? 1 : 0))
                .subscribe(PartyUserMenuPresenter::onMicSiteSent, this::onMicSiteError);
    }

    public boolean isAudioEnabled() {
        // Reflects the last refreshAudioMenu and keeps its value across selections when no seat
        // matches.
        return audioEnabled;
    }

    public boolean isChatBanned() {
        return chatBanned;
    }

}
