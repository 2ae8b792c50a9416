/*
 * Binds the live_layout_live_room_anchor_photo layout, holding its ImageView and an ExoPlayer
 * StyledPlayerView under a ConstraintLayout root. inflate produces the tree unattached, optionally
 * adds it to a parent, and calls bind. bind resolves the two children in order and throws naming
 * the first one not found.
 */
package com.syrabex.applive.databinding;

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
import com.syrabex.applive.R;

public final class LiveLayoutLiveRoomAnchorPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final StyledPlayerView playerView;

  /**
   * Private so instances exist only after bind has found both children.
   */
  private LiveLayoutLiveRoomAnchorPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPhoto, @NonNull StyledPlayerView playerView) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveLayoutLiveRoomAnchorPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveLayoutLiveRoomAnchorPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets its layout params, but attaching waits for addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.live_layout_live_room_anchor_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveLayoutLiveRoomAnchorPhotoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // ivPhoto is looked up before playerView, so when both are absent only ivPhoto is reported.
      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.playerView;
      // findChildViewById is generic, so the result is assigned to StyledPlayerView without a cast
      // here; a view of another type under this id would fail at the assignment.
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check; a different root type throws
      // ClassCastException.
      return new LiveLayoutLiveRoomAnchorPhotoBinding((ConstraintLayout) rootView, ivPhoto,
          playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
