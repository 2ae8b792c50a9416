package com.syrabex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syrabex.libbase.server.ServerManager;
import com.syrabex.libbase.server.interfaces.IServerEncrypt;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.impl.ServerEnvConfig;
import com.syrabex.libservice.ui.activity.WelcomeActivity;
import com.syrabex.libservice.utils.HawkUtil;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import account.UserManager;

import backend.StandInBackend;

/**
 * The start command: the app under Robolectric (MyApplication from the manifest, then the launcher
 * WelcomeActivity) against the backend stand-in, printing each screen it reaches and the texts it
 * shows. Arguments: {@code --session} starts with a saved session (the user the data file's quick
 * login returns); any other argument is a route opened on the last screen reached.
 * System property {@code start.data} names the backend's data file (stubs/backend/start-data.json).
 */
@RunWith(RobolectricTestRunner.class)
public class StartCommand {

    /** How long the app may stay quiet before a screen counts as settled. */
    private static final long QUIET_MILLIS = 5000;

    /** The backend's answers for the start. */
    static final String DATA = "stubs/backend/start-data.json";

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
        File data = new File(System.getProperty("start.data", DATA));
        StandInBackend backend = new StandInBackend(0);
        backend.load(data);
        backend.setLog(System.out);
        backend.start();
        try {
            run(backend, data, Boolean.getBoolean("start.session"), System.getProperty("start.route", ""));
        } finally {
            backend.stop();
        }
    }

    /**
     * Points the app at the backend, saves a session when asked, launches WelcomeActivity and
     * follows the screens it opens (then the route, when one is given); returns the last screen.
     */
    static Activity run(StandInBackend backend, File data, boolean session, String route) throws Exception {
        // The custom server, stored as CustomUrlDialog and ServerEnvUtil store it; then the server
        // layer is set up again the way the app's next start does after switching.
        KVUtil.put("tagCustomIp", backend.url());
        HawkUtil.put("hawkTagServerConfigs", ServerEnvConfig.ENV_CUSTOM);
        IServerEncrypt encrypt = ServerManager.get().getServerEncrypt();
        ServerManager.get().init(ServerEnvConfig.getCurrent(), encrypt);
        backend.setEncrypt(encrypt);
        System.out.println("[backend] " + backend.url());

        if (session) {
            JsonObject answers = JsonParser.parseString(new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            UserBean user = GsonUtil.fromJson(answers.getAsJsonObject("POST /v1/user/quickLogin").get("result").toString(), UserBean.class);
            UserManager.getInstance().setUserBean(user);
            UserManager.getInstance().login();
            System.out.println("[session] saved session of user " + user.getUserId());
        }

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
        long quietUntil = System.currentTimeMillis() + QUIET_MILLIS;
        while (System.currentTimeMillis() < quietUntil) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                current = open(next);
                quietUntil = System.currentTimeMillis() + QUIET_MILLIS;
            } else {
                Thread.sleep(50);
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
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println(title + " " + texts);
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown()) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
