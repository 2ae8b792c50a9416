/*
 * Binds the discover guide layout: a FrameLayout root containing a ConstraintLayout named guide
 * plus an image and a hint text. inflate inflates the layout and hands the root to bind. bind
 * resolves the three children in a fixed order. It either returns a binding or throws a
 * NullPointerException with the resource name of the first id not found.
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

public final class LiveFragmentDiscoverGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout guide;

  @NonNull
  public final ImageView ivLiveGuide;

  @NonNull
  public final TextView tvHint;

  private LiveFragmentDiscoverGuideBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout guide, @NonNull ImageView ivLiveGuide, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.guide = guide;
    this.ivLiveGuide = ivLiveGuide;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFragmentDiscoverGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragmentDiscoverGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The root is attached by the explicit addView when
    // requested, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.live_fragment_discover_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragmentDiscoverGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block and skips the constructor. For example, if guide
    // and ivLiveGuide exist but tvHint is absent, id ends as R.id.tvHint and that name is
    // reported.
    missingId: {
      id = R.id.guide;
      ConstraintLayout guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.ivLiveGuide;
      ImageView ivLiveGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveGuide == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new LiveFragmentDiscoverGuideBinding((FrameLayout) rootView, guide, ivLiveGuide,
          tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
