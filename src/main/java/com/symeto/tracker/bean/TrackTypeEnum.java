/*
 * App lifecycle event types, each with a numeric value from 0 to 4, an action string and a
 * description. Two static lookups map a value or an action back to a constant and fall back to
 * unknown when nothing matches.
 */
package com.symeto.tracker.bean;

/**
 * 事件及上报分类，根据0-4显示
 */
public enum TrackTypeEnum {
    unknown(0, "unknown", "未知"),
    start(1, "start", "启动app"),
    enter(2, "enter", "进入前台"),
    exit(3, "exit", "退出后台"),
    kill(4, "kill", "杀死进程");
    private final String action;
    private final String desc;
    private final int value;

    private TrackTypeEnum(int value, String action, String desc) {
        this.value = value;
        this.action = action;
        this.desc = desc;
    }

    public static TrackTypeEnum getTypeEnum(int type) {
        // Linear scan over the five constants: 3 returns exit, and 7 returns unknown.
        for (TrackTypeEnum tte : TrackTypeEnum.values()) {
            if (tte.getValue() == type) {
                return tte;
            }
        }
        return unknown;
    }

    public static TrackTypeEnum getTypeEnum(String action) {
        for (TrackTypeEnum tte : TrackTypeEnum.values()) {
            // equals is called on the constant's action, so a null argument returns unknown rather
            // than throwing. Matching is case-sensitive, so "Start" also returns unknown.
            if (tte.getAction().equals(action)) {
                return tte;
            }
        }
        return unknown;
    }

    public String getAction() {
        return action;
    }

    public String getDesc() {
        return desc;
    }

    public int getValue() {
        return value;
    }
}
