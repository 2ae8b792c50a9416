package com.syrabex.apphome;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syrabex.StartApplication;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libservice.server.entity.UserBean;

import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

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

    /** StartApplication's backend stand-in (its accessor is package-private). */
    public static StandInBackend backend() throws Exception {
        Method backend = StartApplication.class.getDeclaredMethod("backend");
        backend.setAccessible(true);
        return (StandInBackend) backend.invoke(null);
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
}
