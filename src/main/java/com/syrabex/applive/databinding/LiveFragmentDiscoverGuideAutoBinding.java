/*
 * Wraps the auto-call guide layout, a ConstraintLayout root holding one image and one hint text,
 * and exposes those views as final fields. Both inflate overloads end in bind. bind looks up each
 * required child by id and builds the instance only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.syrabex.applive.databinding;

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

import com.syrabex.applive.R;

public final class LiveFragmentDiscoverGuideAutoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAutoCallGuide;

  @NonNull
  public final TextView tvHint;

  private LiveFragmentDiscoverGuideAutoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAutoCallGuide, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.ivAutoCallGuide = ivAutoCallGuide;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFragmentDiscoverGuideAutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragmentDiscoverGuideAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here so the inflater uses parent only to build layout
    // params. Attaching is done by the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.live_fragment_discover_guide_auto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragmentDiscoverGuideAutoBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.ivAutoCallGuide;
      ImageView ivAutoCallGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoCallGuide == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise a ClassCastException
      // is thrown.
      return new LiveFragmentDiscoverGuideAutoBinding((ConstraintLayout) rootView, ivAutoCallGuide,
          tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
