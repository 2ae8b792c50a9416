/*
 * Binds the ranking head item layout. It holds an avatar with its background, a name, a flag, a
 * state dot, a charm attribution view, and bonus and reward texts. inflate creates
 * R.layout.live_view_rank_top_head and hands the root to bind, which resolves twelve children in
 * declaration order and builds the holder only when all are present. A missing child stops the
 * search at once, and the thrown message names that child's resource ID, so later absences go
 * unreported.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.libservice.component.AttributionView;
import com.syrabex.libservice.component.image.FlagRectView;
import com.syrabex.libservice.component.live.StateDotView;

public final class LiveViewRankTopHeadBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout attrLayout;

    @NonNull
    public final AttributionView charmView;

    @NonNull
    public final FlagRectView flagView;

    @NonNull
    public final ImageView imgAvatar;

    @NonNull
    public final ImageView imgAvatarBg;

    @NonNull
    public final ImageView imgBonus;

    /**
     * nullGroup is a ConstraintLayout Group, a helper that sets visibility for the views it
     * references rather than drawing anything itself; it is still required to be found by ID.
     */
    @NonNull
    public final Group nullGroup;

    /**
     * referenceView is typed as plain View, so any view class in the layout with this ID satisfies
     * the lookup.
     */
    @NonNull
    public final View referenceView;

    @NonNull
    public final StateDotView stateView;

    @NonNull
    public final TextView tvBonus;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvReward;

    /**
     * Private, so a holder exists only after bind has found all twelve children.
     */
    private LiveViewRankTopHeadBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout attrLayout, @NonNull AttributionView charmView,
            @NonNull FlagRectView flagView, @NonNull ImageView imgAvatar,
            @NonNull ImageView imgAvatarBg, @NonNull ImageView imgBonus, @NonNull Group nullGroup,
            @NonNull View referenceView, @NonNull StateDotView stateView, @NonNull TextView tvBonus,
            @NonNull TextView tvName, @NonNull TextView tvReward) {
        this.rootView = rootView;
        this.attrLayout = attrLayout;
        this.charmView = charmView;
        this.flagView = flagView;
        this.imgAvatar = imgAvatar;
        this.imgAvatarBg = imgAvatarBg;
        this.imgBonus = imgBonus;
        this.nullGroup = nullGroup;
        this.referenceView = referenceView;
        this.stateView = stateView;
        this.tvBonus = tvBonus;
        this.tvName = tvName;
        this.tvReward = tvReward;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveViewRankTopHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached; no parent layout parameters are applied until the caller adds the
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveViewRankTopHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_view_rank_top_head, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveViewRankTopHeadBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its ID.
        int id;
        missingId: {
            // Lookup order follows the field order, attrLayout through tvReward, which decides
            // which ID is reported when several are missing.
            id = R.id.attrLayout;
            LinearLayout attrLayout = ViewBindings.findChildViewById(rootView, id);
            if (attrLayout == null) {
                break missingId;
            }

            id = R.id.charmView;
            AttributionView charmView = ViewBindings.findChildViewById(rootView, id);
            if (charmView == null) {
                break missingId;
            }

            id = R.id.flagView;
            FlagRectView flagView = ViewBindings.findChildViewById(rootView, id);
            if (flagView == null) {
                break missingId;
            }

            id = R.id.imgAvatar;
            ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
            if (imgAvatar == null) {
                break missingId;
            }

            id = R.id.imgAvatarBg;
            ImageView imgAvatarBg = ViewBindings.findChildViewById(rootView, id);
            if (imgAvatarBg == null) {
                break missingId;
            }

            id = R.id.imgBonus;
            ImageView imgBonus = ViewBindings.findChildViewById(rootView, id);
            if (imgBonus == null) {
                break missingId;
            }

            id = R.id.nullGroup;
            // The result is assigned as a Group, so a view with this ID of another type throws
            // ClassCastException here rather than taking the missing-ID path.
            Group nullGroup = ViewBindings.findChildViewById(rootView, id);
            if (nullGroup == null) {
                break missingId;
            }

            id = R.id.referenceView;
            View referenceView = ViewBindings.findChildViewById(rootView, id);
            if (referenceView == null) {
                break missingId;
            }

            id = R.id.stateView;
            StateDotView stateView = ViewBindings.findChildViewById(rootView, id);
            if (stateView == null) {
                break missingId;
            }

            id = R.id.tvBonus;
            TextView tvBonus = ViewBindings.findChildViewById(rootView, id);
            if (tvBonus == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvReward;
            TextView tvReward = ViewBindings.findChildViewById(rootView, id);
            if (tvReward == null) {
                break missingId;
            }

            // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new LiveViewRankTopHeadBinding((ConstraintLayout) rootView, attrLayout, charmView,
                    flagView, imgAvatar, imgAvatarBg, imgBonus, nullGroup, referenceView, stateView, tvBonus,
                    tvName, tvReward);
        }
        // id still holds the ID whose lookup returned null; getResourceName turns it into a
        // package:id/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
