/*
 * Keeps the state of the one party the user is in and drives joining, configuring and leaving it.
 * A single instance holds the party id, channel and token data, the join flag, and the room, user
 * and result beans it also hands to its message handler. Joining runs an Rx chain that checks call
 * state, sends a join message over IM, then stores the join info and tells the join listeners.
 * Quitting sends a quit message and then always tears down data, call state and the top activity.
 * It also maps the user to one of nine seats and caches screen points for six- and nine-seat
 * layouts.
 */
package com.syrabex.libservice.manager.party;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.syrabex.libbase.base.exceptions.ServerException;
import com.syrabex.libbase.component.dialog.MyDialog;
import com.syrabex.libbase.component.lottie.LoadingDialog;
import com.syrabex.libbase.helper.RxLifecycleBinder;
import com.syrabex.libbase.utils.ActivityCollector;
import com.syrabex.libservice.R;
import com.syrabex.libservice.manager.app.HawkConfigManager;
import com.syrabex.libservice.manager.message.core.entity.message.PartyMessage;
import com.syrabex.libservice.manager.message.im.ImManager;
import com.syrabex.libservice.manager.state.CallStateManager;
import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.entity.ConfigBean;
import com.syrabex.libservice.server.entity.PartyConfigBean;
import com.syrabex.libservice.server.entity.PartyResultBean;
import com.syrabex.libservice.server.entity.PartyRoomBean;
import com.syrabex.libservice.server.entity.PartyRoomSeatBean;
import com.syrabex.libservice.server.entity.PartyRoomUserBean;
import com.syrabex.libservice.server.request.PartyCmdRequest;
import com.syrabex.libservice.server.result.PartyStartResult;
import com.syrabex.libservice.utils.UserUtil;

import app.party.message.PartyMessageHandler;
import app.party.message.MessageHandler;

import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;

import app.im.event.ImListener;
import app.im.event.JoinListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.annotation.Nullable;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class PartyManager extends RxLifecycleBinder {

    /**
     * Holder idiom: the JVM creates the instance once, on the first getInstance call, and class
     * initialization keeps that thread-safe.
     */
    static class Holder {
        static final PartyManager instance = new PartyManager();
    }

    private PartyManager() {

    }

    public static PartyManager getInstance() {
        return Holder.instance;
    }

    /**
     * Zero until a party is set or joined; isHost compares it to the user's id.
     */
    private long partyId = 0L;
    private String channelName;
    private String channelId;
    private String agoraToken;
    private String streamToken;
    private int seatLimit;
    private long startTime;
    private String car;
    private int partyType;
    private String partyName;
    private boolean micEnabled = false;
    private int joinState;
    /**
     * Join callbacks, called in the order they were added; a listener that adds or removes one
     * during a callback makes the for-each throw ConcurrentModificationException.
     */
    private final List<JoinListener> listeners = new ArrayList<>();

    /**
     * Cached seat centres as {x, y} pairs, filled once by layoutSixSeats; the getter returns this
     * same list.
     */
    private final List<int[]> sixSeatPoints = new ArrayList<>();

    public List<int[]> getSixSeatPoints() {
        return sixSeatPoints;
    }

    public List<int[]> getNineSeatPoints() {
        return nineSeatPoints;
    }

    /**
     * Nine-seat centres as {x, y} pairs, filled once by layoutNineSeats.
     */
    private final List<int[]> nineSeatPoints = new ArrayList<>();

    /**
     * How the user entered the party; it starts as OtherSource until setState changes it.
     */
    private PartyEntrySource state = PartyEntrySource.OtherSource.INSTANCE;

    private final PartyRoomBean room = new PartyRoomBean();

    private final PartyRoomUserBean roomUser = new PartyRoomUserBean();

    private final PartyResultBean result = new PartyResultBean();

    /**
     * Built with the same room, roomUser and result objects the getters return; since these fields
     * are final, those references never change for the life of the singleton.
     */
    private final PartyMessageHandler rtcManager = new PartyMessageHandler(room, roomUser, result);

    public List<PartyRoomUserBean> getAudiences() {
        return room.getRoomAudiences();
    }

    public PartyMessageHandler getRtcManager() {
        return rtcManager;
    }

    public PartyRoomBean getRoom() {
        return room;
    }

    public PartyRoomUserBean getRoomUser() {
        return roomUser;
    }

    // the user in the first seat
    public PartyRoomUserBean getHostUser() {
        return room.getMicSite0();
    }

    public List<JoinListener> getListeners() {
        return listeners;
    }

    public String getAgoraToken() {
        return agoraToken;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getStreamToken() {
        return streamToken;
    }

    public long getPartyId() {
        return partyId;
    }

    /**
     * The party id is the host's user id, so the current user hosts the party it names.
     */
    public boolean isHost() {
        return partyId == UserUtil.getUserId2();
    }

    public String getChannelId() {
        return channelId;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getSeatLimit() {
        return seatLimit;
    }

    public String getPartyName() {
        return partyName;
    }

    public String getCar() {
        return car;
    }

    public int getPartyType() {
        return partyType;
    }

    public PartyResultBean getResult() {
        return result;
    }

    public boolean isMicEnabled() {
        return micEnabled;
    }

    public void setMicEnabled(boolean micEnabled) {
        this.micEnabled = micEnabled;
    }

    private boolean joining;
    private boolean configReady;

    public boolean isConfigReady() {
        return configReady;
    }

    public int getJoinState() {
        return joinState;
    }

    public PartyEntrySource getState() {
        return state;
    }

    public void setAgoraToken(String agoraToken) {
        this.agoraToken = agoraToken;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setCar(String car) {
        this.car = car;
    }

    public void setJoinState(int joinState) {
        this.joinState = joinState;
    }

    public void setPartyId(long partyId) {
        this.partyId = partyId;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public void setPartyType(int partyType) {
        this.partyType = partyType;
    }

    public void setSeatLimit(int seatLimit) {
        this.seatLimit = seatLimit;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setState(PartyEntrySource state) {
        this.state = state;
    }

    public void setStreamToken(String streamToken) {
        this.streamToken = streamToken;
    }

    /**
     * Clears only the name, start time and seat limit; the id, tokens, channel and car keep their
     * values.
     */
    public void resetPartyInfo() {
        partyName = "";
        startTime = 0L;
        seatLimit = 0;
    }

    public void setPartyInfo(long partyId, String agoraToken, String channelId, String streamToken
            , String channelName, String car, int partyType, String partyName, long startTime) {
        this.partyId = partyId;
        this.agoraToken = agoraToken;
        this.channelId = channelId;
        this.streamToken = streamToken;
        this.channelName = channelName;
        this.car = car;
        this.partyType = partyType;
        this.partyName = partyName;
        this.startTime = startTime;
    }

    /**
     * Unlike setPartyInfo, this leaves streamToken, channelName, partyName and startTime
     * untouched, so they keep any earlier values.
     */
    public void setJoinInfo(long partyId, String agoraToken, String channelId, String car, int partyType) {
        this.partyId = partyId;
        this.agoraToken = agoraToken;
        this.channelId = channelId;
        this.car = car;
        this.partyType = partyType;
    }

    /**
     * True when the current user's id matches the mic id of any of the nine seats, checked from
     * seat 0 to seat 8.
     */
    public boolean isUserOnMic() {
        long userId = UserUtil.getUserId2();
        return userId == room.getMicSite0().getMicId()
                || userId == room.getMicSite1().getMicId()
                || userId == room.getMicSite2().getMicId()
                || userId == room.getMicSite3().getMicId()
                || userId == room.getMicSite4().getMicId()
                || userId == room.getMicSite5().getMicId()
                || userId == room.getMicSite6().getMicId()
                || userId == room.getMicSite7().getMicId()
                || userId == room.getMicSite8().getMicId();
    }

    @SuppressLint({"CheckResult", "WrongConstant"})
    public void joinParty(Context context, long partyId) {
        // Both assignments happen before the busy check, so a call made while a join is running
        // still changes partyId and configReady but starts no second request.
        configReady = false;
        this.partyId = partyId;
        if (joining) {
            return;
        }
        // Set here and cleared only in onJoinComplete, which doFinally runs on success, error or
        // disposal.
        joining = true;
        // The party IM link and its listener are set up before the join message is sent.
        initIm();
        LoadingDialog loadingDialog = new LoadingDialog(context);
        loadingDialog.show();
        // Chain: requestConnected emits a Boolean, the filter passes it on, requestJoin swaps it
        // for the join reply, and onJoinResult or onJoinError gets the outcome; the dialog is
        // hidden in doFinally.
        CallStateManager.getInstance().requestConnected()
                .doOnSubscribe(disposable -> showJoinLoading(loadingDialog, disposable))
                .doFinally(() -> onJoinComplete(loadingDialog))
                .filter(isAllowed -> checkJoinAllowed(isAllowed))
                .flatMap(isAllowed -> requestJoin(partyId, isAllowed))
                .subscribe(result -> onJoinResult(partyId, result),
                        throwable -> onJoinError(partyId, throwable));

    }

    /**
     * Fetches the party config. On success it runs doOnSubscribe, marks configReady and opens the
     * config screen. On failure it runs onError, then shows the level dialog or a toast with the
     * error message. Either callback may be null.
     */
    @SuppressLint("CheckResult")
    public void requestConfig(Function0<Unit> doOnSubscribe, Function1<Throwable, Unit> onError) {
        ServiceApiRepo.get().requestPartyConfig()
                .subscribe(config -> onConfigLoaded(doOnSubscribe, config),
                        throwable -> onConfigError(onError, throwable));
    }

    /**
     * Returns true only when it showed the level dialog. That needs a ServerException with code
     * 2001006, a top activity that is neither finishing nor destroyed, and a cached config. In
     * every other case the caller falls back to a toast.
     */
    private boolean handleLowLevelError(Throwable throwable) {
        if (throwable instanceof ServerException && ((ServerException) throwable).getErrorCode() == 2001006) {
            Activity activity = ActivityUtils.getTopActivity();
            if (null != activity && !activity.isFinishing() && !activity.isDestroyed()) {
                ConfigBean config = HawkConfigManager.getInstance().getConfig();
                if (config == null) return false;
                int startPartyMinimumLevel = config.getStartPartyMinimumLevel();
                // The minimum level fills both format arguments of the message string.
                MyDialog.Builder.create(activity)
                        .setContent(String.format(Locale.getDefault(),
                                activity.getString(R.string.live_party_can_not_start_low_level),
                                String.valueOf(startPartyMinimumLevel),
                                String.valueOf(startPartyMinimumLevel))
                        )
                        .setPositiveListener(activity.getString(R.string.user_my_level),
                                (dialog, which) -> openMyLevel(dialog, which))
                        .setNegativeListener(activity.getString(R.string.cancel))
                        .build()
                        .show();
                return true;
            }
        }
        return false;
    }

    /**
     * Passes every value, so the chain goes on whatever requestConnected emits.
     */
    private static boolean checkJoinAllowed(Boolean isAllowed) throws Exception {
        return true;
    }

    /**
     * Runs on subscribe; the dialog was already shown in joinParty before subscribing.
     */
    private static void showJoinLoading(LoadingDialog loadingDialog, Disposable d) throws Exception {
        loadingDialog.show();
    }

    /**
     * Each listener is told of the failure along with the party id the join was for.
     */
    private void onJoinError(long partyId, Throwable throwable) throws Exception {
        for (JoinListener l : listeners) {
            l.onJoinFail(partyId, throwable);
        }
    }

    /**
     * Stores the reply's token, channel, car and type under the requested id before listeners are
     * told, so onJoinSuccess handlers can read them through the getters.
     */
    private void onJoinResult(long partyId, PartyStartResult result) throws Exception {
        PartyManager.getInstance()
                .setJoinInfo(partyId, result.getAgoraToken(), result.getChannelId(), result.getCar(), result.getPartyType());
        for (JoinListener l : listeners) {
            l.onJoinSuccess();
        }
    }

    /**
     * Builds a join command for partyId, wraps it in a party message and sends it through
     * ImManager, expecting the reply typed as PartyStartResult.
     */
    private static ObservableSource<PartyStartResult> requestJoin(long partyId, Boolean isAllowed) throws Exception {
        PartyCmdRequest partyJoinRequest = PartyCmdRequest.createPartyJoinRequest(partyId, false);
        return ImManager.getInstance().sendPartyMessageAs(PartyMessage.createMessage(partyJoinRequest.getRequestType(), partyJoinRequest.getCmd(), partyJoinRequest), PartyStartResult.class);
    }

    private void onJoinComplete(LoadingDialog loadingDialog) throws Exception {
        joining = false;
        loadingDialog.hide();
    }

    /**
     * onError runs first, even when the level dialog is shown afterwards.
     */
    private void onConfigError(Function1<Throwable, Unit> onError, Throwable throwable) throws Exception {
        if (onError != null) {
            onError.invoke(throwable);
        }
        if (handleLowLevelError(throwable)) return;
        ToastUtils.showShort(throwable.getMessage());
    }

    private void onConfigLoaded(Function0<Unit> doOnSubscribe, PartyConfigBean config) throws Exception {
        if (doOnSubscribe != null) {
            doOnSubscribe.invoke();
        }
        // Set only here on success; joinParty sets it back to false.
        configReady = true;
        ARouter.getInstance().build("/live/PartyConfigActivity").navigation();
    }

    @SuppressLint("CheckResult")
    public void loadConfig() {
        // Same request with no callbacks: success still opens the config screen, and failure still
        // shows the dialog or toast.
        requestConfig(null, null);
    }

    private static void openMyLevel(DialogInterface dialog, int which) {
        dialog.dismiss();
        ARouter.getInstance().build("/user/myLevel").navigation();
    }

    /**
     * Duplicates are allowed and each copy gets every callback; removeListener drops only the
     * first matching copy.
     */
    public void addListener(JoinListener listener) {
        listeners.add(listener);
    }

    public void removeListener(JoinListener listener) {
        listeners.remove(listener);
    }

    /**
     * Registers a handler with rtcManager's dispatcher; releaseRtc detaches all of them at once.
     */
    public void addRtcListener(MessageHandler listener) {
        rtcManager.getDispatcher()
                .register(listener);
    }

    public void clearListeners() {
        listeners.clear();
    }

    public void setRtcCallback(ImListener callback) {
        rtcManager.setListener(callback);
    }

    public void resetRtcCallback() {
        rtcManager.setListener(null);
    }

    public void releaseRtc() {
        rtcManager.getDispatcher().detachAll();
    }

    /**
     * Calls the same startPartyMessage as initIm but registers no listener.
     */
    public void clearIm() {
        ImManager.getInstance().startPartyMessage();
    }

    public void initIm() {
        ImManager.getInstance().startPartyMessage();
        ImManager.getInstance().addPartyListener(rtcManager);
    }

    /**
     * Resets in place the room and user beans that were also handed to rtcManager; result is left
     * as it is.
     */
    public void resetData() {
        room.reset();
        roomUser.reset();
        clearIm();
    }

    @SuppressLint({"CheckResult", "WrongConstant"})
    public void quitParty() {

        PartyCmdRequest quitRequest = PartyCmdRequest.createPartyQuitRequest(getPartyId());
        // The quit message also passes the request's type, which the join message in requestJoin
        // does not.
        PartyMessage quitMsg = PartyMessage.createMessage(quitRequest.getRequestType(),
                quitRequest.getCmd(),
                quitRequest, quitRequest.getType());
        // doFinally runs the teardown whether the quit reply arrives or fails, and both subscribe
        // handlers do nothing, so a failed quit still finishes the screen.
        ImManager.getInstance().sendPartyMessage(quitMsg)
                .doFinally(this::finishPartyActivity)
                .subscribe(PartyManager::onQuitResponse, PartyManager::onQuitError);
    }

    private static void onQuitError(Throwable throwable) throws Exception {
    }

    private static void onQuitResponse(PartyMessage message) throws Exception {
    }

    /**
     * Order: clear room, user and IM state, reset the call states, then finish the most recent
     * activity from ActivityCollector.
     */
    private void finishPartyActivity() throws Exception {
        resetData();
        CallStateManager.getInstance().resetCallStates();
        ActivityCollector.get().getLastActivity().finish();
    }

    /**
     * Uses the same seat order as isUserOnMic; returns the first seat whose mic id equals the
     * user's id, or null when the user holds none.
     */
    @Nullable
    public PartyRoomSeatBean findCurrentSeat() {
        long userId = UserUtil.getUserId2();
        if (userId == room.getMicSite0().getMicId()) {
            return room.getMicSite0();
        }
        if (userId == room.getMicSite1().getMicId()) {
            return room.getMicSite1();
        }
        if (userId == room.getMicSite2().getMicId()) {
            return room.getMicSite2();
        }
        if (userId == room.getMicSite3().getMicId()) {
            return room.getMicSite3();
        }
        if (userId == room.getMicSite4().getMicId()) {
            return room.getMicSite4();
        }
        if (userId == room.getMicSite5().getMicId()) {
            return room.getMicSite5();
        }
        if (userId == room.getMicSite6().getMicId()) {
            return room.getMicSite6();
        }
        if (userId == room.getMicSite7().getMicId()) {
            return room.getMicSite7();
        }
        if (userId == room.getMicSite8().getMicId()) {
            return room.getMicSite8();
        }
        return null;
    }


    /**
     * A fresh list of all nine seats in index order, whatever the party's seat limit.
     */
    public List<PartyRoomSeatBean> getAllSeats() {
        List<PartyRoomSeatBean> list = new ArrayList<>();
        list.add(room.getMicSite0());
        list.add(room.getMicSite1());
        list.add(room.getMicSite2());
        list.add(room.getMicSite3());
        list.add(room.getMicSite4());
        list.add(room.getMicSite5());
        list.add(room.getMicSite6());
        list.add(room.getMicSite7());
        list.add(room.getMicSite8());
        return list;
    }

    /**
     * Gives index 0 to 8 of the first seat holding userId, or -1; for example, a user found only
     * on micSite4 gives 4.
     */
    public int indexOfSeat(long userId) {
        if (userId == room.getMicSite0().getMicId()) {
            return 0;
        }
        if (userId == room.getMicSite1().getMicId()) {
            return 1;
        }
        if (userId == room.getMicSite2().getMicId()) {
            return 2;
        }
        if (userId == room.getMicSite3().getMicId()) {
            return 3;
        }
        if (userId == room.getMicSite4().getMicId()) {
            return 4;
        }
        if (userId == room.getMicSite5().getMicId()) {
            return 5;
        }
        if (userId == room.getMicSite6().getMicId()) {
            return 6;
        }
        if (userId == room.getMicSite7().getMicId()) {
            return 7;
        }
        if (userId == room.getMicSite8().getMicId()) {
            return 8;
        }
        return -1;
    }

    /**
     * Each point is a new two-element array with x first.
     */
    private void addPoint(List<int[]> points, int x, int y) {
        points.add(new int[]{x, y});
    }

    /**
     * Computes nine seat centres on a three-column grid below topHeight. Once the list holds nine
     * points, later calls return at once, even with other sizes. With itemWidth 300, itemHeight
     * 300 and topHeight 100, the second point is (600 - 150, 100 + 150) = (450, 250) and the
     * seventh is (150, 850).
     */
    public void layoutNineSeats(int topHeight, int itemWidth, int itemHeight) {
        if (nineSeatPoints.size() == 9) {
            return;
        }
        nineSeatPoints.clear();
        // The first seat uses a third of the cell plus a 20 dp offset on both axes instead of the
        // cell centre.
        addPoint(nineSeatPoints, itemWidth / 3 + SizeUtils.dp2px(20), itemHeight / 3 + topHeight + SizeUtils.dp2px(20));

        addPoint(nineSeatPoints, itemWidth * 2 - itemWidth / 2, topHeight + itemHeight / 2);

        addPoint(nineSeatPoints, itemWidth * 3 - itemWidth / 2, topHeight + itemHeight / 2);


        addPoint(nineSeatPoints, itemWidth / 2, itemHeight * 2 - itemHeight / 2 + topHeight);

        addPoint(nineSeatPoints, itemWidth * 2 - itemWidth / 2, itemHeight * 2 - itemHeight / 2 + topHeight);

        addPoint(nineSeatPoints, itemWidth * 3 - itemWidth / 2, itemHeight * 2 - itemHeight / 2 + topHeight);


        addPoint(nineSeatPoints, itemWidth / 2, itemHeight * 3 - itemHeight / 2 + topHeight);

        addPoint(nineSeatPoints, itemWidth * 2 - itemWidth / 2, itemHeight * 3 - itemHeight / 2 + topHeight);

        addPoint(nineSeatPoints, itemWidth * 3 - itemWidth / 2, itemHeight * 3 - itemHeight / 2 + topHeight);
    }

    /**
     * Computes six centres in two rows of three, each x moved right by 12 dp. Like
     * layoutNineSeats, it computes once and ignores later calls while six points exist. With
     * itemWidth 300, itemHeight 200 and topHeight 100, the fourth point is (150 plus 12 dp in
     * pixels, 400 - 100 + 100 = 400).
     */
    public void layoutSixSeats(int topHeight, int itemWidth, int itemHeight) {
        if (sixSeatPoints.size() == 6) {
            return;
        }
        sixSeatPoints.clear();
        addPoint(sixSeatPoints, itemWidth / 2 + SizeUtils.dp2px(12), itemHeight / 2 + topHeight);
        addPoint(sixSeatPoints, itemWidth * 2 - itemWidth / 2 + SizeUtils.dp2px(12), itemHeight / 2 + topHeight);
        addPoint(sixSeatPoints, itemWidth * 3 - itemWidth / 2 + SizeUtils.dp2px(12), itemHeight / 2 + topHeight);

        addPoint(sixSeatPoints, itemWidth / 2 + SizeUtils.dp2px(12), itemHeight * 2 - itemHeight / 2 + topHeight);

        addPoint(sixSeatPoints, itemWidth * 2 - itemWidth / 2 + SizeUtils.dp2px(12), itemHeight * 2 - itemHeight / 2 + topHeight);

        addPoint(sixSeatPoints, itemWidth * 3 - itemWidth / 2 + SizeUtils.dp2px(12), itemHeight * 2 - itemHeight / 2 + topHeight);
    }
}
