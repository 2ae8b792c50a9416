package com.syrabex.applive.helper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.applive.server.entiey.LiveBean;
import com.syrabex.libservice.server.entity.LiveListBean;

import java.util.List;

/**
 * Which live the user is in and what they may do there: entering and leaving a live, whether
 * the chat entry is open.
 */
public class LiveChatPermissions {

    private static volatile boolean inLive;
    /**
     * Switch for the first-open state of video lives; on by
     * default.
     */
    private static final boolean firstOpenEnabled = true;

    private LiveChatPermissions() {
    }

    /**
     * Chat is open when neither the room nor the user is gagged.
     */
    public static boolean canChat(LiveBean liveBean) {
        if (liveBean == null || liveBean.getUserBean() == null) {
            return false;
        }
        return !liveBean.isGagRoom() && !liveBean.getUserBean().isGag();
    }

    /**
     * Whether a video live opens on its first-open state, as an audio live always does.
     */
    public static boolean isFirstOpenEnabled() {
        return firstOpenEnabled;
    }

    public static boolean isInLive() {
        return inLive;
    }

    /**
     * Marks the live as entered and opens its room. The cover, price and the free lives of the
     * list it was picked from are not needed to open the room.
     */
    public static void enterLive(long liveId, String coverUrl, int priceGold, List<LiveListBean> lives) {
        inLive = true;
        ARouter.getInstance().build("/live/LiveRoomActivity")
                .withLong("roomId", liveId)
                .navigation();
    }

    public static void exitLive() {
        inLive = false;
    }
}
