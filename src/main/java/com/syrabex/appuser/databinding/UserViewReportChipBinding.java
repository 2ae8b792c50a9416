/*
 * Wraps a layout whose root is itself a single Chip and gives callers a typed handle to it. Both
 * inflate overloads inflate the view without attaching it, add it to the parent only on request,
 * and then pass it to bind, which casts the root to Chip.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.syrabex.appuser.R;

public final class UserViewReportChipBinding implements ViewBinding {
    @NonNull
    private final Chip rootView;

    private UserViewReportChipBinding(@NonNull Chip rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public Chip getRoot() {
        return rootView;
    }

    @NonNull
    public static UserViewReportChipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserViewReportChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view. Attachment is done explicitly
        // below, so the value returned is the chip and not the parent.
        View root = inflater.inflate(R.layout.user_view_report_chip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserViewReportChipBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new UserViewReportChipBinding((Chip) rootView);
    }
}
