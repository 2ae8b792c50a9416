/*
 * Wraps the live_popup_country_select layout, a ConstraintLayout with two recycler lists, a text
 * view, a background and several plain views. Inflation creates a detached tree, can add it to a
 * parent, and then calls bind. bind fills the fields in order: one id lookup for countryBg, the
 * root itself for layoutRoot, then lookups for the remaining seven views. The first id that cannot
 * be found ends binding with a NullPointerException naming that id.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;

public final class LivePopupCountrySelectBinding implements ViewBinding {
    /**
     * Returned by getRoot and also stored as layoutRoot, since bind uses the root for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View countryBg;

    /**
     * Same object as rootView; bind takes it from the root by cast, not from an id lookup.
     */
    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final RecyclerView rvCounty;

    @NonNull
    public final RecyclerView rvLanguage;

    @NonNull
    public final TextView tvAllCounty;

    @NonNull
    public final View vBottom;

    @NonNull
    public final View vLine1;

    @NonNull
    public final View vLine2;

    @NonNull
    public final View vState;

    private LivePopupCountrySelectBinding(@NonNull ConstraintLayout rootView,
            @NonNull View countryBg, @NonNull ConstraintLayout layoutRoot,
            @NonNull RecyclerView rvCounty, @NonNull RecyclerView rvLanguage,
            @NonNull TextView tvAllCounty, @NonNull View vBottom, @NonNull View vLine1,
            @NonNull View vLine2, @NonNull View vState) {
        this.rootView = rootView;
        this.countryBg = countryBg;
        this.layoutRoot = layoutRoot;
        this.rvCounty = rvCounty;
        this.rvLanguage = rvLanguage;
        this.tvAllCounty = tvAllCounty;
        this.vBottom = vBottom;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
        this.vState = vState;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LivePopupCountrySelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the popup's tree is created detached with no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LivePopupCountrySelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns this layout's root, so bind works on the
        // ConstraintLayout and not on the parent.
        View root = inflater.inflate(R.layout.live_popup_country_select, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, because addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LivePopupCountrySelectBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks here with id still set to the id just tried. The line after
        // the block is reached only on failure.
        missingId:
        {
            id = R.id.countryBg;
            // CHECKSTYLE:OFF
            View countryBg = ViewBindings.findChildViewById(rootView, id);
            // CHECKSTYLE:ON
            if (countryBg == null) {
                break missingId;
            }
            // Taken from the root without touching id, so it can never be reported as missing.
            ConstraintLayout layoutRoot = (ConstraintLayout) rootView;
            id = R.id.rvCounty;
            // CHECKSTYLE:OFF
            RecyclerView rvCounty = ViewBindings.findChildViewById(rootView, id);
            // CHECKSTYLE:ON
            if (rvCounty == null) {
                break missingId;
            }
            id = R.id.rvLanguage;
            // CHECKSTYLE:OFF
            RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
            // CHECKSTYLE:ON
            if (rvLanguage == null) {
                break missingId;
            }
            id = R.id.tvAllCounty;
            // CHECKSTYLE:OFF
            TextView tvAllCounty = ViewBindings.findChildViewById(rootView, id);
            // CHECKSTYLE:ON
            if (tvAllCounty == null) {
                break missingId;
            }
            id = R.id.vBottom;
            // CHECKSTYLE:OFF
            View vBottom = ViewBindings.findChildViewById(rootView, id);
            // CHECKSTYLE:ON
            if (vBottom == null) {
                break missingId;
            }
            id = R.id.vLine1;
            // CHECKSTYLE:OFF
            View vLine1 = ViewBindings.findChildViewById(rootView, id);
            // CHECKSTYLE:ON
            if (vLine1 == null) {
                break missingId;
            }
            id = R.id.vLine2;
            // CHECKSTYLE:OFF
            View vLine2 = ViewBindings.findChildViewById(rootView, id);
            // CHECKSTYLE:ON
            if (vLine2 == null) {
                break missingId;
            }
            id = R.id.vState;
            // CHECKSTYLE:OFF
            View vState = ViewBindings.findChildViewById(rootView, id);
            // CHECKSTYLE:ON
            if (vState == null) {
                break missingId;
            }
            // Throws ClassCastException unless the bound view is a ConstraintLayout.
            return new LivePopupCountrySelectBinding((ConstraintLayout) rootView, countryBg,
                    layoutRoot, rvCounty, rvLanguage, tvAllCounty, vBottom, vLine1, vLine2, vState);
        }
        // Example: with countryBg, rvCounty and rvLanguage present but tvAllCounty absent, id
        // holds R.id.tvAllCounty at this point, and its resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
