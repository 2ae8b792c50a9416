package com.syrabex.apphome;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syrabex.StartApplication;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libservice.server.entity.UserBean;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import account.UserManager;
import backend.StandInBackend;

/**
 * What the home, message and game tests share: the saved session of the start data's user, the
 * backend stand-in of the run, and the main looper run for a while with real time for background calls.
 */
public final class AppRun {

    private AppRun() {
    }

    /** Saves the session of the user the start data's quick login returns, as StartCommand does. */
    public static UserBean login() throws Exception {
        File data = new File(System.getProperty("start.data", "stubs/backend/start-data.json"));
        JsonObject answers = JsonParser.parseString(new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        UserBean user = GsonUtil.fromJson(answers.getAsJsonObject("POST /v1/user/quickLogin").get("result").toString(), UserBean.class);
        UserManager.getInstance().setUserBean(user);
        UserManager.getInstance().login();
        return user;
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
        ShadowChoreographer.setPaused(true);
        long until = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** Runs the main looper in 50 ms steps (with short real sleeps) until the condition holds or the time is up. */
    public static boolean runUntil(long millis, BooleanSupplier condition) throws InterruptedException {
        ShadowChoreographer.setPaused(true);
        long until = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return condition.getAsBoolean();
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
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drops the activities started before
        }
        navigate.run();
        Intent intent = started(5000);
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("the navigation started " + intent);
        }
        return open(type, intent);
    }
}
