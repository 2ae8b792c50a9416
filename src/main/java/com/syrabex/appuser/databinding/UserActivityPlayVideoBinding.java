/*
 * Binds the user_activity_play_video layout to a bar, a loading ProgressBar and an ExoPlayer
 * StyledPlayerView. inflate creates the view tree and passes its root to bind. bind finds each
 * child by ID, in that order, before building the object. If any of the three is absent, bind
 * throws instead of returning.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.syrabex.appuser.R;
import com.syrabex.libservice.component.BarView;

public final class UserActivityPlayVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarView barView;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final StyledPlayerView playerView;

  private UserActivityPlayVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarView barView, @NonNull ProgressBar pbLoad,
      @NonNull StyledPlayerView playerView) {
    this.rootView = rootView;
    this.barView = barView;
    this.pbLoad = pbLoad;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root its layout params but returns the root
    // itself rather than the parent, so bind searches the right tree.
    View root = inflater.inflate(R.layout.user_activity_play_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityPlayVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup records its ID first, so the break leaves id at the first missing view; with all
    // three present, control returns from inside the block.
    missingId: {
      id = R.id.barView;
      BarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.pbLoad;
      ProgressBar pbLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbLoad == null) {
        break missingId;
      }

      id = R.id.playerView;
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown here.
      return new UserActivityPlayVideoBinding((ConstraintLayout) rootView, barView, pbLoad,
          playerView);
    }
    // For example, with playerView absent, barView and pbLoad are found, id is R.id.playerView,
    // and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
