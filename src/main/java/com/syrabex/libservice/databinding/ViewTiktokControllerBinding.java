/*
 * Gives typed, null-checked access to the child views of a controller layout rooted in a
 * ConstraintLayout: image views, text views, nested layouts, a Placeholder and custom flag, state
 * and progress views. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required child in a fixed order and builds the binding only when every lookup
 * succeeds. The first absent id ends the search and becomes a NullPointerException naming that id,
 * so a partly filled binding is never returned. The root itself also serves as the container
 * field.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libservice.R;
import com.syrabex.libservice.component.image.FlagRectView;
import com.syrabex.libservice.component.live.ShortVideoStateView;
import com.syrabex.libservice.ui.widget.VideoPlayProgress;

public final class ViewTiktokControllerBinding implements ViewBinding {
    /**
     * Same object as container; getRoot hands it out typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as plain View, so bind accepts any view class under this id without a narrowing
     * cast.
     */
    @NonNull
    public final View bgRing1;

    @NonNull
    public final View bgRing2;

    /**
     * Not searched for: bind fills it with the root view itself, so container == getRoot() always
     * holds.
     */
    @NonNull
    public final ConstraintLayout container;

    /**
     * A nested ConstraintLayout separate from the root, found by search, unlike container.
     */
    @NonNull
    public final ConstraintLayout descriptionLayout;

    /**
     * Typed as ConstraintLayout's Placeholder; the lookup in bind throws ClassCastException if the
     * view under this id has another class.
     */
    @NonNull
    public final Placeholder helpView;

    @NonNull
    public final ImageView imgAvatar;

    @NonNull
    public final ImageView imgCall;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final ImageView imgDisableCall;

    @NonNull
    public final ImageView imgFollow;

    @NonNull
    public final ImageView imgFreeCall;

    @NonNull
    public final ImageView imgMoreMenu;

    @NonNull
    public final ImageView imgSendMessage;

    @NonNull
    public final ImageView imgThumb;

    @NonNull
    public final ImageView imgUnfold;

    @NonNull
    public final ImageView imgVideoRecommend;

    /**
     * Unlike the img fields this is a FlagRectView, so the view under this id must be that class
     * or a subclass.
     */
    @NonNull
    public final FlagRectView ivCountry;

    @NonNull
    public final RelativeLayout layoutPublishVideo;

    @NonNull
    public final LinearLayout layoutUserInfo;

    @NonNull
    public final ImageView playBtn;

    /**
     * ShortVideoStateView and VideoPlayProgress are this library's own classes; the binding only
     * holds them and calls none of their methods.
     */
    @NonNull
    public final ShortVideoStateView stateView;

    @NonNull
    public final TextView testVideoId;

    @NonNull
    public final TextView tvCallPrice;

    @NonNull
    public final TextView tvCountry;

    @NonNull
    public final TextView tvExpandContent;

    @NonNull
    public final TextView tvOldPrice;

    @NonNull
    public final TextView tvTitleFold;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final VideoPlayProgress videoProgress;

    /**
     * Private, so instances come only from bind, after every lookup has passed; it just stores the
     * references it is given.
     */
    private ViewTiktokControllerBinding(@NonNull ConstraintLayout rootView, @NonNull View bgRing1,
            @NonNull View bgRing2, @NonNull ConstraintLayout container,
            @NonNull ConstraintLayout descriptionLayout, @NonNull Placeholder helpView,
            @NonNull ImageView imgAvatar, @NonNull ImageView imgCall, @NonNull ImageView imgClose,
            @NonNull ImageView imgDisableCall, @NonNull ImageView imgFollow,
            @NonNull ImageView imgFreeCall, @NonNull ImageView imgMoreMenu,
            @NonNull ImageView imgSendMessage, @NonNull ImageView imgThumb,
            @NonNull ImageView imgUnfold, @NonNull ImageView imgVideoRecommend,
            @NonNull FlagRectView ivCountry, @NonNull RelativeLayout layoutPublishVideo,
            @NonNull LinearLayout layoutUserInfo, @NonNull ImageView playBtn,
            @NonNull ShortVideoStateView stateView, @NonNull TextView testVideoId,
            @NonNull TextView tvCallPrice, @NonNull TextView tvCountry,
            @NonNull TextView tvExpandContent, @NonNull TextView tvOldPrice,
            @NonNull TextView tvTitleFold, @NonNull TextView tvUserName,
            @NonNull VideoPlayProgress videoProgress) {
        // The assignments follow the parameter list. Adding a view means adding a field, a
        // parameter here and a lookup in bind together.
        this.rootView = rootView;
        this.bgRing1 = bgRing1;
        this.bgRing2 = bgRing2;
        this.container = container;
        this.descriptionLayout = descriptionLayout;
        this.helpView = helpView;
        this.imgAvatar = imgAvatar;
        this.imgCall = imgCall;
        this.imgClose = imgClose;
        this.imgDisableCall = imgDisableCall;
        this.imgFollow = imgFollow;
        this.imgFreeCall = imgFreeCall;
        this.imgMoreMenu = imgMoreMenu;
        this.imgSendMessage = imgSendMessage;
        this.imgThumb = imgThumb;
        this.imgUnfold = imgUnfold;
        this.imgVideoRecommend = imgVideoRecommend;
        this.ivCountry = ivCountry;
        this.layoutPublishVideo = layoutPublishVideo;
        this.layoutUserInfo = layoutUserInfo;
        this.playBtn = playBtn;
        this.stateView = stateView;
        this.testVideoId = testVideoId;
        this.tvCallPrice = tvCallPrice;
        this.tvCountry = tvCountry;
        this.tvExpandContent = tvExpandContent;
        this.tvOldPrice = tvOldPrice;
        this.tvTitleFold = tvTitleFold;
        this.tvUserName = tvUserName;
        this.videoProgress = videoProgress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root captured at bind time. The fields are final and the tree is never read
        // again, so views replaced later are not reflected.
        return rootView;
    }

    @NonNull
    public static ViewTiktokControllerBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent no layout params are generated for the root, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTiktokControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater take the root's layout params
        // from the parent while leaving attachment to the branch below. attachToParent true with a
        // null parent throws at addView.
        View root = inflater.inflate(R.layout.view_tiktok_controller, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind does all the checking, so inflated roots and roots supplied from outside take the
        // same path.
        return bind(root);
    }

    @NonNull
    public static ViewTiktokControllerBinding bind(@NonNull View rootView) {
        // A missing child leaves the block with its id, which is reported below.
        int id;
        // Lookups run top to bottom, so when several views are absent only the earliest in this
        // order, starting with bgRing1, is named in the exception.
        missingId: {
            id = R.id.bgRing1;
            // findChildViewById yields null for an id it cannot find, which is what each of the
            // following checks tests.
            View bgRing1 = ViewBindings.findChildViewById(rootView, id);
            if (bgRing1 == null) {
                break missingId;
            }

            id = R.id.bgRing2;
            View bgRing2 = ViewBindings.findChildViewById(rootView, id);
            if (bgRing2 == null) {
                break missingId;
            }

            // The root is taken by cast instead of a search. A root that is not a ConstraintLayout
            // throws ClassCastException here, before the lookups that follow.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.descriptionLayout;
            // The generic result is cast to the declared type at this assignment, so a view found
            // under this id with a different class throws ClassCastException rather than being
            // reported missing.
            ConstraintLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
            if (descriptionLayout == null) {
                break missingId;
            }

            id = R.id.helpView;
            Placeholder helpView = ViewBindings.findChildViewById(rootView, id);
            if (helpView == null) {
                break missingId;
            }

            id = R.id.imgAvatar;
            ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
            if (imgAvatar == null) {
                break missingId;
            }

            id = R.id.imgCall;
            ImageView imgCall = ViewBindings.findChildViewById(rootView, id);
            if (imgCall == null) {
                break missingId;
            }

            id = R.id.imgClose;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.imgDisableCall;
            ImageView imgDisableCall = ViewBindings.findChildViewById(rootView, id);
            if (imgDisableCall == null) {
                break missingId;
            }

            id = R.id.imgFollow;
            ImageView imgFollow = ViewBindings.findChildViewById(rootView, id);
            if (imgFollow == null) {
                break missingId;
            }

            id = R.id.imgFreeCall;
            ImageView imgFreeCall = ViewBindings.findChildViewById(rootView, id);
            if (imgFreeCall == null) {
                break missingId;
            }

            id = R.id.imgMoreMenu;
            ImageView imgMoreMenu = ViewBindings.findChildViewById(rootView, id);
            if (imgMoreMenu == null) {
                break missingId;
            }

            id = R.id.imgSendMessage;
            ImageView imgSendMessage = ViewBindings.findChildViewById(rootView, id);
            if (imgSendMessage == null) {
                break missingId;
            }

            id = R.id.imgThumb;
            ImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
            if (imgThumb == null) {
                break missingId;
            }

            id = R.id.imgUnfold;
            ImageView imgUnfold = ViewBindings.findChildViewById(rootView, id);
            if (imgUnfold == null) {
                break missingId;
            }

            id = R.id.imgVideoRecommend;
            ImageView imgVideoRecommend = ViewBindings.findChildViewById(rootView, id);
            if (imgVideoRecommend == null) {
                break missingId;
            }

            id = R.id.ivCountry;
            FlagRectView ivCountry = ViewBindings.findChildViewById(rootView, id);
            if (ivCountry == null) {
                break missingId;
            }

            id = R.id.layoutPublishVideo;
            RelativeLayout layoutPublishVideo = ViewBindings.findChildViewById(rootView, id);
            if (layoutPublishVideo == null) {
                break missingId;
            }

            id = R.id.layoutUserInfo;
            LinearLayout layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutUserInfo == null) {
                break missingId;
            }

            id = R.id.playBtn;
            ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
            if (playBtn == null) {
                break missingId;
            }

            id = R.id.stateView;
            // Custom view types are checked the same way as platform ones, at the assignment.
            ShortVideoStateView stateView = ViewBindings.findChildViewById(rootView, id);
            if (stateView == null) {
                break missingId;
            }

            // testVideoId is as mandatory as the rest; a layout without it makes bind throw.
            id = R.id.testVideoId;
            TextView testVideoId = ViewBindings.findChildViewById(rootView, id);
            if (testVideoId == null) {
                break missingId;
            }

            id = R.id.tvCallPrice;
            TextView tvCallPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCallPrice == null) {
                break missingId;
            }

            id = R.id.tvCountry;
            TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
            if (tvCountry == null) {
                break missingId;
            }

            id = R.id.tvExpandContent;
            TextView tvExpandContent = ViewBindings.findChildViewById(rootView, id);
            if (tvExpandContent == null) {
                break missingId;
            }

            id = R.id.tvOldPrice;
            TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOldPrice == null) {
                break missingId;
            }

            id = R.id.tvTitleFold;
            TextView tvTitleFold = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleFold == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.videoProgress;
            // Last of the lookups; getting past it means every earlier check passed.
            VideoPlayProgress videoProgress = ViewBindings.findChildViewById(rootView, id);
            if (videoProgress == null) {
                break missingId;
            }

            // This second cast of the root repeats the one made for container, so it cannot fail
            // here.
            return new ViewTiktokControllerBinding((ConstraintLayout) rootView, bgRing1, bgRing2,
                    container, descriptionLayout, helpView, imgAvatar, imgCall, imgClose,
                    imgDisableCall, imgFollow, imgFreeCall, imgMoreMenu, imgSendMessage, imgThumb,
                    imgUnfold, imgVideoRecommend, ivCountry, layoutPublishVideo, layoutUserInfo,
                    playBtn, stateView, testVideoId, tvCallPrice, tvCountry, tvExpandContent,
                    tvOldPrice, tvTitleFold, tvUserName, videoProgress);
        }
        // Reached only by a break. getResourceName turns the numeric id into a package:type/entry
        // string, so a missing tvUserName, for example, gives a message ending in id/tvUserName
        // rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The caller gets no binding at all in this case; there is no fallback for an absent
        // child.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
