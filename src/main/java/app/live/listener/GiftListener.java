package app.live.listener;

import com.syrabex.libservice.manager.database.entity.GiftBean;

/**
 * Callbacks for the gift panel: show, hide, toggle, tab selection, send state, count, loaded bean
 * and refresh.
 */
public interface GiftListener {

    void onGiftPanelToggle(boolean show);

    void onGiftPanelShow();

    void onGiftSelected(String tabCode);

    void onGiftPanelHide();

    void onGiftSendState(boolean visible);

    void onGiftCount(int count);

    void onGiftBeanLoaded(GiftBean bean);

    void onGiftRefresh();

    void onLoadComplete();
}
