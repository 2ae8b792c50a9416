/*
 * Wraps the live_party_recommend_like layout, a ConstraintLayout with a recycler list, a gradient
 * heading, and an image and text joined by a ConstraintLayout Group. Both inflate paths create a
 * detached tree, can add it to a parent, and hand it to bind. bind looks up the five children in a
 * fixed order and throws, naming the first id it cannot find.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.libservice.component.text.GradientTextView;

public final class LivePartyRecommendLikeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group; setting its visibility applies it to every view the group
     * references in the layout.
     */
    @NonNull
    public final Group groupNoRoom;

    @NonNull
    public final ImageView imgNoRoom;

    /**
     * The list view found by id; bind attaches no adapter or layout manager to it.
     */
    @NonNull
    public final RecyclerView partyRecommendLikeRecycler;

    @NonNull
    public final GradientTextView tvMightLike;

    @NonNull
    public final TextView tvNoRoom;

    private LivePartyRecommendLikeBinding(@NonNull ConstraintLayout rootView,
            @NonNull Group groupNoRoom, @NonNull ImageView imgNoRoom,
            @NonNull RecyclerView partyRecommendLikeRecycler,
            @NonNull GradientTextView tvMightLike, @NonNull TextView tvNoRoom) {
        this.rootView = rootView;
        this.groupNoRoom = groupNoRoom;
        this.imgNoRoom = imgNoRoom;
        this.partyRecommendLikeRecycler = partyRecommendLikeRecycler;
        this.tvMightLike = tvMightLike;
        this.tvNoRoom = tvNoRoom;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LivePartyRecommendLikeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the tree is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LivePartyRecommendLikeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only provides layout params and root is this
        // layout's own top view.
        View root = inflater.inflate(R.layout.live_party_recommend_like, parent, false);
        if (attachToParent) {
            // Calls addView on parent, so attachToParent true with a null parent throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LivePartyRecommendLikeBinding bind(@NonNull View rootView) {
        int id;
        // Every missing view breaks out of this block with id set to that view's id. Only the code
        // past the block builds the exception.
        missingId:
        {
            id = R.id.groupNoRoom;
            // CHECKSTYLE:OFF
            Group groupNoRoom = ViewBindings.findChildViewById(rootView, id);
            // CHECKSTYLE:ON
            if (groupNoRoom == null) {
                break missingId;
            }
            id = R.id.imgNoRoom;
            // CHECKSTYLE:OFF
            ImageView imgNoRoom = ViewBindings.findChildViewById(rootView, id);
            // CHECKSTYLE:ON
            if (imgNoRoom == null) {
                break missingId;
            }
            id = R.id.partyRecommendLikeRecycler;
            // CHECKSTYLE:OFF
            RecyclerView partyRecommendLikeRecycler = ViewBindings.findChildViewById(rootView, id);
            // CHECKSTYLE:ON
            if (partyRecommendLikeRecycler == null) {
                break missingId;
            }
            id = R.id.tvMightLike;
            // CHECKSTYLE:OFF
            GradientTextView tvMightLike = ViewBindings.findChildViewById(rootView, id);
            // CHECKSTYLE:ON
            if (tvMightLike == null) {
                break missingId;
            }
            id = R.id.tvNoRoom;
            // CHECKSTYLE:OFF
            TextView tvNoRoom = ViewBindings.findChildViewById(rootView, id);
            // CHECKSTYLE:ON
            if (tvNoRoom == null) {
                break missingId;
            }
            // Casts the root to ConstraintLayout, so binding a view of another type throws
            // ClassCastException.
            return new LivePartyRecommendLikeBinding((ConstraintLayout) rootView, groupNoRoom,
                    imgNoRoom, partyRecommendLikeRecycler, tvMightLike, tvNoRoom);
        }
        // Example: if groupNoRoom, imgNoRoom and partyRecommendLikeRecycler are present but
        // tvMightLike is not, the message names R.id.tvMightLike.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
