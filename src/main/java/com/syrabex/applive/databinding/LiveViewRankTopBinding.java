/*
 * Binds the ranking top layout, exposing two Guidelines, a question icon and three
 * LiveRankAvatarView children named first, second and third. inflate creates
 * R.layout.live_view_rank_top and calls bind. bind resolves six children in a fixed order and
 * returns a holder only when all of them are present; otherwise it throws, naming the first
 * missing ID. The root is held as a ConstraintLayout and exposed through getRoot.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.applive.component.header.LiveRankAvatarView;
import com.syrabex.libbase.widget.view.ImagePressedView;

public final class LiveViewRankTopBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final ImagePressedView imgQuestion;

    /**
     * The field names are camel case, but the IDs they are found by are view_rank_head_first,
     * view_rank_head_second and view_rank_head_third.
     */
    @NonNull
    public final LiveRankAvatarView viewRankHeadFirst;

    @NonNull
    public final LiveRankAvatarView viewRankHeadSecond;

    @NonNull
    public final LiveRankAvatarView viewRankHeadThird;

    /**
     * Private, so every holder comes from bind with all six children already checked non-null.
     */
    private LiveViewRankTopBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline1,
            @NonNull Guideline guideline2, @NonNull ImagePressedView imgQuestion,
            @NonNull LiveRankAvatarView viewRankHeadFirst,
            @NonNull LiveRankAvatarView viewRankHeadSecond,
            @NonNull LiveRankAvatarView viewRankHeadThird) {
        this.rootView = rootView;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.imgQuestion = imgQuestion;
        this.viewRankHeadFirst = viewRankHeadFirst;
        this.viewRankHeadSecond = viewRankHeadSecond;
        this.viewRankHeadThird = viewRankHeadThird;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveViewRankTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach getRoot() before it can be shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveViewRankTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_view_rank_top, parent, false);
        // attachToParent true needs a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveViewRankTopBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its ID.
        int id;
        missingId: {
            // The Guidelines come first in the lookup order, so a layout missing both a guideline
            // and an avatar head reports the guideline.
            id = R.id.guideline1;
            Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
            if (guideline1 == null) {
                break missingId;
            }

            id = R.id.guideline2;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.imgQuestion;
            ImagePressedView imgQuestion = ViewBindings.findChildViewById(rootView, id);
            if (imgQuestion == null) {
                break missingId;
            }

            // Searched by the snake-case ID view_rank_head_first, so the layout must use exactly
            // that ID for this lookup to succeed.
            id = R.id.view_rank_head_first;
            LiveRankAvatarView viewRankHeadFirst = ViewBindings.findChildViewById(rootView, id);
            if (viewRankHeadFirst == null) {
                break missingId;
            }

            id = R.id.view_rank_head_second;
            LiveRankAvatarView viewRankHeadSecond = ViewBindings.findChildViewById(rootView, id);
            if (viewRankHeadSecond == null) {
                break missingId;
            }

            id = R.id.view_rank_head_third;
            LiveRankAvatarView viewRankHeadThird = ViewBindings.findChildViewById(rootView, id);
            if (viewRankHeadThird == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout; a root of another type throws ClassCastException
            // instead of the missing-ID error.
            return new LiveViewRankTopBinding((ConstraintLayout) rootView, guideline1, guideline2,
                    imgQuestion, viewRankHeadFirst, viewRankHeadSecond, viewRankHeadThird);
        }
        // Converts the failed ID to a package:id/name string so the exception message identifies
        // which child is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
