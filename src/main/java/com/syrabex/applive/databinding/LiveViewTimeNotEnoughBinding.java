/*
 * Wraps the live_view_time_not_enough layout, a ConstraintLayout with a background reference view
 * and a text view, and exposes the root a second time as layoutRegister. inflate produces the tree
 * and passes it to bind, which searches two ids and casts the root. It returns a binding only if
 * both searches succeed.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;

public final class LiveViewTimeNotEnoughBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View type, so any widget under img_bg_ref is accepted.
   */
  @NonNull
  public final View imgBgRef;

  /**
   * Not searched by id: it is the root ConstraintLayout, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutRegister;

  @NonNull
  public final TextView tvTimeNotEnough;

  private LiveViewTimeNotEnoughBinding(@NonNull ConstraintLayout rootView, @NonNull View imgBgRef,
      @NonNull ConstraintLayout layoutRegister, @NonNull TextView tvTimeNotEnough) {
    this.rootView = rootView;
    this.imgBgRef = imgBgRef;
    this.layoutRegister = layoutRegister;
    this.tvTimeNotEnough = tvTimeNotEnough;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveViewTimeNotEnoughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent for addView. The parent otherwise only supplies
   * layout parameters to the inflated root.
   */
  @NonNull
  public static LiveViewTimeNotEnoughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_view_time_not_enough, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run as img_bg_ref, then the root cast, then tv_time_not_enough. With both ids absent,
   * the message names img_bg_ref only.
   */
  @NonNull
  public static LiveViewTimeNotEnoughBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.img_bg_ref;
      View imgBgRef = ViewBindings.findChildViewById(rootView, id);
      if (imgBgRef == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, before
      // tv_time_not_enough is searched.
      ConstraintLayout layoutRegister = (ConstraintLayout) rootView;

      id = R.id.tv_time_not_enough;
      TextView tvTimeNotEnough = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNotEnough == null) {
        break missingId;
      }

      return new LiveViewTimeNotEnoughBinding((ConstraintLayout) rootView, imgBgRef, layoutRegister,
          tvTimeNotEnough);
    }
    // id names the lookup that failed, turned into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
