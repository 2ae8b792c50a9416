/*
 * Gives typed, ready-checked references to the views of the off_recharge_child_item layout so
 * callers read fields instead of searching by ID. Either inflate overload builds the layout and
 * passes its root to bind. bind finds each required child, stops at the first missing one with an
 * exception naming it, and otherwise hands all of them to the private constructor. Every field is
 * final and set once, so an instance holds no state that changes after it is built.
 */
package com.syrabex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.mobile.R;

public final class OffRechargeChildItemBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, which exposes it typed as
   * ConstraintLayout rather than View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flOff;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBgDiscount;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvOffRota;

  @NonNull
  public final TextView tvOffRota2;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvToken1;

  @NonNull
  public final TextView tvToken2;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private OffRechargeChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flOff, @NonNull ImageView ivBg, @NonNull ImageView ivBgDiscount,
      @NonNull TextView tvAdd, @NonNull TextView tvOffRota, @NonNull TextView tvOffRota2,
      @NonNull TextView tvPrice, @NonNull TextView tvToken1, @NonNull TextView tvToken2) {
    this.rootView = rootView;
    this.flOff = flOff;
    this.ivBg = ivBg;
    this.ivBgDiscount = ivBgDiscount;
    this.tvAdd = tvAdd;
    this.tvOffRota = tvOffRota;
    this.tvOffRota2 = tvOffRota2;
    this.tvPrice = tvPrice;
    this.tvToken1 = tvToken1;
    this.tvToken2 = tvToken2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OffRechargeChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container, and the caller must add it
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OffRechargeChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent only supplies layout params, and attaching
    // happens by hand below so the root goes through bind either way; attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.off_recharge_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffRechargeChildItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after a break it still names the view that was not
    // found.
    int id;
    // Any null lookup breaks out of this labeled block to the throw below; reaching its end means
    // all nine children exist.
    missingId: {
      id = R.id.flOff;
      FrameLayout flOff = ViewBindings.findChildViewById(rootView, id);
      if (flOff == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivBgDiscount;
      ImageView ivBgDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivBgDiscount == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvOffRota;
      TextView tvOffRota = ViewBindings.findChildViewById(rootView, id);
      if (tvOffRota == null) {
        break missingId;
      }

      id = R.id.tvOffRota2;
      TextView tvOffRota2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOffRota2 == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvToken1;
      TextView tvToken1 = ViewBindings.findChildViewById(rootView, id);
      if (tvToken1 == null) {
        break missingId;
      }

      id = R.id.tvToken2;
      TextView tvToken2 = ViewBindings.findChildViewById(rootView, id);
      if (tvToken2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root class throws
      // ClassCastException here even when every child was found.
      return new OffRechargeChildItemBinding((ConstraintLayout) rootView, flOff, ivBg,
          ivBgDiscount, tvAdd, tvOffRota, tvOffRota2, tvPrice, tvToken1, tvToken2);
    }
    // Example: if ivBg is absent, the lookups stop after flOff, id still holds R.id.ivBg, and the
    // message ends with its full resource name, of the form package:id/ivBg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
