/*
 * Paging request body for banners; the no-argument constructor asks for one item on page one in
 * the current app language.
 */
package com.syrabex.libservice.server.request;

import com.syrabex.libbase.utils.LanguageUtil;
import com.syrabex.libservice.server.intefaces.IReq;

public class BannerRequest implements IReq {
    /**
     * Banner type codes for the int constructor.
     */
    public static final int TYPE_DEFAULT = 1;
    public static final int TYPE_RECHARGE = 2;

    private Integer bannerType;
    private String language;
    private int pageNumber;
    private int pageSize;

    public BannerRequest() {
        pageSize = 1;
        pageNumber = 1;
        language = LanguageUtil.getCurrentLanguage();
    }

    /**
     * Sets only bannerType; language stays null and both page values stay 0 unless the setters are
     * called.
     */
    public BannerRequest(int bannerType) {
        this.bannerType = bannerType;
    }

    public String getLanguage() {
        return language;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
