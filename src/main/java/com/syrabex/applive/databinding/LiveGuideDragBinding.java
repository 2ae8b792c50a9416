/*
 * Binds the drag-guide layout, live_guide_drag, whose root is a FrameLayout, to a
 * ConstraintLayout, an ImageView and a TextView. inflate creates the tree and then bind looks up
 * the three views. Construction succeeds only when all three are present.
 */
package com.syrabex.applive.databinding;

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

import com.syrabex.applive.R;

/**
 * getRoot returns FrameLayout, which matches the cast in bind, so callers get the specific root
 * type.
 */
public final class LiveGuideDragBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout drag;

  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final TextView tvDragHint;

  private LiveGuideDragBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout drag,
      @NonNull ImageView ivDrag, @NonNull TextView tvDragHint) {
    this.rootView = rootView;
    this.drag = drag;
    this.ivDrag = ivDrag;
    this.tvDragHint = tvDragHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveGuideDragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveGuideDragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached; it joins parent only through the addView below.
    View root = inflater.inflate(R.layout.live_guide_drag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveGuideDragBinding bind(@NonNull View rootView) {
    int id;
    // The checks run drag, then ivDrag, then tvDragHint, and the first one missing ends the block
    // with id naming it.
    missingId: {
      id = R.id.drag;
      ConstraintLayout drag = ViewBindings.findChildViewById(rootView, id);
      if (drag == null) {
        break missingId;
      }

      id = R.id.ivDrag;
      ImageView ivDrag = ViewBindings.findChildViewById(rootView, id);
      if (ivDrag == null) {
        break missingId;
      }

      id = R.id.tvDragHint;
      TextView tvDragHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDragHint == null) {
        break missingId;
      }

      // All three children were found non-null by this point; only the cast of the root can still
      // fail.
      return new LiveGuideDragBinding((FrameLayout) rootView, drag, ivDrag, tvDragHint);
    }
    // getResourceName converts the failing int id into a readable name for the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
