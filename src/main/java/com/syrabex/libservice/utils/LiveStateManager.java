package com.syrabex.libservice.utils;

/**
 * What the live and party views read of the signed-in user: id, double-income count and the free
 * calls of today and tomorrow (from the user bean UserUtil holds).
 */
public class LiveStateManager {

    private static final LiveStateManager INSTANCE = new LiveStateManager();

    public static LiveStateManager getInstance() {
        return INSTANCE;
    }

    private LiveStateManager() {
    }

    public static long getUserId() {
        return UserUtil.getUserId2();
    }

    public static long getCurrentUserId() {
        return UserUtil.getUserId2();
    }

    public int getDoubleIncome() {
        return UserUtil.getCurrentUser().getDoubleIncome();
    }

    public int getTodayFreeCallCount() {
        return UserUtil.getCurrentUser().getTodayFreeCallCount();
    }

    public int getMorrowFreeCallCount() {
        return UserUtil.getCurrentUser().getMorrowFreeCallCount();
    }
}
