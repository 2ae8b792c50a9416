/*
 * Gives typed, non-null access to the five child views of the user_activity_income_report layout,
 * whose root must be a RelativeLayout. Both inflate methods end in bind, which looks up each id in
 * order and throws with the resource name of the first one missing. Any returned instance
 * therefore has every field set.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.syrabex.appuser.R;
import com.syrabex.libbase.widget.pager.IllegalViewPager;
import com.syrabex.libservice.component.BarView;
import com.syrabex.libservice.component.tab.ISizeTabView;

public final class UserActivityIncomeReportBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BarView barView;

    @NonNull
    public final IllegalViewPager container;

    @NonNull
    public final ISizeTabView indicator;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final TabLayout tabLayout;

    private UserActivityIncomeReportBinding(@NonNull RelativeLayout rootView,
            @NonNull BarView barView, @NonNull IllegalViewPager container,
            @NonNull ISizeTabView indicator, @NonNull ImageView ivBg,
            @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.barView = barView;
        this.container = container;
        this.indicator = indicator;
        this.ivBg = ivBg;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserActivityIncomeReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserActivityIncomeReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so the returned view is the layout's
        // own root. That root is added to parent afterwards only when attachToParent is true, and
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.user_activity_income_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserActivityIncomeReportBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Same single-exit pattern: success returns inside the block, and any null lookup breaks
        // out with id holding the missing view's id.
        missingId: {
            id = R.id.barView;
            BarView barView = ViewBindings.findChildViewById(rootView, id);
            if (barView == null) {
                break missingId;
            }

            id = R.id.container;
            IllegalViewPager container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.indicator;
            ISizeTabView indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.ivBg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            // Checked last. The four views above must already exist for this lookup to run.
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // Throws ClassCastException if the searched view is not a RelativeLayout, even after
            // all five lookups succeed.
            return new UserActivityIncomeReportBinding((RelativeLayout) rootView, barView,
                    container, indicator, ivBg, tabLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if tabLayout is absent, the four earlier lookups succeed and the message ends
        // with the resource name for id/tabLayout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
