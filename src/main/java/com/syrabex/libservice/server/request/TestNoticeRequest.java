package com.syrabex.libservice.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

/**
 * Only a constructor exists, so the fields are read solely by whatever serializes the object.
 */
public class TestNoticeRequest implements IReq {

    /**
     * 类型 0 = 好友申请，1= 好友申请被同意 ，2 = 文本，3 = 表情，4= 图片，
     * 5 = 语音，6 = 送礼，7 = 某某 关注了你， 8 = 某某 发布动态，9 = 某某 取消关注，
     * 10 = 某某 消息撤回 ,11 = 某某 重复关注， 12= 某某 解除黑名单 ， 13= 某某 拉黑
     */
    private int type;

    /**
     * 对方 ID
     */
    private Long userId;

    /**
     * type follows the 0 to 13 numbering in the field comment.
     */
    public TestNoticeRequest(int type, Long userId) {
        this.type = type;
        this.userId = userId;
    }
}
