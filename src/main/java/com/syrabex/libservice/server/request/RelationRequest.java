/*
 * Paged relation-list query with a page number, an optional relation type and an optional user id.
 * Fields a constructor does not set stay null.
 */
package com.syrabex.libservice.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

public class RelationRequest implements IReq {

    private Integer pageNumber;
    private Integer relationType;
    private Long userId;

    /**
     * Leaves userId null.
     */
    public RelationRequest(Integer relationType, Integer pageNumber) {
        this.relationType = relationType;
        this.pageNumber = pageNumber;
    }

    /**
     * Sets all three fields. userId sits between relationType and pageNumber in the argument list,
     * so callers switching from the two-argument form must insert it in the middle.
     */
    public RelationRequest(Integer relationType, Long userId, Integer pageNumber) {
        this.relationType = relationType;
        this.pageNumber = pageNumber;
        this.userId = userId;
    }

    /**
     * Only the page number is set; relationType and userId stay null.
     */
    public RelationRequest(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public Integer getPageNumber() {
        return pageNumber;
    }

    public Integer getRelationType() {
        return relationType;
    }

    public Long getUserId() {
        return userId;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setRelationType(Integer relationType) {
        this.relationType = relationType;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
