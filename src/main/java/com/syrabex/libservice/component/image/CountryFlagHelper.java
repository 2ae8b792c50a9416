package com.syrabex.libservice.component.image;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;

import com.syrabex.libbase.base.application.BaseApplication;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Country flags: the drawable "flag_<country code in lower case>" of the app's resources, 0 when
 * the app has no flag for the code. The ids found are kept.
 */
public class CountryFlagHelper {

    private static volatile CountryFlagHelper instance;

    private final Map<String, Integer> cache = new ConcurrentHashMap<>();

    public static CountryFlagHelper getInstance() {
        if (instance == null) {
            synchronized (CountryFlagHelper.class) {
                if (instance == null) {
                    instance = new CountryFlagHelper();
                }
            }
        }
        return instance;
    }

    private CountryFlagHelper() {
    }

    @DrawableRes
    public int getFlagResId(String countryCode) {
        if (TextUtils.isEmpty(countryCode)) {
            return 0;
        }
        String name = "flag_" + countryCode.trim().toLowerCase(Locale.ROOT);
        Integer id = cache.get(name);
        if (id == null) {
            Context context = BaseApplication.getAppContext();
            id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
            cache.put(name, id);
        }
        return id;
    }

    @DrawableRes
    public int getFlag(String countryCode) {
        return getFlagResId(countryCode);
    }

    @DrawableRes
    public int getFlagRes(String countryCode) {
        return getFlagResId(countryCode);
    }

    @DrawableRes
    public int getFlagResource(String countryCode) {
        return getFlagResId(countryCode);
    }

    @DrawableRes
    public int getFlagImage(String countryCode) {
        return getFlagResId(countryCode);
    }

    @DrawableRes
    public int getCountryImage(String countryCode) {
        return getFlagResId(countryCode);
    }

    @DrawableRes
    public int getFlagUrl(String countryCode) {
        return getFlagResId(countryCode);
    }
}
