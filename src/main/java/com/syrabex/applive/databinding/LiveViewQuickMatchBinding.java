/*
 * Binds the quick match layout, giving typed access to a Guideline, the content ConstraintLayout
 * and a QuickMatchAvatarView. The root is exposed both through getRoot and as rootLayout. inflate
 * creates the tree from R.layout.live_view_quick_match and hands it to bind. bind checks the three
 * children in order and fails on the first one that is absent.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.applive.ui.widget.QuickMatchAvatarView;

public final class LiveViewQuickMatchBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Guideline guideView;

    @NonNull
    public final ConstraintLayout layoutContent;

    @NonNull
    public final QuickMatchAvatarView matchAvatarAnim;

    /**
     * rootLayout is the root view itself, the same object getRoot returns, not a separate child.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    private LiveViewQuickMatchBinding(@NonNull RelativeLayout rootView,
            @NonNull Guideline guideView, @NonNull ConstraintLayout layoutContent,
            @NonNull QuickMatchAvatarView matchAvatarAnim, @NonNull RelativeLayout rootLayout) {
        this.rootView = rootView;
        this.guideView = guideView;
        this.layoutContent = layoutContent;
        this.matchAvatarAnim = matchAvatarAnim;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveViewQuickMatchBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: the root has no parent until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveViewQuickMatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_view_quick_match, parent, false);
        // A null parent combined with attachToParent true throws here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveViewQuickMatchBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its ID.
        int id;
        missingId: {
            // A Guideline is found by ID like any other child, so it must be present for binding
            // to succeed even though it only serves to position other views.
            id = R.id.guideView;
            Guideline guideView = ViewBindings.findChildViewById(rootView, id);
            if (guideView == null) {
                break missingId;
            }

            id = R.id.layoutContent;
            ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.matchAvatarAnim;
            QuickMatchAvatarView matchAvatarAnim = ViewBindings.findChildViewById(rootView, id);
            if (matchAvatarAnim == null) {
                break missingId;
            }

            // No lookup is done for rootLayout because it is the root. The cast throws
            // ClassCastException if the layout root is not a RelativeLayout, so this field never
            // takes the missing-ID path.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            return new LiveViewQuickMatchBinding((RelativeLayout) rootView, guideView, layoutContent,
                    matchAvatarAnim, rootLayout);
        }
        // id holds the last ID tried, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
