/*
 * Pairs a user id and avatar URL with the ConstraintLayout parameters and ImageView that display
 * the avatar, all set by the constructor and replaceable through setters. Holding an ImageView
 * keeps that view and its Context reachable for as long as the instance lives.
 */
package com.syrabex.applive.server.entiey;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public class MatchUserBean {
    private long userId;
    private String avatarUrl;
    private ConstraintLayout.LayoutParams avatarParams;
    private ImageView avatarView;

    /**
     * Stores the params and the view by reference, so changes made to either through other holders
     * show up here too.
     */
    public MatchUserBean(long userId, String avatarUrl, ConstraintLayout.LayoutParams avatarParams, ImageView avatarView) {
        this.userId = userId;
        this.avatarUrl = avatarUrl;
        this.avatarParams = avatarParams;
        this.avatarView = avatarView;
    }

    public ConstraintLayout.LayoutParams getAvatarParams() {
        return avatarParams;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public ImageView getAvatarView() {
        return avatarView;
    }

    public long getUserId() {
        return userId;
    }

    public void setAvatarParams(ConstraintLayout.LayoutParams avatarParams) {
        this.avatarParams = avatarParams;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setAvatarView(ImageView avatarView) {
        this.avatarView = avatarView;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
