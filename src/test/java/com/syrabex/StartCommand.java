package com.syrabex;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syrabex.libbase.base.activity.BaseActivity;
import com.syrabex.libbase.utils.ActivityCollector;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.ui.AppScreens;
import com.syrabex.libservice.ui.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import account.UserManager;

/**
 * The start command: the app under Robolectric (MyApplication, as StartApplication pointing it at the
 * backend stand-in, then the launcher WelcomeActivity), printing each screen it reaches and the texts it
 * shows. Arguments: {@code --session} starts with a saved session (the user the data file's quick
 * login returns); any other argument is a route opened on the last screen reached.
 * System property {@code start.data} names the backend's data file (stubs/backend/start-data.json).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class StartCommand {

    /** How long the app may stay quiet before a screen counts as settled. */
    private static final long QUIET_MILLIS = 5000;

    /** How far the looper's clock moves at a time. */
    private static final long STEP_MILLIS = 50;

    public static void main(String[] args) {
        for (String arg : args) {
            if ("--session".equals(arg)) {
                System.setProperty("start.session", "true");
            } else {
                System.setProperty("start.route", arg);
            }
        }
        Result result = new JUnitCore().run(StartCommand.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        StartApplication.backend().setLog(System.out);
        File data = new File(System.getProperty("start.data", StartApplication.DATA));
        run(data, Boolean.getBoolean("start.session"), System.getProperty("start.route", ""));
    }

    /**
     * Saves a session when asked (else the user is logged out), launches WelcomeActivity and
     * follows the screens it opens (then the route, when one is given); returns the last screen.
     */
    static Activity run(File data, boolean session, String route) throws Exception {
        System.out.println("[backend] " + StartApplication.backend().url());
        // A start begins with no screen open, as in a new process (a test before may have left some).
        for (BaseActivity activity : ActivityCollector.get().getActivities()) {
            ActivityCollector.get().removeActivity(activity);
        }
        ActivityCollector.get().closeMain();
        if (session) {
            JsonObject answers = JsonParser.parseString(new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            UserBean user = GsonUtil.fromJson(answers.getAsJsonObject("POST /v1/user/quickLogin").get("result").toString(), UserBean.class);
            UserManager.getInstance().setUserBean(user);
            UserManager.getInstance().login();
            System.out.println("[session] saved session of user " + user.getUserId());
        } else if (UserManager.getInstance().isLogin()) {
            UserManager.getInstance().logout();
        }

        // The user allows what the app asks for (phone state and notifications at start, photos and
        // videos on home, camera and microphone for calls, parties and the face check).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Activity screen = follow(open(new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class)));
        if (!route.isEmpty()) {
            Object target = ARouter.getInstance().build(route).navigation(screen);
            System.out.println("[route] " + route + (target != null ? " -> " + target.getClass().getName() : ""));
            screen = follow(screen);
        }
        return screen;
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("[screen] " + type.getName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Runs the main looper, opening each activity the app starts, until the app has been quiet for
     * QUIET_MILLIS; prints the texts of the last screen and returns it.
     */
    private static Activity follow(Activity current) throws Exception {
        // Frames run as the clock moves (an endless animation would otherwise keep idle() busy);
        // the clock moves with real time, in steps.
        ShadowChoreographer.setPaused(true);
        long quietUntil = System.currentTimeMillis() + QUIET_MILLIS;
        while (System.currentTimeMillis() < quietUntil) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MILLIS));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                current = open(next);
                quietUntil = System.currentTimeMillis() + QUIET_MILLIS;
            } else {
                Thread.sleep(STEP_MILLIS);
            }
        }
        print("[texts] " + current.getClass().getSimpleName(), current.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            print("[dialog] " + dialog.getClass().getSimpleName(), dialog.getWindow().getDecorView());
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("[toast] " + ShadowToast.getTextOfLatestToast());
        }
        return current;
    }

    private static void print(String title, View root) {
        System.out.println(title + " " + AppScreens.texts(root));
    }
}
