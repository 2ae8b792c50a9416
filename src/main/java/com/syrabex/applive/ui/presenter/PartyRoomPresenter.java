/*
 * Prepares and starts a party room. It loads background images, party config and the game list for
 * setup, uploads a cover photo and starts the party. Starting first sets up the party IM, waits
 * for CallStateManager to report connected, then sends a start command through the model. On
 * success the join info is stored in PartyManager, the view moves to the room and join listeners
 * are notified; on failure the IM is cleared again. One constructor takes a model and the other
 * defaults to PartyGameApiImpl.
 */
package com.syrabex.applive.ui.presenter;

import android.annotation.SuppressLint;

import com.syrabex.libbase.base.presenter.BasePresenter;
import com.syrabex.libbase.utils.ListUtil;
import com.syrabex.libservice.exceptions.CallException;
import com.syrabex.libservice.manager.party.PartyManager;
import com.syrabex.libservice.manager.state.CallStateManager;
import com.syrabex.libservice.manager.upload.UploadFile;
import com.syrabex.libservice.manager.upload.UploadManager;
import com.syrabex.libservice.manager.upload.UploadResult;
import com.syrabex.libservice.server.api.InfoApiRepo;
import com.syrabex.libservice.server.entity.PartyConfigBean;
import com.syrabex.libservice.server.entity.UserPhotoBean;
import com.syrabex.libservice.server.request.GameListRequest;
import com.syrabex.libservice.server.request.PartyCmdRequest;
import com.syrabex.libservice.server.request.PhotoUploadRequest;
import com.syrabex.libservice.server.result.PartyStartResult;

import contract.PartyConfigView;
import contract.PartyGameContract;

import app.im.event.JoinListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.List;

import party.PartyGameApiImpl;

public class PartyRoomPresenter extends BasePresenter<PartyConfigView.PartyConfigViewCallback, PartyGameContract.PartyModel> {

    public PartyRoomPresenter(PartyConfigView.PartyConfigViewCallback view) {
        super(view, new PartyGameApiImpl());
    }

    public PartyRoomPresenter(PartyConfigView.PartyConfigViewCallback view, PartyGameContract.PartyModel partyModel) {
        super(view, partyModel);
    }


    @SuppressLint("CheckResult")
    public void startParty(int seatCount, long partySeatType, long gameId, int muteUserGameNumber) {
        // IM is set up before the connection request so it exists when the start succeeds, and
        // onPartyStartError clears it again.
        PartyManager.getInstance().initIm();

        CallStateManager.getInstance()
                .requestConnected()
                .compose(transformer())
                .filter(PartyRoomPresenter::acceptAll)
                .doOnSubscribe(this::onStartLoading)
                .flatMap(userCall -> createPartyStart(seatCount, partySeatType, gameId, muteUserGameNumber, userCall))
                .doFinally(this::hideStartLoading)
                .subscribe(this::onPartyStarted, this::onPartyStartError);
    }

    private ObservableSource<PartyStartResult> createPartyStart(int seatCount, long partySeatType, long gameId, int muteUserGameNumber, Boolean userCall) throws Exception {
        // Seat type and game id go into the request as strings.
        PartyCmdRequest request = PartyCmdRequest.createPartyStartRequest(seatCount, String.valueOf(partySeatType), String.valueOf(gameId), muteUserGameNumber);
        return getModel().sendCmdAs(request, PartyStartResult.class);
    }

    private void onPartyStarted(PartyStartResult result) throws Exception {
        // Join info is stored first so it is in place before the view navigates and before the
        // listeners are told of the join.
        PartyManager.getInstance().setJoinInfo(result.getPartyId(), result.getAgoraToken(), result.getChannelId(), result.getCar(), result.getPartyType());
        getView().navigateToRoom();
        for (JoinListener listener : PartyManager.getInstance().getListeners()) {
            listener.onJoinSuccess();
        }
    }

    private void onPartyStartError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        getView().iBaseViewShowToast(throwable.getMessage());
        // The start button is re-enabled so the user can try again.
        getView().enableStartButton();
        // Call states are reset after every failure except a CallException, which leaves
        // CallStateManager as it is.
        if (!(throwable instanceof CallException)) {
            CallStateManager.getInstance().resetCallStates();
        }
        PartyManager.getInstance().clearIm();
    }

    @SuppressLint("CheckResult")
    public void loadPartyList() {
        getModel().getPartyBgList()
                .compose(transformer())
                .subscribe(this::onPartyListLoaded, PartyRoomPresenter::ignoreError);
    }

    private static boolean acceptAll(Boolean userCall) throws Exception {
        return true;
    }

    private void onStartLoading(Disposable disposable) throws Exception {
        getView().iBaseViewShowLoading();
    }

    private void hideStartLoading() throws Exception {
        getView().iBaseViewHideLoading();
    }

    private static void ignoreError(Throwable throwable) throws Exception {

    }

    private void onPartyListLoaded(List list) throws Exception {
        if (!ListUtil.isEmpty(list)) {
            getView().onBackgroundsLoaded(list);
        }
    }

    @SuppressLint("CheckResult")
    public void loadPartyConfig() {
        getModel().getPartyConfig()
                .compose(transformer())
                .subscribe(this::onPartyConfig, this::onConfigError);
    }

    private void onPartyConfig(PartyConfigBean result) throws Exception {
        getView().onConfigLoaded(result);
    }


    private void onConfigError(Throwable throwable) throws Exception {
        // Config failures print the stack trace and show a toast, and onConfigLoaded is not
        // called.
        throwable.printStackTrace();
        getView().iBaseViewShowToast(throwable.getMessage());
    }

    @SuppressLint("CheckResult")
    public void loadGameList() {
        getModel().getPartyGames(GameListRequest.PARTY_ENTER)
                .compose(transformer())
                .subscribe(this::onGameList, this::onGameListError);
    }

    private void onGameList(List gameList) throws Exception {
        getView().onGamesLoaded(gameList);
    }

    private void onGameListError(Throwable throwable) throws Exception {
        // The view is always given a list, which is empty when the load fails.
        getView().onGamesLoaded(new ArrayList<>());  // 得到空列表
    }

    @SuppressLint("CheckResult")
    public void uploadPartyCover(String cover) {
        UploadFile uploadFile = new UploadFile(cover, "/cover/party");
        UploadManager.getInstance().uploadFile(uploadFile)
                .filter(UploadResult::isDone)
                .map(uploadResult -> uploadFile.getPath())
                .flatMap(PartyRoomPresenter::requestCoverUpload)
                .compose(transformer())
                .doOnSubscribe(this::showCoverLoading)
                .doFinally(this::hideCoverLoading)
                .subscribe(this::onCoverUploaded, this::onCoverUploadError);
    }

    private static ObservableSource<UserPhotoBean> requestCoverUpload(String path) throws Exception {
        // The path is registered through InfoApiRepo directly, not through this presenter's model,
        // with the fixed argument 4.
        return InfoApiRepo.get().uploadUserPhoto(new PhotoUploadRequest(path, 4));
    }

    private void showCoverLoading(Disposable disposable) throws Exception {
        getView().iBaseViewShowLoading();
    }

    private void hideCoverLoading() throws Exception {
        getView().iBaseViewHideLoading();
    }

    private void onCoverUploaded(UserPhotoBean result) throws Exception {
        getView().onCoverUploaded(result);
    }

    private void onCoverUploadError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        getView().iBaseViewShowToast(throwable.getMessage());
    }

}
