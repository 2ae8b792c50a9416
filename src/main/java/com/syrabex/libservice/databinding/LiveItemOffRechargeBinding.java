/*
 * Binds the live_item_off_recharge layout: inflate turns it into views, bind looks up six children
 * by id in field order and builds a holder that does not change once all are found, and getRoot
 * returns the ConstraintLayout root. An absent child ends bind with an exception that names the
 * first id not found.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libservice.R;

public final class LiveItemOffRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested under the root, separate from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvOff;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvToken;

  private LiveItemOffRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivHot, @NonNull ImageView ivIcon,
      @NonNull TextView tvOff, @NonNull TextView tvPrice, @NonNull TextView tvToken) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivHot = ivHot;
    this.ivIcon = ivIcon;
    this.tvOff = tvOff;
    this.tvPrice = tvPrice;
    this.tvToken = tvToken;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemOffRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout parameters and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemOffRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the argument; parent, when given, only shapes the layout
    // parameters, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.live_item_off_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemOffRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Lookups stop at the first null. With clContent and ivHot present but ivIcon absent, id is
      // R.id.ivIcon at the break and the last three views are never searched.
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivHot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvOff;
      TextView tvOff = ViewBindings.findChildViewById(rootView, id);
      if (tvOff == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvToken;
      TextView tvToken = ViewBindings.findChildViewById(rootView, id);
      if (tvToken == null) {
        break missingId;
      }

      // Reached only after all six lookups returned views; the cast needs a ConstraintLayout root.
      return new LiveItemOffRechargeBinding((ConstraintLayout) rootView, clContent, ivHot, ivIcon,
          tvOff, tvPrice, tvToken);
    }
    // Turns the integer id into its package:id/name form, so the thrown message names the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
