/*
 * Gift panel callbacks for showing, hiding, tab selection, count, loaded bean and refresh.
 * onGiftPanelToggle and onGiftSendState have empty defaults, so implementers need not override
 * them.
 */
package app.live.listener;

import com.syrabex.libservice.manager.database.entity.GiftBean;

public interface GiftListener {

    default void onGiftPanelToggle(boolean show) {
    }

    void onGiftPanelShow();

    void onGiftSelected(String tabCode);

    void onGiftPanelHide();

    default void onGiftSendState(boolean visible) {
    }

    void onGiftCount(int count);

    void onGiftBeanLoaded(GiftBean bean);

    void onGiftRefresh();

    void onLoadComplete();
}
