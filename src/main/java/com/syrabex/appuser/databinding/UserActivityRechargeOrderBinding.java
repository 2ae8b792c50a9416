/*
 * Gives typed access to a list layout whose root is a LinearLayout holding a BarView, a
 * RefreshRecyclerView and a hint TextView. Inflation goes through the two inflate overloads into
 * bind, which finds the three children by id, in order. bind constructs the binding only when none
 * is missing; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appuser.R;
import com.syrabex.libbase.widget.recyclerview.RefreshRecyclerView;
import com.syrabex.libservice.component.BarView;

public final class UserActivityRechargeOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarView barView;

  /**
   * Typed as RefreshRecyclerView rather than plain RecyclerView, so the view with this id must be
   * that class or the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final RefreshRecyclerView rvRecycleView;

  @NonNull
  public final TextView tvSecondHint;

  private UserActivityRechargeOrderBinding(@NonNull LinearLayout rootView,
      @NonNull BarView barView, @NonNull RefreshRecyclerView rvRecycleView,
      @NonNull TextView tvSecondHint) {
    this.rootView = rootView;
    this.barView = barView;
    this.rvRecycleView = rvRecycleView;
    this.tvSecondHint = tvSecondHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityRechargeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no layout params built from a parent, and
    // the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityRechargeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_activity_recharge_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityRechargeOrderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported by name.
    int id;
    missingId: {
      id = R.id.barView;
      BarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.rvRecycleView;
      RefreshRecyclerView rvRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (rvRecycleView == null) {
        break missingId;
      }

      id = R.id.tvSecondHint;
      TextView tvSecondHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondHint == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, unlike the ConstraintLayout roots of the
      // neighbouring bindings, so the layout's top element must be a LinearLayout.
      return new UserActivityRechargeOrderBinding((LinearLayout) rootView, barView, rvRecycleView,
          tvSecondHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
