/*
 * Binds the user_activity_income_report layout, whose root is a RelativeLayout, to typed final
 * fields. inflate inflates the layout without attaching it, optionally adds the root to a parent,
 * and then calls bind. bind looks up each of its five views by id and builds the instance only
 * once all five are found; otherwise it throws a NullPointerException that names the first missing
 * id.
 */
package com.syrabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.syrabex.R;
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
      @NonNull ISizeTabView indicator, @NonNull ImageView ivBg, @NonNull TabLayout tabLayout) {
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
    // The parent is passed only so the root gets layout params. Attaching is left to addView so
    // that bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.user_activity_income_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityIncomeReportBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Order of lookups: barView, container, indicator, ivBg, tabLayout. The first of these that is
    // missing is the one reported.
    missingId: {
      id = R.id.barView;
      BarView barView = rootView.findViewById(id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.container;
      IllegalViewPager container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.indicator;
      ISizeTabView indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound tree's root is not a RelativeLayout.
      return new UserActivityIncomeReportBinding((RelativeLayout) rootView, barView, container,
          indicator, ivBg, tabLayout);
    }
    // id still holds the value of the lookup that failed, because each step assigns it before
    // calling findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
