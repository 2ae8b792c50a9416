/*
 * Wraps the live_item_multi_off_recharge layout in typed fields for eight child views under a
 * ConstraintLayout root. inflate creates the view tree and passes it to bind, which finds each
 * child by id in a fixed order. bind builds the holder only when every child is present; otherwise
 * it throws, naming the first id it could not find. The fields are final, so a holder keeps the
 * views found at bind time.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libservice.R;

public final class LiveItemMultiOffRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Space from androidx.legacy.widget. bind assigns the lookup result to that exact type, so a
   * view of another class under content_space fails the assignment with a ClassCastException.
   */
  @NonNull
  public final Space contentSpace;

  /**
   * Typed only as View, so callers need a cast to use any widget-specific methods on it.
   */
  @NonNull
  public final View dialogBg;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivOff;

  @NonNull
  public final TextView tvOff;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvToken;

  private LiveItemMultiOffRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space contentSpace, @NonNull View dialogBg, @NonNull ImageView ivHot,
      @NonNull ImageView ivIcon, @NonNull ImageView ivOff, @NonNull TextView tvOff,
      @NonNull TextView tvPrice, @NonNull TextView tvToken) {
    this.rootView = rootView;
    this.contentSpace = contentSpace;
    this.dialogBg = dialogBg;
    this.ivHot = ivHot;
    this.ivIcon = ivIcon;
    this.ivOff = ivOff;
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
  public static LiveItemMultiOffRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container layout parameters are built and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemMultiOffRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred to the check below, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.live_item_multi_off_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemMultiOffRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // The resource ids here are content_space and dialog_bg while the fields use camel case, and
      // a failure message names the underscore form. If content_space exists but dialog_bg does
      // not, id holds R.id.dialog_bg when the block exits.
      id = R.id.content_space;
      Space contentSpace = ViewBindings.findChildViewById(rootView, id);
      if (contentSpace == null) {
        break missingId;
      }

      id = R.id.dialog_bg;
      View dialogBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogBg == null) {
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

      id = R.id.ivOff;
      ImageView ivOff = ViewBindings.findChildViewById(rootView, id);
      if (ivOff == null) {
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

      // Reached only after all eight lookups returned views; the cast needs the layout root to be
      // a ConstraintLayout.
      return new LiveItemMultiOffRechargeBinding((ConstraintLayout) rootView, contentSpace, dialogBg,
          ivHot, ivIcon, ivOff, tvOff, tvPrice, tvToken);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
