/*
 * Lazily created singleton for text translation. Two switch strings read from HawkConfigManager at
 * construction answer, character by character, whether a language index allows translation or
 * auto-translation. translate posts the text as a form to the endpoint in BASE_URL through one
 * shared OkHttp client and emits the parsed translations on the main thread, while
 * requestTranslateText sends it to the app's own service through ServiceApiRepo.
 */
package com.syrabex.libservice.manager.app;

import android.text.TextUtils;

import com.blankj.utilcode.util.EncodeUtils;
import com.syrabex.libbase.base.application.BaseApplication;
import com.syrabex.libbase.base.exceptions.ServerException;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libbase.utils.LanguageUtil;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libservice.R;
import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.entity.TranslateBean;
import com.syrabex.libservice.server.entity.TranslateTextResult;
import com.syrabex.libservice.server.request.TranslateTextRequest;
import com.syrabex.libservice.server.result.AppKeys;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.FormBody;

import org.apache.commons.text.StringEscapeUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 翻译管理类
 */
public class TranslateManager {

    private static final String BASE_URL = "https://translation.googleapis.com/language/translate/v2";
    private static volatile TranslateManager instance;

    private final String translateSwitch;
    private final String autoTranslateSwitch;

    private OkHttpClient httpClient;
    private Request.Builder requestBuilder;

    private TranslateManager() {
        // Built once and reused by every translate call; only HTTP/1.1 is offered and redirects
        // are followed.
        httpClient = new OkHttpClient.Builder()
                .readTimeout(5000L, TimeUnit.SECONDS)
                .connectTimeout(5000L, TimeUnit.SECONDS)
                .writeTimeout(5000L, TimeUnit.SECONDS)
                .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                .followRedirects(true)
                .build();

        requestBuilder = new Request.Builder().url(BASE_URL);

        // Read once when the singleton is first created, so later config changes do not reach
        // these checks.
        translateSwitch = HawkConfigManager.getInstance().getConfig().getTranslateSwitch();
        autoTranslateSwitch = HawkConfigManager.getInstance().getConfig().getAutoTranslateSwitch();

    }

    public static TranslateManager getInstance() {
        if (instance == null) {
            synchronized (TranslateManager.class) {
                if (instance == null) {
                    instance = new TranslateManager();
                }
            }
        }
        return instance;
    }

    /**
     * 是否默认开启自动翻译
     *
     * @param originLanguage 语言类型
     * @return true 默认开启翻译
     */
    public boolean isAutoTranslateEnabled(int originLanguage) {
        if (autoTranslateSwitch == null || autoTranslateSwitch.isEmpty()) {
            return false;
        }
        // One character per language index and only '1' enables it; e.g. "0110" gives true for 1
        // and 2 and false for 0 and 3, while an index of 4 or more, or below 0, throws
        // StringIndexOutOfBoundsException.
        return String.valueOf(autoTranslateSwitch.charAt(originLanguage)).equals("1");
    }

    /**
     * 是否支持该语言的翻译
     *
     * @param originLanguage 语言类型
     * @return true 支持该语言翻译
     */
    public boolean isTranslateEnabled(int originLanguage) {
        if (translateSwitch == null || translateSwitch.isEmpty()) {
            return false;
        }
        return String.valueOf(translateSwitch.charAt(originLanguage)).equals("1");
    }

    public Observable<List<TranslateBean.DataBean.TranslationsBean>> translate(final String text) {
        return Observable.create(new ObservableOnSubscribe<List<TranslateBean.DataBean.TranslationsBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<TranslateBean.DataBean.TranslationsBean>> emitter) throws Exception {
                // A key stored under "tagAppKeys" wins; when it is blank the base64 string
                // resource is decoded instead. This runs per subscription, so a key saved later is
                // used by the next call.
                AppKeys keys = KVUtil.get("tagAppKeys", AppKeys.class, new AppKeys());
                String googleKey = TextUtils.isEmpty(keys.getGoogleTranslate()) ?
                        new String(EncodeUtils.base64Decode(BaseApplication.getAppContext().getString(R.string.google_translate))) :
                        keys.getGoogleTranslate();
                // The target is the system language at call time; no source language is sent.
                FormBody.Builder builder = new FormBody.Builder()
                        .add("q", text)
                        .add("target", LanguageUtil.getSystemLanguage())
                        .add("key", googleKey);

                FormBody body = builder.build();
                Request httpPostRequest = requestBuilder.post(body).build();

                Call call = httpClient.newCall(httpPostRequest);
                // enqueue returns at once and the callback runs on an OkHttp thread; the trailing
                // observeOn moves delivery to the main thread.
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        if (emitter.isDisposed()) {
                            return;
                        }
                        emitter.onError(e);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (emitter.isDisposed()) {
                            return;
                        }
                        // When the body is null, fails to parse or has no translations, an error
                        // is emitted.
                        if (response.isSuccessful()) {
                            ResponseBody responseBody = response.body();
                            if (responseBody != null) {
                                TranslateBean bean = GsonUtil.fromJson(responseBody.string(), TranslateBean.class);
                                if (bean != null && bean.getData() != null && bean.getData().getTranslations() != null) {
                                    for (TranslateBean.DataBean.TranslationsBean translationsBean : bean.getData().getTranslations()) {
                                        // unescapeHtml4 turns HTML entities in the returned text
                                        // into characters, e.g. "&amp;" becomes "&".
                                        translationsBean.setTranslatedText(StringEscapeUtils.unescapeHtml4(translationsBean.getTranslatedText()));
                                    }

                                    emitter.onNext(bean.getData().getTranslations());
                                    emitter.onComplete();
                                    return;
                                }
                            }
                            emitter.onError(new ServerException(400, "Translate Wrong"));
                        } else {
                            // Any non-2xx status, e.g. 403 or 500, is reported as the same
                            // ServerException with code 400.
                            emitter.onError(new ServerException(400, "Translate Wrong"));
                        }
                    }
                });

                // Disposing cancels the call; the onFailure that cancellation triggers finds the
                // emitter disposed and emits nothing.
                emitter.setCancellable(call::cancel);

            }
        }).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<TranslateTextResult>> requestTranslateText(String text) {
        // The body is a one-element JSON array, [{"translateText": text}], sent with the app's
        // current language rather than the system language used by translate; the result is not
        // moved to the main thread here.
        JSONArray translateTextListArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("translateText", text);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        translateTextListArray.put(jsonObject);
        return ServiceApiRepo.get().translateText(new TranslateTextRequest(LanguageUtil.getCurrentLanguage(), translateTextListArray));
    }
}
