package com.syrabex.feature;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syrabex.StartApplication;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libservice.ui.AppScreens;
import com.syrabex.libservice.server.entity.UserBean;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import account.UserManager;
import backend.StandInBackend;

/**
 * What the feature tests share: the backend stand-in of the run, a saved session, and running the
 * main looper (with real time for the background threads) until a condition holds.
 */
public final class FeatureRun {

    private FeatureRun() {
    }

    /** StartApplication's backend stand-in (one a JVM). */
    public static StandInBackend backend() {
        return StartApplication.backend();
    }

    /**
     * Saves a session for a user with the given coins, as the app does after login. Also points
     * ARouter (set up once a JVM) at this test's Application, so route calls without a context
     * (taps inside screens) start their activity here, not on the first test's Application.
     */
    public static UserBean logIn(long coins) {
        try {
            com.syrabex.appuser.AppRun.pointRouterAtThisRun();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        UserBean user = GsonUtil.fromJson("{\"userId\":100001,\"createTime\":\"1767225600000\",\"token\":\"stand-in-token-100001\",\"nickname\":\"Stand-in User\","
                + "\"sex\":1,\"userType\":1,\"country\":\"US\",\"rechargeCoin\":" + coins + "}", UserBean.class);
        UserManager.getInstance().setUserBean(user);
        UserManager.getInstance().login();
        return user;
    }

    /** Runs the looper in steps until the condition holds or the time is up; answers the condition. */
    public static boolean runUntil(BooleanSupplier condition, long maxMillis) throws InterruptedException {
        return AppScreens.runUntil(condition, maxMillis);
    }

    /** Whether the backend has received a request of this method and path. */
    public static boolean received(String method, String path) {
        return backend().requests().stream().anyMatch(r -> r.method.equals(method) && r.path.equals(path));
    }

    /**
     * Waits (running the looper; ARouter's interceptors run on a pool thread) for the next activity
     * the app starts, then creates and resumes it; null when none starts.
     */
    public static Activity openStarted() throws Exception {
        Intent[] next = new Intent[1];
        runUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 5000);
        return next[0] == null || next[0].getComponent() == null ? null : AppScreens.open(next[0]);
    }

    /** The fragment of the type that the activity shows (its view made), or null. */
    public static <T> T shown(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
        }
        return null;
    }

    /**
     * Lays the list out (1080 x 8000 px) and answers the texts of each row the adapter holds.
     */
    public static List<List<String>> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        List<List<String>> out = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            out.add(row == null ? new ArrayList<>() : texts(row.itemView));
        }
        return out;
    }

    /** The texts the views under root show, in tree order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
