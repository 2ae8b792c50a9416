package com.syrabex.appuser;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syrabex.StartApplication;
import com.syrabex.appuser.ui.activity.UserHomeActivity;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libservice.helper.PhotoProcessor;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.ui.AppScreens;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import account.UserManager;
import backend.StandInBackend;

/**
 * Running the app in the user-area tests: the backend stand-in of StartApplication, a saved
 * session of the data file's user, the looper run until a condition holds, and the activity the
 * app started last.
 */
public final class AppRun {

    static final String DATA = "stubs/backend/start-data.json";

    private AppRun() {
    }

    public static StandInBackend backend() {
        return StartApplication.backend();
    }

    /**
     * After a test: puts back the data file's answers (the test answered some paths its own way)
     * and lets ARouter initialise again with the next test's Application (it keeps the first one
     * it saw, which later tests' route calls without a context would reach).
     */
    public static void restoreAnswers() throws Exception {
        backend().load(new File(DATA));
        for (String name : new String[]{"com.alibaba.android.arouter.launcher.ARouter", "com.alibaba.android.arouter.launcher._ARouter"}) {
            java.lang.reflect.Field hasInit = Class.forName(name).getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            hasInit.set(null, false);
        }
        Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
        clear.setAccessible(true);
        clear.invoke(null);
    }

    /** Saves the session of the data file's quick-login user, as after a login; returns the user. */
    public static UserBean login() throws Exception {
        pointRouterAtThisRun();
        JsonObject answers = JsonParser.parseString(new String(Files.readAllBytes(new File(DATA).toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        UserBean user = GsonUtil.fromJson(answers.getAsJsonObject("POST /v1/user/quickLogin").get("result").toString(), UserBean.class);
        UserManager.getInstance().setUserBean(user);
        UserManager.getInstance().login();
        return user;
    }

    /**
     * ARouter is set up once a JVM (its init is skipped afterwards) and keeps the Application of
     * the first test; each test runs a new Application, so ARouter is pointed at this one.
     */
    public static void pointRouterAtThisRun() throws ReflectiveOperationException {
        Class<?> router = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
        java.lang.reflect.Field context = router.getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        java.lang.reflect.Field handler = router.getDeclaredField("mHandler");
        handler.setAccessible(true);
        handler.set(null, new android.os.Handler(Looper.getMainLooper()));
    }

    /** The requests the app sent to the path (any method) since the given count of requests. */
    public static List<StandInBackend.Request> sent(String method, String path, int since) {
        List<StandInBackend.Request> all = backend().requests();
        return all.subList(Math.min(since, all.size()), all.size()).stream()
                .filter(r -> r.method.equals(method) && r.path.equals(path))
                .collect(Collectors.toList());
    }

    public static int requestCount() {
        return backend().requests().size();
    }

    /**
     * Runs the main looper in steps of the clock (with short real waits for the network threads)
     * until the condition holds or the time is up; returns the condition's last value.
     */
    public static boolean runUntil(long millis, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return condition.getAsBoolean();
    }

    /** The activity intent the app starts next, waiting for it (ARouter's interceptors run off the main thread). */
    public static Intent awaitStarted(long millis) throws InterruptedException {
        Intent[] next = new Intent[1];
        runUntil(millis, () -> (next[0] = AppScreens.nextStarted()) != null);
        return next[0];
    }

    /** Opens a route the way the app does (ARouter) and the activity it starts. */
    public static <T extends Activity> T openRoute(com.alibaba.android.arouter.facade.Postcard route, Class<T> type) throws InterruptedException {
        AppScreens.clearStarted();
        route.navigation();
        Intent intent = awaitStarted(5000);
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("route " + route.getPath() + " started " + intent);
        }
        return open(intent, type);
    }

    /** Clicks the shown text (button or row) of the latest dialog whose text is the given one. */
    public static boolean clickDialogText(String text) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return false;
        }
        return clickText(dialog.getWindow().getDecorView(), text);
    }

    /** Clicks the shown text under the root (or the row around it that takes the click). */
    public static boolean clickText(android.view.View root, String text) {
        android.view.View view = findText(root, text);
        // the row around the text takes the click when the text has no listener of its own
        while (view != null && !view.hasOnClickListeners() && view.getParent() instanceof android.view.View) {
            view = (android.view.View) view.getParent();
        }
        return view != null && view.performClick();
    }

    /** Whether the shown views under the root hold the text. */
    public static boolean shows(android.view.View root, String text) {
        return findText(root, text) != null;
    }

    private static android.view.View findText(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && view.isShown() && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Opens the activity of an intent the app started, as the system would. */
    public static <T extends Activity> T open(Intent intent, Class<T> type) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the home page of the other user 200002 ("Other Girl", not followed yet) through the /user/home route. */
    public static UserHomeActivity openOtherUserHome() throws InterruptedException {
        backend().answer("GET /v1/user/info", "{\"code\":0,\"msg\":\"\",\"result\":{\"userId\":200002,"
                + "\"userNumber\":200002,\"nickname\":\"Other Girl\",\"sex\":2,\"birthday\":\"788918400000\",\"country\":\"US\","
                + "\"headUrl\":\"\",\"fans\":5,\"followers\":3,\"access\":9,\"relationType\":0,\"photoWall\":[],\"callDiscountCard\":[]}}");
        return openRoute(ARouter.getInstance().build("/user/home").withLong("userId", 200002L), UserHomeActivity.class);
    }

    /** The item view at the position of the list, laid out at a phone's size first; null when none is bound there. */
    public static android.view.View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The text of the view of the id in the list's row at the position; "" while there is none. */
    public static String rowText(RecyclerView list, int position, int id) {
        android.view.View row = row(list, position);
        android.widget.TextView view = row == null ? null : row.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    /** The callback of the screen's (activity's or sheet's) PhotoProcessor, through which the gallery or camera picker answers. */
    public static PhotoProcessor.PhotoCallback pickerCallback(Object screen) throws ReflectiveOperationException {
        java.lang.reflect.Field processor = screen.getClass().getDeclaredField("photoProcessor");
        processor.setAccessible(true);
        java.lang.reflect.Field callback = PhotoProcessor.class.getDeclaredField("callback");
        callback.setAccessible(true);
        Object photos = processor.get(screen);
        if (photos == null) {
            throw new AssertionError("no PhotoProcessor in " + screen);
        }
        return (PhotoProcessor.PhotoCallback) callback.get(photos);
    }

    /** The screen's gallery or camera picker answers with a fresh PNG file. */
    public static void pickPhoto(Object screen) throws Exception {
        File photo = File.createTempFile("picked", ".png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        pickerCallback(screen).onSelected(new java.util.ArrayList<>(java.util.Collections.singletonList(photo.getAbsolutePath())));
    }
}
