/*
 * Binds the report-tag layout's chip group and its seven chips to typed fields, so callers can
 * reach them without repeated lookups. inflate merges the layout into the given parent and then
 * binds against that parent, so the parent itself becomes the root. bind looks up each view by ID
 * in a fixed order and fails on the first one that is absent. The finished object only hands views
 * back and holds no other state.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.syrabex.appuser.R;

import java.util.Objects;

public final class UserReportTagBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ChipGroup userCgGroup;

    @NonNull
    public final Chip userCpTag1;

    @NonNull
    public final Chip userCpTag2;

    @NonNull
    public final Chip userCpTag3;

    @NonNull
    public final Chip userCpTag4;

    @NonNull
    public final Chip userCpTag5;

    @NonNull
    public final Chip userCpTag6;

    @NonNull
    public final Chip userCpTag7;

    /**
     * Only bind creates instances, so every field comes from a successful lookup and none is null.
     */
    private UserReportTagBinding(@NonNull View rootView, @NonNull ChipGroup userCgGroup,
                                 @NonNull Chip userCpTag1, @NonNull Chip userCpTag2, @NonNull Chip userCpTag3,
                                 @NonNull Chip userCpTag4, @NonNull Chip userCpTag5, @NonNull Chip userCpTag6,
                                 @NonNull Chip userCpTag7) {
        this.rootView = rootView;
        this.userCgGroup = userCgGroup;
        this.userCpTag1 = userCpTag1;
        this.userCpTag2 = userCpTag2;
        this.userCpTag3 = userCpTag3;
        this.userCpTag4 = userCpTag4;
        this.userCpTag5 = userCpTag5;
        this.userCpTag6 = userCpTag6;
        this.userCpTag7 = userCpTag7;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static UserReportTagBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.user_report_tag, parent);
        return bind(parent);
    }

    @NonNull
    public static UserReportTagBinding bind(@NonNull View rootView) {
        // id is declared outside the labelled block so that after a break it still holds the ID
        // whose lookup failed, which the error message then names.
        int id;
        missingId:
        {
            id = R.id.user_cg_group;
            ChipGroup userCgGroup = ViewBindings.findChildViewById(rootView, id);
            if (userCgGroup == null) {
                break missingId;
            }

            id = R.id.user_cp_tag1;
            Chip userCpTag1 = ViewBindings.findChildViewById(rootView, id);
            if (userCpTag1 == null) {
                break missingId;
            }

            id = R.id.user_cp_tag2;
            Chip userCpTag2 = ViewBindings.findChildViewById(rootView, id);
            if (userCpTag2 == null) {
                break missingId;
            }

            id = R.id.user_cp_tag3;
            Chip userCpTag3 = ViewBindings.findChildViewById(rootView, id);
            if (userCpTag3 == null) {
                break missingId;
            }

            id = R.id.user_cp_tag4;
            Chip userCpTag4 = ViewBindings.findChildViewById(rootView, id);
            if (userCpTag4 == null) {
                break missingId;
            }

            id = R.id.user_cp_tag5;
            Chip userCpTag5 = ViewBindings.findChildViewById(rootView, id);
            if (userCpTag5 == null) {
                break missingId;
            }

            id = R.id.user_cp_tag6;
            Chip userCpTag6 = ViewBindings.findChildViewById(rootView, id);
            if (userCpTag6 == null) {
                break missingId;
            }

            id = R.id.user_cp_tag7;
            Chip userCpTag7 = ViewBindings.findChildViewById(rootView, id);
            if (userCpTag7 == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed. For example, if user_cp_tag4 is
            // missing, the block is left with id set to that ID and the chips after it are never
            // searched.
            return new UserReportTagBinding(rootView, userCgGroup, userCpTag1, userCpTag2,
                    userCpTag3, userCpTag4, userCpTag5, userCpTag6, userCpTag7);
        }
        // Converts the numeric ID to its resource name so the exception names the missing view
        // rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
