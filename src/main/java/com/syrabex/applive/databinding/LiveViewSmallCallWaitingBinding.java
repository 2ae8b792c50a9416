/*
 * Wraps the live_view_small_call_waiting layout, a ConstraintLayout containing a nested
 * ConstraintLayout with a hint text, a SurfaceViewHolder, a RecyclerView, another text view and
 * two plain frame views. Callers get a binding from either inflate overload or by passing an
 * already-inflated tree to bind. All seven children are searched by id in declaration order, and
 * the first one absent ends the search with a NullPointerException naming that id. A returned
 * binding therefore has every field non-null, and the root can be read back through getRoot.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.applive.component.live.SurfaceViewHolder;

public final class LiveViewSmallCallWaitingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFaceHint;

  /**
   * A view under holderLayout that is not a SurfaceViewHolder passes the null check but throws
   * ClassCastException when assigned in bind.
   */
  @NonNull
  public final SurfaceViewHolder holderLayout;

  @NonNull
  public final RecyclerView rvOnline;

  @NonNull
  public final TextView tvDownTime;

  @NonNull
  public final TextView tvFaceHint;

  /**
   * Declared as plain View, like vFrameWhite, so any widget type under this id is accepted and
   * callers see only View methods.
   */
  @NonNull
  public final View vFrameRed;

  @NonNull
  public final View vFrameWhite;

  private LiveViewSmallCallWaitingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFaceHint, @NonNull SurfaceViewHolder holderLayout,
      @NonNull RecyclerView rvOnline, @NonNull TextView tvDownTime, @NonNull TextView tvFaceHint,
      @NonNull View vFrameRed, @NonNull View vFrameWhite) {
    this.rootView = rootView;
    this.clFaceHint = clFaceHint;
    this.holderLayout = holderLayout;
    this.rvOnline = rvOnline;
    this.tvDownTime = tvDownTime;
    this.tvFaceHint = tvFaceHint;
    this.vFrameRed = vFrameRed;
    this.vFrameWhite = vFrameWhite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveViewSmallCallWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, or addView throws. The parent is also handed to
   * the inflater with attach false, only so the root's layout parameters come from it.
   */
  @NonNull
  public static LiveViewSmallCallWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_view_small_call_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seven lookups in fixed order. With tvDownTime absent, the search stops there, tvFaceHint,
   * vFrameRed and vFrameWhite are never looked at, and the message names tvDownTime.
   */
  @NonNull
  public static LiveViewSmallCallWaitingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.clFaceHint;
      ConstraintLayout clFaceHint = ViewBindings.findChildViewById(rootView, id);
      if (clFaceHint == null) {
        break missingId;
      }

      id = R.id.holderLayout;
      SurfaceViewHolder holderLayout = ViewBindings.findChildViewById(rootView, id);
      if (holderLayout == null) {
        break missingId;
      }

      id = R.id.rvOnline;
      RecyclerView rvOnline = ViewBindings.findChildViewById(rootView, id);
      if (rvOnline == null) {
        break missingId;
      }

      id = R.id.tvDownTime;
      TextView tvDownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDownTime == null) {
        break missingId;
      }

      id = R.id.tvFaceHint;
      TextView tvFaceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceHint == null) {
        break missingId;
      }

      id = R.id.vFrameRed;
      View vFrameRed = ViewBindings.findChildViewById(rootView, id);
      if (vFrameRed == null) {
        break missingId;
      }

      id = R.id.vFrameWhite;
      View vFrameWhite = ViewBindings.findChildViewById(rootView, id);
      if (vFrameWhite == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a root that is not a
      // ConstraintLayout throws ClassCastException only once all seven lookups have succeeded.
      return new LiveViewSmallCallWaitingBinding((ConstraintLayout) rootView, clFaceHint,
          holderLayout, rvOnline, tvDownTime, tvFaceHint, vFrameRed, vFrameWhite);
    }
    // id still holds the value of the lookup that failed, which becomes the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
