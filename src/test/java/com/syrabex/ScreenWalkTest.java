package com.syrabex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.syrabex.applive.ui.fragments.LiveDiscoverFragment;
import com.syrabex.applive.ui.fragments.LiveHomeFragment;
import com.syrabex.apphome.ui.activity.HomeActivity;
import com.syrabex.appmessage.ui.fragment.MessageFragment;
import com.syrabex.appuser.ui.fragment.MyFragment;
import com.syrabex.libservice.R;
import com.syrabex.libservice.ui.AppScreens;
import com.syrabex.libservice.ui.activity.LoginActivity;
import com.syrabex.libservice.ui.activity.SignUpByPhoneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The screens on a phone of 360 x 740 dp (native graphics), walked by touch from the start: without a
 * session the login screen, its other-ways button and the phone sign-up it leads to; with a saved session
 * home, each bottom tab touched in turn. Each touch lands at the centre of a control; on each screen reached
 * every shown control (a view of the layouts with a click listener, and each list) has a size, lies on the screen and is
 * the one a touch at its centre reaches.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class, qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenWalkTest {

    private final File data = new File(StartApplication.DATA);

    @Test
    public void signInByTouch() throws Exception {
        Activity login = StartCommand.run(data, false, "");
        assertEquals(LoginActivity.class, login.getClass());
        checkControls(login.getWindow().getDecorView());

        touch(login.findViewById(R.id.tvOther));
        assertEquals(View.VISIBLE, login.findViewById(R.id.layoutPhone).getVisibility());
        checkControls(login.getWindow().getDecorView());

        AppScreens.clearStarted();
        touch(login.findViewById(R.id.layoutPhone));
        assertNotNull(AppScreens.awaitStarted(SignUpByPhoneActivity.class, 5000));
    }

    @Test
    public void homeTabsByTouch() throws Exception {
        FragmentActivity home = (FragmentActivity) StartCommand.run(data, true, "");
        assertEquals(HomeActivity.class, home.getClass());
        // What home opens over itself at the start (the anchor's call-waiting choice) is closed with the back key.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            checkControls(dialog.getWindow().getDecorView());
            dialog.onBackPressed();
            AppScreens.runUntil(() -> false, 500);
            assertFalse(dialog.isShowing());
        }

        int[] tabs = {R.id.tabMessageLayout, R.id.tabMineLayout, R.id.tabLiveLayout, R.id.tabMainLayout};
        Class<?>[] shown = {MessageFragment.class, MyFragment.class, LiveDiscoverFragment.class, LiveHomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            touch(home.findViewById(tabs[i]));
            List<Class<?>> visible = new ArrayList<>();
            for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
                if (fragment.getId() == R.id.fl_home && fragment.isAdded() && !fragment.isHidden()) {
                    visible.add(fragment.getClass());
                }
            }
            assertEquals(List.of(shown[i]), visible);
            checkControls(home.getWindow().getDecorView());
        }
    }

    /** Lays the screen out, then touches the view's centre (a press and a release there), and lets the app answer. */
    private static void touch(View view) {
        frames();
        String name = name(view);
        checkControl(view.getRootView(), view, name);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppScreens.runUntil(() -> false, 1000);
    }

    /** Every shown control of the screen outside scrolling lists, and each list, is sized, on the screen and on top. */
    private static void checkControls(View root) {
        frames();
        List<View> controls = new ArrayList<>();
        collect(root, controls);
        for (View control : controls) {
            checkControl(root, control, name(control));
        }
    }

    private static void checkControl(View root, View control, String name) {
        assertTrue(name + " is not shown", control.isShown());
        assertTrue(name + " is 0 px: " + control.getWidth() + "x" + control.getHeight(), control.getWidth() > 0 && control.getHeight() > 0);
        int[] at = new int[2];
        control.getLocationInWindow(at);
        Rect bounds = new Rect(at[0], at[1], at[0] + control.getWidth(), at[1] + control.getHeight());
        Rect screen = new Rect(0, 0, root.getWidth(), root.getHeight());
        assertTrue(name + " is off the screen: " + bounds, screen.contains(bounds));
        if (control.hasOnClickListeners()) {
            View hit = touched(root, bounds.exactCenterX(), bounds.exactCenterY());
            assertTrue(name + " is covered by " + (hit == null ? "nothing" : name(hit)), hit != null && isWithin(hit, control));
        }
    }

    private static void collect(View view, List<View> controls) {
        if (!view.isShown()) {
            return;
        }
        boolean list = view instanceof RecyclerView || view instanceof ViewPager || view instanceof AdapterView;
        if (view.hasOnClickListeners() && view.getId() != View.NO_ID || list) {
            controls.add(view);
        }
        boolean scrolls = view instanceof RecyclerView || view instanceof AdapterView || view instanceof ScrollView
                || view instanceof NestedScrollView || view instanceof HorizontalScrollView;
        if (view instanceof ViewGroup && !scrolls) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                // a pager's pages beside the current one are off the screen until swiped to
                if (!(view instanceof ViewPager) || child.getLeft() - view.getScrollX() == 0) {
                    collect(child, controls);
                }
            }
        }
    }

    /** The topmost shown view at the point that takes touches (clickable), as a touch there finds it; null when none. */
    private static View touched(View view, float x, float y) {
        if (!view.isShown()) {
            return null;
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            // children in the order a touch tries them: the highest (Z, then drawing order) first
            List<View> children = new ArrayList<>();
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                children.add(0, ((ViewGroup) view).getChildAt(i));
            }
            children.sort((a, b) -> Float.compare(b.getZ(), a.getZ()));
            for (View child : children) {
                View hit = touched(child, x, y);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    private static boolean isWithin(View view, View ancestor) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == ancestor) {
                return true;
            }
        }
        return false;
    }

    private static String name(View view) {
        return view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId());
    }

    /** Lets frames run, so the windows are measured and laid out at the screen's size. */
    private static void frames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
