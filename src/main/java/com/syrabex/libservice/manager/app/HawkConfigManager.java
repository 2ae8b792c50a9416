/*
 * Keeps the app's server configuration and its launch and tracking state in one process-wide
 * singleton. The configuration is held in memory and mirrored in the key-value store under
 * keyConfig. The constructor and getConfig read it back, and requestConfig fetches a fresh copy,
 * stores it through saveConfig and reports the request duration to HcTracker. The first- and
 * second-launch flags live only in the key-value store, while the ready, loaded, sent, upload and
 * tab fields live only in memory. requestTrackerConfig runs on its own and hands an accepted
 * tracker configuration to BaseApplication.
 */
package com.syrabex.libservice.manager.app;

import com.syrabex.libbase.base.application.BaseApplication;
import com.syrabex.libbase.helper.RxLifecycleBinder;
import com.syrabex.libbase.server.entity.TrackConfigurationBean;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libbase.utils.logger.L;
import com.syrabex.libbase.utils.system.SystemUtil;
import com.syrabex.libbase.utils.text.TUtils;
import com.syrabex.libservice.server.api.InfoApiRepo;
import com.syrabex.libservice.server.entity.ChannelBean;
import com.syrabex.libservice.server.entity.ConfigBean;
import com.syrabex.libservice.server.request.ConfigRequest;
import com.syrabex.libservice.server.request.TrackConfigRequest;
import com.symeto.tracker.HcTracker;
import com.tencent.vasdolly.helper.ChannelReaderUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Hawk 配置管理类
 */
public class HawkConfigManager extends RxLifecycleBinder {

    /**
     * Volatile, so the double-checked locking in getInstance gives other threads a fully
     * constructed instance.
     */
    private static volatile HawkConfigManager instance = null;

    public static HawkConfigManager getInstance(){

        // The outer check skips the lock once the instance exists; the inner check, under the
        // class lock, keeps two racing threads from both constructing one.
        if(instance == null) {
            synchronized (HawkConfigManager.class) {
                if(instance == null) {
                    instance = new HawkConfigManager();
                }
            }
        }
        return instance;
    }


    private final String keyConfig = "tagHawkConfig2";

    /**
     * hawk 是否是首次启动App
     */
    private final String keyIsFirstApp = "tagHawkIsFirstApp";

    /**
     * hawk 是否是第二次启动App
     */
    private final String keyIsSecondApp = "tagHawkIsSecondApp";

    /**
     * 缓存config对象
     */
    private ConfigBean config;

    private HawkConfigManager() {
        try {
            // A missing or failed read leaves config null, and getConfig tries the store again
            // later.
            config = KVUtil.get(keyConfig, ConfigBean.class, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * These four flags are plain memory fields changed only through their setters; none is
     * persisted, so all start false on every launch.
     */
    private boolean configReady = false;
    private boolean configLoaded = false;
    private boolean trackerReady = false;
    private boolean trackerSent = false;

    /**
     * Starts at STATE_NONE (0), so getCurrentTab returns the first entry of tabList once the list
     * has one.
     */
    public int tabIndex = STATE_NONE;

    public String homeTab = "tabHome";
    public String partyTab = "tabParty";
    public String liveTab = "tabLive";
    public String videoTab = "tabVideo";
    public String matchTab = "tabMatch";
    public String messageTab = "tabMessage";
    public String myTab = "tabMy";
    /**
     * Field initializers run in declaration order, so homeTab is already set here and defaultTab
     * starts as "tabHome".
     */
    public String defaultTab = homeTab;

    public List<String> tabList = new ArrayList<>();

    /**
     * 通知数据埋点上传状态
     */
    private final String uploadTag = "Upload";
    private final String notUploadTag = "notUpload";
    /**
     * Upload state is kept as one of two tags; isUploading is false until setUploadState(true)
     * swaps in uploadTag.
     */
    private String uploadState = notUploadTag;

    /**
     * 配置表
     */
    public ConfigBean getConfig() {
        // The field is read once into a local so that the null check and the return use the same
        // reference.
        ConfigBean config = this.config;
        if (config != null) {//内存没释放
            return config;
        } else {
            try {
                config = KVUtil.get(keyConfig, ConfigBean.class, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (config != null) {//缓存
            this.config = config;
        } else {
            //两者都为空，new一个
            config = new ConfigBean();
        }
        // The fallback bean is not cached in this.config, so while nothing is stored each call
        // returns a new empty ConfigBean; the method never returns null.
        return config;
    }


    public static final int STATE_NONE = 0;
    public static final int FLAG_NONE = 0;

    public boolean isConfigLoaded() {
        return this.configLoaded;
    }

    public void setConfigLoaded(boolean loaded) {
        this.configLoaded = loaded;
    }

    /**
     * 获取主页 当前tab 名称
     */
    public String getCurrentTab() {
        // Valid only for 0 <= tabIndex <= size - 1: with 3 tabs, index 2 returns the third name,
        // while 3 or -1 return "", and an empty tabList always gives "".
        if (this.tabIndex >= STATE_NONE && this.tabIndex <= (this.tabList.size() - 1)) {
            return this.tabList.get(tabIndex);
        } else {
            return "";
        }
    }

    /**
     * 渠道配置表
     */
    public ChannelBean getChannel() {
        // Reads the channel string packaged with the app; an empty result yields a default
        // ChannelBean, otherwise the string goes to ChannelBean's constructor.
        String settingConfig = ChannelReaderUtil.getChannel(BaseApplication.getAppContext());
        if (TUtils.isEmpty(settingConfig)) {
            return new ChannelBean();
        }
        ChannelBean channelBean = new ChannelBean(settingConfig);
        return channelBean;
    }

    public String getPlaceholder() {
        return null;
    }

    public Boolean hasConfig() {
        // Checks the stored key, not the memory copy, so this can be true while isConfigNull is
        // also true.
        return KVUtil.contains(keyConfig);
    }


    public Boolean isConfigNull() {
        return this.config == null;
    }

    public boolean isFirstApp() {
        // Defaults to true when the key was never written, so a fresh install counts as a first
        // launch until setFirstApp(false).
        return KVUtil.get(keyIsFirstApp,true);
    }

    public boolean isTrackerReady() {
        return this.trackerReady;
    }

    public void setFirstApp(boolean isFirstApp) {
        KVUtil.put(keyIsFirstApp, isFirstApp);
    }

    public boolean isConfigReady() {
        return this.configReady;
    }

    public void setTrackerReady(boolean trackerReady) {
        this.trackerReady = trackerReady;
    }

    public void setConfigReady(boolean configReady) {
        this.configReady = configReady;
    }

    public boolean isSecondApp() {
        // Defaults to true until resetSecondApp writes false; nothing in this class sets it back
        // to true.
        return KVUtil.get(keyIsSecondApp,true);
    }

    public void resetSecondApp() {
        KVUtil.put(keyIsSecondApp, false);
    }

    public boolean isTrackerSent() {
        return this.trackerSent;
    }

    public void setTrackerSent(boolean trackerSent) {
        this.trackerSent = trackerSent;
    }

    public boolean isUploading() {
        return uploadTag.equals(this.uploadState);
    }

    public void setUploadState(boolean isUploading) {
        this.uploadState = isUploading ? uploadTag : notUploadTag;
    }

    public Observable<ConfigBean> requestConfig() {
        // The start time is taken when this method runs, not when the returned Observable is
        // subscribed, so any delay before subscribing is counted in the tracked time.
        long requestStartTime = System.currentTimeMillis();
        return InfoApiRepo.get().config(new ConfigRequest())
                .doFinally(() -> {
                    trackConfigRequestTime(requestStartTime);
                })
                .doOnNext(configBean -> {
                    // Each emitted config is stored before the subscriber sees it, so getConfig
                    // already returns the new config inside onNext.
                    saveConfig(configBean);
                });
    }

    private static void trackConfigRequestTime(long time) throws Exception {
        // Elapsed milliseconds: a start of 1000 and a current time of 1350 send "350" as the
        // tracked value.
        long requestTime = System.currentTimeMillis() - time;
        HcTracker.get().track("requestConfigPage", "requestConfigTime", "requestConfigType", 0L, "" + requestTime);
    }

    private void saveConfig(ConfigBean configBean) throws Exception {
        // Memory is updated first, so a failed store write still leaves this process on the new
        // config; only a later launch would read the older stored copy.
        this.config = configBean;
        try {
            KVUtil.put(keyConfig, configBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取上报的配置
     */
    public void requestTrackerConfig() {
        TrackConfigRequest configRequest = new TrackConfigRequest();
        configRequest.setPhoneImei(SystemUtil.getIMEI());
        InfoApiRepo.get().trackerConfig(configRequest)
                .subscribe(trackConfigurationBean -> {
                    applyTrackerConfig(trackConfigurationBean);
                }, throwable -> {
                    onTrackerConfigError(throwable);
                });
    }

    private static void applyTrackerConfig(TrackConfigurationBean trackConfigurationBean) throws Exception {
        // Applied only when the response is non-null and isCollectionVo() is true; any other
        // response is ignored.
        if (null != trackConfigurationBean && trackConfigurationBean.isCollectionVo()) {
            BaseApplication.getInstance().setTrackConfiguration(trackConfigurationBean);
        }
    }

    private static void onTrackerConfigError(Throwable throwable) throws Exception {
        L.e("request tracker config failure");
    }
}
