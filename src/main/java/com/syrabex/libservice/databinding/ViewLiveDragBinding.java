/*
 * Holds references to the view_live_drag layout: a ConstraintLayout root with a click target, two
 * image views, an ExoPlayer StyledPlayerView and a RoundFrameLayout container. bind resolves the
 * five children in order and throws a NullPointerException naming the first absent id, so a caller
 * gets every view or none. The inflate overloads inflate without attaching, add the root to the
 * parent if asked, then bind.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.syrabex.libbase.widget.layout.RoundFrameLayout;
import com.syrabex.libservice.R;

public final class ViewLiveDragBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so whatever view class the layout puts at clickView is accepted
   * without a type check.
   */
  @NonNull
  public final View clickView;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final RoundFrameLayout videoLayout;

  private ViewLiveDragBinding(@NonNull ConstraintLayout rootView, @NonNull View clickView,
      @NonNull ImageView imgCall, @NonNull ImageView imgPoster, @NonNull StyledPlayerView playerView,
      @NonNull RoundFrameLayout videoLayout) {
    this.rootView = rootView;
    this.clickView = clickView;
    this.imgCall = imgCall;
    this.imgPoster = imgPoster;
    this.playerView = playerView;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveDragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveDragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation through addView, so the returned root is the inflated
    // ConstraintLayout, not the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_live_drag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveDragBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.clickView;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.imgCall;
      ImageView imgCall = ViewBindings.findChildViewById(rootView, id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.imgPoster;
      ImageView imgPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.playerView;
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      RoundFrameLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast needs a ConstraintLayout root and
      // throws ClassCastException otherwise.
      return new ViewLiveDragBinding((ConstraintLayout) rootView, clickView, imgCall, imgPoster,
          playerView, videoLayout);
    }
    // If, for instance, playerView is missing, the three earlier lookups pass, id holds
    // R.id.playerView, and that resource's name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
