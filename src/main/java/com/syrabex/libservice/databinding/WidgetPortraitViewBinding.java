/*
 * Holds the ConstraintLayout root of widget_portrait_view along with its image views, a
 * FusionImageView, a StateDotView and a TextView. inflate builds the tree and passes the root to
 * bind. bind searches for each child in declaration order and builds the binding only when every
 * lookup succeeds. A missing child is reported by its resource name through a
 * NullPointerException, and the root must be a ConstraintLayout for the final cast to pass.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libservice.R;
import com.syrabex.libservice.component.FusionImageView;
import com.syrabex.libservice.component.live.StateDotView;

public final class WidgetPortraitViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivEndIcon;

    @NonNull
    public final ImageView ivLevelBg;

    @NonNull
    public final ImageView ivPortrait;

    /**
     * Typed as FusionImageView, so a plain ImageView under this id would fail at the assignment in
     * bind.
     */
    @NonNull
    public final FusionImageView ivPortraitBg;

    @NonNull
    public final ImageView ivStartIcon;

    /**
     * StateDotView is another custom type, checked the same way when bind assigns it.
     */
    @NonNull
    public final StateDotView stateDotView;

    @NonNull
    public final TextView tvLevel;

    /**
     * Only bind calls this constructor, and only after all seven lookups returned non-null, so
     * every field is set.
     */
    private WidgetPortraitViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivEndIcon,
            @NonNull ImageView ivLevelBg,
            @NonNull ImageView ivPortrait,
            @NonNull FusionImageView ivPortraitBg,
            @NonNull ImageView ivStartIcon,
            @NonNull StateDotView stateDotView,
            @NonNull TextView tvLevel) {
        this.rootView = rootView;
        this.ivEndIcon = ivEndIcon;
        this.ivLevelBg = ivLevelBg;
        this.ivPortrait = ivPortrait;
        this.ivPortraitBg = ivPortraitBg;
        this.ivStartIcon = ivStartIcon;
        this.stateDotView = stateDotView;
        this.tvLevel = tvLevel;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetPortraitViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent no layout params are generated for the root, so whoever adds it later
        // must supply them or accept the container's defaults.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetPortraitViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only contributes layout params here; the attach branch below requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.widget_portrait_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetPortraitViewBinding bind(@NonNull View rootView) {
        // A missing child leaves the block with its id, which is reported below.
        int id;
        // Lookups run in field order, so with both ivPortrait and tvLevel absent, for example,
        // only ivPortrait is reported.
        missingId: {
            id = R.id.ivEndIcon;
            ImageView ivEndIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivEndIcon == null) {
                break missingId;
            }

            id = R.id.ivLevelBg;
            ImageView ivLevelBg = ViewBindings.findChildViewById(rootView, id);
            if (ivLevelBg == null) {
                break missingId;
            }

            id = R.id.ivPortrait;
            ImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
            if (ivPortrait == null) {
                break missingId;
            }

            id = R.id.ivPortraitBg;
            FusionImageView ivPortraitBg = ViewBindings.findChildViewById(rootView, id);
            if (ivPortraitBg == null) {
                break missingId;
            }

            id = R.id.ivStartIcon;
            ImageView ivStartIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivStartIcon == null) {
                break missingId;
            }

            id = R.id.stateDotView;
            StateDotView stateDotView = ViewBindings.findChildViewById(rootView, id);
            if (stateDotView == null) {
                break missingId;
            }

            id = R.id.tvLevel;
            TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            // The root is cast only after all lookups, so a wrong root type with every child
            // present throws ClassCastException here rather than the missing-view exception.
            return new WidgetPortraitViewBinding((ConstraintLayout) rootView, ivEndIcon, ivLevelBg,
                    ivPortrait, ivPortraitBg, ivStartIcon, stateDotView, tvLevel);
        }
        // Converts the failed id into its full resource name so the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
