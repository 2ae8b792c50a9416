package com.syrabex.applive;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import com.google.gson.JsonParser;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libservice.server.entity.UserBean;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import account.UserManager;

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

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper in steps, with real time for the IM and network threads, until the condition holds. */
    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        ShadowChoreographer.setPaused(true);
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            idle(50);
            Thread.sleep(20);
        }
    }
}
