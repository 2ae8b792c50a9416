/*
 * Binds a state overlay with a Lottie animation, a state image and a state text inside a
 * RelativeLayout root, which is also exposed as rootLayout. The inflate overloads build the layout
 * from resources and call bind. bind checks animView, then imgState, then tvState. Between those
 * checks it takes rootLayout from the root itself. The binding is built only when all three
 * lookups succeed, and otherwise the first missing ID is reported.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.syrabex.libservice.R;

public final class ViewShortVideoStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animView;

  @NonNull
  public final ImageView imgState;

  /**
   * This is the same object as rootView, available under a second field name.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvState;

  private ViewShortVideoStateBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animView, @NonNull ImageView imgState,
      @NonNull RelativeLayout rootLayout, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.animView = animView;
    this.imgState = imgState;
    this.rootLayout = rootLayout;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShortVideoStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShortVideoStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource name with the double underscore must match the layout file exactly.
    View root = inflater.inflate(R.layout.view__short_video_state, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShortVideoStateBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.animView;
      // A view with this ID but a different class throws ClassCastException on assignment.
      LottieAnimationView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.imgState;
      ImageView imgState = ViewBindings.findChildViewById(rootView, id);
      if (imgState == null) {
        break missingId;
      }

      // This view is the root, so it comes from a cast and needs no ID check. A non-RelativeLayout
      // root throws ClassCastException here.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      return new ViewShortVideoStateBinding((RelativeLayout) rootView, animView, imgState,
          rootLayout, tvState);
    }
    // For example, with animView and imgState present but tvState absent, id holds R.id.tvState
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
