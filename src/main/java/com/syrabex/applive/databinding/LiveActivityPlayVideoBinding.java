/*
 * Binds R.layout.live_activity_play_video, whose ConstraintLayout root must contain a FrameLayout
 * with the id container. Inflation passes the root to bind, which looks up that one view and wraps
 * it together with the root. A missing container causes a NullPointerException that names the
 * resource.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;

public final class LiveActivityPlayVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  private LiveActivityPlayVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the layout parameters during inflation. Adding the view to it happens
   * afterward, and only on request, which requires parent to be non-null.
   */
  @NonNull
  public static LiveActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_activity_play_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The search for the id covers the descendants of rootView, so a root that carried the id itself
   * would not count.
   */
  @NonNull
  public static LiveActivityPlayVideoBinding bind(@NonNull View rootView) {
    int id = R.id.container;
    FrameLayout container = ViewBindings.findChildViewById(rootView, id);
    if (container == null) {
      // getResourceName expands the numeric id into its package:type/entry name for the exception
      // text.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only when the container exists. The root must be a ConstraintLayout, or the cast
    // throws.
    return new LiveActivityPlayVideoBinding((ConstraintLayout) rootView, container);
  }
}
