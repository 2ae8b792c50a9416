package com.syrabex.apphome;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import account.UserManager;
import com.smartfoxserver.v2.entities.data.SFSObject;
import com.syrabex.apphome.ui.activity.HomeActivity;
import com.syrabex.StartApplication;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libservice.ui.AppScreens;
import com.syrabex.libservice.server.entity.UserBean;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import backend.StandInBackend;
import sfs2x.client.StandInServer;

/**
 * What the home, message and game tests share: the saved session of the start data's user, the
 * backend stand-in of the run, and the main looper run for a while with real time for background calls.
 */
public final class AppRun {

    private AppRun() {
    }

    /** Saves the session of the user the start data's quick login returns, as StartCommand does. */
    public static UserBean login() throws Exception {
        return AppScreens.logIn("{}");
    }

    /** Saves the session as {@link #login} does, its user a man (sex 2), as the backend's user info answers it too. */
    public static UserBean loginAsMan() throws Exception {
        UserBean me = login();
        me.setSex(2);
        UserManager.getInstance().setUserBean(me);
        backend().answer("GET /v1/user/info", "{\"code\":0,\"msg\":\"\",\"result\":" + GsonUtil.toJson(me) + "}");
        return me;
    }

    /** StartApplication's backend stand-in. */
    public static StandInBackend backend() {
        return StartApplication.backend();
    }

    /**
     * Opens the activity with the intent and lets its window attach (its first frame runs with the
     * choreographer unpaused); the caller destroys it when done, so its IM listeners go.
     */
    public static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        ShadowChoreographer.setPaused(false);
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** Opens Home (HomeActivity) as the launcher's start does, its window attached. */
    public static ActivityController<HomeActivity> openHome() {
        return open(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
    }

    /** Pauses, stops and destroys the opened activity (none: nothing), so its listeners go. */
    public static void close(ActivityController<?> controller) {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /** A message of the IM server (single message or notice) from the sender to the recipient. */
    public static SFSObject imMessage(long seqId, String msgId, long sender, long recipient, String content, String ext) {
        SFSObject message = new SFSObject();
        message.putLong("type", 1L);
        message.putLong("seqId", seqId);
        message.putLong("timestamp", System.currentTimeMillis());
        message.putUtfString("msgId", msgId);
        message.putLong("sender", sender);
        message.putLong("recipient", recipient);
        message.putUtfString("content", content);
        message.putUtfString("ext", ext);
        return message;
    }

    /** A server notice (command noticeMessage) from the system account to the user, sent now. */
    public static void sendNotice(long userId, long seqId, String content, String ext) {
        SFSObject notice = imMessage(seqId, "notice-" + System.nanoTime(), 99999L, userId, content, ext);
        notice.putUtfString("command", "noticeMessage");
        sendIm(userId, "noticeMessage", notice);
    }

    /** The IM stand-in sends the message under the command to the user's IM client (zone hc-message). */
    public static void sendIm(long userId, String command, SFSObject message) {
        StandInServer.get().sendExtensionResponse(StandInServer.get().getUser("hc-message", String.valueOf(userId)), command, message, null);
    }

    /** The requests for the path that the backend received after the first {@code since} ones. */
    public static List<StandInBackend.Request> sentSince(int since, String path) {
        List<StandInBackend.Request> all = backend().requests();
        return all.subList(since, all.size()).stream().filter(r -> r.path.equals(path)).collect(Collectors.toList());
    }

    /** The texts of the view and its children, laid out at a phone's size first. */
    public static List<String> texts(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Runs the main looper for about the given time, in 50 ms steps with short real sleeps. */
    public static void run(long millis) throws InterruptedException {
        AppScreens.runUntil(() -> false, millis);
    }

    /** Runs the main looper in 50 ms steps (with short real sleeps) until the condition holds or the time is up. */
    public static boolean runUntil(long millis, BooleanSupplier condition) throws InterruptedException {
        return AppScreens.runUntil(condition, millis);
    }

    /**
     * As {@link #runUntil}, with the choreographer running: frames (window traversals) run too. With
     * it paused, a traversal that a shown dialog or a layout schedules leaves its sync barrier in
     * the main queue, and every later plain message (RxAndroid's main-thread deliveries) waits behind it.
     */
    public static boolean runFramesUntil(long millis, BooleanSupplier condition) throws InterruptedException {
        ShadowChoreographer.setPaused(false);
        return com.syrabex.appuser.AppRun.runUntil(millis, condition);
    }

    /**
     * The next activity intent the app starts, waiting for it (ARouter runs its interceptors on a
     * pool thread); null if none within the time.
     */
    public static Intent started(long millis) throws InterruptedException {
        Intent[] next = new Intent[1];
        runUntil(millis, () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Runs the app's navigation (an ARouter route) and opens the activity it starts, which must be of the type. */
    public static <T extends Activity> ActivityController<T> openRoute(Runnable navigate, Class<T> type) throws InterruptedException {
        AppScreens.clearStarted();
        navigate.run();
        Intent intent = started(5000);
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("the navigation started " + intent);
        }
        return open(type, intent);
    }
}
