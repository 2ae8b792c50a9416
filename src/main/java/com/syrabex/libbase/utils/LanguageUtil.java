/*
 * Works out which language tag the app uses and applies it to a Context's resources.
 * getCurrentLanguage returns the tag stored in KVUtil under TAG_SELECT_LANGUAGE. When that is
 * empty, getLocalLanguage takes the default locale, folds any "zh" to zh_tw, and checks the result
 * against the supported list; it stores and returns a match and otherwise falls back to en.
 * attachBaseContext turns that tag into a Locale. On API 24+ it builds a new configuration
 * context; below that it updates the existing resources in place. The isCurrent helpers and
 * formatAr read the current language again on every call.
 */
package com.syrabex.libbase.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.BidiFormatter;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.syrabex.libbase.R;
import com.syrabex.libbase.server.entity.AppSupportLanguageBean;
import com.syrabex.libbase.utils.logger.L;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * @Description 语言
 */
public class LanguageUtil {

    private static final String TAG = "LanguageUtil";
    /**
     * 标记用户选中的语言
     */
    public static final  String TAG_SELECT_LANGUAGE = "tagSelectLanguage";

    /**
     * Same value as LANGUAGE_EN, but the fallback in getLocalLanguage returns LANGUAGE_EN directly
     * rather than this constant.
     */
    public static final String LANGUAGE_DEFAULT = "en";
    public static final String LANGUAGE_EN = "en";
    /**
     * Not a plain language code: both locale builders map this tag to Locale.TRADITIONAL_CHINESE
     * instead of passing it to new Locale.
     */
    public static final String LANGUAGE_ZH_TW = "zh_tw";
    public static final String LANGUAGE_AR = "ar"; // 阿拉伯
    public static final String LANGUAGE_JA = "ja"; // 日语
    public static final String LANGUAGE_PT = "pt"; // 葡萄牙语
    public static final String LANGUAGE_RU = "ru"; // 俄语
    public static final String LANGUAGE_ES = "es"; // 西班牙
    public static final String LANGUAGE_MS = "ms"; // 马来语

    /**
     * APP支持选择的语言列表
     */
    private static final List<AppSupportLanguageBean> mAppSupportLanguages = new ArrayList<>();

    public static List<AppSupportLanguageBean> getAppSupportedLanguageList() {
        // Entries are added only while the list is empty, so repeated calls do not duplicate them;
        // the add order below is the order callers see.
        if (mAppSupportLanguages.isEmpty()) {
            mAppSupportLanguages.add(new AppSupportLanguageBean(LANGUAGE_EN, R.string.user_language_select_en));
            mAppSupportLanguages.add(new AppSupportLanguageBean(LANGUAGE_ZH_TW, R.string.user_language_select_cn_tw));
            mAppSupportLanguages.add(new AppSupportLanguageBean(LANGUAGE_AR, R.string.user_language_select_ar));
            mAppSupportLanguages.add(new AppSupportLanguageBean(LANGUAGE_JA, R.string.user_language_select_ja));
            mAppSupportLanguages.add(new AppSupportLanguageBean(LANGUAGE_PT, R.string.user_language_select_pt));
            mAppSupportLanguages.add(new AppSupportLanguageBean(LANGUAGE_RU, R.string.user_language_select_ru));
            mAppSupportLanguages.add(new AppSupportLanguageBean(LANGUAGE_ES, R.string.user_language_select_es));
            mAppSupportLanguages.add(new AppSupportLanguageBean(LANGUAGE_MS, R.string.user_language_select_ms));
        }
        return mAppSupportLanguages;
    }

    /**
     * 按当前语言包装上下文
     */
    public static Context attachBaseContext(Context context){
        // On API 24+ the caller gets a new context carrying a LocaleList; on older versions the
        // passed context's resources are changed and the same context is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return createConfigurationResources(context, getCurrentLanguage());
        } else {
            applyLanguage(context, getCurrentLanguage());
            return context;
        }
    }
    /**
     * 创建Resources配置上下文
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private static Context createConfigurationResources(Context context, String language) {
        Resources resources = context.getResources();
        Locale locale = null;
        // Any other tag becomes a language-only Locale, e.g. "ar" gives new Locale("ar") with no
        // country.
        if (language.equals(LANGUAGE_ZH_TW)) {
            locale = Locale.TRADITIONAL_CHINESE;
        } else {
            locale = new Locale(language);
        }
        Configuration configuration = resources.getConfiguration();
        configuration.setLocales(new LocaleList(locale));//7.0及以上使用 LocaleList,多语言设置
        return context.createConfigurationContext(configuration);
    }

    private static void applyLanguage(Context context, String language) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        Locale locale = null;
        if (language.equals(LANGUAGE_ZH_TW)) {
            locale = Locale.TRADITIONAL_CHINESE;
        } else {
            locale = new Locale(language);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocale(locale);
        } else {
            // Below API 24 the locale field is set directly, and updateConfiguration pushes the
            // change into this Resources object using its current display metrics.
            configuration.locale = locale;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }

    /**
     * 获取assets下语言文件json
     */
    public static String getAssetsJson(Context context) {
        StringBuilder sb = new StringBuilder();
        // Lines are appended without separators, so the result is the file with line breaks
        // removed. On IOException the error is logged and whatever was read so far is returned,
        // possibly nothing.
        try (InputStream inputStream = context.getApplicationContext().getAssets().open("language.json")) {
            try (InputStreamReader inputStreamReader = new InputStreamReader(inputStream); BufferedReader bufferedReader = new BufferedReader(inputStreamReader)) {
                String mLine;
                while ((mLine = bufferedReader.readLine()) != null) {
                    sb.append(mLine);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            L.e(TAG, "读取assets下语言文件失败");
        }
        return sb.toString();
    }

    /**
     * 获取当前选择的语言
     * 注：语言标签
     */
    public static String getCurrentLanguage() {
        // An empty stored value counts as no selection and falls through to the system locale.
        String language = KVUtil.get(TAG_SELECT_LANGUAGE,"");
        if (!TextUtils.isEmpty(language)) {
            return language;
        }
        return getLocalLanguage();//没有选择，获取系统语言
    }

    private static String getLocalLanguage() {
        Locale mLocale = Locale.getDefault();
        String language ;
        // Any Chinese locale, simplified or traditional, resolves to zh_tw here.
        if ("zh".equals(mLocale.getLanguage())) {
            //中文统一使用繁体中文
            language = LANGUAGE_ZH_TW;
        } else {
            language = mLocale.getLanguage();
        }
        for (AppSupportLanguageBean mSystemLanguageBean : getAppSupportedLanguageList()) {
            if (mSystemLanguageBean.getLanguage().equals(language)) {
                // A supported system language is stored as if the user had picked it, so later
                // calls return it from KVUtil even after the system language changes. For example,
                // a device in Japanese stores "ja" on the first call. An unsupported one such as
                // "fr" is not stored and yields en.
                KVUtil.put(TAG_SELECT_LANGUAGE, language);
                return language;
            }
        }
        return LANGUAGE_EN;
    }

    /**
     * 获取系统语言
     */
    public static String getSystemLanguage() {
        // Reads the raw system language and ignores the stored choice; "zh" is not folded to zh_tw
        // here. On API 24+ it takes the first entry of the default LocaleList.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return Locale.getDefault().getLanguage();
        }
        LocaleList mLocaleList = LocaleList.getDefault();
        if (mLocaleList == null || mLocaleList.isEmpty()) {
            return Locale.getDefault().getLanguage();
        }
        return mLocaleList.get(0).getLanguage();
    }

    public static boolean isCurrentAr() {
        return getCurrentLanguage().equals(LANGUAGE_AR);
    }

    public static boolean isCurrentJa() {
        return getCurrentLanguage().equals(LANGUAGE_JA);
    }

    public static boolean isCurrentZhTw() {
        return getCurrentLanguage().equals(LANGUAGE_ZH_TW);
    }
    public static boolean isCurrentEn() {
        return getCurrentLanguage().equals(LANGUAGE_EN);
    }
    /**
     * 适配阿拉伯语言乱序问题
     */
    public static CharSequence formatAr(CharSequence text) {
        // Text is wrapped only when the current language is ar and the device is API 26+; in every
        // other case it is returned unchanged.
        if (isCurrentAr()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                BidiFormatter bidiFormatter = BidiFormatter.getInstance(new Locale("ar"));
                text = bidiFormatter.unicodeWrap(text);
            }
        }
        return text;
    }

}
