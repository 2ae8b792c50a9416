/*
 * Binds the country selector layout. inflate builds R.layout.live_view_party_select_country and
 * passes its root to bind, which looks up the icon ImageView and then the RecyclerView by ID
 * before creating the holder. Any holder returned has both children non-null, and its root is held
 * as a RelativeLayout.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;

public final class LiveViewPartySelectCountryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgPartyCountryIcon;

    @NonNull
    public final RecyclerView selectCountryRecycler;

    private LiveViewPartySelectCountryBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgPartyCountryIcon, @NonNull RecyclerView selectCountryRecycler) {
        this.rootView = rootView;
        this.imgPartyCountryIcon = imgPartyCountryIcon;
        this.selectCountryRecycler = selectCountryRecycler;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveViewPartySelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is detached and has no parent layout parameters
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveViewPartySelectCountryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_view_party_select_country, parent, false);
        // Requires a non-null parent when attachToParent is true. The root is added after
        // inflation so bind still receives the layout root, not the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveViewPartySelectCountryBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its ID.
        int id;
        missingId: {
            // The icon is looked up before the recycler, so when both are absent the icon's ID is
            // the one reported.
            id = R.id.imgPartyCountryIcon;
            ImageView imgPartyCountryIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgPartyCountryIcon == null) {
                break missingId;
            }

            id = R.id.selectCountryRecycler;
            RecyclerView selectCountryRecycler = ViewBindings.findChildViewById(rootView, id);
            if (selectCountryRecycler == null) {
                break missingId;
            }

            // The layout root must be a RelativeLayout; otherwise this cast throws
            // ClassCastException.
            return new LiveViewPartySelectCountryBinding((RelativeLayout) rootView, imgPartyCountryIcon,
                    selectCountryRecycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
