/*
 * Wraps the party seat layout in a typed holder. The inflate overloads build the view tree from
 * R.layout.live_view_party_seat and pass its root to bind. bind finds the layoutNineSeat container
 * and nine PartySeatItemView children by ID, then hands them to the private constructor. A holder
 * is only created once every child has been found, so callers can use each public field without
 * null checks. All fields are final and set once, so a holder keeps referring to the views it was
 * bound with.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.applive.ui.widget.PartySeatItemView;

/**
 * Holds direct references to the root LinearLayout, the layoutNineSeat container and seats
 * numbered 0 through 8. The digit in each seat field matches the ID partySeat0 to partySeat8 that
 * it was found by.
 */
public final class LiveViewPartySeatBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutNineSeat;

    @NonNull
    public final PartySeatItemView partySeat0;

    @NonNull
    public final PartySeatItemView partySeat1;

    @NonNull
    public final PartySeatItemView partySeat2;

    @NonNull
    public final PartySeatItemView partySeat3;

    @NonNull
    public final PartySeatItemView partySeat4;

    @NonNull
    public final PartySeatItemView partySeat5;

    @NonNull
    public final PartySeatItemView partySeat6;

    @NonNull
    public final PartySeatItemView partySeat7;

    @NonNull
    public final PartySeatItemView partySeat8;

    /**
     * Private, so bind is the only way to get a holder, and bind calls it only after every
     * argument has been found non-null.
     */
    private LiveViewPartySeatBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutNineSeat, @NonNull PartySeatItemView partySeat0,
            @NonNull PartySeatItemView partySeat1, @NonNull PartySeatItemView partySeat2,
            @NonNull PartySeatItemView partySeat3, @NonNull PartySeatItemView partySeat4,
            @NonNull PartySeatItemView partySeat5, @NonNull PartySeatItemView partySeat6,
            @NonNull PartySeatItemView partySeat7, @NonNull PartySeatItemView partySeat8) {
        this.rootView = rootView;
        this.layoutNineSeat = layoutNineSeat;
        this.partySeat0 = partySeat0;
        this.partySeat1 = partySeat1;
        this.partySeat2 = partySeat2;
        this.partySeat3 = partySeat3;
        this.partySeat4 = partySeat4;
        this.partySeat5 = partySeat5;
        this.partySeat6 = partySeat6;
        this.partySeat7 = partySeat7;
        this.partySeat8 = partySeat8;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same view that was passed to bind, now typed as a LinearLayout; this is the
        // view to add to a hierarchy or set as content.
        return rootView;
    }

    @NonNull
    public static LiveViewPartySeatBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no layout parameters from
        // a parent; the caller must add getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveViewPartySeatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attach so the inflater returns the layout's own root rather than the
        // parent. When parent is non-null it still supplies the root's layout parameters.
        View root = inflater.inflate(R.layout.live_view_party_seat, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent. Adding here, after inflation, keeps
            // root pointing at the layout root that bind expects.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveViewPartySeatBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its ID.
        int id;
        // id is assigned before each lookup, so on a break it still holds the ID of the child that
        // was not found. For example, a layout lacking partySeat4 reports partySeat4 even if later
        // seats are also missing.
        missingId: {
            id = R.id.layoutNineSeat;
            LinearLayout layoutNineSeat = ViewBindings.findChildViewById(rootView, id);
            if (layoutNineSeat == null) {
                break missingId;
            }

            id = R.id.partySeat0;
            PartySeatItemView partySeat0 = ViewBindings.findChildViewById(rootView, id);
            if (partySeat0 == null) {
                break missingId;
            }

            id = R.id.partySeat1;
            PartySeatItemView partySeat1 = ViewBindings.findChildViewById(rootView, id);
            if (partySeat1 == null) {
                break missingId;
            }

            id = R.id.partySeat2;
            PartySeatItemView partySeat2 = ViewBindings.findChildViewById(rootView, id);
            if (partySeat2 == null) {
                break missingId;
            }

            id = R.id.partySeat3;
            PartySeatItemView partySeat3 = ViewBindings.findChildViewById(rootView, id);
            if (partySeat3 == null) {
                break missingId;
            }

            id = R.id.partySeat4;
            PartySeatItemView partySeat4 = ViewBindings.findChildViewById(rootView, id);
            if (partySeat4 == null) {
                break missingId;
            }

            id = R.id.partySeat5;
            PartySeatItemView partySeat5 = ViewBindings.findChildViewById(rootView, id);
            if (partySeat5 == null) {
                break missingId;
            }

            id = R.id.partySeat6;
            PartySeatItemView partySeat6 = ViewBindings.findChildViewById(rootView, id);
            if (partySeat6 == null) {
                break missingId;
            }

            id = R.id.partySeat7;
            PartySeatItemView partySeat7 = ViewBindings.findChildViewById(rootView, id);
            if (partySeat7 == null) {
                break missingId;
            }

            id = R.id.partySeat8;
            PartySeatItemView partySeat8 = ViewBindings.findChildViewById(rootView, id);
            if (partySeat8 == null) {
                break missingId;
            }

            // Casts the root to LinearLayout; a root of another type fails here with
            // ClassCastException rather than with the missing-ID error.
            return new LiveViewPartySeatBinding((LinearLayout) rootView, layoutNineSeat, partySeat0,
                    partySeat1, partySeat2, partySeat3, partySeat4, partySeat5, partySeat6, partySeat7,
                    partySeat8);
        }
        // Turns the numeric ID into its resource name, in the form package:id/name, so the message
        // names the absent child rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
