/*
 * A generic page of entries: a list of T plus counters for the page number, page size, item
 * counts, total pages and a hasMore flag.
 */
package com.syrabex.appuser.server.result;

import java.util.List;

public class InviteRankListResult<T> {

    /**
     * dtoSize, totalDto, totalPage and hasMore are each set on their own. Nothing here derives
     * them from dtoList or from one another, so whoever fills the object must keep them
     * consistent.
     */
    private int dtoSize;
    private boolean hasMore;
    private int page;
    private int size;
    private int totalDto;
    private int totalPage;
    private List<T> dtoList;

    /**
     * Returns the stored list reference itself, or null if setDtoList was never called.
     */
    public List<T> getDtoList() {
        return dtoList;
    }

    public int getDtoSize() {
        return dtoSize;
    }

    public int getPage() {
        return page;
    }

    public int getSize() {
        return size;
    }

    public int getTotalDto() {
        return totalDto;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setDtoList(List<T> dtoList) {
        this.dtoList = dtoList;
    }

    public void setDtoSize(int dtoSize) {
        this.dtoSize = dtoSize;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotalDto(int totalDto) {
        this.totalDto = totalDto;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

}
