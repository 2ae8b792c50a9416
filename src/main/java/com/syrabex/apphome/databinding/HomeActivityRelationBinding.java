/*
 * Binds the home_activity_relation layout, whose RelativeLayout root must contain a BarView and a
 * RecyclerLoadRefreshView, into one object that exposes both. The inflate methods load the layout
 * and pass its root to bind, which looks up barView and then loadRefreshView and throws a
 * NullPointerException naming the first id it cannot find, so a constructed instance always holds
 * both views.
 */
package com.syrabex.apphome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.apphome.R;
import com.syrabex.libservice.component.BarView;
import com.syrabex.libservice.component.recycler.view.RecyclerLoadRefreshView;

public final class HomeActivityRelationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BarView barView;

  @NonNull
  public final RecyclerLoadRefreshView loadRefreshView;

  private HomeActivityRelationBinding(@NonNull RelativeLayout rootView, @NonNull BarView barView,
      @NonNull RecyclerLoadRefreshView loadRefreshView) {
    this.rootView = rootView;
    this.barView = barView;
    this.loadRefreshView = loadRefreshView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params; the root is added with
    // addView afterward, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home_activity_relation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityRelationBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view; its id is then reported.
    int id;
    // If barView is missing, id still holds R.id.barView at the break and loadRefreshView is never
    // searched for; the cast to RelativeLayout runs only after both views are found.
    missingId: {
      id = R.id.barView;
      BarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.loadRefreshView;
      RecyclerLoadRefreshView loadRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (loadRefreshView == null) {
        break missingId;
      }

      return new HomeActivityRelationBinding((RelativeLayout) rootView, barView, loadRefreshView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
