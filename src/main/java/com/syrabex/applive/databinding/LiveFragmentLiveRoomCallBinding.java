/*
 * Binds the live_fragment_live_room_call layout's two SurfaceViews and one FrameLayout to typed
 * final fields. Either inflate overload builds the tree and passes its root to bind, which finds
 * each required child and then constructs the holder, or throws with the name of the first missing
 * id. Callers attach getRoot() and use the fields directly.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;

public final class LiveFragmentLiveRoomCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SurfaceView bigSurfaceView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final SurfaceView smallSurfaceView;

  private LiveFragmentLiveRoomCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull SurfaceView bigSurfaceView, @NonNull FrameLayout flContent,
      @NonNull SurfaceView smallSurfaceView) {
    this.rootView = rootView;
    this.bigSurfaceView = bigSurfaceView;
    this.flContent = flContent;
    this.smallSurfaceView = smallSurfaceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFragmentLiveRoomCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragmentLiveRoomCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params; adding the
    // view is left to addView below. parent must therefore be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.live_fragment_live_room_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragmentLiveRoomCallBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; its id is then reported.
    int id;
    // Lookups run bigSurfaceView, flContent, smallSurfaceView. If flContent is absent, id still
    // holds R.id.flContent at the break, and smallSurfaceView is never searched.
    missingId: {
      id = R.id.bigSurfaceView;
      SurfaceView bigSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (bigSurfaceView == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.smallSurfaceView;
      SurfaceView smallSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (smallSurfaceView == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException even
      // after every child was found.
      return new LiveFragmentLiveRoomCallBinding((ConstraintLayout) rootView, bigSurfaceView,
          flContent, smallSurfaceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
