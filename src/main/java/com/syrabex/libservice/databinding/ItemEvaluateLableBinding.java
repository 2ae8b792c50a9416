/*
 * Binds item_evaluate_lable, whose root is a BLLinearLayout holding two required TextViews,
 * tvLabelContent and tvLabelCount. inflate creates the tree, and bind finds both texts by id,
 * throwing with the missing view's name if either is absent. The private constructor then stores
 * the root and the texts together.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libservice.R;
import com.noober.background.view.BLLinearLayout;

public final class ItemEvaluateLableBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final TextView tvLabelContent;

  @NonNull
  public final TextView tvLabelCount;

  private ItemEvaluateLableBinding(@NonNull BLLinearLayout rootView,
      @NonNull TextView tvLabelContent, @NonNull TextView tvLabelCount) {
    this.rootView = rootView;
    this.tvLabelContent = tvLabelContent;
    this.tvLabelCount = tvLabelCount;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluateLableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluateLableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent only shapes the root's layout params, and the root is attached below. A
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_evaluate_lable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluateLableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvLabelContent;
      TextView tvLabelContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelContent == null) {
        break missingId;
      }

      id = R.id.tvLabelCount;
      TextView tvLabelCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCount == null) {
        break missingId;
      }

      // The root must be a BLLinearLayout; another root type fails this cast with
      // ClassCastException.
      return new ItemEvaluateLableBinding((BLLinearLayout) rootView, tvLabelContent, tvLabelCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
