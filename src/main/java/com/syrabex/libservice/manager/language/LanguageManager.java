/*
 * Keeps the app's language pack current and exposes lookups into it through one process-wide
 * instance. updateLanguage runs a chain on the io scheduler in three steps. loadLocalLanguagePack
 * seeds the store from the bundled assets JSON when no version is recorded, requestLanguagePack
 * then sends the stored version to the server, and applyLanguagePack syncs the reply. Any error
 * ends in handleLanguageError. Every lookup method forwards to the helper held in languageHelper,
 * which the sync steps also write to.
 */
package com.syrabex.libservice.manager.language;

import android.annotation.SuppressLint;
import android.content.Context;

import com.syrabex.libbase.helper.RxLifecycleBinder;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libbase.utils.LanguageUtil;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libbase.utils.logger.L;
import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.entity.LanguageBean;
import com.syrabex.libservice.server.impl.bean.ServerResult;
import com.syrabex.libservice.server.request.LanguageRequest;
import com.syrabex.libservice.server.result.LanguagePagResult;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 语言包管理器
 */
public class LanguageManager extends RxLifecycleBinder {

    private final com.syrabex.libservice.helper.language.LanguageManager languageHelper = new com.syrabex.libservice.helper.language.LanguageManager();

    private LanguageManager() {
    }

    /**
     * 返回instance
     */
    public static LanguageManager getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        /**
         * Built on the first getInstance call, when the holder class is initialized; JVM class
         * initialization makes this happen once even with concurrent callers.
         */
        private static final LanguageManager instance = new LanguageManager();
    }


    /**
     * 获取当前的语言包版本
     */
    public long getLanguageVersion() {
        long languageVersion = KVUtil.get("tagHawkServerLanguageVersion", 0L);
        long compactVersion = KVUtil.get("tagHawkServerLanguageVersionCompact", 0L);
        // A compact marker of 0, the default when absent, caps the version: a stored version of
        // 1700000000000 with no marker returns 1615161600000L, while any nonzero marker returns
        // the stored value unchanged.
        if (compactVersion == 0) {
            // 未做兼容处理时，版本号不超过该上限
            if (languageVersion > 1615161600000L) {
                return 1615161600000L;
            }
        }
        return languageVersion;
    }

    /**
     * 更新语言包，如果没有存在本地语言包，需要先从本地读取
     */
    @SuppressLint("CheckResult")
    public void updateLanguage(Context context) {
        long languageVersion = getLanguageVersion();
        // The local step runs inside Observable.create, so it executes on the io thread chosen by
        // subscribeOn rather than on the caller's; languageVersion is captured once here for that
        // step only.
        Observable<String> observable = Observable.create(emitter -> loadLocalLanguagePack(languageVersion, context, emitter));
        observable.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(this::requestLanguagePack) //真正请求语言包
                .subscribe(this::applyLanguagePack, LanguageManager::handleLanguageError); //开始消费语言包
    }

    private void loadLocalLanguagePack(long languageVersion, Context context, ObservableEmitter<String> emitter) throws Exception {
        L.d(tag, "当前线程：" + Thread.currentThread().getName());
        // Version 0 means no pack is recorded yet, so the bundled pack is parsed and synced before
        // any request; a null result or payload fails the chain through onError, and no server
        // request is made.
        if (languageVersion == 0) {
            L.d(tag, "语言包需要先从本地加载到数据库：" + languageVersion);
            String json = LanguageUtil.getAssetsJson(context);
            ServerResult<LanguagePagResult> serverResult = GsonUtil.fromJson(json, new LanguageResultToken(this).getType());
            if (serverResult != null && serverResult.getResult() != null) {
                languageHelper.syncFromServer(serverResult.getResult());
                emitter.onNext("load success, need request");
            } else {
                emitter.onError(new Error("read local database json file error"));
            }
        } else {
            emitter.onNext("just need request");
            L.d(tag, "语言包已经存在数据库中，当前版本为：" + languageVersion);
        }
    }

    private ObservableSource<LanguagePagResult> requestLanguagePack(String data) throws Exception {
        // Reads the version again instead of reusing the one from updateLanguage, so a value
        // stored while syncing the local pack, if any, is what the request carries.
        long languageVersion = getLanguageVersion();
        L.d(tag, "开始请求语言包：" + languageVersion);
        return ServiceApiRepo.get().languagePag(new LanguageRequest(languageVersion));
    }

    private void applyLanguagePack(LanguagePagResult result) throws Exception {
        languageHelper.syncFromServer(result);
        L.d(tag, "语言包更新成功");
    }

    /**
     * Terminal error handler of the chain; it only prints and logs the failure, so a failed update
     * is neither retried nor rethrown.
     */
    private static void handleLanguageError(Throwable e) throws Exception {
        e.printStackTrace();
        L.e(tag, "语言包处理失败：" + e.getMessage());
    }

    /**
     * 返回指定ID下的LanguageBean
     */
    public LanguageBean findLanguage(int id, int originType) {
        return languageHelper.findBean(id, originType);
    }

    /**
     * 获取语言列表
     */
    public List<LanguageBean> listLanguages(int type) {
        return languageHelper.listByType(type);
    }

    /**
     * 获取语言对应的值
     */
    public String getDisplayText(LanguageBean languageBean) {
        return languageHelper.getLocalizedText(languageBean);
    }

    /**
     * 获取语言对应的值，需要传入默认值
     */
    public String getDisplayTextOrDefault(LanguageBean languageBean, String defaultValue) {
        return languageHelper.getTextForLanguage(languageBean, defaultValue);
    }
}
