/*
 * Binds the single tvIndicator text view of the view_item_area_code_indicator layout under a
 * FrameLayout root. With only one required child, bind checks it directly instead of using a
 * labeled block, and both inflate overloads feed into it.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libservice.R;

public final class ViewItemAreaCodeIndicatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvIndicator;

  private ViewItemAreaCodeIndicatorBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvIndicator) {
    this.rootView = rootView;
    this.tvIndicator = tvIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemAreaCodeIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemAreaCodeIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand if requested, so bind always receives the layout
    // root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_item_area_code_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemAreaCodeIndicatorBinding bind(@NonNull View rootView) {
    int id = R.id.tvIndicator;
    TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
    if (tvIndicator == null) {
      // Thrown before the cast below, so a missing tvIndicator is reported even if the root is not
      // a FrameLayout.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the layout root is not a FrameLayout.
    return new ViewItemAreaCodeIndicatorBinding((FrameLayout) rootView, tvIndicator);
  }
}
