/*
 * Collects analytics events for an Android app, stores them in a LitePal database, and uploads
 * them through TrackUploadHelper from a timer or when the app goes to the background. preInit
 * loads four JSON tables from assets and registers for activity and app-state callbacks. The
 * tables map lowercase class names of activities, fragments, dialogs or popups, and views to
 * tracked names. init then validates the configuration and starts the upload timer. Page and click
 * entry points work out a page name from ITrack, the tables or the last recorded page, then all
 * funnel into track, which stamps the time, tags the event with a per-page UUID and passes it to
 * addEvent. Shared state such as mLastPage, mLastHashCode and the current page UUID links
 * successive calls, and nothing is recorded until the tables are loaded and sampling is on.
 */
package com.symeto.tracker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.Utils;
import com.symeto.tracker.bean.TrackBean;
import com.symeto.tracker.bean.TrackConfiguration;
import com.symeto.tracker.bean.TrackExtBean;
import com.symeto.tracker.bean.TrackTypeEnum;
import com.symeto.tracker.bean.UploadCategoryEnum;
import com.symeto.tracker.helper.TrackUploadHelper;
import com.symeto.tracker.interfaces.ITrack;
import com.symeto.tracker.interfaces.ITrackView;
import com.symeto.tracker.interfaces.TrackLogListener;
import com.symeto.tracker.interfaces.TrackTimeListener;
import com.symeto.tracker.interfaces.TrackUserListener;
import com.symeto.tracker.utils.SpUtils;
import com.symeto.tracker.utils.TrackUtils;
import com.symeto.tracker.utils.gson.GsonUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.litepal.LitePal;

public class HcTracker extends BaseTracker {

    public final static String TAG = "Tracker";

    /**
     * Volatile so the double-checked locking in get() never hands out a reference to a half-built
     * tracker.
     */
    private static volatile HcTracker instance;
    private TrackTimeListener mTimeListener;
    private Application mContext;
    private TrackConfiguration mConfig;
    private TrackUserListener mTrackUserListener;
    /**
     * 持续采集开关
     */
    private boolean mSampling = true;
    /**
     * Keys are the lowercase top-level keys of track_table_activity.json, filled by getAssetsMap;
     * the fragment, dialog and view tables below are filled the same way from their own files.
     */
    private final Map<String, Map<String, String>> mTrackMapActivity = new HashMap<>();
    private final Map<String, Map<String, String>> mTrackMapFragment = new HashMap<>();
    private final Map<String, Map<String, String>> mTrackMapDialog = new HashMap<>();
    private final Map<String, Map<String, String>> mTrackMapView = new HashMap<>();
    /**
     * Scratch list that holds one bean at a time so LitePal.saveAll can be used; it is cleared
     * right after every save.
     */
    private final List<TrackBean> mTrackerDbs = new ArrayList<>();
    private TrackUploadHelper mTrackUploadHelper;
    /**
     * Cleared to null both by cancelTimer and by the interval's doOnDispose, so a non-null value
     * means a timer is running.
     */
    private volatile Disposable mTrackDisposable;
    /**
     * Name of the last page that was not a tracked dialog or popup, used as the prefix for window
     * events and as the page for slide and fallback view events.
     */
    private String mLastPage;
    private TrackLogListener mTrackLogListener;
    /**
     * Cleared in onBackground and set in onForeground; the timer skips its upload while this is
     * false.
     */
    private boolean mIsForeground = true;
    /**
     * Set only in the success callback of the asset-table load in preInit; isInit also requires
     * sampling.
     */
    private boolean mIsInit = false;

    public static final String EXIT_APP = "exitApp";
    public static final String ENTER_APP = "enterApp";
    //更新上一个页面
    public static final String BACK_PAGE = "back_page";
    //最后一次埋点时间
    private long mActionKillTime = 0;
    /**
     * True when the last resolved page came from an ITrack Dialog or PopupWindow; in that case
     * mLastPage is left unchanged so the next window still prefixes the underlying page.
     */
    private boolean mIsLastPageEndWithDialog = false;
    /**
     * Hash code of the activity that owns the last tracked page, or -1 when there is none;
     * trackClick only falls back to mLastPage for an unmapped view when this is not -1.
     */
    private int mLastHashCode = -1;
    /**
     * 是否上手自动补全两个片段,主要用于监听了 viewPage滑动 和 fragment 切换相同的事件, 会发生两次Fragment 的会掉事件
     * 切换Fragment 的时候手动  HcTracker.get().setIsPutTwoFragment(false)
     */
    private boolean mIsPutTwoFragment = true;
    private final Map<NetworkUtils.NetworkType, String> mNetworkTypeMap = new HashMap<>();


    /**
     * Private so get() is the only way to obtain the tracker; it fills the network-type label
     * table.
     */
    private HcTracker() {
        mNetworkTypeMap.put(NetworkUtils.NetworkType.NETWORK_2G, "2G");
        mNetworkTypeMap.put(NetworkUtils.NetworkType.NETWORK_3G, "3G");
        mNetworkTypeMap.put(NetworkUtils.NetworkType.NETWORK_4G, "4G");
        mNetworkTypeMap.put(NetworkUtils.NetworkType.NETWORK_WIFI, "WI-FI");
        mNetworkTypeMap.put(NetworkUtils.NetworkType.NETWORK_NO, "WI-OFFLINE");
    }

    /**
     * 添加埋点数据
     */
    private void addData(TrackBean trackBean) {
        // Events pass through addData one at a time, so the list never holds more than this bean
        // when saveAll runs.
        mTrackerDbs.add(trackBean);
        try {
            // A failed save is only printed; the bean is still dropped from the list below and the
            // method goes on.
            LitePal.saveAll(mTrackerDbs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mTrackerDbs.clear();
        // Only the real-time category uploads on each added event; other categories wait for the
        // timer or the background hook.
        if (mConfig.getUploadCategory() != UploadCategoryEnum.REAL_TIME) {
            return;
        }
        uploadEventInfo();
    }

    /**
     * 添加事件埋点
     */
    private void addEvent(TrackBean trackBean) {
        // Remembers the newest event time both in memory and in preferences, together with its
        // page, so preInit can replay an exit and kill event from it after the process dies.
        mActionKillTime = trackBean.getTimestamp();
        SpUtils.putKillTime(mContext, trackBean.getTimestamp(), trackBean.getPage());
        // REAL_TIME saves and uploads at once; TIME_MINUTER and any other category go to addData.
        switch (mConfig.getUploadCategory()) {
            case REAL_TIME:// 实时埋点
                commitRealTimeEvent(trackBean);
                break;
            case TIME_MINUTER:
            default:
                addData(trackBean);
                break;
        }
    }

    /**
     * 取消定时器
     */
    private void cancelTimer() {
        if (mTrackDisposable != null) {
            mTrackDisposable.dispose();
        }
        mTrackDisposable = null;
    }

    /**
     * 提交实时事件
     */
    private void commitRealTimeEvent(TrackBean trackBean) {
        // Saved first so the upload that follows can read this event back from the database along
        // with older pending rows.
        mTrackerDbs.add(trackBean);
        try {
            LitePal.saveAll(mTrackerDbs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mTrackerDbs.clear();
        printLog("开始实时上传数据");
        printLog("执行计时器命令");
        uploadEventInfo();
    }

    /**
     * 获取Tracker
     */
    public static HcTracker get() {
        // Double-checked locking: the unsynchronized check keeps later calls lock-free, and the
        // second check inside the lock stops two threads that both saw null from creating two
        // instances.
        if (instance == null) {
            synchronized (HcTracker.class) {
                if (instance == null) {
                    instance = new HcTracker();
                }
            }
        }
        return instance;
    }

    /**
     * Reads the asset file as text, parses it as a JSON object and copies each top-level entry
     * into the given table with its key lowercased. For example, keys "MainActivity" and
     * "mainactivity" would land on the same entry, and the later one wins. The returned observable
     * does nothing until it is subscribed, which happens through the zip in preInit.
     */
    private Observable<Map> getAssetsMap(String fileName, Map<String, Map<String, String>> map) {
        return Observable.just(fileName)
                .map(b -> TrackUtils.readAssetsText(b, mContext))
                .map(s -> GsonUtil.fromJson(s, Map.class))
                .map(stringMapMap -> {
                    for (Map.Entry<String, Map<String, String>> entry
                            : ((Map<String, Map<String, String>>) stringMapMap).entrySet()) {
                        map.put(entry.getKey().toLowerCase(), entry.getValue());
                    }
                    return map;
                });
    }

    /**
     * Order matters: Fragment is checked before the window types, then View, and everything else,
     * including activities, strings and a table map passed in by mistake, gets the activity table.
     */
    private Map<String, Map<String, String>> getTrackMap(Object o) {
        if (o instanceof Fragment) {
            return mTrackMapFragment;
        } else if (o instanceof Dialog || o instanceof PopupWindow) {
            return mTrackMapDialog;
        } else if (o instanceof View) {
            return mTrackMapView;
        } else {
            return mTrackMapActivity;
        }
    }

    /**
     * The log listener receives every non-empty message whether or not logging is enabled; Logcat
     * output depends on isOpenLog. This dereferences mConfig, so it must not run before preInit
     * stores the configuration.
     */
    private void printLog(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (mTrackLogListener != null) {
            mTrackLogListener.printLog(msg);
        }
        if (mConfig.isOpenLog()) {
            Log.i(TAG, msg);
        }
    }

    private void realUploadEventInfo(List<TrackBean> list) {

    }

    /**
     * 开启定时器
     */
    private void startTask(int time) {
        // Clamps the interval to at least three seconds; for example, a configured interval of 1
        // becomes a 3 s first delay and a 3 s period.
        if (time < 3) {
            time = 3;
        }
        // Disposes any running timer first so repeated calls never leave two intervals uploading
        // in parallel.
        cancelTimer();
        printLog(String.format("启动埋点定时器，当前时间间隔:%s", time));
        mTrackDisposable = Observable.interval(time, time, TimeUnit.SECONDS)
                .doOnDispose(() -> mTrackDisposable = null)
                .subscribe(t -> {
                            // Ticks still fire while the app is in the background but do no
                            // upload; onBackground makes its own upload when the app leaves the
                            // foreground.
                            if (!mIsForeground) {
                                return;
                            }
                            try {
                                uploadEventInfo();
                            } catch (Exception e) {
                                // Catching here keeps one failed upload from ending the interval;
                                // only errors that reach the subscriber end it, and those are just
                                // logged.
                                printLog(e.getMessage());
                            }
                        }
                        , e -> printLog("disposable tracker:" + e.getMessage()));
    }

    /**
     * Records a tab switch as a click whose page is the host activity's table name and whose event
     * is the fragment's tab name. For example, activity "home" and tab "mine" give page "home" and
     * event "mine".
     */
    private void trackLifeCycleTab(Fragment fragment) {
        if (fragment.getActivity() == null) {
            return;
        }
        if (!(fragment instanceof ITrack)) {
            return;
        }
        String tabName = ((ITrack) fragment).getTrackTabName();
        if (TextUtils.isEmpty(tabName)) {
            printLog(String.format("对照表没有%s相关键值", fragment.getActivity().getClass().getSimpleName()));
            return;
        }
        // A map is neither a Fragment, window nor View, so getTrackMap resolves this to the
        // activity table.
        String actName = TrackUtils.getTrackEventName(fragment.getActivity().getClass().getSimpleName(),
                getTrackMap(mTrackMapActivity));
        if (TextUtils.isEmpty(actName)) {
            printLog(String.format("对照表没有%s相关键值", fragment.getActivity().getClass().getSimpleName()));
            return;
        }
        track(actName, tabName, "click", -1, null);
    }

    /**
     * 上传策略
     */
    private void uploadStrategy() {
        // Both the timed and the real-time categories start the same periodic timer; any other
        // category starts none, so uploads then come only from addData or onBackground.
        switch (mConfig.getUploadCategory()) {
            case TIME_MINUTER://定时上传
            case REAL_TIME://实时上传
                startTask(mConfig.getTimeInterval());
                break;
            default:
                break;
        }
    }

    /**
     * 清空数据
     */
    public void clearData() {
        if (!isInit()) {
            return;
        }
        // Deletion runs asynchronously and its result is ignored, so rows may still exist for a
        // short time after this returns.
        LitePal.deleteAllAsync(TrackBean.class).listen(rowsAffected -> {
        });
    }

    /**
     * 清空数据并停止采集
     */
    public void clearDataAndStop() {
        // clearData must run while mSampling is still true, because isInit would otherwise turn it
        // into a no-op.
        clearData();
        mSampling = false;
    }

    /**
     * 获取配置
     */
    public TrackConfiguration getConfig() {
        // Only preInit sets mConfig, so this throws until preInit has run with a non-null
        // configuration.
        if (mConfig == null) {
            throw new IllegalArgumentException("before call 'getConfig()' you must call metHod 'preInit()' first");
        }
        return mConfig;
    }

    /**
     * 初始化
     */
    @SuppressLint("CheckResult")
    public void init() {
        // Must follow preInit; server URL, secret, ditch name, phone IMEI and a time listener are
        // all required, and each missing one throws before the timer is started.
        if (mConfig == null) {
            throw new IllegalArgumentException("before call metHod 'init()' you must call metHod 'preInit()' first");
        }
        if (TextUtils.isEmpty(mConfig.getServerUrl())) {
            throw new IllegalArgumentException("ServerUrl is empty");
        }
        if (TextUtils.isEmpty(mConfig.getSecret())) {
            throw new IllegalArgumentException("psd Secret is empty,you must setSecret");
        }
        if (TextUtils.isEmpty(mConfig.getDitchName())) {
            throw new IllegalArgumentException("ditchName is empty");
        }
        if (TextUtils.isEmpty(mConfig.getPhoneImei())) {
            throw new IllegalArgumentException("phoneImeiV1 is empty");
        }
        mTrackUploadHelper = new TrackUploadHelper(mConfig, this::printLog);
        if (mTimeListener == null) {
            throw new IllegalArgumentException("please call method setTimeListener");
        }
        uploadStrategy();
    }

    /**
     * 重启采集
     */
    public void killStopForever() {
        // Only persists sampling as enabled; mSampling in memory stays false, so collection
        // resumes only when a later preInit reads the stored flag.
        if (mSampling) {
            return;
        }
        SpUtils.putSampling(mContext, true);
    }

    /**
     * 预初始化
     */
    @SuppressLint("CheckResult")
    public void preInit(Application application, TrackConfiguration configuration) {
        // The context is stored before the null check, so it is kept even when the configuration
        // is rejected.
        mContext = application;
        if (configuration == null) {
            throw new IllegalArgumentException("config can't be null");
        }
        mTrackUserListener = configuration.getTrackUserListener();
        if (mTrackUserListener == null) {
            throw new IllegalArgumentException("please call method 'setTrackUserListener'");
        }
        mConfig = configuration;
        // A persisted "stopped" flag wins over the default of true; in that case preInit returns
        // before registering callbacks, so isInit stays false and every track call is ignored.
        mSampling = SpUtils.isSampling(mContext);
        mTrackLogListener = configuration.getLogListener();
        mTimeListener = mConfig.getTimeListener();
        if (!mSampling) {
            printLog("track is forever stop");
            return;
        }
        printLog("track init ...");
        mContext.registerActivityLifecycleCallbacks(this);
        AppUtils.registerAppStatusChangedListener(mOnAppStatusChangedListener);

        // zip waits for all four tables; tracking is enabled only if every file loads and parses,
        // and any error goes to the second callback without setting mIsInit.
        Observable.zip(getAssetsMap("track_table_activity.json", mTrackMapActivity),
                getAssetsMap("track_table_fragment.json", mTrackMapFragment),
                getAssetsMap("track_table_dialog.json", mTrackMapDialog),
                getAssetsMap("track_table_view.json", mTrackMapView),
                (o, o2, o3, o4) -> true)
                .subscribe(integer -> {
                    mIsInit = true;
                    printLog("track init success");
                    // The stored kill time is the last event time from the previous run. If that
                    // run did not record an exit, an exit is replayed at that time, then a kill
                    // event 1 ms later. For example, stored time 5000 gives exit at 5000 and kill
                    // at 5001, and then start and enter are recorded at the current time.
                    long time = SpUtils.getKillTime(mContext);
                    if (time > 0 && !SpUtils.isLastExit(mContext)) {
                        trackAppState(TrackTypeEnum.exit.getAction(), time);
                    }
                    if (time > 0) {
                        trackAppState(TrackTypeEnum.kill.getAction(), time + 1);
                    }
                    trackAppState(TrackTypeEnum.start.getAction(), -1);
                    trackAppState(TrackTypeEnum.enter.getAction(), -1);
                }, throwable -> {
                    printLog(throwable.getMessage());
                });
    }

    /**
     * 永久停止采集埋点
     */
    public void stopForever() {
        // Persists the stop first; clearDataAndStop then deletes stored events and turns off
        // sampling in memory.
        if (!mSampling) {
            return;
        }
        SpUtils.putSampling(mContext, false);
        clearDataAndStop();
    }

    /**
     * 埋点
     *
     * @param page      页面名称
     * @param event     事件名称
     * @param eventType 事件类型
     */
    public void track(@NonNull String page, String event, String eventType, long timestamp, String ext) {
        if (!isInit()) {
            return;
        }
        if (TextUtils.isEmpty(page)) {
            printLog(String.format("page is null, event=%s  eventType=%s", event, eventType));
            return;
        }
        // Server time is checked once here so the bean records whether its timestamp came from the
        // server clock.
        boolean timeIsServer = TrackUtils.isServerTime(mTimeListener);
        // A positive caller-supplied timestamp is kept as given. A zero or negative one reads the
        // listener's clock when server time is available, else the device clock.
        if (timestamp <= 0 && timeIsServer) {
            timestamp = mTimeListener.getCurrentTimeMillis();
        } else if (timestamp <= 0) {
            timestamp = System.currentTimeMillis();
        }
        mTrackUserListener.getUserId();
        // Set when the previous page was the exit action: before the first event after an exit, a
        // synthetic enter event is recorded 1 ms earlier. For example, exit, then home at 1000
        // gives enter at 999 followed by home at 1000. Both beans carry the same UUID, because
        // currentPage is updated before the synthetic bean is built.
        if (isPrivateLastExit) {
            isPrivateLastExit = false;
            if (!this.currentPage.equals(page)){
                this.currentPage = page;
                currentUuid = UUID.randomUUID().toString();
            }
            TrackBean track = new TrackBean(currentUuid, TrackTypeEnum.enter.getAction(), null, null, timeIsServer, timestamp - 1L, null);
            printLog(String.format("补全采集事件:\n%s", track.toString()));
            addEvent(track);
        }
        if (TrackTypeEnum.exit.getAction().equals(page)) {
            isPrivateLastExit = true;
        }
        // A new UUID is made only when the page name changes, so consecutive events on one page
        // share an id; the empty starting value of currentPage makes the first event always get a
        // fresh one.
        if (!this.currentPage.equals(page)){
            this.currentPage = page;
            currentUuid = UUID.randomUUID().toString();
        }
        TrackBean track = new TrackBean(currentUuid, page, event, eventType, timeIsServer, timestamp, ext);
        printLog(String.format("收集到采集事件:\n%s", track.toString()));
        addEvent(track);
    }

    /**
     * State for track: the exit flag that triggers a synthetic enter, and the page name and UUID
     * of the current page group.
     */
    private boolean isPrivateLastExit = false;
    private String currentPage = "";
    private String currentUuid = "";

    /**
     * APP状态改变的监听器
     */
    private Utils.OnAppStatusChangedListener mOnAppStatusChangedListener = new Utils.OnAppStatusChangedListener() {
        @Override
        public void onForeground(Activity activity) {
            mIsForeground = true;
        }

        @Override
        public void onBackground(Activity activity) {
            mIsForeground = false;
            trackAppState(TrackTypeEnum.exit.getAction(), -1L);
            printLog("APP切后台是尝试上报一次数据");
            uploadEventInfo();
        }
    };

    /**
     * 上报埋点数据
     */
    public void uploadEventInfo() {
        // The kill time stored in preferences is refreshed whenever more than 1500 ms have passed
        // since the last stored one, even before the init check below. For example, last 10000 and
        // now 11600 refreshes it, but now 11400 does not.
        long dValueTime = TrackUtils.getCurrentTimeMillis(mTimeListener);
        //统一记录所有埋点数据最后时间
        if (dValueTime - mActionKillTime > 1500) {
            mActionKillTime = dValueTime;
            SpUtils.putKillTime(mContext, dValueTime, null);
        }
        if (!isInit()) {
            return;
        }
        //没有后端时间的时候 不发送数据到后台
        if (!mTimeListener.isServerTime()) {
            return;
        }
        if (mTrackUploadHelper == null) {
            return;
        }
        int timeInterval = mConfig.getTimeInterval();
        if (mConfig.getTimeInterval() != timeInterval) {
            mConfig.setTimeInterval(timeInterval);
            printLog("销毁埋点定时器");
            startTask(mConfig.getTimeInterval());
        }
        // Passes the configured batch size and the listener's difference value to the helper,
        // which does the actual upload.
        int flushBulkSize = mConfig.getFlushBulkSize();
        mTrackUploadHelper.uploadTrack(flushBulkSize, mTimeListener.getDValueTime());
    }


    /**
     * app生命周期埋点
     *
     * @param eventTag 事件的Tag，取自TrackTypeEnum
     */
    public void trackAppState(@NonNull String eventTag, long timestamp) {
        // Lifecycle events use the event tag as the page name with no event name or type; a
        // timestamp of zero or less means the current time.
        track(eventTag, null, null, timestamp, null);
    }

    /**
     * 浏览页面自动获取页面名称
     */
    public void trackLifeCycle(@NonNull Object ob) {
        // Resolves a page-view name for an activity, fragment, dialog, popup or other object and
        // records it. An ITrack object that returns false from isTrack is skipped. Its own track
        // name is preferred over the table lookup by class name.
        if (!isInit()) {
            return;
        }
        String page = null;
        String simpleName = ob.getClass().getSimpleName();
        if (ob instanceof ITrack && !((ITrack) ob).isTrack()) {
            return;
        }
        String trackNameI = null;
        if (ob instanceof ITrack) {
            trackNameI = ((ITrack) ob).getTrackName();
        }
        if (TextUtils.isEmpty(trackNameI)) {
            trackNameI = TrackUtils.getTrackEventName(simpleName,
                    getTrackMap(ob));
        }
        if (trackNameI == null) {
            printLog(String.format("对照表没有对应page:%s", simpleName));
            return;
        }
        String ext = null;
        //处理统计的上一个页面
        if ((ob instanceof ITrack) && (ob instanceof Dialog) || (ob instanceof ITrack) && (ob instanceof PopupWindow)) {
            Activity activity = TrackUtils.getFromWindow(ob);
            if (activity == null) {
                printLog(String.format("无法获取%s的Activity，丢弃本次事件", simpleName));
                return;
            }
            ext = ((ITrack) ob).getTrackExt();
            if (TrackUtils.isNeedTrackHead(ob)) {
                String name = activity.getClass().getSimpleName();
                String actName = TrackUtils.getTrackEventName(name, mTrackMapActivity);
                if (TextUtils.isEmpty(actName)) {
                    printLog(String.format("对照表没有%s对应的键值，丢弃本次事件", name));
                    return;
                }
                String dialogKeyName = TrackUtils.getITrackName(ob);
                if (TextUtils.isEmpty(dialogKeyName)) {
                    dialogKeyName = TrackUtils.getTrackEventName(ob.getClass().getSimpleName(),
                            mTrackMapDialog);
                }
                if (TextUtils.isEmpty(dialogKeyName)) {
                    return;
                }
                String content = TrackUtils.getDialogTrackTitle(ob);
                // A dialog title is used as ext only when the window has not supplied its own ext.
                if (TextUtils.isEmpty(ext)
                        && !TextUtils.isEmpty(content)) {
                    // The title is inserted into the JSON as a quoted string, without escaping,
                    // and only when the window supplied no ext of its own.
                    ext = String.format("{\"title\":\"%s\"}", content);
                }
                page = !TextUtils.isEmpty(mLastPage) ? mLastPage : actName;
                page = String.format("%s_%s", page, dialogKeyName);
            } else {
                page = TrackUtils.getITrackName(ob);
            }
            // Remembers which activity the window belongs to, so later view clicks may fall back
            // to mLastPage.
            mLastHashCode = activity.hashCode();

        } else if (ob instanceof Activity) {
            page = trackNameI;
            mLastHashCode = ob.hashCode();
            if (ob instanceof ITrack) {
                ext = ((ITrack) ob).getTrackExt();
            }
        } else if (ob instanceof Fragment) {
            page = trackNameI;
            Fragment f = (Fragment) ob;
            if (f.getActivity() != null) {
                mLastHashCode = f.getActivity().hashCode();
            } else {
                // A detached fragment has no host activity, so -1 marks that the last page has no
                // owner.
                mLastHashCode = -1;
            }
        } else {
            page = trackNameI;
            mLastHashCode = -1;
        }

        if ((ob instanceof Dialog) && ob instanceof ITrack || (ob instanceof PopupWindow)
                && ob instanceof ITrack) {
            mIsLastPageEndWithDialog = true;
        } else {
            mIsLastPageEndWithDialog = false;
        }

        // Window pages are not stored as mLastPage, so a second dialog opened over the first is
        // still prefixed with the underlying page.
        if (!mIsLastPageEndWithDialog) {
            mLastPage = page;
        }
        track(page, null, null, -1, ext);
    }

    /**
     * 浏览Fragment页面自动获取页面名称
     */
    public void trackLifeCycleFragment(@NonNull Fragment fragment) {
        // Only ITrack fragments with isTrack true and a usable head name are recorded; a head name
        // starting with "error" is treated as missing.
        if (!isInit()) {
            return;
        }
        if (!(fragment instanceof ITrack)) {
            return;
        }
        String trackNameI = null;
        if (!((ITrack) fragment).isTrack()) {
            return;
        }
        trackNameI = TrackUtils.getTrackHeadName(fragment, mTrackMapFragment);
        if (TextUtils.isEmpty(trackNameI) || trackNameI.startsWith("error")) {
            printLog(String.format("对照表没有%s相关键值", fragment.getClass().getSimpleName()));
            return;
        }
        // Checked before the tab handling because both trackLifeCycleTab and the hash code below
        // need the host activity.
        if (fragment.getActivity() == null) {
            return;
        }
        String ext = null;

        //这里表示用户是不想自动补全的 不需要补全片段 所以mIsPutTwoFragment 在外面控制恢复默认值
        if (mIsPutTwoFragment) {
            // 处理之前的tab页
            Fragment fragmentBeTrack = TrackUtils.getLastTwoFragment(fragment);
            if (fragmentBeTrack != null) {
                trackLifeCycleTab(fragmentBeTrack);
            }
        } else {
            // Turning the flag off skips the companion tab event only once; it resets to true here
            // so the next fragment switch fills it in again.
            mIsPutTwoFragment = true;
        }

        // The current fragment's tab click is recorded before its page view, so the tab event
        // comes first in time.
        trackLifeCycleTab(fragment);
        mLastHashCode = fragment.getActivity().hashCode();
        mLastPage = trackNameI;
        mIsLastPageEndWithDialog = false;
        track(trackNameI, null, null, -1, ext);

    }

    /**
     * 以上一个页面拼接窗口的trackName作为页面的点击事件
     */
    public void trackWindowByWithPageFinalClick(ITrack ob, @NonNull String trackName) {
        // The window's track name is joined to mLastPage, and the given name becomes the click
        // event. For example, mLastPage "home", window "share" and trackName "ok" give page
        // "home_share" and event "ok".
        if (TextUtils.isEmpty(ob.getTrackName())) {
            printLog("TrackName is empty");
            return;
        }

        String page = mLastPage + "_" + ob.getTrackName();

        track(page, trackName, "click", -1, null);
    }

    /**
     * 直接以给定的页面名称采集页面事件
     */
    public void trackFinalLifeCycle(String page) {
        if (TextUtils.isEmpty(page)) {
            return;
        }
        track(page, null, null, -1, null);
    }

    /**
     * 列表滑动事件
     */
    public void trackSlide(Context context) {
        // Requires a previous page and a host activity that has an entry in the activity table;
        // the slide is then recorded on mLastPage with event "list" and type "slide".
        if (TextUtils.isEmpty(mLastPage)) {
            return;
        }
        Activity activity = TrackUtils.getActivityFromContext(context);
        if (activity == null) {
            return;
        }
        String actName = TrackUtils.getTrackEventName(activity.getClass().getSimpleName(),
                getTrackMap(mTrackMapActivity));
        if (TextUtils.isEmpty(actName)) {
            return;
        }
        track(mLastPage, "list", "slide", -1, null);
    }

    /**
     * 通用页面事件
     */
    public void trackAllFinalClick(@NonNull String page, @NonNull String trackName) {
        // Records the page and event names exactly as given, with no table lookup and no change to
        // mLastPage.
        track(page, trackName, "click", -1, null);
    }

    /**
     * 通用事件
     */
    public void trackClickId(@NonNull Object ob, @NonNull String trackName) {
        // A String name selects the three-argument String overload, which looks the event name up
        // in the table.
        trackClick(ob, trackName, null);
    }

    /**
     * 都是 在 trackLifeCycle(Object ob) 之后发生的 所以指定对象的事件 以trackLifeCycle事件作为页面 trackName 不查询tracktable
     */
    public void trackClick(@NonNull Object ob, @NonNull String trackName) {
        // Goes through trackFinalClick with no extras, so the event name is used as given and not
        // looked up in the table.
        trackFinalClick(ob, trackName);
    }


    /**
     * 都是 在 trackLifeCycle(Object ob) 之后发生的 所以指定对象的事件 以trackLifeCycle事件作为页面 trackName 最终采集上传
     * 可以不 查询tracktable
     */
    public void trackFinalClick(@NonNull Object ob, @NonNull String trackName, TrackExtBean... extBeans) {
        if (!isInit()) {
            return;
        }
        // Turns the extras into one JSON string and skips the table lookup for the event name.
        trackClick(ob, trackName, TrackUtils.getTrackExtJsonStr(extBeans), false);
    }


    /**
     * 用于 获取特定对象做 页面  获取页面根据out类获取
     */
    public void trackClick(@NonNull Object ob, @NonNull Object trackName, @Nullable String ext) {
        // Needs a context only to turn a View's id into its resource entry name; an object of
        // another kind, or one with no context, is dropped.
        String pageValue;
        Context context;
        if (ob instanceof Activity) {
            context = (Activity) ob;
        } else if (ob instanceof Dialog) {
            context = ((Dialog) ob).getContext();
        } else if (ob instanceof Fragment) {
            context = ((Fragment) ob).getContext();
        } else if (ob instanceof View) {
            View view = (View) ob;
            context = view.getContext();
        } else {
            return;
        }
        if (context == null) {
            return;
        }
        if (trackName instanceof View) {
            View view = (View) trackName;
            int id = view.getId();
            if (id == View.NO_ID) {
                printLog(String.format("%s页面传入的事件没有id！", ob.getClass().getSimpleName()));
                return;
            }
            // For example, a view with id R.id.btn_ok gives the event name "btn_ok".
            pageValue = context.getResources().getResourceEntryName(id);
        } else if (trackName instanceof String) {
            pageValue = (String) trackName;
        } else {
            return;
        }
        // pageValue is a String here, so this calls the String overload, which does the table
        // lookup, not this method again.
        trackClick(ob, pageValue, ext);

    }

    /**
     * 用于 获取特定对象做 页面   获取页面根据out类获，并且对trackName 进行table key 值替换
     */
    public void trackClick(@NonNull Object ob, @NonNull String trackName, @Nullable String ext) {
        trackClick(ob, trackName, ext, true);
    }

    /**
     * 用于 获取特定对象做 页面    获取页面根据out类获，并且对trackName 进行table key 值替换
     * isMap 是否需要map表查询  普通view 不需要查询 为false 
     */
    public void trackClick(@NonNull Object ob, @NonNull String trackName, @Nullable String ext, boolean isMap) {
        if (!isInit()) {
            return;
        }
        // The page is first looked up by class name in the table matching the object's type. The
        // event name is either used as given or looked up against that class's entry, depending on
        // isMap.
        String page = null;
        String simpleName = ob.getClass().getSimpleName();
        page = TrackUtils.getTrackEventName(simpleName, getTrackMap(ob));
        String trackNameValue;
        if (!isMap) {
            trackNameValue = trackName;
        } else {
            trackNameValue = TrackUtils.getTrackEventName(simpleName, trackName, getTrackMap(ob));
        }

        // A missing page is allowed for views and for calls with isMap false, because the branches
        // below can still fill it from ITrack, ITrackView or mLastPage.
        if (page == null && !(ob instanceof View) && isMap) {
            printLog(String.format("对照表没有对应page:%s", simpleName));
            return;
        }
        if (trackNameValue == null) {
            printLog(String.format("对照表没有对应tackName:%s", trackName));
            return;
        }
        // String objects use themselves as the page; getTrackMap gave them the activity table
        // above.
        if (ob instanceof String) {
            page = (String) ob;
        } else if ((ob instanceof ITrack) && (ob instanceof Dialog) || (ob instanceof ITrack) && (ob instanceof PopupWindow)) {
            Activity activity = TrackUtils.getFromWindow(ob);
            if (activity == null) {
                printLog(String.format("无法获取%s的Activity，丢弃本次事件", simpleName));
                return;
            }
            if (TrackUtils.isNeedTrackHead(ob)) {
                String actName = null;
                if (!TextUtils.isEmpty(mLastPage)) {
                    actName = mLastPage;
                } else {
                    actName = TrackUtils.getTrackEventName(activity.getClass().getSimpleName(),
                            mTrackMapActivity);
                }
                if (TextUtils.isEmpty(actName)) {
                    printLog(String.format("对照表没有%s对应的键值，丢弃本次事件", trackName));
                    return;
                }

                String dialogKeyName = TrackUtils.getITrackName(ob);
                // If the window has no ITrack name, the table result from above is kept as the
                // key, and an empty key drops the event.
                if (!TextUtils.isEmpty(dialogKeyName)) {
                    page = dialogKeyName;
                }
                if (TextUtils.isEmpty(page)) {
                    return;
                }
                page = String.format("%s_%s", !TextUtils.isEmpty(mLastPage) ? mLastPage : actName, page);
            } else {
                //不拼接
                page = TrackUtils.getITrackName(ob);
            }
            if (TextUtils.isEmpty(page)) {
                return;
            }
            mLastHashCode = activity.hashCode();
        } else if (ob instanceof ITrack && ob instanceof Activity) {
            boolean isTrack = ((ITrack) ob).isTrack();
            // Because the hash code was just set to this activity's, a BACK_PAGE event on an
            // activity that opts out of tracking falls back to mLastPage, provided one exists.
            mLastHashCode = ob.hashCode();
            if (BACK_PAGE.equals(trackNameValue) && !isTrack && ob.hashCode() == mLastHashCode && !TextUtils.isEmpty(mLastPage)) {
                page = mLastPage;
            }
        } else if (ob instanceof ITrack && ob instanceof Fragment) {
            Fragment f = (Fragment) ob;
            page = TrackUtils.getTrackHeadName(f, mTrackMapFragment);
            if (TextUtils.isEmpty(page) || page.startsWith("error")) {
                printLog(String.format("对照表没有%s相关键值", f.getClass().getSimpleName()));
                return;
            }
            FragmentActivity fragmentActivity = f.getActivity();
            if (fragmentActivity == null) {
                return;
            }
            mLastHashCode = fragmentActivity.hashCode();
        } else if (ob instanceof View) {
            // For views the page comes from ITrackView, then the view table, then mLastPage when
            // an owning activity was recorded; if all fail, the page stays null and track drops
            // the event.
            if (ob instanceof ITrackView) {
                page = ((ITrackView) ob).getTrackName();
            }
            if (TextUtils.isEmpty(page)) {
                page = TrackUtils.getTrackEventName(ob.getClass().getSimpleName(),
                        mTrackMapView);
            }
            if (TextUtils.isEmpty(page) && mLastHashCode != -1 && !TextUtils.isEmpty(mLastPage)) {
                page = mLastPage;
            }
        }
        if ((ob instanceof Dialog || ob instanceof PopupWindow) && (ob instanceof ITrack)) {
            mIsLastPageEndWithDialog = true;
        } else {
            mIsLastPageEndWithDialog = false;
        }
        // Any non-window click also replaces mLastPage, even with a null page.
        if (!mIsLastPageEndWithDialog) {
            mLastPage = page;
        }
        track(page, trackNameValue, "click", -1, ext);
    }

    public void trackItemClick(@NonNull Object ob) {
        trackItemClick(ob, null);
    }


    /**
     * The event name comes from a String, from a View's resource entry name, or is "itemClick"
     * when the argument is null or the view has no id. Any other type is logged and dropped. Both
     * branches below go to the String trackClick overload, so the event name is then looked up in
     * the table.
     */
    public void trackItemClick(@NonNull Object ob,
                               @Nullable Object trackViewName,
                               TrackExtBean... extBeans) {
        String pageValue;
        if (trackViewName instanceof String) {
            pageValue = (String) trackViewName;
        } else if (trackViewName instanceof View) {
            View view = (View) trackViewName;
            int id = view.getId();
            if (id == View.NO_ID) {
                pageValue = "itemClick";
            } else {
                pageValue = view.getContext().getResources().getResourceEntryName(id);
            }
        } else if (trackViewName == null) {
            pageValue = "itemClick";
        } else {
            printLog("trackItemClick 只能传入view或者事件id名称");
            return;
        }
        String ext = TrackUtils.getTrackExtJsonStr(extBeans);
        // An empty extras string is sent as null.
        if (TextUtils.isEmpty(ext)) {
            trackClick(ob, pageValue, null);
        } else {
            // getTrackExtJsonStr already gives one braced JSON object.
            trackClick(ob, pageValue, ext);
        }
    }

    /**
     * Every resumed activity is sent through trackLifeCycle, since preInit registers this tracker
     * for activity lifecycle callbacks.
     */
    @Override
    public void onActivityResumed(Activity activity) {
        trackLifeCycle(activity);
    }

    public String getLastPage() {
        return mLastPage;
    }

    public boolean isInit() {
        // Both conditions are needed: the asset tables must be loaded and sampling must not be
        // stopped.
        return mIsInit && mSampling;
    }

    /**
     * 设置是否自动补全上一个片段，结合trackLifeCycleTab 使用
     */
    public void setIsPutTwoFragment(boolean isPutTwoFragment) {
        // Setting false suppresses the companion tab event for the next trackLifeCycleFragment
        // call only; that call resets the flag to true.
        mIsPutTwoFragment = isPutTwoFragment;
    }


    /**
     * Source retention means the annotation is dropped at compile time and cannot be read at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TrackSource {

    }

}
