/*
 * Binds the view_live_state layout: a LinearLayout root holding a Lottie animation view, a dot
 * image and a state text. bind looks up the three children in order and throws a
 * NullPointerException naming the first missing id. The root itself is also stored as rootLayout.
 * Both inflate overloads finish in bind.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.syrabex.libservice.R;

public final class ViewLiveStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animView;

  @NonNull
  public final ImageView dotView;

  /**
   * Same object as the private root returned by getRoot, not a separate child.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvState;

  private ViewLiveStateBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animView, @NonNull ImageView dotView,
      @NonNull LinearLayout rootLayout, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.animView = animView;
    this.dotView = dotView;
    this.rootLayout = rootLayout;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. addView runs afterwards when attachToParent
    // is set, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_live_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveStateBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.animView;
      LottieAnimationView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.dotView;
      ImageView dotView = ViewBindings.findChildViewById(rootView, id);
      if (dotView == null) {
        break missingId;
      }

      // Taken by cast, not lookup, because findChildViewById searches only the root's children and
      // this field refers to the root. id still holds R.id.dotView at this point.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      return new ViewLiveStateBinding((LinearLayout) rootView, animView, dotView, rootLayout,
          tvState);
    }
    // For example, a layout without tvState passes the first two lookups and reports the resource
    // name of R.id.tvState.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
