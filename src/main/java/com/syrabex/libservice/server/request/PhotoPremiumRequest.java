/*
 * Premium-photo payload whose photo id and source type are fixed in the constructor, since no
 * getters or setters are declared.
 */
package com.syrabex.libservice.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

/**
 * 付费照片的请求
 */
public class PhotoPremiumRequest implements IReq{

    /**
     * 查看照片的来源页面,首页是3,聊天是4
     */
    public static final int TYPE_HOME = 3;
    public static final int TYPE_CHAT = 4;

    private Long photoId;
    private Integer sourceType;


    /**
     * The int argument is boxed into the Integer field, so sourceType is never null.
     */
    public PhotoPremiumRequest(Long photoId, int sourceType) {
        this.photoId = photoId;
        this.sourceType = sourceType;
    }
}
