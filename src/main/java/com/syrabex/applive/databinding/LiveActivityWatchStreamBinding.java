/*
 * Wraps the view tree inflated from the live_activity_watch_stream layout and exposes its bar,
 * player and rounded video container as typed fields. Both inflate overloads pass the new tree to
 * bind, which looks each child up once. Callers therefore get either a fully filled binding or an
 * exception that names the first missing id.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.syrabex.applive.R;
import com.syrabex.libbase.widget.layout.RoundFrameLayout;
import com.syrabex.libservice.component.BarView;

public final class LiveActivityWatchStreamBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarView barView;

  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final RoundFrameLayout videoView;

  private LiveActivityWatchStreamBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarView barView, @NonNull StyledPlayerView playerView,
      @NonNull RoundFrameLayout videoView) {
    this.rootView = rootView;
    this.barView = barView;
    this.playerView = playerView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveActivityWatchStreamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveActivityWatchStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from the
    // parent without adding the view yet. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.live_activity_watch_stream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveActivityWatchStreamBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.barView;
      BarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.playerView;
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.videoView;
      RoundFrameLayout videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new LiveActivityWatchStreamBinding((ConstraintLayout) rootView, barView, playerView,
          videoView);
    }
    // Reached only through a break, so id still holds the id whose lookup failed; getResourceName
    // turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
