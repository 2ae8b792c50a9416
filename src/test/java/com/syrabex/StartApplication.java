package com.syrabex;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import com.syrabex.libbase.server.interfaces.IServerEncrypt;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libservice.server.impl.ServerEnvConfig;
import com.syrabex.libservice.utils.HawkUtil;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import backend.StandInBackend;

/**
 * The app as the start command and the tests run it: MyApplication, whose server setting (the
 * environment "serverCustom" with its URL under "tagCustomIp", as the app's custom-server dialog
 * stores them) points at the backend stand-in of this run, stored before the server layer starts.
 */
public class StartApplication extends MyApplication {

    /** The backend's answers for the start. */
    static final String DATA = "stubs/backend/start-data.json";

    private static StandInBackend backend;

    /**
     * The backend stand-in of this run (one a JVM, as the app's API clients keep their server), on
     * a free port of 127.0.0.1, answering with the data file of {@code start.data}.
     */
    public static synchronized StandInBackend backend() {
        if (backend == null) {
            try {
                backend = new StandInBackend(0);
                backend.load(new File(System.getProperty("start.data", DATA)));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            backend.start();
        }
        return backend;
    }

    /**
     * Robolectric starts no content provider; a device creates the manifest's providers (the
     * Facebook SDK's, okdownload's and androidx-startup's, which runs AppInitializer) in the
     * manifest's order before the app's onCreate.
     */
    @Override
    public void onCreate() {
        try {
            for (ProviderInfo info : getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                ((ContentProvider) Class.forName(info.name).getDeclaredConstructor().newInstance()).attachInfo(this, info);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }

    @Override
    protected void initMmkv() {
        super.initMmkv();
        KVUtil.put("tagCustomIp", backend().url());
        HawkUtil.put("hawkTagServerConfigs", ServerEnvConfig.ENV_CUSTOM);
    }

    @Override
    protected IServerEncrypt createServerEncrypt(String key) {
        IServerEncrypt encrypt = super.createServerEncrypt(key);
        backend().setEncrypt(encrypt);
        return encrypt;
    }
}
