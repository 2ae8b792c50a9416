package com.syrabex.applive;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.smartfoxserver.v2.entities.data.ISFSObject;
import com.smartfoxserver.v2.entities.data.SFSObject;
import com.syrabex.StartApplication;
import com.syrabex.applive.ui.activity.CallWorkActivity;
import com.syrabex.applive.ui.activity.PartyRoomActivity;
import com.syrabex.applive.ui.fragments.LiveHomeFragment;
import com.syrabex.apphome.AppRun;
import com.syrabex.apphome.ui.activity.HomeActivity;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libservice.manager.message.core.MessageCenter;
import com.syrabex.libservice.manager.message.im.entity.chat.ChatCallMessage;
import com.syrabex.libservice.manager.party.PartyManager;
import com.syrabex.libservice.router.AppRouter;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.result.AppKeys;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import account.UserManager;
import io.agora.rtc2.internal.RtcEngineImpl;
import sfs2x.client.StandInServer;
import sfs2x.client.entities.User;
import sfs2x.client.entities.variables.SFSRoomVariable;
import sfs2x.client.entities.variables.SFSUserVariable;

/** The saved session of the start data's user, and the looper steps the live tests run in. */
final class Session {

    private Session() {
    }

    /** Saves the session of the user the start data's quick login returns (user 100001) and logs in. */
    static UserBean login() throws Exception {
        String json = new String(Files.readAllBytes(Paths.get("stubs/backend/start-data.json")), StandardCharsets.UTF_8);
        UserBean user = GsonUtil.fromJson(JsonParser.parseString(json).getAsJsonObject()
                .getAsJsonObject("POST /v1/user/quickLogin").get("result").toString(), UserBean.class);
        UserManager.getInstance().setUserBean(user);
        UserManager.getInstance().login();
        // The user allows what the live screens ask for (camera and microphone among them).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS);
        return user;
    }

    /** Answers a call start (call callId on channel call-callId, price 60) and its prepare with the answerer's name. */
    static void callAnswers(long callId, long answerId, String nickname) {
        StartApplication.backend().answer("POST /v2/chat/call/start", "{\"code\":0,\"msg\":\"\",\"result\":{\"callId\":" + callId
                + ",\"callType\":2,\"channelId\":\"call-" + callId + "\",\"userToken\":\"t1\",\"answerId\":" + answerId
                + ",\"answerToken\":\"t2\",\"price\":60}}");
        StartApplication.backend().answer("POST /v1/chat/call/prepare", "{\"code\":0,\"msg\":\"\",\"result\":{\"userId\":" + answerId
                + ",\"nickname\":\"" + nickname + "\",\"sex\":1,\"country\":\"US\"}}");
    }

    /** Answers GET /v1/user/app/key with an RTC app id and keeps it, as the app does (the call page's RTC engine needs it). */
    static void rtcKeys() {
        StartApplication.backend().answer("GET /v1/user/app/key", "{\"code\":0,\"msg\":\"\",\"result\":{\"agoraAppId\":\"stand-in-app\"}}");
        KVUtil.put("tagAppKeys", GsonUtil.fromJson("{\"agoraAppId\":\"stand-in-app\"}", AppKeys.class));
    }

    /** An incoming call answered at once (auto pick-up, as AppRouter.triggerCall does), the caller in its channel: the calling page. */
    static ActivityController<CallWorkActivity> answeredCall(UserBean me, long callId, long callerId) throws Exception {
        StartApplication.backend().answer("POST /v2/chat/call/answer", "{\"code\":0,\"msg\":\"\",\"result\":null}");
        ChatCallMessage incoming = GsonUtil.fromJson("{\"callId\":" + callId + ",\"callType\":2,\"channelId\":\"call-" + callId
                + "\",\"userToken\":\"t\",\"price\":60,\"senderId\":" + callerId + ",\"senderNickname\":\"Zoe\",\"senderSex\":1}",
                ChatCallMessage.class);
        waitFor("IM login", () -> StandInServer.get().getUser("hc-message", String.valueOf(me.getUserId())) != null);
        AppRouter.triggerCall(incoming, true);
        ActivityController<CallWorkActivity> call = Robolectric.buildActivity(CallWorkActivity.class, awaitStarted("call page")).setup();
        RtcEngineImpl.addRemoteUser("call-" + callId, (int) callerId);
        waitFor("calling page", () -> call.get().getSupportFragmentManager().findFragmentByTag("/live/call/calling") != null);
        return call;
    }

    /** The server's call-status message (flag 131072) of the call to the user, naming the paying user. */
    static void callMessage(UserBean me, long callId, String content, long payUserId) {
        callMessage(me, 131072L, content, "{\"callId\":" + callId + ",\"payUserId\":" + payUserId + "}");
    }

    /** The server's call message of the type (its flag) to the user, with its content and ext, sent now. */
    static void callMessage(UserBean me, long type, String content, String ext) {
        message(me, "callMessage", type, content, ext);
    }

    /** The server's IM message (its command and type flag) to the user, with its content and ext, sent now. */
    static void message(UserBean me, String command, long type, String content, String ext) {
        StandInServer server = StandInServer.get();
        SFSObject message = new SFSObject();
        message.putUtfString("command", command);
        message.putLong("type", type);
        message.putLong("seqId", 1L);
        message.putLong("timestamp", System.currentTimeMillis());
        message.putUtfString("msgId", content + "-" + System.nanoTime());
        message.putLong("recipient", me.getUserId());
        message.putUtfString("content", content);
        message.putUtfString("ext", ext);
        server.sendExtensionResponse(server.getUser("hc-message", String.valueOf(me.getUserId())), command, message, null);
    }

    /**
     * Opens PartyRoomActivity as the party lists do (the rooms as JSON, the tapped position) and waits
     * until the guest has joined the host's party: the IM stand-in answers partyJoin as the party
     * extension does (the guest, with its userId and nickname variables, joins the party's SFS room,
     * whose variables name the host). Each
     * command the handler gets is added to commands as "cmd:partyId".
     */
    static Activity joinParty(long hostId, List<String> commands) throws Exception {
        StandInServer server = StandInServer.get();
        server.setExtensionHandler("partyJoin", (srv, sender, cmd, params, room) -> {
            commands.add(cmd + ":" + params.getLong("partyId"));
            String roomName = String.valueOf(params.getLong("partyId"));
            srv.setUserVariables(sender, List.of(new SFSUserVariable("userId", UserManager.getInstance().getUserBean().getUserId()),
                    new SFSUserVariable("nickname", "Stand-in User")));
            srv.joinRoom(sender, roomName);
            srv.setRoomVariables(srv.getRoom("hc-party", roomName), List.of(
                    new SFSRoomVariable("partyId", String.valueOf(hostId)), new SFSRoomVariable("nickname", "Host")));
            new Thread(() -> { // the receipt once the app has the room's variables, as the party server had them before
                for (long end = System.currentTimeMillis() + 20000; PartyManager.getInstance().getRoom().getPartyId() != hostId
                        && System.currentTimeMillis() < end; ) {
                    SystemClock.sleep(20);
                }
                SFSObject result = new SFSObject();
                result.putLong("partyId", hostId);
                result.putUtfString("channelId", "party-" + hostId);
                result.putUtfString("agoraToken", "token");
                success(srv, sender, params, result);
            }).start();
        });
        waitFor("party channel", () -> MessageCenter.getInstance().isPartyReady());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PartyRoomActivity.class)
                .putExtra("data", "[{\"partyId\":" + hostId + ",\"partyType\":0}]")
                .putExtra("position", 0);
        Activity activity = Robolectric.buildActivity(PartyRoomActivity.class, intent).setup().get();
        waitFor("join", () -> !commands.isEmpty() && PartyManager.getInstance().getRoom().getPartyId() == hostId);
        return activity;
    }

    /** Answers IM:liveQuit as the live extension does, adding "liveQuit:partyId" to commands. */
    static void answerLiveQuit(List<String> commands) {
        StandInServer.get().setExtensionHandler("liveQuit", (srv, sender, cmd, params, r) -> {
            commands.add(cmd + ":" + params.getLong("partyId"));
            success(srv, sender, params, new SFSObject());
        });
    }

    /** Answers a command as the party extension does: a "success" receipt carrying the request's msgId. */
    static void success(StandInServer server, User to, ISFSObject request, ISFSObject result) {
        result.putUtfString("msgId", request.getUtfString("msgId"));
        server.sendExtensionResponse(to, "success", result, null);
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper in steps, with real time for the IM and network threads, until the condition holds. */
    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        ShadowChoreographer.setPaused(true);
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            idle(50);
            Thread.sleep(20);
        }
    }

    /** Waits until the app starts an activity; returns its intent. */
    static Intent awaitStarted(String what) throws InterruptedException {
        Intent[] started = new Intent[1];
        waitFor(what, () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Opens Home as the app does and taps its main tab, the live home; the caller closes it. */
    static ActivityController<HomeActivity> openLiveHome() {
        ActivityController<HomeActivity> home = AppRun.open(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        home.get().findViewById(com.syrabex.apphome.R.id.tabMainLayout).performClick();
        return home;
    }

    /** The live home fragment of an opened Home. */
    static LiveHomeFragment liveHome(ActivityController<HomeActivity> home) {
        return fragment(home.get().getSupportFragmentManager(), LiveHomeFragment.class);
    }

    /**
     * Opens the room's game list as its game button does (tapped until the list's dialog shows) and taps the game
     * at the position as its row does; returns how many games the list holds.
     */
    @SuppressWarnings("unchecked")
    static int tapGame(Activity room, int button, Class<? extends Dialog> list, int recycler, int position) throws InterruptedException {
        waitFor("game list", () -> {
            room.findViewById(button).performClick();
            return list.isInstance(ShadowDialog.getLatestDialog());
        });
        RecyclerView games = ShadowDialog.getLatestDialog().findViewById(recycler);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) games.getAdapter();
        RecyclerView.ViewHolder game = adapter.createViewHolder(games, adapter.getItemViewType(position));
        adapter.bindViewHolder(game, position);
        game.itemView.performClick();
        return adapter.getItemCount();
    }

    /** The first fragment of the type the manager holds. */
    static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        return type.cast(manager.getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    /** The item view of the list whose texts hold the text, or null. */
    static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppRun.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** After a test: takes the IM stand-in's handlers of the commands away. */
    static void clearHandlers(String... commands) {
        for (String cmd : commands) {
            StandInServer.get().setExtensionHandler(cmd, null);
        }
    }

    /** After a test: pauses, stops and destroys the opened activity, if any (its IM listeners go). */
    static void close(ActivityController<?> activity) {
        if (activity != null) {
            activity.pause().stop().destroy();
        }
    }
}
