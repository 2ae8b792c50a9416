package com.syrabex.libservice.component.image;

import androidx.annotation.DrawableRes;

/**
 * Image sources the room views load: the flag of a country (CountryFlagHelper).
 */
public class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    private ImageLoader() {
    }

    @DrawableRes
    public int getCountryFlag(String countryCode) {
        return CountryFlagHelper.getInstance().getFlagResId(countryCode);
    }
}
