/*
 * Holds a static table, filled once when the class loads, that maps whole marker text (delimiters
 * included) to drawable resource names. EmojiTextUtils reads it, and getEmojiName returns ""
 * instead of null for any marker not in the table.
 */
package com.syrabex.libbase.utils.text;

import java.util.HashMap;
import java.util.Map;

public class Emoticons {

    private static Map<String, String> emojiMap = new HashMap<>();

    static {
        //本地表情映射
        emojiMap.put("[:diamond_blue]", "money_token_with_bg");//蓝钻
        emojiMap.put("[:diamond_red]", "money_voucher_with_bg");//红钻
        emojiMap.put("[:coin_gift]", "money_points_with_bg");//积分
        emojiMap.put("[:coin]", "money_bonus_with_bg");//金币

        //服务器表情映射
        emojiMap.put("#diamond_blue#", "money_token_with_bg");//蓝钻
        emojiMap.put("#diamond_red#", "money_voucher_with_bg");//红钻
    }

    /**
     * 根据key获取表情名
     * 即：R.drawable.**
     */
    static String getEmojiName(String key) {
        String name = emojiMap.get(key);
        // A missing key gives "", which EmojiTextUtils treats as "leave the marker as text".
        return TUtils.isEmpty(name) ? "" : name;
    }

}
