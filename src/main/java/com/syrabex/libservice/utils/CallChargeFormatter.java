package com.syrabex.libservice.utils;

import android.content.Context;

import com.syrabex.libservice.R;
import com.syrabex.libservice.manager.app.LevelRuleManager;

import java.util.Locale;

/**
 * CallChargeFormatter
 * 通话计费格式化工具
 */
public class CallChargeFormatter {

    /**
     * 格式化分钟计费信息（经 getCharmPrice 换算，后缀 min）
     *
     * @param minute  通话分钟数
     * @param context 上下文
     * @return 格式化后的字符串，为 0 时返回免费文案
     */
    public static String formatCallMinutes(int minute, Context context) {
        // Zero minutes shows the free text instead of "0min". A negative value falls through and
        // is formatted as a number.
        if (minute == 0) {
            return context.getString(R.string.user_call_charge_free);
        } else {
            // The value shown is the converted price, not the raw minute count. The min suffix is
            // appended directly with no space, e.g. price 30 gives "30min" in English.
            return String.format(Locale.getDefault(), "%d%s",
                    LevelRuleManager.getCharmPrice(minute), context.getString(R.string.min));
        }
    }

    /**
     * 格式化分钟计费信息（无换算，后缀 min）
     *
     * @param minute  通话分钟数
     * @param context 上下文
     * @return 格式化后的字符串，为 0 时返回免费文案
     */
    public static String formatRawMinutes(int minute, Context context) {
        if (minute == 0) {
            return context.getString(R.string.user_call_charge_free);
        } else {
            return String.format(Locale.getDefault(), "%d%s",
                    minute, context.getString(R.string.min));
        }
    }

    /**
     * 格式化分钟计费信息（经 getCharmPrice 换算，后缀 min_token）
     *
     * @param minute  通话分钟数
     * @param context 上下文
     * @return 格式化后的字符串
     */
    public static String formatCallTokens(int minute, Context context) {
        // Zero also maps to the free text here, even though this variant's suffix is a token unit.
        if (minute == 0) {
            return context.getString(R.string.user_call_charge_free);
        } else {
            return String.format(Locale.getDefault(), "%d%s",
                    LevelRuleManager.getCharmPrice(minute), context.getString(R.string.min_token));
        }
    }

    /**
     * 格式化分钟计费信息（无换算，后缀 min_token）
     *
     * @param minute  通话分钟数
     * @param context 上下文
     * @return 格式化后的字符串
     */
    public static String formatRawTokens(int minute, Context context) {
        if (minute == 0) {
            return context.getString(R.string.user_call_charge_free);
        } else {
            return String.format(Locale.getDefault(), "%d%s",
                    minute, context.getString(R.string.min_token));
        }
    }

    /**
     * 检查用户余额是否足够支付至少1分钟通话
     *
     * @return true 表示余额足够，false 表示余额不足
     */
    public static boolean hasEnoughTokens() {
        // The threshold is the converted price for one minute, so a balance exactly equal to it
        // counts as enough.
        int minTokensForOneMinute = LevelRuleManager.getCharmPrice(1); // 至少1分钟需要的代币数
        // Requires a current user. The call chain has no null check.
        long userBalance = UserUtil.getCurrentUser().getTokenBalance();
        return userBalance >= minTokensForOneMinute;
    }
}
