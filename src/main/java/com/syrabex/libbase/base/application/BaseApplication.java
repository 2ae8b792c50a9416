/*
 * Application base that keeps a static instance and sets up logging, storage, routing, server
 * access, image loading, status bar styling and pull-to-refresh defaults at startup. onCreate
 * stores the instance and returns early in the ProcessPhoenix restart process. Otherwise it runs
 * initCore (status bar, activity callbacks), then initLibraries, then creates the geocoder and the
 * floating window manager. Subclasses supply the server config and encryption and the log, track
 * and debug flags. As its own activity lifecycle callback, it passes each activity's resume and
 * pause to Adjust.
 */
package com.syrabex.libbase.base.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.multidex.MultiDexApplication;

import com.adjust.sdk.Adjust;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory;
import com.facebook.imagepipeline.cache.MemoryCacheParams;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.syrabex.libbase.R;
import com.syrabex.libbase.base.logger.LoggerConfig;
import com.syrabex.libbase.server.ServerManager;
import com.syrabex.libbase.server.entity.TrackConfigurationBean;
import com.syrabex.libbase.server.interfaces.IServerConfig;
import com.syrabex.libbase.server.interfaces.IServerEncrypt;
import com.syrabex.libbase.utils.logger.L;
import com.syrabex.libbase.utils.window.FloatingWindowManager;
import com.syrabex.libbase.widget.recyclerview.header.MaterialHeader;
import com.jakewharton.processphoenix.ProcessPhoenix;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.DiskLogAdapter;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.tencent.mmkv.MMKV;
import com.dalrivel.rxbus.RxBus;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.Locale;

import okhttp3.OkHttpClient;

import spa.lyh.cn.statusbarlightmode.ImmersionConfiguration;
import spa.lyh.cn.statusbarlightmode.ImmersionMode;

public abstract class BaseApplication extends MultiDexApplication implements Application.ActivityLifecycleCallbacks {

	private final String className;

	private static BaseApplication instance;

	private Geocoder geocoder;

	public BaseApplication() {
		className = getClass().getSimpleName();
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// The instance is set before the restart-process check, so getInstance returns this
		// application in both processes.
		instance = this;

		// The restart helper process must not run the app initialization
		if (ProcessPhoenix.isPhoenixProcess(this)) {
			return;
		}

		initCore();
		initLibraries();

		initGeocoder();

		FloatingWindowManager.init(this);
	}

	public static BaseApplication getInstance() {
		return instance;
	}

	/**
	 * Throws NullPointerException if called before onCreate has set the instance.
	 */
	public static Context getAppContext() {
		return instance.getApplicationContext();
	}

	private void initGeocoder() {
		// Locale.getDefault() is read once, so a later change of locale does not change this
		// geocoder.
		geocoder = new Geocoder(getAppContext(), Locale.getDefault());
	}

	@Deprecated
	public Geocoder getGeocoder() {
		return geocoder;
	}

	private static MemoryCacheParams createMemoryCacheParams() {
		// Caps Fresco's bitmap memory cache at 31457280 bytes (30 × 1024 × 1024) and 256 entries.
		// The eviction queue and the size of a single entry are left unbounded.
		return new MemoryCacheParams(31457280, 256, Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
	}

	protected abstract IServerConfig createServerConfig();

	protected abstract IServerEncrypt createServerEncrypt(String key);

	/**
	 * Installed as RxJava's global error handler, so errors that reach it are logged as warnings
	 * and not rethrown to the thread; a null or empty message is logged as "RxJava Error".
	 */
	private static void logRxError(Throwable error) throws Exception {
		L.w("RxJava", TextUtils.isEmpty(error.getMessage()) ? "RxJava Error" : error.getMessage());
	}

	private void initServer() {

		IServerConfig serverConfig = createServerConfig();
		// The config must be created first, because its key is passed to createServerEncrypt.
		IServerEncrypt serverEncrypt = createServerEncrypt(serverConfig.getKey());

		ServerManager
				.get()
				.init(serverConfig, serverEncrypt);
	}

	@CallSuper
	protected void initLibraries() {
		RxJavaPlugins.setErrorHandler(BaseApplication::logRxError);
		// The console adapter logs every priority and tag.
		Logger.addLogAdapter(new AndroidLogAdapter() {
			@Override
			public boolean isLoggable(int priority, @Nullable String tag) {
				return true;
			}
		});
		Logger.addLogAdapter(new DiskLogAdapter(LoggerConfig.getInstance().getFormatStrategy()) {
			@Override
			public boolean isLoggable(int priority, @Nullable String tag) {
				// isLoggable returns false for everything, so this disk adapter writes no logs.
				return false;
			}
		});

		Utils.init(this);
		RxBus.get().registerIndex(this);
		// MMKV and the router are set up before initServer, so they are already initialized when
		// createServerConfig and createServerEncrypt run.
		initMmkv();
		initRouter();
		initServer();
		Fresco.initialize(this, createImagePipelineConfig());

		// Any SmartRefreshLayout that has no header of its own gets a MaterialHeader tinted with
		// colorAccent. It is built from the application context, not the context passed in.
		SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
			@NonNull
			@Override
			public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
				MaterialHeader header = new MaterialHeader(BaseApplication.this);
				header.setColorSchemeColors(ContextCompat.getColor(BaseApplication.this, R.color.colorAccent), ContextCompat.getColor(BaseApplication.this, R.color.colorAccent));
				return header;
			}
		});

		SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
			@NonNull
			@Override
			public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
				BallPulseFooter footer = new BallPulseFooter(BaseApplication.this);
				footer.setAnimatingColor(ContextCompat.getColor(BaseApplication.this, R.color.colorAccent));
				footer.setNormalColor(ContextCompat.getColor(BaseApplication.this, R.color.colorAccent));
				return footer;
			}
		});
	}

	private ImagePipelineConfig createImagePipelineConfig() {
		// Fresco loads images through a new OkHttpClient, with the memory cache limits from
		// createMemoryCacheParams.
		ImagePipelineConfig config = OkHttpImagePipelineConfigFactory
				.newBuilder(this, new OkHttpClient())
				.setBitmapMemoryCacheParamsSupplier(BaseApplication::createMemoryCacheParams)

				.build();
		return config;
	}

	public abstract boolean isLogEnabled();

	public abstract boolean isTrackEnabled();

	public abstract void setTrackConfiguration(TrackConfigurationBean configuration);

	public abstract boolean isDebugMode();

	protected void initRouter() {
		// Debug mode and logging are turned on before ARouter.init so that they apply to that
		// init.
		if (isDebugMode()) {
			ARouter.openDebug();
			ARouter.openLog();
		}
		ARouter.init(this);
	}

	protected void initMmkv() {
		MMKV.initialize(this);
	}

	@CallSuper
	protected void initCore() {
		initStatusBar();
		registerLifecycleCallbacks();
	}

	private void initStatusBar(){
		// Default status bar settings: alpha 100 and the white colour resource.
		ImmersionConfiguration statusBarConfig = new ImmersionConfiguration.Builder(this)
				.setDefaultAlpha(100)
				.setDefaultColor(R.color.white)
				.build();
		ImmersionMode.getInstance().init(statusBarConfig);
	}

	private void registerLifecycleCallbacks() {
		registerActivityLifecycleCallbacks(this);
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
	}

	@Override
	public void onActivityStarted(Activity activity) {
	}

	@Override
	public void onActivityResumed(Activity activity) {
		// Every activity's resume and pause go to Adjust, so its session tracking follows
		// whichever activity is in the foreground.
		Adjust.onResume();
	}

	@Override
	public void onActivityPaused(Activity activity) {
		Adjust.onPause();
	}

	@Override
	public void onActivityStopped(Activity activity) {
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
	}
}
