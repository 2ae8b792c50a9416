/*
 * Wraps an inflated live_item_live_room_game layout so callers reach its root ConstraintLayout and
 * its two ImageViews through fields instead of repeated lookups. Both inflate overloads build the
 * view tree and pass it to bind, which is the only place an instance is created.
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

import com.syrabex.applive.R;

public final class LiveItemLiveRoomGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gameBadge;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Private, so every instance comes from bind with both child views already found and non-null.
   */
  private LiveItemLiveRoomGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gameBadge, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.gameBadge = gameBadge;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemLiveRoomGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemLiveRoomGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params generated for that parent type, while false
    // leaves attaching to the next step; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.live_item_live_room_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemLiveRoomGameBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first ID that was not found;
    // if game_badge is present but ivIcon is absent, the exception names ivIcon.
    missingId: {
      id = R.id.game_badge;
      ImageView gameBadge = ViewBindings.findChildViewById(rootView, id);
      if (gameBadge == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      return new LiveItemLiveRoomGameBinding((ConstraintLayout) rootView, gameBadge, ivIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
