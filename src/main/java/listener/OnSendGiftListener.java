package listener;

import com.syrabex.libservice.component.gift.GiftSendInfo;

/**
 * 聊天面板送礼事件：礼物面板选中的礼物与数量。
 */
public interface OnSendGiftListener {

    void onSendGift(GiftSendInfo giftSendInfo);
}
