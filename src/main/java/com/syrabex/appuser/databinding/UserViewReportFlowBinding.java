/*
 * Binds a layout whose ConstraintLayout root holds one ChipGroup and exposes both through typed
 * accessors. inflate creates the view detached, optionally adds it to a parent, and hands it to
 * bind. bind searches for the chip group by ID and throws an exception naming that ID when it is
 * absent.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.syrabex.appuser.R;

public final class UserViewReportFlowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ChipGroup chipGroup;

    private UserViewReportFlowBinding(@NonNull ConstraintLayout rootView, @NonNull ChipGroup chipGroup) {
        this.rootView = rootView;
        this.chipGroup = chipGroup;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserViewReportFlowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserViewReportFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the parent only supplies layout parameters during inflation,
        // so a null parent is accepted by this call.
        View root = inflater.inflate(R.layout.user_view_report_flow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserViewReportFlowBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.chipGroup;
            ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
            if (chipGroup == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so bind must be given the root of this layout;
            // a root of another type would fail the cast.
            return new UserViewReportFlowBinding((ConstraintLayout) rootView, chipGroup);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
