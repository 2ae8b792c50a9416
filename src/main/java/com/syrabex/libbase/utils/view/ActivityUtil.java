/*
 * Gathers static helpers for starting activities and services, adding fragments to containers,
 * querying the current process and the app's foreground state, and finding or finishing open
 * activities. Activity lookups walk the list from the utilcode ActivityUtils and identify a page
 * by the activityTitle field of BaseActivity, ignoring activities of other types. Fragments are
 * added under tags that later lookups reuse: the route path for Postcard fragments and the simple
 * class name for Class fragments, the latter matching what isContainFragment checks.
 */
package com.syrabex.libbase.utils.view;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.Postcard;
import com.blankj.utilcode.util.ActivityUtils;
import com.syrabex.libbase.base.activity.BaseActivity;
import com.syrabex.libbase.base.application.BaseApplication;
import com.syrabex.libbase.base.fragment.BaseFragment;
import com.syrabex.libbase.utils.ReflectInstance;
import com.syrabex.libbase.utils.system.SystemUtil;
import com.symeto.tracker.HcTracker;
import com.symeto.tracker.bean.TrackExtBean;
import com.symeto.tracker.utils.TrackUtils;

import java.util.List;

/**
 * 启动activity相关工具类
 */

public class ActivityUtil {
    private static final String TAG = "ActivityUtil";

    /**
     * Marker interface: any activity or fragment implementing it counts as a game page in
     * isInGamePage, whatever its title.
     */
    public interface IGamePage {
    }

    private ActivityUtil() {

    }

    public static void startActivity(@NonNull Context context, @NonNull Class<?> clazz) {
        Intent intent = new Intent(context, clazz);
        context.startActivity(intent);
    }

    public static void startTaskActivity(@NonNull Class<?> clazz) {
        // Uses the application context, which has no task of its own, so the NEW_TASK flag added
        // below is needed for the start to succeed.
        startTaskActivity(new Intent(BaseApplication.getAppContext(), clazz));
    }

    public static void startTaskActivity(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApplication.getAppContext().startActivity(intent);
    }

    @Nullable
    public static Activity getActivityFromContext(Context context) {
        if (context == null) {
            return null;
        }

        try {
            if (context instanceof Activity) {
                return (Activity) context;
            } else if (context instanceof ContextWrapper) {
                // Follows getBaseContext through nested wrappers until an Activity appears or a
                // context that is not a wrapper ends the chain, in which case null is returned.
                while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                    context = ((ContextWrapper) context).getBaseContext();
                }

                if (context instanceof Activity) {
                    return (Activity) context;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Finds the name by matching this process id in the running-process list; returns null if the
     * service or list is missing or no entry matches.
     */
    public static String getCurrentProcessName() {
        int mypid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) BaseApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return null;
        }
        List<ActivityManager.RunningAppProcessInfo> infos = manager.getRunningAppProcesses();
        if (infos == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo info : infos) {
            if (info.pid == mypid) {
                return info.processName;
            }
        }

        return null;
    }

    public static <F extends BaseFragment> void addFragmentToActivity(@NonNull FragmentActivity activity, @NonNull Class<F> instance, int containerId) {
        getAndAddFragmentToActivity(activity, instance, containerId);
    }

    public static boolean isMainProcess() {
        String name = BaseApplication.getInstance().getPackageName();
        // Calling equals on the package name keeps a null process name from throwing; null simply
        // yields false.
        return name.equals(getCurrentProcessName());
    }

    public static <F extends BaseFragment> F getAndAddFragmentToActivity(@NonNull FragmentActivity activity,
                                                                         int containerId, @NonNull Postcard postcard) {
        // The route path serves as the fragment tag, so a later call with the same path reuses the
        // fragment found here instead of adding another.
        String tag = postcard.getPath();
        FragmentManager fm = activity.getSupportFragmentManager();
        BaseFragment fragment;
        Fragment oldFragment = fm.findFragmentByTag(tag);
        if (oldFragment != null) { // 当前界面已存在
            // 更新Fragment参数
            fragment = (BaseFragment) oldFragment;
            // The existing fragment only receives the postcard's extras as its new arguments; it
            // is not re-added or replaced.
            fragment.setArguments(postcard.getExtras());
        } else { // 当前界面不存在，创建Fragment
            fragment = (BaseFragment) postcard.navigation();
            FragmentTransaction ft = fm.beginTransaction();
            // Replace removes whatever sits in the container first; commitAllowingStateLoss avoids
            // the exception a commit throws after the activity has saved its state, and the
            // transaction runs later, not at once.
            ft.replace(containerId, fragment, tag).commitAllowingStateLoss();
        }

        return (F) fragment;
    }

    public static <F extends BaseFragment> F getAndAddFragmentToActivity(@NonNull FragmentActivity activity, @NonNull Class<F> instance, int containerId) {
        String tag = instance.getSimpleName();
        FragmentManager fm = activity.getSupportFragmentManager();
        BaseFragment fragment;
        Fragment oldFragment = fm.findFragmentByTag(tag);
        // An existing fragment is reused only when its class is exactly the requested one, so a
        // fragment of another class under the same simple name is replaced.
        if (oldFragment != null && oldFragment.getClass().equals(instance)) { // 当前界面已存在
            fragment = (BaseFragment) oldFragment;
        } else {
            // 当前界面不存在，创建Fragment并使用FragmentTransaction.replace()放入容器
            fragment = (BaseFragment) ReflectInstance.newInstance(instance);
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(containerId, fragment, tag).commitAllowingStateLoss();
        }

        return (F) fragment;
    }

    public static Activity getActivityFromView(View view) {
        if (null != view) {
            Context context = view.getContext();
            return getActivityFromContext(context);
        }
        return null;
    }

    public static boolean isContainActivity(String tag) {
        List<Activity> activityList = ActivityUtils.getActivityList();
        for (Activity activity : activityList) {
            if (!(activity instanceof BaseActivity)) {
                continue;
            }
            // Compared as tag.equals so an activity with a null title just fails to match; tag
            // itself must not be null.
            if (tag.equals(((BaseActivity) activity).activityTitle)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isTopActivityByTag(String tag) {
        Activity activity = ActivityUtils.getTopActivity();
        // instanceof is false for a null top activity, so having no activity yields false.
        return activity instanceof BaseActivity && tag.equals(((BaseActivity) activity).activityTitle);
    }

    public static boolean isContainAliveActivity(String tag) {
        List<Activity> activityList = ActivityUtils.getActivityList();
        for (Activity activity : activityList) {
            if (!(activity instanceof BaseActivity)) {
                continue;
            }
            // Unlike isContainActivity, activities already finishing or destroyed are skipped.
            if (tag.equals(((BaseActivity) activity).activityTitle) && !activity.isFinishing() && !activity.isDestroyed()) {
                return true;
            }
        }
        return false;
    }

    public static boolean isContainFragment(FragmentManager fragmentManager, String tag) {
        List<Fragment> fragmentList = fragmentManager.getFragments();
        if (fragmentList == null || fragmentList.isEmpty()) {
            return false;
        }
        for (Fragment fragment : fragmentList) {
            // Matches on simple class name, the tag the Class overload of
            // getAndAddFragmentToActivity uses, not the route-path tag of the Postcard overload.
            if (tag.equals(fragment.getClass().getSimpleName())) {
                return true;
            }
        }
        return false;
    }

    public static void finishActivity(String tag) {
        List<Activity> activityList = ActivityUtils.getActivityList();
        for (Activity activity : activityList) {
            // Finishes every listed activity except those whose title equals tag; activities not
            // derived from BaseActivity are always finished.
            if (activity instanceof BaseActivity && tag.equals(((BaseActivity) activity).activityTitle)) {
                continue;
            }
            activity.finish();
        }
    }

    public static void finishActivityByTag(String tag) {
        List<Activity> activityList = ActivityUtils.getActivityList();
        for (Activity activity : activityList) {
            // Only the first matching activity is finished; later ones with the same title stay
            // open.
            if (activity instanceof BaseActivity && tag.equals(((BaseActivity) activity).activityTitle)) {
                activity.finish();
                break;
            }
        }
    }

    public static void hideActivity(@NonNull Activity activity) {
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        if (null != contentView) {
            // GONE on the content root hides the page's views while the activity and its window
            // stay alive; showActivity reverses it.
            contentView.setVisibility(View.GONE);
        }
    }

    public static void showActivity(@NonNull Activity activity) {
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        if (null != contentView) {
            contentView.setVisibility(View.VISIBLE);
        }
    }

    public static boolean isActivityFull(@NonNull Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Only the FLAG_FULLSCREEN bit of the window attributes is checked; a window made full
        // screen any other way reports false.
        return (lp.flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN;
    }

    public static boolean isRunningForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
        if (appProcesses != null) {
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                // Compares with the app's main process name, so only that process being in the
                // foreground counts.
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.processName.equals(context.getApplicationInfo().processName)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void setTopApp(Context context) {
        if (ActivityUtil.isRunningForeground(context)) {
            return;
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Tries each app task in turn; the first moveToFront that succeeds is tracked and ends the
        // method, while a failure is tracked with its message and the next task is tried.
        for (ActivityManager.AppTask appTask : activityManager.getAppTasks()) {
            try {
                appTask.moveToFront();
                HcTracker.get().track(TAG, "setTopApp", "null", -1L, TrackUtils.getTrackExtJsonStr(new TrackExtBean("result", "moveToFront success")));
                return;
            } catch (Exception e) {
                e.printStackTrace();
                HcTracker.get().track(TAG, "setTopApp", "null", -1L, TrackUtils.getTrackExtJsonStr(new TrackExtBean("result", "moveToFront exception:" + e.getMessage())));
            }
        }
        // Reached when there are no tasks or every move failed; starts the package's launch
        // activity with NEW_TASK, plus CLEAR_TOP so an existing instance receives the intent and
        // activities above it are closed.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            HcTracker.get().track(TAG, "setTopApp", "null", -1L, TrackUtils.getTrackExtJsonStr(new TrackExtBean("result", "startActivity launchIntentForPackage")));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }
    }

    public static void keepScreen(@NonNull Activity activity) {
        // Keeps the screen on only while this window is visible; nothing in this class clears the
        // flag.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public static boolean isContainPackName(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed,
            // which ends in false; GET_ACTIVITIES only adds activity data to the returned info.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            if (packageInfo != null) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static ComponentName startService(Context context, Intent intent) {
        // When SystemUtil.isSdkInt26 is true the service is started as a foreground service, which
        // must then call startForeground itself within the system's time limit.
        if (SystemUtil.isSdkInt26()) {
            return context.startForegroundService(intent);
        } else {
            return context.startService(intent);
        }
    }

    public static boolean isLTR() {
        Activity activity = ActivityUtils.getTopActivity();
        // With no top activity the layout counts as left-to-right.
        return activity == null || activity.getResources().getConfiguration().getLayoutDirection() != View.LAYOUT_DIRECTION_RTL;
    }

    public static boolean isInGamePage() {
        // Passing null skips the fragment check, so only activities are inspected.
        return isInGamePage(null);
    }

    public static boolean isInGamePage(FragmentManager fm) {
        // Route paths compared with activityTitle; an activity whose title equals one of them
        // counts as a game page.
        String[] arrayTag = {
                "/live/GameBetFullActivity",
                "/game/LuckyTurntableActivity",
                "/thirdsdkgame/baiShunGameActivity",
                "/guess_number/guess_number_pager",
                "/service/web",
        };

        boolean isAlert = false;
        List<Activity> activityList = ActivityUtils.getActivityList();
        for (Activity activity : activityList) {
            // An IGamePage activity returns at once; otherwise the first matching title sets
            // isAlert and both loops stop.
            if (activity instanceof IGamePage) {
                return true;
            }
            if (!(activity instanceof BaseActivity)) {
                continue;
            }
            String text = ((BaseActivity) activity).activityTitle;
            for (String tag : arrayTag) {
                if (tag.equals(text)) {
                    isAlert = true;
                    break;
                }
            }
            if (isAlert) {
                break;
            }
        }
        // Fragments are checked only when no activity matched, and only IGamePage fragments count;
        // the path list is not applied to them.
        if (!isAlert && fm != null) {
            List<Fragment> fragmentList = fm.getFragments();
            if (fragmentList != null && !fragmentList.isEmpty()) {
                for (Fragment fragment : fragmentList) {
                    if (fragment instanceof IGamePage) {
                        isAlert = true;
                        break;
                    }
                }
            }
        }
        return isAlert;
    }
}
