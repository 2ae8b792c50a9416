package com.syrabex.libservice.server.impl.bean;

import java.util.List;

/**
 * One page of a paged list: the items, whether more pages follow, and the page counters.
 */
public class ListResult<T> {
    private List<T> list;
    private boolean hasMore;
    private int pageNumber;
    private int total;
    private int totalPage;

    public List<T> getList() {
        return list;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
