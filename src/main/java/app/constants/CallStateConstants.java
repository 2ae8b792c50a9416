/*
 * Call-related constants: string states whose values each repeat their field name exactly, name
 * prefixes, two small integer families and a source-only marker annotation. Because each value
 * equals its field name, a state string can be read, logged or compared without a lookup table;
 * comparison must use equals, since strings built at run time are not the same instances as these
 * literals.
 */
package app.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 通话状态
 */
public interface CallStateConstants {

    /**
     * 未应答
     */
    String NO_ANSWER = "NO_ANSWER";

    /**
     * 挂断
     */
    String OVER = "OVER";

    /**
     * 自动视频直播
     */
    String AUTO_VIDEO_LIVE = "AUTO_VIDEO_LIVE";

    /**
     * 对方取消
     */
    String CALL_STATE_CANCEL_OTHER = "CALL_STATE_CANCEL_OTHER";

    /**
     * 自己取消
     */
    String CALL_STATE_CANCEL_SELF = "CALL_STATE_CANCEL_SELF";

    /**
     * 对方拒绝
     */
    String CALL_STATE_REFUSE_OTHER = "CALL_STATE_REFUSE_OTHER";

    /**
     * 自己拒绝
     */
    String CALL_STATE_REFUSE_SELF = "CALL_STATE_REFUSE_SELF";

    /**
     * 对方未接
     */
    String CALL_STATE_TIMEOUT_OTHER = "CALL_STATE_TIMEOUT_OTHER";

    /**
     * 自己未接
     */
    String CALL_STATE_TIMEOUT_SELF = "CALL_STATE_TIMEOUT_SELF";

    /**
     * 自己接听
     */
    String CALL_STATE_AGREE_SELF = "CALL_STATE_AGREE_SELF";

    /**
     * 对方接听
     */
    String CALL_STATE_AGREE_OTHER = "CALL_STATE_AGREE_OTHER";

    /**
     * 对方挂断
     */
    String CALL_STATE_OVER_OTHER = "CALL_STATE_OVER_OTHER";

    /**
     * 自己挂断
     */
    String CALL_STATE_OVER_SELF = "CALL_STATE_OVER_SELF";

    /**
     * 等待的挂断
     */
    String CALL_STATE_WAITING_END = "CALL_STATE_WAITING_END";

    /**
     * 等待的被呼叫
     */
    String CALL_STATE_WAITING_CALLED = "CALL_STATE_WAITING_CALLED";

    /**
     * 等待的被呼叫失败
     */
    String CALL_STATE_WAITING_CALLED_FAIL = "CALL_STATE_WAITING_CALLED_FAIL";

    /**
     * 等待的悬浮打开
     */
    String CALL_STATE_WAITING_FLOAT_OPEN = "CALL_STATE_WAITING_FLOAT_OPEN";

    /**
     * 等待的悬浮成功
     */
    String CALL_STATE_WAITING_FLOAT_SUCCESS = "CALL_STATE_WAITING_FLOAT_SUCCESS";

    /**
     * 等待的悬浮失败
     */
    String CALL_STATE_WAITING_FLOAT_FAIL = "CALL_STATE_WAITING_FLOAT_FAIL";

    /**
     * 匹配结束
     */
    String CALL_STATE_MATCH_END = "CALL_STATE_MATCH_END";

    /**
     * 匹配下一个
     */
    String CALL_STATE_MATCH_NEXT = "CALL_STATE_MATCH_NEXT";

    /**
     * 扣费失败
     */
    String CALL_STATE_CHARGE_FAIL = "CALL_STATE_CHARGE_FAIL";

    /**
     * 连接中
     */
    String CALL_STATE_CONNECTING = "CALL_STATE_CONNECTING";

    /**
     * 默认
     */
    String CALL_STATE_DEFAULT = "CALL_STATE_DEFAULT";

    /**
     * 错误
     */
    String CALL_STATE_ERROR = "CALL_STATE_ERROR";

    /**
     * These values end in an underscore and are prefixes, not complete names; further text is
     * meant to follow them.
     */
    String CALL_WAITING_PREFIX = "call_waiting_";
    String CALL_CALLING_PREFIX = "call_calling_";
    String CALL_PORN_PREFIX = "call_porn_";
    String PARTY_VIDEO_PREFIX = "party_video_";

    @Retention(RetentionPolicy.SOURCE)
    @interface CallStateMarker {
    }

    /**
     * CODE_1 to CODE_10 run consecutively; KIND_1 and KIND_2 reuse the values 1 and 2, so a bare
     * int cannot tell a code from a kind, and the caller must know which family it holds.
     */
    int CODE_1 = 1;
    int CODE_2 = 2;
    int CODE_3 = 3;
    int CODE_4 = 4;
    int CODE_5 = 5;
    int CODE_6 = 6;
    int CODE_7 = 7;
    int CODE_8 = 8;
    int KIND_1 = 1;
    int KIND_2 = 2;
    /**
     * CODE_9 and CODE_10 continue the CODE sequence even though they are declared after the KIND
     * pair.
     */
    int CODE_9 = 9;
    int CODE_10 = 10;


    /**
     * 余额不足
     */
    String BALANCE = "BALANCE";

    /**
     * 开启遮挡
     */
    String UP_OCCLUDE = "UP_OCCLUDE";

    /**
     * 取消遮挡
     */
    String CANCEL_OCCLUDE = "CANCEL_OCCLUDE";

    /**
     * 风险遮挡
     */
    String RISK_UP_OCCLUDE = "RISK_UP_OCCLUDE";

    /**
     * 付费通话遮挡
     */
    String PAY_CALL_OCCLUDE = "PAY_CALL_OCCLUDE";

    /**
     * 取消付费通话遮挡
     */
    String PAY_CALL_CANCEL_OCCLUDE = "PAY_CALL_CANCEL_OCCLUDE";

    /**
     * 开始
     */
    String START = "START";

    /**
     * 拒绝
     */
    String REFUSE = "REFUSE";

    /**
     * 接听
     */
    String ANSWER = "ANSWER";

    /**
     * 取消
     */
    String CANCEL = "CANCEL";

}
