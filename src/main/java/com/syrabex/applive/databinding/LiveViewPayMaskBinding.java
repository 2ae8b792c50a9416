/*
 * Binds the pay mask layout R.layout.live_view_pay_mask to a holder exposing its image and title
 * views. The holder is reached either by inflating through inflate or by passing an existing root
 * to bind. bind returns only once both children are found and otherwise throws a
 * NullPointerException naming the missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;

public final class LiveViewPayMaskBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView title;

    private LiveViewPayMaskBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.img = img;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveViewPayMaskBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached; the caller is responsible for adding getRoot() to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveViewPayMaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_view_pay_mask, parent, false);
        // parent must be non-null here; a null parent with attachToParent true throws from
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveViewPayMaskBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its ID.
        int id;
        missingId: {
            // img is checked before title, so if both are absent the message names img.
            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so the layout root must be one or a
            // ClassCastException follows.
            return new LiveViewPayMaskBinding((ConstraintLayout) rootView, img, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
