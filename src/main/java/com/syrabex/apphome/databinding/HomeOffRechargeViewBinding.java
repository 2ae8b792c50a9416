/*
 * Wraps the home_off_recharge_view layout: a ConstraintLayout root containing a ViewPager2 and a
 * WormDotsIndicator. offRechargeLayout and the root are the same view. inflate creates the tree
 * and calls bind, which returns a binding only when both children exist and otherwise throws
 * naming the missing id.
 */
package com.syrabex.apphome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.syrabex.apphome.R;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public final class HomeOffRechargeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout offRechargeLayout;

  @NonNull
  public final ViewPager2 offRechargePager;

  @NonNull
  public final WormDotsIndicator rechargeIndicator;

  private HomeOffRechargeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout offRechargeLayout, @NonNull ViewPager2 offRechargePager,
      @NonNull WormDotsIndicator rechargeIndicator) {
    this.rootView = rootView;
    this.offRechargeLayout = offRechargeLayout;
    this.offRechargePager = offRechargePager;
    this.rechargeIndicator = rechargeIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeOffRechargeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeOffRechargeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the inflated root comes back. Attaching
    // happens afterwards, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.home_off_recharge_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeOffRechargeViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    missingId: {
      // The root itself fills the offRechargeLayout role, so it is cast rather than looked up. A
      // root that is not a ConstraintLayout fails here with ClassCastException, before any child
      // is searched.
      ConstraintLayout offRechargeLayout = (ConstraintLayout) rootView;

      id = R.id.off_recharge_pager;
      ViewPager2 offRechargePager = ViewBindings.findChildViewById(rootView, id);
      if (offRechargePager == null) {
        break missingId;
      }

      // Lookups run pager then indicator. If only the indicator is missing, id is
      // R.id.recharge_indicator when the block is left.
      id = R.id.recharge_indicator;
      WormDotsIndicator rechargeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rechargeIndicator == null) {
        break missingId;
      }

      return new HomeOffRechargeViewBinding((ConstraintLayout) rootView, offRechargeLayout,
          offRechargePager, rechargeIndicator);
    }
    // Reports the last id tried, which is the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
