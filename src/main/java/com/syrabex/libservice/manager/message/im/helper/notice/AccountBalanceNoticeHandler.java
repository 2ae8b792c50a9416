/*
 * Applies a coin-balance notice to the current user. Each of the four balances in the message is
 * copied onto the user only when it is non-null, so a missing field leaves that balance as it was.
 * The base class dispatches the message, so these updates run on the main looper.
 */
package com.syrabex.libservice.manager.message.im.helper.notice;

import com.syrabex.libbase.utils.logger.L;
import com.syrabex.libservice.server.impl.bean.ExtCoinResult;
import com.syrabex.libservice.utils.UserUtil;

public class AccountBalanceNoticeHandler extends BaseNoticeHandler<ExtCoinResult> {

    @Override
    protected void handle(ExtCoinResult message) {
        // 直接更新用户金额信息
        L.i(AccountBalanceNoticeHandler.class.getSimpleName(), "accountMessage 更新金额消息");
        Long sendRechargeCoin = message.getSendRechargeCoin();
        if (sendRechargeCoin != null) {
            UserUtil.getCurrentUser().setSendRechargeCoin(sendRechargeCoin);
        }
        Long rechargeCoin = message.getRechargeCoin();
        if (rechargeCoin != null) {
            UserUtil.getCurrentUser().setRechargeCoin(rechargeCoin);
        }
        Long sendGainCoin = message.getSendGainCoin();
        if (sendGainCoin != null) {
            UserUtil.getCurrentUser().setSendGainCoin(sendGainCoin);
        }
        Long gainCoin = message.getGainCoin();
        if (gainCoin != null) {
            UserUtil.getCurrentUser().setGainCoin(gainCoin);
        }
    }

}
