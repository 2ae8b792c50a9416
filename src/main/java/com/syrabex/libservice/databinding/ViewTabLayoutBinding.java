/*
 * Binds the view_tab_layout resource, whose root is itself the TabLayout, so both fields refer to
 * the same object and no child lookup is needed. inflate creates the view and hands it to bind,
 * which only checks for null and casts.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.syrabex.libservice.R;

import java.util.Objects;

public final class ViewTabLayoutBinding implements ViewBinding {
    @NonNull
    private final TabLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    private ViewTabLayoutBinding(@NonNull TabLayout rootView, @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public TabLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens below and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.view_tab_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTabLayoutBinding bind(@NonNull View rootView) {
        // A null root throws NullPointerException with the message rootView.
        Objects.requireNonNull(rootView, "rootView");

        // A root of any other class fails this cast with ClassCastException.
        TabLayout tabLayout = (TabLayout) rootView;

        return new ViewTabLayoutBinding((TabLayout) rootView, tabLayout);
    }
}
