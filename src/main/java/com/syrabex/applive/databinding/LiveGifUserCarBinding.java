/*
 * Binds the user-car layout, live_gif_user_car, to five typed children: two AttributionView
 * instances, a MarqueeTextView, an inner ConstraintLayout and an AnimatorView. inflate builds the
 * view tree and hands its root to bind. bind checks each child in turn and returns a binding only
 * if all five are present.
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

import com.syrabex.applive.R;
import com.syrabex.libbase.widget.anim.AnimatorView;
import com.syrabex.libservice.component.AttributionView;
import com.syrabex.libservice.component.text.MarqueeTextView;

/**
 * The root and the inner liveUserCarLayout are both ConstraintLayout, but they are separate views;
 * the inner one is found by lookup, not taken from the root.
 */
public final class LiveGifUserCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * AttViewFirst and AttViewSecond share a type, so only their ids tell them apart during lookup.
   */
  @NonNull
  public final AttributionView AttViewFirst;

  @NonNull
  public final AttributionView AttViewSecond;

  @NonNull
  public final MarqueeTextView TvJoinRoomUser;

  @NonNull
  public final ConstraintLayout liveUserCarLayout;

  @NonNull
  public final AnimatorView liveUserCarView;

  private LiveGifUserCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttributionView AttViewFirst, @NonNull AttributionView AttViewSecond,
      @NonNull MarqueeTextView TvJoinRoomUser, @NonNull ConstraintLayout liveUserCarLayout,
      @NonNull AnimatorView liveUserCarView) {
    this.rootView = rootView;
    this.AttViewFirst = AttViewFirst;
    this.AttViewSecond = AttViewSecond;
    this.TvJoinRoomUser = TvJoinRoomUser;
    this.liveUserCarLayout = liveUserCarLayout;
    this.liveUserCarView = liveUserCarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveGifUserCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveGifUserCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; addView below attaches the root when the caller
    // asks.
    View root = inflater.inflate(R.layout.live_gif_user_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveGifUserCarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in field order: AttViewFirst, AttViewSecond, TvJoinRoomUser, liveUserCarLayout,
    // liveUserCarView. If the layout lacked both TvJoinRoomUser and liveUserCarView, the error
    // would name TvJoinRoomUser, because the block stops at the first miss.
    missingId: {
      id = R.id.AttViewFirst;
      AttributionView AttViewFirst = ViewBindings.findChildViewById(rootView, id);
      if (AttViewFirst == null) {
        break missingId;
      }

      id = R.id.AttViewSecond;
      AttributionView AttViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (AttViewSecond == null) {
        break missingId;
      }

      id = R.id.TvJoinRoomUser;
      MarqueeTextView TvJoinRoomUser = ViewBindings.findChildViewById(rootView, id);
      if (TvJoinRoomUser == null) {
        break missingId;
      }

      id = R.id.liveUserCarLayout;
      ConstraintLayout liveUserCarLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveUserCarLayout == null) {
        break missingId;
      }

      id = R.id.liveUserCarView;
      AnimatorView liveUserCarView = ViewBindings.findChildViewById(rootView, id);
      if (liveUserCarView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the only check on the root's type; it runs only after all
      // five children are found.
      return new LiveGifUserCarBinding((ConstraintLayout) rootView, AttViewFirst, AttViewSecond,
          TvJoinRoomUser, liveUserCarLayout, liveUserCarView);
    }
    // The message gives the resource name of whichever id the block last set before breaking.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
