package app.im.event;

import com.syrabex.libservice.manager.database.entity.GamePushBean;
import com.syrabex.libservice.manager.database.entity.GiftBean;
import com.syrabex.libservice.server.entity.PartyBasicChatBean;
import com.syrabex.libservice.server.entity.PartyGiftBean;
import com.syrabex.libservice.server.entity.PartyH5ContentChatBean;
import com.syrabex.libservice.server.entity.PartyInvitedBean;
import com.syrabex.libservice.server.entity.PartyNoticeChatBean;
import com.syrabex.libservice.server.entity.PartyNoticeDialogBean;

/**
 * 消息分发监听
 */
public interface ImListener {

    /**
     * Im -> 加入房间
     */
    void onImJoin();

    /**
     * Im -> 退出房间
     */
    void onImQuit();

    /**
     * Im -> 其他用户加入房间
     */
    void onImOtherJoin(PartyBasicChatBean ent);

    /**
     * Im -> 其他用户重新加入房间
     */
    void onImOtherReJoin();

    /**
     * Im -> 其他用户退出房间
     */
    void onImOtherQuit();

    /**
     * Im -> 结束房间
     */
    void onImEnd();

    /**
     * Im -> 聊天
     */
    void onImChat(PartyBasicChatBean ent);

    /**
     * Im -> 系统提示消息
     */
    void onImSystemNoticeText(PartyNoticeChatBean ent);

    /**
     * Im -> 系统提示消息（H5）
     */
    void onImSystemNoticeText(PartyH5ContentChatBean ent);

    /**
     * Im -> 系统提示消息（Dialog）
     */
    void onImSystemNoticeDialog(PartyNoticeDialogBean ent);

    /**
     * Im -> 礼物
     */
    void onImGift(PartyGiftBean ent);

    /**
     * Im -> 轻礼物
     */
    void onImGiftLight(PartyGiftBean ent);

    /**
     * Im -> 公屏礼物
     */
    void onImGiftAll(PartyGiftBean ent);

    /**
     * Im -> 其他房间礼物
     */
    void onImGiftOtherRoom(PartyGiftBean ent);

    /**
     * Im -> Banner礼物
     */
    void onImBanner(PartyGiftBean ent);

    /**
     * Im -> 客服
     */
    void onImClient(PartyNoticeChatBean ent);

    /**
     * Im -> 底部悬浮礼物动画
     *
     * @param ent 礼物
     */
    void onImFloatGift(GiftBean ent);

    /**
     * Im -> 底部悬浮游戏通知
     *
     * @param ent 游戏
     */
    void onImFloatGame(GamePushBean ent);

    /**
     * Im -> 麦位状态变化
     *
     * @param seatNo 麦位
     * @param lock   是否锁麦
     */
    void onImSeatState(long seatNo, int lock);

    /**
     * Im -> 封禁状态变化
     *
     * @param uid 用户
     * @param ban 是否封禁
     */
    void onImBan(long uid, boolean ban);

    /**
     * Im -> 房间变量发生了变化
     */
    void onImRoomVariable();

    /**
     * Im -> invited房主邀请上麦
     */
    void onImInvited(PartyInvitedBean ent);

    /**
     * Im -> 游戏推送悬浮滚动
     */
    void onRoomGameFloatScroll(GamePushBean ent);

    /**
     * Im -> 游戏中奖推送，走灯光
     */
    void onImGameLight(GamePushBean light);
}
