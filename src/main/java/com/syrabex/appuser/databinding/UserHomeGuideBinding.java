/*
 * Binds a layout with a FrameLayout root containing a ConstraintLayout called guide, an ImageView
 * and a TextView. Both inflate overloads route to bind, which resolves the three children in the
 * order guide, ivCallGuide, tvHint and reports the first missing one by resource name in a
 * NullPointerException; a binding exists only when all three were found.
 */
package com.syrabex.appuser.databinding;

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

import com.syrabex.appuser.R;

public final class UserHomeGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout guide;

  @NonNull
  public final ImageView ivCallGuide;

  @NonNull
  public final TextView tvHint;

  private UserHomeGuideBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout guide,
      @NonNull ImageView ivCallGuide, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.guide = guide;
    this.ivCallGuide = ivCallGuide;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserHomeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHomeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_home_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHomeGuideBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.guide;
      // The typed variable decides the cast: a view with this id that is not a ConstraintLayout
      // throws ClassCastException here instead of reaching the missing-id path.
      ConstraintLayout guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.ivCallGuide;
      ImageView ivCallGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivCallGuide == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a FrameLayout
      // fails at this point.
      return new UserHomeGuideBinding((FrameLayout) rootView, guide, ivCallGuide, tvHint);
    }
    // id is the last value assigned before the break, for example guide's id when the first lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
