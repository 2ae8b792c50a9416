/*
 * Shared string constants naming analytics events; every field of an interface is implicitly
 * public, static and final, so callers read them as compile-time constants and the value string,
 * not the field name, is what gets recorded. Values are matched as exact strings, so their mixed
 * casing and separators must be kept as written when any is changed.
 */
package app.constants;

public interface AnalyticsEvents {


    // 通话时长
    String CALL_DURATION_TIME = "call_duration_time";
    String CALL_DURATION_FREE = "call_duration_free";
    String CALL_DURATION_PAY = "call_duration_pay";


    // 直播
    String LIVE_DURATION_FEMALE = "live_duration_female";
    /**
     * The finish events below carry numeric suffixes 30, 60 and 120 as separate names; each is its
     * own event, not a parameter of LIVE_FINISH_FEMALE.
     */
    String LIVE_START_IN_THREE = "live_start_in_three";
    String LIVE_AUTO_PICK = "live_auto_pick";
    String LIVE_DURATION_TIME = "live_duration_time";
    String LIVE_FINISH_FEMALE = "live_finish_female";
    String LIVE_FINISH_FEMALE_30 = "live_finish_female_30";
    String LIVE_FINISH_FEMALE_60 = "live_finish_female_60";
    String LIVE_FINISH_FEMALE_120 = "live_finish_female_120";

    String HOME_TAB_RANK = "home_tab_rank";
    String HOME_TAB_DISCOVER = "home_tab_discover";
    String HOME_TAB_MESSAGE = "home_tab_message";
    String HOME_TAB_ME = "home_tab_me";

    String CALL_ERROR_REQUEST_END = "call_error_request_end";
    String CALL_SUCCESS_REQUEST_END = "call_success_request_end";
    String CALL_ERROR_TIMEOUT = "call_error_timeout";
    String TIMEOUT_ALL = "timeout_all";

    /**
     * 首次打开
     */
    String FIRST_OPEN_APP = "first_open_syrabex";

    /**
     * 第二次打开
     */
    String SECOND_OPEN_APP = "second_open_syrabex";

    /**
     * 注册
     */
    String ACCOUNT_REGISTER = "account_register";

    /**
     * 用户激活
     */
    String ACCOUNT_ACTIVATED = "account_activated";

    /**
     * 获取配置接口错误
     */
    String ERROR_API_CONFIG = "error_api_config";


    /**
     * 用户活跃天数 1
     */
    String USER_ACTIVE_DAYS_1 = "user_active_days_1";
    /**
     * Active-day constants are interleaved with unrelated names; declaration order has no effect
     * on interface constants, so the grouping can be rearranged freely.
     */
    String USER_ACTIVE_DAYS_3 = "user_active_days_3";
    String HOME_TAB_CHANGE = "home_tab_change";
    String USER_ACTIVE_DAYS_5 = "user_active_days_5";
    String SEND_MESSAGE = "send_message";
    String USER_ACTIVE_DAYS_7 = "user_active_days_7";
    String RECHARGE = "recharge";
    String USER_ACTIVE_DAYS_SUM_1 = "user_active_days_sum_1";
    String RECHARGE_WALLET = "recharge_wallet";
    String USER_ACTIVE_DAYS_SUM_3 = "user_active_days_sum_3";
    String RECHARGE_SUCCESS = "recharge_success";
    String USER_ACTIVE_DAYS_SUM_5 = "user_active_days_sum_5";
    String FIRST_RECHARGE = "first_recharge";
    String USER_ACTIVE_DAYS_SUM_7 = "user_active_days_sum_7";
    String FIRST_PURCHASE = "first_purchase";

    /**
     * 首充
     */
    String FIRST_RECHARGE_EVENT = "FirstRecharge";
    String RECOMMEND = "recommend";
    /**
     * 重复充值
     */
    String REPEATED_RECHARGE_EVENT = "RepeatedRecharge";
    String ONLINE = "online";
    /**
     * FIRST_RECHARGE_EVENT and REPEATED_RECHARGE_EVENT use capitalised values unlike the
     * snake_case names around them, while their *_EVENT_NAME partners use an upper-case prefixed
     * form; each value is a distinct event string.
     */
    String REPEATED_RECHARGE_EVENT_NAME = "EVENT_NAME_REPEATED_RECHARGE";
    String DISCOVER = "discover";
    /**
     * 首充
     */
    String FIRST_RECHARGE_EVENT_NAME = "EVENT_NAME_FIRST_RECHARGE";


    String RECHARGE_FEMALE = "recharge_female";
    /**
     * This value starts with a capital letter, so it will not match a lower-case spelling of the
     * same words.
     */
    String INITIATE_PURCHASE_VALUE = "Initiate_purchase_value";
    String RECHARGE_MALE = "recharge_male";
    String RECHARGE_BIG_VALUE = "recharge_big_value";
    String RECHARGE_SUCCESS_FEMALE = "recharge_success_female";
    /**
     * The value contains a dot, which the field name spells as an underscore.
     */
    String ABOVE_9_99_INITIATE_PURCHASE = "above_9.99_initiate_purchase";
    String RECHARGE_SUCCESS_MALE = "recharge_success_male";
    String ABOVE_5_PURCHASE = "above_5_purchase";
    String CERTIFICATION = "certification";
    String SEND_GIFT = "send_gift";
    String LIVE = "live";
    String SEND_GIFT_MALE = "send_gift_male";
    String EARN_MONEY = "earn_money";
    String SEND_GIFT_FEMALE = "send_gift_female";
    String REGISTER_FEMALE = "register_female";
    String CLICK_PURCHASE = "click_purchase";
    String RECHARGE_REPORT = "recharge_report";
    /**
     * RECHARGE_SUCCESS_LOG holds the same string as RECHARGE_SUCCESS, so logging either constant
     * records one and the same event name.
     */
    String RECHARGE_SUCCESS_LOG = "recharge_success";
    String RECHARGE_CONSUME = "recharge_consume";
    String RECHARGE_MORE_2_99 = "recharge_more_2_99";
    String CALL = "call";
    String CALL_MALE = "call_male";
    String ONLINE_MALE = "online_male";
    String RECOMMEND_MALE = "recommend_male";
    String CALL_MALE_PICK = "call_male_pick";

}
