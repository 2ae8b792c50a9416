/*
 * Resolves display text from stored LanguageBean rows by choosing the bean field that matches a
 * language code. Most lookups use LanguageUtil.getCurrentLanguage(), and any code without its own
 * case falls back to the English field. Rows come from LanguageRepository, which syncFromServer
 * fills from a server page result while recording version values in KVUtil. The save runs on
 * another thread, so a lookup made right after syncFromServer may still see the old rows.
 */
package com.syrabex.libservice.helper.language;

import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libbase.utils.LanguageUtil;
import com.syrabex.libbase.utils.ListUtil;
import com.syrabex.libservice.server.entity.LanguageBean;
import com.syrabex.libservice.server.result.LanguagePagResult;

import java.util.List;

/**
 * 语言数据管理类
 * 负责语言数据的获取、存储和国际化处理
 */
public class LanguageManager {
    private final static String TAG = "c";
    /**
     * Every query and save of this manager goes through this one repository, so all instances read
     * and write the same box that BoxManager supplies.
     */
    private LanguageRepository repository = new LanguageRepository();

    /**
     * 根据当前语言获取本地化文本
     * @param type 文本类型
     * @param code 文本编码
     * @return 本地化文本，未找到时为 null
     */
    public String getLocalizedText(int type, int code) {
        // findUnique yields null when no row has this type and code, so this overload returns null
        // rather than a fallback string.
        LanguageBean bean = repository.queryByTypeAndCode(type, code);
        if (bean == null) return null;
        String lang = LanguageUtil.getCurrentLanguage();
        // Only seven codes get their own field here; "ko", "fr", "de" and "it" fall through to the
        // English text even though the bean has fields for them.
        switch (lang) {
            case "ar":
                return bean.getAr();
            case "es":
                return bean.getEs();
            case "ja":
                return bean.getJa();
            case "ms":
                return bean.getMs();
            case "pt":
                return bean.getPt();
            case "ru":
                return bean.getRu();
            case "zh_tw":
                return bean.getZh_tw();
            default:
                return bean.getEn();
        }
    }

    /**
     * Unlike the (type, code) overload, a missing bean gives the literal "Unknown error", so
     * callers can show the result without a null check. The language set is the same
     * seven-plus-English as above.
     */
    public String getLocalizedText(LanguageBean bean) {
        if (bean == null) return "Unknown error";
        String lang = LanguageUtil.getCurrentLanguage();
        switch (lang) {
            case "ar":
                return bean.getAr();
            case "es":
                return bean.getEs();
            case "ja":
                return bean.getJa();
            case "ms":
                return bean.getMs();
            case "pt":
                return bean.getPt();
            case "ru":
                return bean.getRu();
            case "zh_tw":
                return bean.getZh_tw();
            default:
                return bean.getEn();
        }
    }

    /**
     * Takes the language code from the caller instead of the current setting and covers eleven
     * codes. For example, "fr" returns getFr(), while "en" or an unknown code like "xx" returns
     * getEn(). bean must be non-null, and a null lang throws NullPointerException from the String
     * switch.
     */
    public String getTextForLanguage(LanguageBean bean, String lang) {
        switch (lang) {
            case "zh_tw":
                return bean.getZh_tw();
            case "ja":
                return bean.getJa();
            case "ko":
                return bean.getKo();
            case "ru":
                return bean.getRu();
            case "es":
                return bean.getEs();
            case "fr":
                return bean.getFr();
            case "de":
                return bean.getDe();
            case "ar":
                return bean.getAr();
            case "it":
                return bean.getIt();
            case "ms":
                return bean.getMs();
            case "pt":
                return bean.getPt();
            default:
                return bean.getEn();
        }
    }

    public String getTextFromList(int code, List<LanguageBean> list) {
        // An empty string, not null, is the result when no bean in the list has the code.
        String result = "";
        // The loop does not stop at a match, so if several beans share the code, the last one in
        // the list decides the result.
        for (LanguageBean bean : list) {
            if (bean.getCode() == code) {
                switch (LanguageUtil.getCurrentLanguage()) {
                    case "zh_tw":
                        result = bean.getZh_tw();
                        break;
                    case "ja":
                        result = bean.getJa();
                        break;
                    case "ko":
                        result = bean.getKo();
                        break;
                    case "ru":
                        result = bean.getRu();
                        break;
                    case "es":
                        result = bean.getEs();
                        break;
                    case "fr":
                        result = bean.getFr();
                        break;
                    case "it":
                        result = bean.getIt();
                        break;
                    case "ar":
                        result = bean.getAr();
                        break;
                    case "ms":
                        result = bean.getMs();
                        break;
                    case "pt":
                        result = bean.getPt();
                        break;
                    case "de":
                        result = bean.getDe();
                        break;
                    default:
                        result = bean.getEn();
                        break;
                }
            }
        }
        return result;
    }

    public void syncFromServer(LanguagePagResult result) {
        // Nothing is saved and the stored versions stay unchanged when the result is null or its
        // data list is empty.
        if (result != null && !ListUtil.isEmpty(result.getData())) {
            repository.saveAllAsync(result.getData());
            // The version keys are written as soon as the save is scheduled, not after the
            // asynchronous write finishes.
            KVUtil.put("tagHawkServerLanguageVersion", result.getVersion());
            // This key always gets the same constant, never a value taken from the result.
            KVUtil.put("tagHawkServerLanguageVersionCompact", 1040200L);
        }
    }

    public List<LanguageBean> listByType(int type) {
        return repository.queryByType(type);
    }

    /**
     * Returns null when no row matches, the same lookup that getLocalizedText(int, int) uses.
     */
    public LanguageBean findBean(int type, int code) {
        return repository.queryByTypeAndCode(type, code);
    }
}
