package com.syrabex.libservice.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.Postcard;
import com.syrabex.StartApplication;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libservice.server.entity.UserBean;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import account.UserManager;
import backend.StandInBackend;

/**
 * What the core tests share: the backend stand-in of this JVM, a saved session, opening the
 * activities the app starts and running the main looper while the app's network calls run.
 */
public final class AppScreens {

    private static final String DATA = "stubs/backend/start-data.json";

    private AppScreens() {
    }

    /** StartApplication's backend stand-in (one a JVM). */
    public static StandInBackend backend() {
        return StartApplication.backend();
    }

    /**
     * The user the start data's login returns (stubs/backend/start-data.json), with the fields of
     * the JSON object given put over it.
     */
    public static JsonObject user(String fields) {
        try {
            JsonObject answers = JsonParser.parseString(new String(Files.readAllBytes(new File(DATA).toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            JsonObject user = answers.getAsJsonObject("POST /v1/user/quickLogin").getAsJsonObject("result");
            for (Map.Entry<String, JsonElement> field : JsonParser.parseString(fields).getAsJsonObject().entrySet()) {
                user.add(field.getKey(), field.getValue());
            }
            return user;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Saves a session for the start data's user with the fields given, as a login does. */
    public static UserBean logIn(String fields) {
        UserBean user = GsonUtil.fromJson(user(fields).toString(), UserBean.class);
        UserManager.getInstance().setUserBean(user);
        UserManager.getInstance().login();
        return user;
    }

    public static void logOut() {
        if (UserManager.getInstance().isLogin()) {
            UserManager.getInstance().logout();
        }
    }

    /** Creates, starts and resumes the activity the intent names. */
    public static Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Opens the activity with frames running, so its window is attached (views that register on
     * attach, such as RxBus subscribers, are live), then lets a few frames run.
     */
    public static Activity openAttached(Intent intent) {
        ShadowChoreographer.setPaused(false);
        Activity activity = open(intent);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }

    /** The next activity the app started (null when none). */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Runs the main looper (frames paused, the clock moving in steps with real time) until the
     * condition holds or the time runs out; returns whether it held.
     */
    public static boolean runUntil(BooleanSupplier condition, long timeoutMillis) {
        ShadowChoreographer.setPaused(true);
        long until = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return condition.getAsBoolean();
    }

    /** Forgets the activities started so far. */
    public static void clearStarted() {
        while (nextStarted() != null) {
            // drained
        }
    }

    /**
     * Runs the looper until the app starts an activity of the type (others it starts are passed
     * over); returns its intent, or null when none was started in time.
     */
    public static Intent awaitStarted(Class<? extends Activity> type, long timeoutMillis) {
        Intent[] found = new Intent[1];
        runUntil(() -> {
            Intent next;
            while ((next = nextStarted()) != null) {
                if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        }, timeoutMillis);
        return found[0];
    }

    /** The first service of the type that the app has started (others, such as an SDK's, are passed over); null when none. */
    public static Intent startedService(Class<?> type) {
        return shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices().stream()
                .filter(intent -> intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName()))
                .findFirst().orElse(null);
    }

    /** The intent an ARouter route makes, as the app's navigation() starts it. */
    public static Intent route(Postcard postcard) {
        clearStarted();
        postcard.navigation(RuntimeEnvironment.getApplication());
        Intent[] started = new Intent[1];
        runUntil(() -> (started[0] = nextStarted()) != null, 3000);
        return started[0];
    }

    /** The start data's answer for the key (to put back what a test changed). */
    public static String startAnswer(String key) {
        try {
            JsonObject answers = JsonParser.parseString(new String(Files.readAllBytes(new File(DATA).toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            return answers.get(key).toString();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Whether the backend received a request for the path (any method). */
    public static boolean received(String path) {
        return find(path) != null;
    }

    /** Answers the key ("POST /v1/path") with a successful ServerResult holding the result JSON. */
    public static void answer(String key, String resultJson) {
        backend().answer(key, "{\"code\":0,\"msg\":\"\",\"result\":" + resultJson + "}");
    }

    /** The request JSON ("params") of the last request for the path; fails when none was sent. */
    public static JsonObject sent(String path) {
        StandInBackend.Request request = find(path);
        if (request == null) {
            throw new AssertionError("no request for " + path + " in " + backend().requests());
        }
        return JsonParser.parseString(request.params).getAsJsonObject();
    }

    /** The last request for the path, or null. */
    public static StandInBackend.Request find(String path) {
        StandInBackend.Request found = null;
        for (StandInBackend.Request request : backend().requests()) {
            if (request.path.equals(path)) {
                found = request;
            }
        }
        return found;
    }

    /**
     * The text of the last toast the app showed (ToastUtils puts it in a view of its own), or null.
     */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        List<String> texts = new ArrayList<>();
        collect(toast.getView(), texts, false);
        return texts.isEmpty() ? null : texts.get(0);
    }

    /** The texts of the shown TextViews under the view. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts, true);
        return texts;
    }

    /** The first WebView under the view (the web screen's page), or null. */
    public static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts, boolean shownOnly) {
        if (view instanceof TextView && (view.isShown() || !shownOnly)) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts, shownOnly);
            }
        }
    }
}
