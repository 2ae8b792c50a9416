/*
 * Wraps the live_popup_translation_hint layout, a ConstraintLayout root whose only bound child is
 * another ConstraintLayout, found by id as layoutTranslation. inflate creates a detached tree, can
 * add it to a parent, and passes it to bind. bind throws, naming layoutTranslation's id, if that
 * child is missing.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;

public final class LivePopupTranslationHintBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout layoutTranslation;

    private LivePopupTranslationHintBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout layoutTranslation) {
        this.rootView = rootView;
        this.layoutTranslation = layoutTranslation;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LivePopupTranslationHintBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the result is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LivePopupTranslationHintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching, when asked, happens through addView
        // so that bind receives this layout's root.
        View root = inflater.inflate(R.layout.live_popup_translation_hint, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LivePopupTranslationHintBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.layoutTranslation;
            // CHECKSTYLE:OFF
            ConstraintLayout layoutTranslation = ViewBindings.findChildViewById(rootView, id);
            // CHECKSTYLE:ON
            if (layoutTranslation == null) {
                break missingId;
            }
            // The cast requires the bound view to be a ConstraintLayout.
            return new LivePopupTranslationHintBinding((ConstraintLayout) rootView,
                    layoutTranslation);
        }
        // Reached only when layoutTranslation is absent; id still holds R.id.layoutTranslation,
        // whose resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
