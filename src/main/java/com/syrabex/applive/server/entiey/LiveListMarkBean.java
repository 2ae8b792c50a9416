package com.syrabex.applive.server.entiey;

/**
 * Tracking payload for one user card shown in a live list, sent as JSON with the
 * "list_show_user_data" event. key groups the cards reported in one batch (user id and time).
 */
public class LiveListMarkBean {
    private long user_id;
    private long show_user_id;
    private int type_ext;
    private int has_selected;
    private String rating;
    private int state;
    private long show_time;
    private boolean is_click_user;
    private boolean is_call_user;
    private String key;

    public LiveListMarkBean(long userId, long showUserId, int typeExt, int hasSelected, String rating,
                            int state, long showTime, boolean isClickUser, boolean isCallUser, String key) {
        this.user_id = userId;
        this.show_user_id = showUserId;
        this.type_ext = typeExt;
        this.has_selected = hasSelected;
        this.rating = rating;
        this.state = state;
        this.show_time = showTime;
        this.is_click_user = isClickUser;
        this.is_call_user = isCallUser;
        this.key = key;
    }
}
