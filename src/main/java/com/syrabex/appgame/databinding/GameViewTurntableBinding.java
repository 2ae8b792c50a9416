/*
 * Binds the turntable layout to typed fields for a pointer image and a WheelView, under a
 * ConstraintLayout root. inflate produces the root and passes it to bind. bind looks up imgPointer
 * and then wheelView, and throws NullPointerException naming the first absent one.
 */
package com.syrabex.appgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appgame.R;
import com.syrabex.appgame.ui.view.WheelView;

public final class GameViewTurntableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPointer;

  /**
   * Declared as WheelView so callers reach its own methods without casting.
   */
  @NonNull
  public final WheelView wheelView;

  private GameViewTurntableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPointer, @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.imgPointer = imgPointer;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameViewTurntableBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that nothing adds to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameViewTurntableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as this layout's own root view, which bind then
    // casts.
    View root = inflater.inflate(R.layout.game_view_turntable, parent, false);
    // Needs a non-null parent when true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameViewTurntableBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // id holds the lookup in progress, so breaking out reports that view; the return runs only
    // when both were found.
    missingId: {
      id = R.id.imgPointer;
      ImageView imgPointer = ViewBindings.findChildViewById(rootView, id);
      if (imgPointer == null) {
        break missingId;
      }

      id = R.id.wheelView;
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new GameViewTurntableBinding((ConstraintLayout) rootView, imgPointer, wheelView);
    }
    // For example, a missing wheelView gives a message ending in id/wheelView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
