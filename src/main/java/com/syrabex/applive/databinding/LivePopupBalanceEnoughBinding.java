/*
 * Wraps the live_popup_balance_enough layout, a ConstraintLayout holding an image, a text view and
 * a TriangleView. bind looks up three children by id. layoutBalanceEnough is not looked up at all:
 * it is the root view itself, so that field and getRoot return the same object.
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
import com.syrabex.libbase.widget.view.TriangleView;

public final class LivePopupBalanceEnoughBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView countryBg;

    @NonNull
    public final TextView countryRecyclerView;

    /**
     * Same object as rootView; bind fills it by casting the root, not by an id lookup.
     */
    @NonNull
    public final ConstraintLayout layoutBalanceEnough;

    @NonNull
    public final TriangleView sharpView;

    private LivePopupBalanceEnoughBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView countryBg, @NonNull TextView countryRecyclerView,
            @NonNull ConstraintLayout layoutBalanceEnough, @NonNull TriangleView sharpView) {
        this.rootView = rootView;
        this.countryBg = countryBg;
        this.countryRecyclerView = countryRecyclerView;
        this.layoutBalanceEnough = layoutBalanceEnough;
        this.sharpView = sharpView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LivePopupBalanceEnoughBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and leaves the result detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LivePopupBalanceEnoughBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching, when asked, is done by addView
        // below and needs a non-null parent.
        View root = inflater.inflate(R.layout.live_popup_balance_enough, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LivePopupBalanceEnoughBinding bind(@NonNull View rootView) {
        int id;
        // A break jumps past the return with id holding the id whose lookup failed.
        missingId:
        {
            id = R.id.countryBg;
            // CHECKSTYLE:OFF
            ImageView countryBg = ViewBindings.findChildViewById(rootView, id);
            // CHECKSTYLE:ON
            if (countryBg == null) {
                break missingId;
            }
            id = R.id.countryRecyclerView;
            // CHECKSTYLE:OFF
            TextView countryRecyclerView = ViewBindings.findChildViewById(rootView, id);
            // CHECKSTYLE:ON
            if (countryRecyclerView == null) {
                break missingId;
            }
            // No lookup and no change to id here. A missing sharpView below still reports
            // sharpView's own id.
            ConstraintLayout layoutBalanceEnough = (ConstraintLayout) rootView;
            id = R.id.sharpView;
            // CHECKSTYLE:OFF
            TriangleView sharpView = ViewBindings.findChildViewById(rootView, id);
            // CHECKSTYLE:ON
            if (sharpView == null) {
                break missingId;
            }
            return new LivePopupBalanceEnoughBinding((ConstraintLayout) rootView, countryBg,
                    countryRecyclerView, layoutBalanceEnough, sharpView);
        }
        // Example: if countryBg is found but countryRecyclerView is not, id holds
        // R.id.countryRecyclerView and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
