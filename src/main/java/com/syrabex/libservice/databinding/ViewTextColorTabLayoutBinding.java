/*
 * Binds view_text_color_tab_layout, which consists of a single TabLayout at its root; rootView and
 * tabLayout hold that same instance. Both inflate overloads end in bind, which does no search,
 * only a null check and a cast.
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

public final class ViewTextColorTabLayoutBinding implements ViewBinding {
    @NonNull
    private final TabLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    private ViewTextColorTabLayoutBinding(@NonNull TabLayout rootView, @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public TabLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTextColorTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTextColorTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater only borrows the parent's layout params. With
        // attachToParent true, a null parent makes addView throw.
        View root = inflater.inflate(R.layout.view_text_color_tab_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTextColorTabLayoutBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");

        // The root itself is cast rather than searched for among its children, so a wrong root
        // type shows up as ClassCastException.
        TabLayout tabLayout = (TabLayout) rootView;

        return new ViewTextColorTabLayoutBinding((TabLayout) rootView, tabLayout);
    }
}
