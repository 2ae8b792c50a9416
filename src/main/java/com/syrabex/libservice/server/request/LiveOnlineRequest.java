/*
 * Page query for live users, with an optional sex filter taken from the SELECT_ constants.
 */
package com.syrabex.libservice.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

public class LiveOnlineRequest implements IReq {
    public static final int SELECT_ALL = 0;// 查询所有性别
    public static final int SELECT_FEMALE = 1;// 查询所有女性
    public static final int SELECT_MALE = 2;

    private Integer pageNumber;
    private Integer pageSize;
    private Integer sex;

    public LiveOnlineRequest(Integer pageNumber, Integer pageSize, Integer sex) {
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
        this.sex = sex;
    }

    /**
     * Leaves pageSize and sex null, so the request carries no page size and no sex filter.
     * SELECT_ALL is 0, not null, so the two are different values.
     */
    public LiveOnlineRequest(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public Integer getPageNumber() {
        return pageNumber;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Integer getSex() {
        return sex;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }
}
