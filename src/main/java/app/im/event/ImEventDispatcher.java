/*
 * Provides one static notify method for each ImListener event here, and each takes the listener
 * plus the same payload the matching callback declares. Every body is empty, so a call never
 * invokes the listener and never reads the payload. Null arguments therefore pass without error.
 */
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
 * ImListener 的默认空实现
 */
public final class ImEventDispatcher {
    /**
     * Calling this has no effect, and onImJoin is not invoked.
     */
    public static void notifyJoin(ImListener listener) {}

    public static void notifyQuit(ImListener listener) {}

    public static void notifyOtherJoin(ImListener listener, PartyBasicChatBean ent) {}

    public static void notifyOtherReJoin(ImListener listener) {}

    public static void notifyOtherQuit(ImListener listener) {}

    public static void notifyEnd(ImListener listener) {}

    public static void notifyChat(ImListener listener, PartyBasicChatBean ent) {}

    public static void notifySystemNoticeText(ImListener listener, PartyNoticeChatBean ent) {}

    /**
     * This method has its own name because ImListener overloads onImSystemNoticeText for both the
     * plain and the H5 notice types.
     */
    public static void notifySystemNoticeH5Text(ImListener listener, PartyH5ContentChatBean ent) {}

    public static void notifySystemNoticeDialog(ImListener listener, PartyNoticeDialogBean ent) {}

    /**
     * The gift variants here all take a PartyGiftBean and all ignore it.
     */
    public static void notifyGift(ImListener listener, PartyGiftBean ent) {}

    public static void notifyGiftLight(ImListener listener, PartyGiftBean ent) {}

    public static void notifyGiftOtherRoom(ImListener listener, PartyGiftBean ent) {}

    public static void notifyGiftAll(ImListener listener, PartyGiftBean ent) {}

    public static void notifyBanner(ImListener listener, PartyGiftBean ent) {}

    public static void notifyFloatGift(ImListener listener, GiftBean ent) {}

    public static void notifyFloatGame(ImListener listener, GamePushBean ent) {}

    /**
     * seatNo and lock mirror the parameters of onImSeatState and are discarded.
     */
    public static void notifySeatState(ImListener listener, long seatNo, int lock) {}

    public static void notifyImBan(ImListener listener, long uid, boolean ban) {}

    public static void notifyRoomVariable(ImListener listener) {}

    public static void notifyInvited(ImListener listener, PartyInvitedBean ent) {}

    public static void notifyGameLight(ImListener listener, GamePushBean ent) {}

    /**
     * Like the rest, this returns at once without touching the listener.
     */
    public static void notifyGameFloatScroll(ImListener listener, GamePushBean ent) {}
}
